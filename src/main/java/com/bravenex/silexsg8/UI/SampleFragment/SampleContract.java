/*
 * Pairs a view that sets up click listeners with a presenter that sends an SMS command for a
 * device, tagged with an Event.
 */
package com.bravenex.silexsg8.UI.SampleFragment;

import com.bravenex.silexsg8.Enum.Event;
import com.bravenex.silexsg8.UI.Base.BasePresenter;
import com.bravenex.silexsg8.UI.Base.BaseView;

public interface SampleContract {

    interface View extends BaseView {

        @Override
        void clickListenerList();
    }

    interface Presenter extends BasePresenter<View> {

        void sendSMS(int deviceId, String Command, Event event);

    }
}
