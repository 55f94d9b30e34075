package com.bravenex.silexsg8.UI.Base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.bravenex.silexsg8.Helper.LocaleManager;

/**
 * Base of the app's activities. Each subclass calls setupView itself after setContentView; the
 * stored language is applied to the activity's context.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected abstract void setupView();

    public abstract void getDefaultData();

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }
}
