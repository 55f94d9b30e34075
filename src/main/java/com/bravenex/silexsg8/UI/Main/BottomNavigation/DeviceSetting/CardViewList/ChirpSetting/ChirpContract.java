/*
 * Pairs the chirp screen's view and presenter. The view shows a list, an empty state or a sync
 * dialog, and the presenter saves an edited setting, restores a saved message string and sends
 * data for a device.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ChirpSetting;

import android.content.DialogInterface;

import com.bravenex.silexsg8.Model.SmsDataModel.ChirpSettingModel;
import com.bravenex.silexsg8.UI.Base.BasePresenter;
import com.bravenex.silexsg8.UI.Base.BaseView;

import java.util.List;

public interface ChirpContract {
    interface View extends BaseView {
        void showDataList(List<ChirpSettingModel> modelList);
        void ShowEmptyList();
        void showSyncDataDialog(DialogInterface dialog,String oldMessageArrayForSend,ChirpSettingModel settingModel);
    }

    interface Presenter extends BasePresenter<View> {
        void saveSetting(ChirpSettingModel settingModel, int selectedChirp,int selectedVolume,boolean sendMessage,DialogInterface dialog);
        void setOldMessageArrayForSend(String oldMessageArrayForSend,ChirpSettingModel settingModel);
        void syncData(int deviceId,String oldMessageArrayForSend);
    }
}
