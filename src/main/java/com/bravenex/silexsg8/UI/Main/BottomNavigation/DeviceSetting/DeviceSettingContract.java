/*
 * Declares the MVP pair for the device settings screen, where admins, dial sequence, alarm delay,
 * alarm time and chime are edited and flagged as changed. The presenter reads and saves these
 * models and hands the view lists and models to render. The view shows the edit dialogs, marks
 * changed cards and offers a sync dialog that gathers every setting model. Several save methods
 * also receive the open DialogInterface, so a dialog's handle travels with the data it edited.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting;

import android.content.DialogInterface;

import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.AdminStatusModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ChimeSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.DelayAlarmSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.DialSequenceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.MessagesSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ZoneSettingModel;
import com.bravenex.silexsg8.UI.Base.BasePresenter;
import com.bravenex.silexsg8.UI.Base.BaseView;

import java.util.List;

public interface DeviceSettingContract {
    interface View extends BaseView {
        /**
         * Takes two lists side by side for the admin entries: one of enable flags and one of
         * titles.
         */
        void setAdminStatus(List<Boolean> enables, List<String> titles);

        void setAudioAlertStatus(List<Boolean> enables);

        /**
         * Carries the admin model with its list position, the dialog title and admin name, and
         * both its changed flag and its status flag.
         */
        void showAdminChangeDialog(AdminStatusModel model, int position, String titleDialog, String name, boolean isChanged, boolean status);

        void showDialSequenceDialog(DialSequenceModel model);

        void showAlarmDelaySettingDialog(DelayAlarmSettingModel delayAlarmSettingListModel);

        void showAlarmTimeDialog(MessagesSettingModel model, int deviceId);

        void showChimeDialog(ChimeSettingModel chime, List<ZoneSettingModel> zones);

        void cvDialSequenceChange();

        void cvAlarmDelayChange();

        void cvAlarmTimeChange();

        void cvChimeChange();

        /**
         * Receives the admin phone number, one model for each setting area and both open dialogs,
         * so a single sync dialog gets every setting area at once.
         */
        void showSyncDataDialog(final DialogInterface adminChangeDialog, final String adminPhoneNumber,
                                final DialSequenceModel dialSequence, final MessagesSettingModel timeDate,
                                final DelayAlarmSettingModel alarmDelay, final AdminStatusModel adminStatus,
                                final DialogInterface deviceSettingDialog, ChimeSettingModel chimeSettingModel);

        void setAdminName(int position, String name);

        void removeAllCvBackground();

        void showSyncLayout(boolean show);

        void changeBackgroundChangedItem(List<Boolean> isChangedList);
    }

    interface Presenter extends BasePresenter<DeviceSettingContract.View> {
        void adminReport();

        void saveName(AdminStatusModel adminStatus, String adminPhone, String adminName, int position);

        DeviceModel getDeviceModel();

        String getPasswordData();

        void syncData(int deviceId, String adminPhoneNumber, String password, String adminCode);

        void RemoveAdmin(AdminStatusModel adminStatus, int position, boolean isChange, DialogInterface dialog, DialogInterface statusDialogShow);

        void saveDialSequence(DialSequenceModel model, int deviceId, boolean isChanged, DialogInterface dialog);

        void saveChimeSetting(ChimeSettingModel chime, List<ZoneSettingModel> zones, int chimeVolume, int chimeRepeat, int chimeTone, boolean isChime, boolean isTone, DialogInterface dialog);

        void chaneAdminSetting(int id, String phoneNumber, String name, String type, boolean isEnable);

        void saveAlarmDelaySetting(DelayAlarmSettingModel delayAlarmSettingListModel, int deviceId, boolean isChanged, DialogInterface dialog);

        void saveAlarmTime(MessagesSettingModel model, String time, boolean isChanged, DialogInterface dialog);

        void checkAdminInfo(int id);

        void getAdminStatus();

        void alarmContact();

        void zoneSetting();

        void relaySetting();

        void chirpSetting();

        void chimeSetting();

        /**
         * The date and time arrive as six separate strings, from year through second, plus the
         * chime flag.
         */
        void dateTimeSetting(String year, String month, String day, String hour, String minute, String second, boolean isChime);

        void remoteSetting();

        void sensorSetting();

        /**
         * Gets a router id, the device type and whether the alarm delay was changed.
         */
        void deviceInfo(int routerId, String deviceType, boolean isAlarmDelayChanged);

        void dialSequence();

        void checkChangeSetting();

        void getAlarmDelaySetting();

        void getAlarmTime();

        void getAudioAlertStatus();

        void removeChanges();

        void checkChangedItem(int position);

        /**
         * Takes an old message array as a string together with one model for each setting area.
         * These are the same five models that showSyncDataDialog receives, without its phone
         * number and dialogs.
         */
        void setOldMessageArrayForSend(String oldArray, DialSequenceModel dialSequence, MessagesSettingModel messagesSetting, DelayAlarmSettingModel alarmDelay, AdminStatusModel adminList, ChimeSettingModel chimes);
    }
}
