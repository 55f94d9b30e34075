/*
 * Pairs the zone-setting screen with its presenter. The view exposes list, empty-state, refresh
 * and sync-dialog callbacks. The presenter takes zone edits, renames, restoration of the pre-edit
 * pending message and a device sync.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ZoneSetting;

import android.content.DialogInterface;

import com.bravenex.silexsg8.Model.SmsDataModel.HardwareModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ZoneSettingModel;
import com.bravenex.silexsg8.UI.Base.BasePresenter;
import com.bravenex.silexsg8.UI.Base.BaseView;

import java.util.List;

public interface ZoneSettingContract {

    interface View extends BaseView {

        void showZoneList(List<ZoneSettingModel> modelList, HardwareModel hardwareModel);

        void ShowEmptyList();

        void updateAdapter();

        /**
         * oldMessageArrayForSend is the pending message as stored before the edit, kept so it can
         * be passed back to setOldMessageArrayForSend.
         */
        void showSyncDataDialog(DialogInterface dialog, String oldMessageArrayForSend, ZoneSettingModel settingModel);
    }

    interface Presenter extends BasePresenter<ZoneSettingContract.View> {

        void saveSetting(ZoneSettingModel model, String nikName, boolean bypass, int type, boolean isCheckBox, DialogInterface dialog);

        void saveName(ZoneSettingModel model, String text, String pass);

        void setOldMessageArrayForSend(String oldMessageArrayForSend, ZoneSettingModel settingModel);

        void syncData(int deviceId, String pass);
    }
}
