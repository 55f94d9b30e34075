/*
 * Pairs the chime settings screen with its presenter. The view renders lists, the empty state and
 * a sync dialog. The presenter saves an edited setting, restores an earlier outgoing message, and
 * sends the pending message to the device.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ChimeSetting;

import android.content.DialogInterface;

import com.bravenex.silexsg8.Model.SmsDataModel.ChimeSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ZoneSettingModel;
import com.bravenex.silexsg8.UI.Base.BasePresenter;
import com.bravenex.silexsg8.UI.Base.BaseView;

import java.util.List;

public interface ChimeContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * When saveSetting is true, the presenter asks for the sync dialog instead of reloading
         * the list.
         */
        void saveSetting(ChimeSettingModel chimeSettingModel, List<ZoneSettingModel> zoneSettingModelList, int ChimeNumberItem, int TimeItem, int ZoneItem, boolean BypassCheck, boolean saveSetting, DialogInterface dialog);

        void setOldMessageArrayForSend(String oldMessageArrayForSend, ChimeSettingModel settingModel);

        void syncData(int deviceId, String password);
    }

    interface View extends BaseView {

        void showDataList(List<ChimeSettingModel> modelList, List<ZoneSettingModel> zoneSettingModelList);

        void ShowEmptyList();

        void showSyncDataDialog(DialogInterface dialog, String oldMessageArrayForSend, ChimeSettingModel settingModel);
    }

}
