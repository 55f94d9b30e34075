/*
 * Defines the contract between the home screen's presenter and its view: the presenter sends alarm
 * and relay SMS commands, checks hardware, device info and relay timers, and builds forced-zone
 * lists. The view shows power, system state, admin, relay, hardware and force-arm results. Through
 * BasePresenter, the presenter is typed on this View interface, which ties each presenter to it.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.Home;

import android.content.Context;

import com.bravenex.silexsg8.Enum.DatabaseEnum.RelayEnum;
import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.AdminStatusModel;
import com.bravenex.silexsg8.Model.SmsDataModel.RelaySettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ZoneSettingModel;
import com.bravenex.silexsg8.UI.Base.BasePresenter;
import com.bravenex.silexsg8.UI.Base.BaseView;

import java.util.List;

public interface HomeContract {
    interface Presenter extends BasePresenter<View> {
        /**
         * The event type is fully qualified because the simple name Event in this package refers
         * to the listener class Event, not to the enum.
         */
        void sendSMS(int Device_Id, String phonenumber, com.bravenex.silexsg8.Enum.Event event);
        void CheckDeviceHardware();
        DeviceModel getDeviceModel();
        void sendRelaySMS(int Relay_Index, String relayName, RelayEnum relayEnum, boolean force_cancel, int duration);
        void CheckRelayRemainTime();
        void clickOptionRelay();
        void checkDeviceInfo();
        void clickOptionRelayItem(int index);
        /**
         * Returns the same ZoneSettingModel list type that showForceArmDialog and showForceArmZone
         * take.
         */
        List<ZoneSettingModel> GetZoneSettingForcedList(boolean justSplitLevel);
        void SetForceArmCancel();
    }

    interface View extends BaseView {
        void setPowerState(int id);
        void setSystemState(com.bravenex.silexsg8.Enum.Event state);
        void setLastUpdateTime(String date);
        void setAdminNumber(int index , String name);
        void setRelayControlName(String name);
        void handleLastMessage(Context context);
        void showDeviceInfo(DeviceModel deviceModel, AdminStatusModel adminStatusModel, String SettingLastUpdateTime);
        void showAlert(String txt, String relayName);
        void ShowRelayRemainTime(int Relay_Index, String relay_Name, long time);
        void showForceArmDialog(boolean haveForcedOption, List<ZoneSettingModel> forcedZoneList);
        void showOptionRelayDialog(RelayEnum relayEnum, int Relay_Index);
        void setOptionRelayIcon(int id);
        void showHardwareStatus(boolean battery, boolean power, boolean gsm_signal);
        void showForceArmZone(List<ZoneSettingModel> forcedZoneList);
        void showOptionRelayMenu(List<RelaySettingModel> list);
    }
}
