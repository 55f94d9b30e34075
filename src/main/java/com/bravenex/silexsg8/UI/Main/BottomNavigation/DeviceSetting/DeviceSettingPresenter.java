/*
 * Drives the device settings screen: it reads per-device settings rows from the data source, hands
 * them to the view, opens the detail activities, and builds SMS commands. Most save methods follow
 * one pattern: mark the model as changed and store it, load the pending message string kept in
 * shared preferences for the device, split it into one-character strings, overwrite fixed
 * positions with a character whose code is a bit pattern, then store the joined string again. The
 * pending string equals a fixed baseline while nothing is waiting; checkChangeSetting compares
 * against that baseline to show or hide the sync bar, and syncData or removeChanges reset it and
 * clear the changed flags. attachView must run first, since it sets the view, device id and device
 * model that the other methods read.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.bravenex.silexsg8.Coder.Encoder;
import com.bravenex.silexsg8.Coder.PhoneNumberEncoder;
import com.bravenex.silexsg8.Coder.RenameEncoder;
import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Database.DatabaseHelper;
import com.bravenex.silexsg8.Enum.SnackbarType;
import com.bravenex.silexsg8.Helper.Logger;
import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.AdminStatusModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ChimeSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.DelayAlarmSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.DialSequenceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.HardwareModel;
import com.bravenex.silexsg8.Model.SmsDataModel.MessagesSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ZoneSettingModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.SmsHandler.SmsSender;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.AdminReport.AdminReportActivity;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.AlarmContact.AlarmContactActivity;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ChirpSetting.ChirpActivity;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.RelaySetting.RelayActivity;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.RemoteSetting.RemoteSettingActivity;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.SensorSetting.SensorSettingActivity;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ZoneSetting.ZoneSettingActivity;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.Data.DeviceSettingDataSource;

import io.reactivex.MaybeObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DeviceSettingPresenter implements DeviceSettingContract.Presenter {
    /**
     * Set in attachView and cleared in detachView; nearly every method calls view.context(), so
     * those calls need an attached view.
     */
    DeviceSettingContract.View view;
    private DeviceSettingDataSource dataSource;
    /**
     * Loaded once in attachView; getPasswordData, dateTimeSetting and getAlarmDelaySetting read
     * its id.
     */
    private DeviceModel deviceModel;
    /**
     * Cached device id from shared preferences at attach time. Some methods use it, while others
     * read the id from preferences again on each call.
     */
    private int deviceId;
    /**
     * Holds only the subscription from the latest getAlarmDelaySetting call; each new call
     * overwrites it, so detachView disposes only that one.
     */
    private Disposable disposable;

    public DeviceSettingPresenter(DeviceSettingDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void attachView(DeviceSettingContract.View view) {
        // The view is assigned before anything else because every call below reaches
        // view.context() through it.
        this.view = view;
        deviceId = SharedPreferenceMethod.getDeviceId(view.context());
        Logger.verbose(String.valueOf(deviceId));
        // The device model is loaded before any method that calls deviceModel.getId() can run.
        deviceModel = dataSource.GetDeviceModel(deviceId);
        view.removeAllCvBackground();
        view.clickListenerList();

        getAdminStatus();
        getAudioAlertStatus();
        checkChangedItem(deviceId);
    }

    @Override
    public void detachView() {
        view = null;
        // Null when getAlarmDelaySetting was never called.
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public void getAudioAlertStatus() {
        MessagesSettingModel messagesSettingModel = dataSource.GetMessagesSetting(SharedPreferenceMethod.getDeviceId(view.context()));
        // The order is fixed as alarm, fire, tamper, panic, so the view maps each position to its
        // own switch.
        List<Boolean> list = new ArrayList<>();
        // With no stored row the view is not called at all, so it keeps whatever it showed before.
        if (messagesSettingModel != null) {
            list.add(messagesSettingModel.isAlarmMessage());
            list.add(messagesSettingModel.isFireMessage());
            list.add(messagesSettingModel.isTamperMessage());
            list.add(messagesSettingModel.isPanicMessage());
            view.setAudioAlertStatus(list);
        }
    }

    @Override
    public void getAdminStatus() {
        AdminStatusModel adminStatusModel = dataSource.GetAdminStatusModel(SharedPreferenceMethod.getDeviceId(view.context()));
        // Two parallel lists: index 0 to 3 hold the enabled flag and the name of admins 1 to 4.
        List<Boolean> list = new ArrayList<>();
        List<String> adminList = new ArrayList<>();
        if (adminStatusModel != null) {
            list.add(adminStatusModel.isAdmin_1());
            list.add(adminStatusModel.isAdmin_2());
            list.add(adminStatusModel.isAdmin_3());
            list.add(adminStatusModel.isAdmin_4());
            adminList.add(adminStatusModel.getAdminName_1());
            adminList.add(adminStatusModel.getAdminName_2());
            adminList.add(adminStatusModel.getAdminName_3());
            adminList.add(adminStatusModel.getAdminName_4());
            view.setAdminStatus(list, adminList);
        }
    }

    @Override
    public void alarmContact() {
        CommonMethod.intentActivityWithoutFinish(view.context(), AlarmContactActivity.class);
    }

    @Override
    public void remoteSetting() {
        CommonMethod.intentActivityWithoutFinish(view.context(), RemoteSettingActivity.class);
    }

    @Override
    public void deviceInfo(int deviceID, String password, boolean isCheck) {
        // Sends the request without checking the password against the stored one, unlike
        // dateTimeSetting.
        Encoder.sendMessageDeviceSetting(view.context(), deviceID, password);
        view.showSnackBar(view.context().getResources().getString(R.string.sms_sending), SnackbarType.MESSAGE);
    }

    @Override
    public void adminReport() {
        CommonMethod.intentActivityWithoutFinish(view.context(), AdminReportActivity.class);
    }

    @Override
    public void dateTimeSetting(String year, String month, String day, String hours, String minutes, String password, boolean isCheck) {
        // The typed password must match the one stored for this device; otherwise no SMS is sent
        // and an error snackbar is shown.
        if (password.equals(SharedPreferenceMethod.getPassword(view.context(), deviceModel.getId()))) {
            // Stores the same password again together with isCheck, the flag that getPasswordData
            // later reads through getSavePassword.
            SharedPreferenceMethod.setPassword(view.context(), deviceModel.getId(), password, isCheck);
            Encoder.sendMessageDateTimeChange(view.context(), deviceId, password, year, month, day, hours, minutes);
            view.showSnackBar(view.context().getResources().getString(R.string.sms_sending), SnackbarType.MESSAGE);
        } else {
            view.showSnackBar(view.context().getResources().getString(R.string.wrong_password), SnackbarType.ERROR);
        }
    }

    @Override
    public void saveAlarmDelaySetting(DelayAlarmSettingModel delayAlarmSettingModel, int choice, boolean isSend, DialogInterface dialogInterface) {
        // The row is stored as changed before the message is built, so checkChangedItem highlights
        // its card even if the send is cancelled later.
        delayAlarmSettingModel.setChangedItem(true);
        dataSource.UpdateDelayAlarmSetting(delayAlarmSettingModel);
        String oldMessageForSend = SharedPreferenceMethod.getDefaultMessageForSend(view.context(), deviceId);
        ArrayList<String> listSend = CommonMethod.ConvertMessageToArray(oldMessageForSend);
        String type = delayAlarmSettingModel.getDelayAlarmStrBinary();
        StringBuilder sb;
        // The delay byte is built from the model's stored bit string: its first two characters are
        // kept and everything from index 2 on is replaced with a five-bit delay code.
        sb = new StringBuilder(type);
        // Fallback used when choice is none of 0, 3, 6, 10 or 15: the tail of the stored string
        // from index 3.
        String newDelay = type.substring(3);
        switch (choice) {
            case 0:
                newDelay = "00000";
                break;
            case 3:
                newDelay = "00001";
                break;
            case 6:
                newDelay = "00010";
                break;
            case 10:
                // SG8 lite codes 10 s as 1, which InsertToDB reads back as 3
                newDelay = SharedPreferenceMethod.getModel(view.context()) == 9 ? "00001" : "00011";
                break;
            case 15:
                newDelay = "00100";
                break;
        }
        // Example: with stored bits starting "10" and choice 15, sb becomes "1000100". Adding the
        // leading 0 gives "01000100", which parses to 68.
        sb.replace(2, type.length(), newDelay);
        sb.insert(0, "0");
        // The bit string is parsed in base 2 and the result cast to a char, so each setting
        // travels as one character of the pending message.
        String newChar = Character.toString((char) Integer.parseInt(sb.toString(), 2));
        // Position 88 of the pending message holds the alarm delay byte; the other save methods
        // write other fixed positions.
        listSend.set(88, newChar);
        String newMessageForSend = TextUtils.join("", listSend);
        SharedPreferenceMethod.setDefaultMessageForSend(view.context(), deviceId, newMessageForSend);
        // When sending right away, the view gets the message as it was before this edit, so it can
        // be restored if the sync is abandoned; otherwise only the sync bar and the card are
        // updated.
        if (isSend) {
            view.showSyncDataDialog(dialogInterface, oldMessageForSend, null, null, delayAlarmSettingModel, null, null, null);
        } else {
            checkChangeSetting();
            view.cvAlarmDelayChange();
        }
    }

    @Override
    public void getAlarmDelaySetting() {
        // The Maybe is read on a new thread and delivered on the main thread, because the
        // callbacks touch the view.
        dataSource.GetDelayAlarmSettingListModel(deviceModel.getId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<DelayAlarmSettingModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(DelayAlarmSettingModel delayAlarmSettingModel) {
                        // A stored row was found, so the edit dialog opens with its current
                        // values.
                        view.showAlarmDelaySettingDialog(delayAlarmSettingModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The read failed.
                        view.showSnackBar(view.context().getString(R.string.get_data_error), SnackbarType.ERROR);
                    }

                    @Override
                    public void onComplete() {
                        // Completing without a value means no delay row is stored yet for this
                        // device, so the user is asked to update device info first.
                        view.showSnackBar(view.context().getString(R.string.please_update_info), SnackbarType.ERROR);
                    }
                });
    }

    @Override
    public void chirpSetting() {
        CommonMethod.intentActivityWithoutFinish(view.context(), ChirpActivity.class);
    }

    @Override
    public void zoneSetting() {
        CommonMethod.intentActivityWithoutFinish(view.context(), ZoneSettingActivity.class);
    }

    @Override
    public void chimeSetting() {
        ChimeSettingModel chimeSettingModel = dataSource.GetChimeSettingModel(SharedPreferenceMethod.getDeviceId(view.context()));
        // A missing chime row stops here, before the zone list is read.
        if (chimeSettingModel == null) {
            view.showSnackBar(view.context().getString(R.string.please_update_info), SnackbarType.ERROR);
        } else {
            List<ZoneSettingModel> zoneSettingModelList = dataSource.getAllZoneData(SharedPreferenceMethod.getDeviceId(view.context()));
            view.showChimeDialog(chimeSettingModel, zoneSettingModelList);
        }
    }

    @Override
    public void sensorSetting() {
        CommonMethod.intentActivityWithoutFinish(view.context(), SensorSettingActivity.class);
    }

    @Override
    public void relaySetting() {
        CommonMethod.intentActivityWithoutFinish(view.context(), RelayActivity.class);
    }

    @Override
    public void getAlarmTime() {
        HardwareModel hardwareModel = dataSource.GetHardwareModel(deviceId);
        MessagesSettingModel messageSettingModel = dataSource.GetMessagesSettingModel(deviceId);
        // Assumes a hardware row exists for the device; its HardwareModel field is passed to the
        // dialog with the message settings.
        Logger.verbose("aabb", "" + hardwareModel.HardwareModel);
        view.showAlarmTimeDialog(messageSettingModel, hardwareModel.HardwareModel);
    }

    @Override
    public void saveAlarmTime(MessagesSettingModel messageSettingModel, String time, boolean isSend, DialogInterface dialogInterface) {
        messageSettingModel.setChangedItem(true);
        dataSource.UpdateMessageSetting(messageSettingModel);
        String oldMessageForSend = SharedPreferenceMethod.getDefaultMessageForSend(view.context(), deviceId);
        ArrayList<String> listSend = CommonMethod.ConvertMessageToArray(oldMessageForSend);
        String type = messageSettingModel.getBinaryAlarmTime();
        StringBuilder sb;
        sb = new StringBuilder(type);
        // The first two characters of the stored alarm time bits are kept and the rest replaced by
        // time, so time must be a base-2 string for parseInt below to succeed.
        sb.replace(2, type.length(), time);
        sb.insert(0, "0");
        String newChar = Character.toString((char) Integer.parseInt(sb.toString(), 2));
        // Position 83 of the pending message holds the alarm time byte.
        listSend.set(83, newChar);
        String newMessageForSend = TextUtils.join("", listSend);
        SharedPreferenceMethod.setDefaultMessageForSend(view.context(), deviceId, newMessageForSend);
        if (isSend) {
            view.showSyncDataDialog(dialogInterface, oldMessageForSend, null, messageSettingModel, null, null, null, null);
        } else {
            checkChangeSetting();
            view.cvAlarmTimeChange();
        }
    }

    @Override
    public DeviceModel getDeviceModel() {
        // Null until attachView has run.
        return deviceModel;
    }

    @Override
    public String getPasswordData() {
        // Returns the stored password only when saving was enabled for this device; otherwise
        // null, so the caller must ask for it.
        if (SharedPreferenceMethod.getSavePassword(view.context(), deviceModel.getId())) {
            return SharedPreferenceMethod.getPassword(view.context(), deviceModel.getId());
        }
        return null;
    }

    @Override
    public void chaneAdminSetting(int adminNumber, String phone, String oldPhone, String password, boolean isAdminCheck) {
        // A stored admin status row is needed here: the switch calls setters on it directly
        // without a null check.
        AdminStatusModel adminStatusModel = dataSource.GetAdminStatusModel(SharedPreferenceMethod.getDeviceId(view.context()));
        // An adminNumber outside 1 to 4 changes no phone, but the row is still stored and the
        // success snackbar still shown.
        switch (adminNumber) {
            case 1:
                adminStatusModel.setAdminPhone_1(phone);
                break;
            case 2:
                adminStatusModel.setAdminPhone_2(phone);
                break;
            case 3:
                adminStatusModel.setAdminPhone_3(phone);
                break;
            case 4:
                adminStatusModel.setAdminPhone_4(phone);
                break;
        }
        dataSource.UpdateAdminStatus(adminStatusModel);
        // An SMS goes out only when the admin check is on, the new phone is not blank, and it
        // differs from the old one after trimming. A null old phone counts as different, so a
        // first number is always sent when the check is on.
        if (isAdminCheck && (oldPhone == null || phone == null || !(oldPhone.trim().equals(phone.trim()))) && phone != null && !phone.trim().equals("")) {
            String sms = PhoneNumberEncoder.addOrEditAdmin(adminNumber, phone);
            // syncData shows its own result snackbar, and the success snackbar below is then shown
            // after it.
            syncData(deviceId, password, sms, view.context().getString(R.string.message_admin));
        }
        view.showSnackBar(view.context().getString(R.string.success_save), SnackbarType.SUCCESS);
    }

    @Override
    public void checkChangeSetting() {
        // Equal to the baseline means no edits are waiting, so the sync bar is hidden.
        if (SharedPreferenceMethod.getDefaultMessageForSend(view.context(), deviceId).equals("))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))")) {
            view.showSyncLayout(false);
        } else {
            Logger.verbose(SharedPreferenceMethod.getDefaultMessageForSend(view.context(), deviceId));
            view.showSyncLayout(true);
        }

    }

    @Override
    public void syncData(int deviceID, String password, String sms, String toastMsg) {
        // The reset below runs only when the send reports success; on failure the pending string
        // and changed flags stay, so the user can retry.
        if (Encoder.sendMessageMainActivity(view.context(), deviceID, password, sms, toastMsg)) {
            // Writing the baseline back marks that nothing is waiting for this device.
            SharedPreferenceMethod.setDefaultMessageForSend(view.context(), deviceID, "))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))");
            // Changed flags are cleared through both the data source and DatabaseHelper, so no
            // highlighted card remains after sync.
            dataSource.setAllIsChangeFalse();
            new DatabaseHelper().SetAllChangeFalse(view.context());
            view.showSyncLayout(false);
            view.showSnackBar(view.context().getString(R.string.sync_success), SnackbarType.SUCCESS);
        } else {
            view.showSnackBar(view.context().getString(R.string.error_message), SnackbarType.ERROR);
        }
    }

    @Override
    public void removeChanges() {
        // Same reset as a successful sync, but nothing is sent; the edits stored in the rows are
        // not rolled back, only their flags and the pending message.
        SharedPreferenceMethod.setDefaultMessageForSend(view.context(), deviceId, "))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))");
        dataSource.setAllIsChangeFalse();
        new DatabaseHelper().SetAllChangeFalse(view.context());
        view.showSyncLayout(false);
        view.showSnackBar(view.context().getString(R.string.remove_change_success), SnackbarType.SUCCESS);
    }

    @Override
    public void dialSequence() {
        DialSequenceModel dialSequenceModel = dataSource.GetDialSequenceModel(SharedPreferenceMethod.getDeviceId(view.context()));
        if (dialSequenceModel == null) {
            view.showSnackBar(view.context().getString(R.string.please_update_info), SnackbarType.ERROR);
        } else {
            view.showDialSequenceDialog(dialSequenceModel);
        }
    }

    @Override
    public void checkAdminInfo(int adminNumber) {
        // Builds the name, phone and edit permission for one admin slot before opening the change
        // dialog.
        AdminStatusModel adminStatusModel = dataSource.GetAdminStatusModel(SharedPreferenceMethod.getDeviceId(view.context()));
        if (adminStatusModel != null) {
            String adminPhone = "";
            String adminName = "";
            switch (adminNumber) {
                case 1:
                    adminPhone = adminStatusModel.getAdminPhone_1();
                    adminName = adminStatusModel.getAdminName_1();
                    // A disabled slot or a missing name falls back to the localized admin label
                    // plus the slot number, e.g. "Admin 2".
                    if (!adminStatusModel.isAdmin_1() || adminName == null)
                        adminName = view.context().getResources().getString(R.string.admin) + " 1";
                    break;
                case 2:
                    adminPhone = adminStatusModel.getAdminPhone_2();
                    adminName = adminStatusModel.getAdminName_2();
                    if (!adminStatusModel.isAdmin_2() || adminName == null)
                        adminName = view.context().getResources().getString(R.string.admin) + " 2";
                    break;
                case 3:
                    adminPhone = adminStatusModel.getAdminPhone_3();
                    adminName = adminStatusModel.getAdminName_3();
                    if (!adminStatusModel.isAdmin_3() || adminName == null)
                        adminName = view.context().getResources().getString(R.string.admin) + " 3";
                    break;
                case 4:
                    adminPhone = adminStatusModel.getAdminPhone_4();
                    adminName = adminStatusModel.getAdminName_4();
                    if (!adminStatusModel.isAdmin_4() || adminName == null)
                        adminName = view.context().getResources().getString(R.string.admin) + " 4";
                    break;
            }
            // Editing is allowed when the stored number is 1 or equals the chosen slot. The last
            // argument tells the dialog whether the model id is 7.
            if (adminStatusModel.getNumber() == 1 || adminStatusModel.getNumber() == adminNumber) {
                view.showAdminChangeDialog(adminStatusModel, adminNumber, adminName, adminPhone, true, SharedPreferenceMethod.getModel(view.context()) == 7);
            } else {
                view.showAdminChangeDialog(adminStatusModel, adminNumber, adminName, adminPhone, false, SharedPreferenceMethod.getModel(view.context()) == 7);
            }
        } else {
            view.showSnackBar(view.context().getString(R.string.please_update_info), SnackbarType.ERROR);
        }
    }

    @Override
    public void saveDialSequence(DialSequenceModel dialSequenceModel, int choice, boolean isSend, DialogInterface dialogInterface) {
        // Same pattern as the other saves; the dial sequence byte sits at position 28.
        dialSequenceModel.setChangedItem(true);
        dataSource.UpdateDialSequence(dialSequenceModel);
        String oldMessageForSend = SharedPreferenceMethod.getDefaultMessageForSend(view.context(), deviceId);
        ArrayList<String> listSend = CommonMethod.ConvertMessageToArray(oldMessageForSend);
        String type = dialSequenceModel.getDialSequenceBinaryStr();
        StringBuilder sb;
        sb = new StringBuilder(type);
        // Fallback tail from index 4 when choice does not map to a two-bit code.
        String newSequence = type.substring(4);
        // SG8 lite codes its two sequences 2 and 3 as 0 and 1; InsertToDB adds the 2 back
        if (SharedPreferenceMethod.getModel(view.context()) == 9)
            choice -= 2;
        // Choices 0 to 3 map to the two-bit codes 00 to 11, which replace everything from index 5
        // on.
        switch (choice) {
            case 0:
                newSequence = "00";
                break;
            case 1:
                newSequence = "01";
                break;
            case 2:
                newSequence = "10";
                break;
            case 3:
                newSequence = "11";
                break;
        }
        // Example: stored bits "0001100" with choice 2 become "0001110", then "00001110" with the
        // leading 0, which parses to 14.
        sb.replace(5, type.length(), newSequence);
        sb.insert(0, "0");
        String newChar = Character.toString((char) Integer.parseInt(sb.toString(), 2));
        listSend.set(28, newChar);
        String newMessageForSend = TextUtils.join("", listSend);
        SharedPreferenceMethod.setDefaultMessageForSend(view.context(), deviceId, newMessageForSend);
        if (isSend) {
            view.showSyncDataDialog(dialogInterface, oldMessageForSend, dialSequenceModel, null, null, null, null, null);
        } else {
            checkChangeSetting();
            view.cvDialSequenceChange();
        }
    }

    @Override
    public void checkChangedItem(int deviceId) {
        DatabaseHelper databaseHelper = new DatabaseHelper();
        // DatabaseHelper returns one flag per settings card, and the view colors the cards whose
        // flag is set.
        List<Boolean> list = databaseHelper.GetChangedItemList(view.context(), deviceId);
        view.changeBackgroundChangedItem(list);
    }

    /**
     * Undoes an unsent save: the pending message goes back to oldMessageForSend, and each model
     * passed non-null is stored again with its changed flag cleared.
     */
    @Override
    public void setOldMessageArrayForSend(String oldMessageForSend, DialSequenceModel dialSequenceModel, MessagesSettingModel messageSettingModel, DelayAlarmSettingModel delayAlarmSettingModel, AdminStatusModel adminStatusModel, ChimeSettingModel chimeSettingModel) {
        SharedPreferenceMethod.setDefaultMessageForSend(view.context(), deviceId, oldMessageForSend);
        if (dialSequenceModel != null) {
            dialSequenceModel.setChangedItem(false);
            dataSource.UpdateDialSequence(dialSequenceModel);
        }
        if (messageSettingModel != null) {
            messageSettingModel.setChangedItem(false);
            dataSource.UpdateMessageSetting(messageSettingModel);
        }
        if (delayAlarmSettingModel != null) {
            delayAlarmSettingModel.setChangedItem(false);
            dataSource.UpdateDelayAlarmSetting(delayAlarmSettingModel);
        }
        if (adminStatusModel != null) {
            adminStatusModel.setChangedItem(false);
            dataSource.UpdateAdminStatus(adminStatusModel);
        }
        if (chimeSettingModel != null) {
            chimeSettingModel.setChangedItem(false);
            dataSource.UpdateChimeSetting(chimeSettingModel);
        }
    }

    @Override
    public void RemoveAdmin(AdminStatusModel adminStatusModel, int number, boolean isSend, DialogInterface dialogInterface, DialogInterface dialogChangeAdmin) {
        // Read before any change, so the view can restore this exact row if the sync is cancelled.
        AdminStatusModel adminStatusBeforeRemove = dataSource.GetAdminStatusModel(adminStatusModel.getDeviceId());
        adminStatusModel.setChangedItem(true);
        String oldMessageForSend = SharedPreferenceMethod.getDefaultMessageForSend(view.context(), deviceId);
        ArrayList<String> listSend = CommonMethod.ConvertMessageToArray(oldMessageForSend);
        String type = adminStatusModel.getAdminStatusBinary();
        StringBuilder sb;
        sb = new StringBuilder(type);
        // Bits 3 to 5 of the admin status byte encode which admin is removed: 4 clears bit 3, 3
        // clears bit 4, 2 clears bit 5, and the other two are set in each case. Any other number
        // leaves the bits, name and phone unchanged.
        switch (number) {
            case 4:
                sb.setCharAt(5, '1');
                sb.setCharAt(4, '1');
                sb.setCharAt(3, '0');
                adminStatusModel.setAdminName_4(null);
                adminStatusModel.setAdminPhone_4(null);
                break;
            case 3:
                sb.setCharAt(5, '1');
                sb.setCharAt(4, '0');
                sb.setCharAt(3, '1');
                adminStatusModel.setAdminName_3(null);
                adminStatusModel.setAdminPhone_3(null);
                break;
            case 2:
                sb.setCharAt(5, '0');
                sb.setCharAt(4, '1');
                sb.setCharAt(3, '1');
                adminStatusModel.setAdminName_2(null);
                adminStatusModel.setAdminPhone_2(null);
                break;
        }
        // The cleared name and phone are stored whether or not the change is sent now.
        dataSource.UpdateAdminStatus(adminStatusModel);
        // Only here is the leading 0 added; the bit edits above use indexes in the unprefixed
        // string.
        sb.insert(0, "0");
        String newChar = Character.toString((char) Integer.parseInt(sb.toString(), 2));
        // Position 23 of the pending message holds the admin status byte.
        listSend.set(23, newChar);
        String newMessageForSend = TextUtils.join("", listSend);
        SharedPreferenceMethod.setDefaultMessageForSend(view.context(), deviceId, newMessageForSend);
        if (isSend) {
            view.showSyncDataDialog(dialogInterface, oldMessageForSend, null, null, null, adminStatusBeforeRemove, dialogChangeAdmin, null);
        } else {
            // Not sending just closes the dialog; the sync bar is not refreshed here, unlike the
            // other saves.
            dialogInterface.dismiss();
        }
    }

    @Override
    public void saveChimeSetting(ChimeSettingModel chimeSettingModel, List<ZoneSettingModel> zoneSettingModelList, int chimeType, int chimeTime, int zoneNumber, boolean isHour, boolean isSend, DialogInterface dialogInterface) {
        chimeSettingModel.setChangedItem(true);
        dataSource.UpdateChimeSetting(chimeSettingModel);
        String oldMessageForSend = SharedPreferenceMethod.getDefaultMessageForSend(view.context(), deviceId);
        ArrayList<String> listSend = CommonMethod.ConvertMessageToArray(oldMessageForSend);
        // The zone list must have at least five entries, since entries 0 to 4 are read without a
        // bounds check.
        String type1 = zoneSettingModelList.get(0).getZoneSettingBinary();
        String type2 = zoneSettingModelList.get(1).getZoneSettingBinary();
        String type3 = zoneSettingModelList.get(2).getZoneSettingBinary();
        String type4 = zoneSettingModelList.get(3).getZoneSettingBinary();
        String type5 = zoneSettingModelList.get(4).getZoneSettingBinary();
        StringBuilder sb1 = new StringBuilder(type1);
        StringBuilder sb2 = new StringBuilder(type2);
        StringBuilder sb3 = new StringBuilder(type3);
        StringBuilder sb4 = new StringBuilder(type4);
        StringBuilder sb5 = new StringBuilder(type5);
        // Bit 3 of every zone byte is cleared first, so at most one zone keeps the chime flag. A
        // zoneNumber outside 1 to 5 leaves all five cleared.
        sb1.setCharAt(3, '0');
        sb2.setCharAt(3, '0');
        sb3.setCharAt(3, '0');
        sb4.setCharAt(3, '0');
        sb5.setCharAt(3, '0');
        switch (zoneNumber) {
            case 1:
                sb1.setCharAt(3, '1');
                break;
            case 2:
                sb2.setCharAt(3, '1');
                break;
            case 3:
                sb3.setCharAt(3, '1');
                break;
            case 4:
                sb4.setCharAt(3, '1');
                break;
            case 5:
                sb5.setCharAt(3, '1');
                break;
        }
        sb1.insert(0, "0");
        sb2.insert(0, "0");
        sb3.insert(0, "0");
        sb4.insert(0, "0");
        sb5.insert(0, "0");
        String newChar1 = Character.toString((char) Integer.parseInt(sb1.toString(), 2));
        String newChar2 = Character.toString((char) Integer.parseInt(sb2.toString(), 2));
        String newChar3 = Character.toString((char) Integer.parseInt(sb3.toString(), 2));
        String newChar4 = Character.toString((char) Integer.parseInt(sb4.toString(), 2));
        String newChar5 = Character.toString((char) Integer.parseInt(sb5.toString(), 2));
        // The five zone bytes go to positions 89 to 93, in list order.
        listSend.set(89, newChar1);
        listSend.set(90, newChar2);
        listSend.set(91, newChar3);
        listSend.set(92, newChar4);
        listSend.set(93, newChar5);

        String type6 = chimeSettingModel.getBinaryChimeSettings();
        StringBuilder sb6 = new StringBuilder(type6);
        // Fallback tail from index 4 when chimeTime is not one of the listed minutes.
        String newChime = type6.substring(4);
        // Chime times 5, 10, 15, 20, 30 and 45 map to the three-bit codes 000 to 101, which
        // replace everything from index 4 on.
        switch (chimeTime) {
            case 5:
                newChime = "000";
                break;
            case 10:
                newChime = "001";
                break;
            case 15:
                newChime = "010";
                break;
            case 20:
                newChime = "011";
                break;
            case 30:
                newChime = "100";
                break;
            case 45:
                newChime = "101";
                break;
        }
        sb6.replace(4, type6.length(), newChime);
        sb6.insert(0, "0");
        String newChar6 = Character.toString((char) Integer.parseInt(sb6.toString(), 2));
        // Position 94 holds the chime time byte.
        listSend.set(94, newChar6);

        String type7 = chimeSettingModel.getBinaryChime2Settings();
        StringBuilder sb7 = new StringBuilder(type7);
        // Bits 4 and 5 carry the chime type: 1 gives 01, 2 gives 10 and 3 gives 11, read as bit 4
        // then bit 5. Other values keep the stored bits.
        switch (chimeType) {
            case 2:
                sb7.setCharAt(5, '0');
                sb7.setCharAt(4, '1');
                break;
            case 1:
                sb7.setCharAt(5, '1');
                sb7.setCharAt(4, '0');
                break;
            case 3:
                sb7.setCharAt(5, '1');
                sb7.setCharAt(4, '1');
                break;
        }
        // Bit 6 records the isHour flag.
        if (isHour) {
            sb7.setCharAt(6, '1');
        } else {
            sb7.setCharAt(6, '0');
        }
        // No leading 0 is added to this string before parsing, unlike the other bytes in this
        // method.
        String newChar7 = Character.toString((char) Integer.parseInt(sb7.toString(), 2));
        // Position 95 holds the second chime byte.
        listSend.set(95, newChar7);

        String newMessageForSend = TextUtils.join("", listSend);
        SharedPreferenceMethod.setDefaultMessageForSend(view.context(), deviceId, newMessageForSend);
        if (isSend) {
            view.showSyncDataDialog(dialogInterface, oldMessageForSend, null, null, null, null, null, chimeSettingModel);
        } else {
            checkChangeSetting();
            view.cvChimeChange();
        }
    }

    @Override
    public void saveName(AdminStatusModel adminStatusModel, String name, String password, int number) {
        RenameEncoder renameEncoder = new RenameEncoder();
        // The rename message is built before the model check, but it is only sent on the branch
        // for models other than 7.
        String message = renameEncoder.EncodeNameForSend(number, password, "A0", name);
        if (SharedPreferenceMethod.getModel(view.context()) != 7) {
            String toastMsg = view.context().getResources().getString(R.string.message_change_admin_name);

            // For models other than 7 the local name changes only after the SMS send reports
            // success; a failed send leaves the stored name unchanged.
            if (SmsSender.SendTextSettingMessage(view.context(), message, deviceId, toastMsg)) {
                switch (number) {
                    case 1:
                        adminStatusModel.setAdminName_1(name);
                        break;
                    case 2:
                        adminStatusModel.setAdminName_2(name);
                        break;
                    case 3:
                        adminStatusModel.setAdminName_3(name);
                        break;
                    case 4:
                        adminStatusModel.setAdminName_4(name);
                        break;
                }
                dataSource.UpdateAdminStatus(adminStatusModel);
                view.setAdminName(number, name);
                view.showSnackBar(view.context().getResources().getString(R.string.rename_success), SnackbarType.SUCCESS);
            } else
                view.showSnackBar(view.context().getResources().getString(R.string.rename_failed), SnackbarType.ERROR);
        } else {
            // Model 7 renames locally without any SMS.
            switch (number) {
                case 1:
                    adminStatusModel.setAdminName_1(name);
                    break;
                case 2:
                    adminStatusModel.setAdminName_2(name);
                    break;
                case 3:
                    adminStatusModel.setAdminName_3(name);
                    break;
                case 4:
                    adminStatusModel.setAdminName_4(name);
                    break;
            }
            dataSource.UpdateAdminStatus(adminStatusModel);
            view.setAdminName(number, name);
            view.showSnackBar(view.context().getResources().getString(R.string.success_save), SnackbarType.SUCCESS);
        }
    }
}
