/*
 * Pairs the remote-setting screen's view with its presenter. The view only shows a list, an empty
 * state, snackbars or a sync dialog. The presenter owns every edit to a remote: renaming it by
 * SMS, changing or removing it in the pending settings message, restoring an earlier message, and
 * syncing.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.RemoteSetting;

import android.content.DialogInterface;

import com.bravenex.silexsg8.Model.SmsDataModel.RemoteSettingModel;
import com.bravenex.silexsg8.UI.Base.BasePresenter;
import com.bravenex.silexsg8.UI.Base.BaseView;

import java.util.List;

public interface RemoteSettingContract {
    interface View extends BaseView{
        void showRemoteList(List<RemoteSettingModel> remoteList);
        void ShowEmptyList();
        void updateAdapter();
        void showSyncDataDialog(DialogInterface dialog, String oldMessageArrayForSend,RemoteSettingModel relaySettingModel);
    }

    interface Presenter extends BasePresenter<RemoteSettingContract.View>{
        void saveName(RemoteSettingModel remote, String nikName,String password);
        /**
         * sendNow chooses between opening the sync dialog and just reloading the list; dialog is
         * only passed on to that sync dialog.
         */
        void saveSetting(RemoteSettingModel remote, String nikName,boolean isActiveRemote, boolean isArmAway, boolean isArmStay, boolean isDisArm, boolean isPowerOn, boolean sendNow, DialogInterface dialog);
        void setOldMessageArrayForSend(String oldMessageArrayForSend,RemoteSettingModel relaySettingModel);
        void syncData(int deviceId, String password);
        void RemoveRemote(RemoteSettingModel remote,boolean sendNow,DialogInterface dialog);
    }
}
