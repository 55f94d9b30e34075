/*
 * Focus listener that keeps the view given to its constructor, but onFocusChange works only with
 * the view it receives and switches on its id; the one case, R.id.view, takes no action.
 */
package com.bravenex.silexsg8.Helper;

import android.view.View;

import com.bravenex.silexsg8.R;

public class MyFocusChangeListener implements View.OnFocusChangeListener {
    private View view;

    public MyFocusChangeListener(View view) {
        this.view = view;
    }

    public void onFocusChange(View view, boolean hasFocus) {

        switch (view.getId()) {
            case R.id.view:
                break;
        }


    }
}
