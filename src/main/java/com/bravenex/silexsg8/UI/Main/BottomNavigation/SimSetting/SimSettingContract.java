/*
 * Pairs the SIM settings screen with its presenter. The presenter asks the view to check the
 * password and wire its click listeners, and after a successful action tells it to collapse the
 * matching panel. The presenter side covers changing the device number, topping up or querying SIM
 * credit, and choosing the sending SIM.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.SimSetting;

import com.bravenex.silexsg8.Enum.Event;
import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.UI.Base.BasePresenter;
import com.bravenex.silexsg8.UI.Base.BaseView;

public interface SimSettingContract {

    interface View extends BaseView {
        void checkPassword();
        void clickListenerList();
        void collapseSimCharge(boolean isExpandable);
        void collapseSimCredit(boolean isExpandable);
        void collapseSimChangeSenderSim(boolean isExpandable);
        void collapseSimChangeNumber(boolean isExpandable);
    }

    interface Presenter extends BasePresenter<View> {
        void changeNumber(String phoneNumber, String password, boolean savePassword);
        void chargeSim(String chargeCode, String password, boolean savePassword);
        void getSimCredit(String password, boolean savePassword);
        void changeSenderSim(int simNumber);
        String getPasswordData();
        DeviceModel getDeviceModel();
        void sendSMS(int deviceId, String newNumber, Event whichIsChange);
    }
}
