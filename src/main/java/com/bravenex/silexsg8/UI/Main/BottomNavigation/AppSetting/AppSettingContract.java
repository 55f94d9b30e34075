/*
 * Defines the MVP pair for the app settings screen: the presenter saves the device name, password,
 * alarm volume and ringtone, auto sync day and language, and the view answers by collapsing the
 * matching edit panel.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.AppSetting;

import com.bravenex.silexsg8.Enum.Event;
import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.UI.Base.BasePresenter;
import com.bravenex.silexsg8.UI.Base.BaseView;

public interface  AppSettingContract {
    interface View extends BaseView {
        void collapseAppChangeName(boolean collapse);
        void collapseAppChangePassword(boolean collapse);
        void collapseAppChangeAlarmStatus(boolean collapse);
        /**
         * Redeclared from BaseView; the presenter calls it once, at the end of attachView, after
         * the device id has been loaded.
         */
        @Override
        void clickListenerList();
    }

    interface Presenter extends BasePresenter<AppSettingContract.View>{
        void changeDeviceName(String name);
        void changePass(String newPass , String newPassConfirm , String oldPass , boolean savePassword);
        void changeAlarmStatus(int sound, int tone);
        void changeAutoSyncDay(String name);
        void changeLanguage(String language);
        void sendSMS(int deviceId, String password, Event whichIsChange);
        String getLanguage();
        int getAlarmStatusVolume();
        String getPasswordData();
        DeviceModel getDeviceModel();
        int getAlarmStatusRingtone();
        String getAutoSyncDay();
    }
}
