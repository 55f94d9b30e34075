/*
 * Defines the contract between the alarm contact screen and its presenter. The presenter supplies
 * contacts, together with their call and SMS settings, through the view. The view's adapter rows
 * and dialogs call back into the presenter to rename, change, remove or sync a contact.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.AlarmContact;

import android.content.DialogInterface;

import com.bravenex.silexsg8.Model.SmsDataModel.AlarmContactModel;
import com.bravenex.silexsg8.Model.SmsDataModel.CallNumberModel;
import com.bravenex.silexsg8.Model.SmsDataModel.SmsNumberModel;
import com.bravenex.silexsg8.UI.Base.BasePresenter;
import com.bravenex.silexsg8.UI.Base.BaseView;

import java.util.List;

public interface AlarmContactContract {
    /**
     * Implemented by the activity. showDataList expects the three lists to be aligned by index,
     * and updateAdapter only rebinds rows that are already shown.
     */
    interface View extends BaseView {

        void showDataList(List<AlarmContactModel> alarmContactModelList, List<CallNumberModel> callNumberModelList, List<SmsNumberModel> smsNumberModelList);

        void ShowEmptyList();

        void updateAdapter();

        void showSyncDataDialog(DialogInterface dialog, String oldMessageArrayForSend, AlarmContactModel settingModel, String translateMessage, boolean isSendSetting);

    }

    interface Presenter extends BasePresenter<AlarmContactContract.View> {

        void saveName(AlarmContactModel settingModel, String name);

        /**
         * Unlike the other presenter actions, this one returns a String built from the given call
         * and SMS models and states.
         */
        String saveChangeSetting(CallNumberModel callNumberModel, SmsNumberModel smsNumberModel, boolean callStatus, boolean smsStatus);

        void saveSetting(AlarmContactModel alarmContactModel, CallNumberModel callNumberModel, SmsNumberModel smsNumberModel, String oldMessageArrayForSend, boolean callStatus, boolean smsStatus, String translateMessage, boolean isSendSetting, DialogInterface dialog);

        void syncData(int deviceId, String oldMessageArrayForSend, String newMessageArrayForSend, String translateMessage, boolean isSendSetting);

        void setOldMessageArrayForSend(String oldMessageArrayForSend, AlarmContactModel settingModel);

        /**
         * This overload of saveName also takes a phone number and is separate from the
         * two-argument form above.
         */
        void saveName(AlarmContactModel alarmContactModel, String nickName, String phoneNumber);

        void RemoveAlarmContact(AlarmContactModel alarmContactModel, boolean callStatus, DialogInterface dialog);

    }
}
