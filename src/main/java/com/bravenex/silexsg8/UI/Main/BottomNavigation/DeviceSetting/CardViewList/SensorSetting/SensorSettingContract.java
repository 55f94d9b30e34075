/*
 * Defines the contract between the sensor-setting screen and its presenter. The presenter saves,
 * renames and syncs sensor settings. The view shows or empties the list, redraws it and opens the
 * sync dialog.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.SensorSetting;

import android.content.DialogInterface;

import com.bravenex.silexsg8.Model.SmsDataModel.SensorSettingModel;
import com.bravenex.silexsg8.UI.Base.BasePresenter;
import com.bravenex.silexsg8.UI.Base.BaseView;

import java.util.List;

public interface SensorSettingContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * sendNow chooses between opening the sync dialog and only reloading the list; dialog is
         * forwarded to that sync dialog.
         */
        void saveSetting(SensorSettingModel sensorSettingModel, String nikName, boolean isActiveSensor,
                         int zoneNumber, boolean sendNow, DialogInterface dialog);

        void syncData(int DeviceId, String password);

        void setOldMessageArrayForSend(String oldMessageArrayForSend, SensorSettingModel settingModel);

        void saveName(SensorSettingModel sensorSettingModel, String nikName, String password);
    }

    interface View extends BaseView {
        void showSensorList(List<SensorSettingModel> geoZoneList);

        void ShowEmptyList();

        void updateAdapter();

        void showSyncDataDialog(DialogInterface dialog, String oldMessageArrayForSend, SensorSettingModel settingModel);

    }
}
