package com.bravenex.silexsg8.Helper;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bravenex.silexsg8.Dialog.DialogCustom;

/**
 * Shows a received SMS, passed as the "Message" extra, in a dialog; closing the dialog finishes
 * this activity.
 */
public class MyAlertDialog extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new DialogCustom(this, 2).dialogShowMessage(this, getIntent().getStringExtra("Message"));
    }
}
