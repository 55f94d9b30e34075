/*
 * Presenter that holds its view only between attachView and detachView.
 */
package com.bravenex.silexsg8.UI.SampleFragment;

import com.bravenex.silexsg8.Enum.Event;

public class SamplePresenter implements SampleContract.Presenter {

    SampleContract.View view;

    @Override
    public void attachView(SampleContract.View view) {
        this.view = view;
        // Calling back as soon as the view is stored makes each attach also set up the view's
        // click listeners.
        this.view.clickListenerList();
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void sendSMS(int deviceId, String Command, Event event) {

    }
}
