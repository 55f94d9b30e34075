/*
 * Defines the two sides of the main screen. The view shows tabs, the sync alert, the device screen
 * and a title. The presenter approves tab moves and back presses, runs sync and supplies the
 * current device's records.
 */
package com.bravenex.silexsg8.UI.Main;

import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.HardwareModel;
import com.bravenex.silexsg8.UI.Base.BasePresenter;
import com.bravenex.silexsg8.UI.Base.BaseView;

public interface MainContract {
    interface View extends BaseView{

        void showTab(int position);

        void showDeviceActivity();

        void showSyncAlert();

        void setActionBarTitle(String title);

    }
    interface Presenter extends BasePresenter<View> {

        /**
         * Takes the newly selected tab first and the previous one second. The presenter may refuse
         * the move and restore the previous tab through `showTab`.
         */
        void checkChangeSetting(int currentSelectedTab, int lastSelectedTab);

        void checkBackPress(int selectedFragment);

        void syncData(int deviceId, String mPassword);

        HardwareModel getDeviceHardware();

        DeviceModel getDeviceModel();

    }
}
