/*
 * Pairs the relay screen's presenter and view: the view reports user actions to the presenter,
 * which edits settings, renames relays and sends data to the device, then calls the view back to
 * redraw the list or open the sync dialog.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.RelaySetting;

import android.content.DialogInterface;

import com.bravenex.silexsg8.Model.SmsDataModel.RelaySettingModel;
import com.bravenex.silexsg8.UI.Base.BasePresenter;
import com.bravenex.silexsg8.UI.Base.BaseView;

import java.util.List;

public interface RelayContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * relaySetting and relaySettingPulse1 are compared with RelayEnum values; isSend chooses
         * between opening the sync dialog and redrawing locally.
         */
        void saveSetting(RelaySettingModel model,  String nickName, int relaySetting, int relaySettingPulse1,String hours, String minute, String second, boolean isSend,DialogInterface dialogInterface);

        void saveName(RelaySettingModel model,String newName,String passwordUser);

        void setOldMessageArrayForSend(String oldMessageForSend,RelaySettingModel model);

        void syncData(int deviceIdx,String passwordUser);
    }

    interface View extends BaseView {
        void showDataList(List<RelaySettingModel> list,int deviceModel);

        void ShowEmptyList();

        void showSyncDataDialog(DialogInterface dialogInterface, String oldMessageArrayForSend,RelaySettingModel model);

        void updateAdapter();
    }
}
