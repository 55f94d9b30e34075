/*
 * Presenter for the alarm-contact settings screen: it reads the device id from shared preferences,
 * loads alarm contacts with their call-number and SMS-number records from the data source, and
 * asks the view to render them. Edits update the stored models, flip one bit in a per-contact
 * binary string, and write the resulting character into a fixed slot of a pending settings string
 * kept per device in shared preferences. That string is either sent now, through the sync dialog
 * or syncData, or left pending with the records marked changed. On success, syncData resets the
 * string and clears the changed flags. attachView has to run before the other methods that use
 * view or deviceId.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.AlarmContact;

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
import com.bravenex.silexsg8.Model.SmsDataModel.AlarmContactModel;
import com.bravenex.silexsg8.Model.SmsDataModel.CallNumberModel;
import com.bravenex.silexsg8.Model.SmsDataModel.SmsNumberModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.SmsHandler.SmsSender;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.AlarmContact.Data.AlarmContactDataSource;

import java.util.ArrayList;
import java.util.List;

public class AlarmContactPresenter implements AlarmContactContract.Presenter {

    /**
     * Null after detachView; the other methods dereference it, so they must be called between
     * attachView and detachView.
     */
    private AlarmContactContract.View view;
    private AlarmContactDataSource dataSource;
    /**
     * Cached in attachView and used to read and write the pending settings string; the list
     * reloads fetch the id from preferences again instead.
     */
    private int deviceId;

    public AlarmContactPresenter(AlarmContactDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void attachView(final AlarmContactContract.View view) {
        this.view = view;
        deviceId = SharedPreferenceMethod.getDeviceId(view.context());
        Logger.verbose(String.valueOf(deviceId));
        view.clickListenerList();
        // All three lists are loaded for the same device, but only the alarm contact list decides
        // between the empty state and the data display.
        List<AlarmContactModel> dataList = dataSource.getAllAlarmContactData(SharedPreferenceMethod.getDeviceId(view.context()));
        List<CallNumberModel> dataListCallNumber = dataSource.getAllCallNumberData(SharedPreferenceMethod.getDeviceId(view.context()));
        List<SmsNumberModel> dataListSmsNumber = dataSource.getAllSmsNumberData(SharedPreferenceMethod.getDeviceId(view.context()));

        if (dataList.size() == 0) {
            view.ShowEmptyList();
        } else {
            // For model 9 only the first five entries of each list are shown; subList(0, 5) throws
            // IndexOutOfBoundsException if a list holds fewer than five, so for this model all
            // three need at least five rows.
            if (SharedPreferenceMethod.getModel(view.context()) == 9)
                view.showDataList(dataList.subList(0, 5), dataListCallNumber.subList(0, 5), dataListSmsNumber.subList(0, 5));
            else
                view.showDataList(dataList, dataListCallNumber, dataListSmsNumber);
        }
    }

    @Override
    public void detachView() { this.view = null; }

    /**
     * @param settingModel alarm contact to save
     * @param sendNow      show the sync dialog instead of only saving locally
     */
    @Override
    public void saveSetting(AlarmContactModel settingModel, CallNumberModel callNumberModel,
                            SmsNumberModel smsNumberModel, String newAlarmContactNumber,
                            boolean isActiveSms, boolean isActiveCall,
                            String password, boolean sendNow, DialogInterface dialog) {

        // Stays true unless the number is actually sent below; with sendNow it makes the sync
        // dialog treat the operation as cancelled.
        boolean isEmptyContact = true;
        String numberEncoded;

        // The number is sent only when the new value is non-blank and differs from the stored one
        // after trimming (or none is stored). Otherwise isEmptyContact stays true and the sync
        // dialog is told to treat the change as cancelled.
        if (newAlarmContactNumber != null && !newAlarmContactNumber.trim().equals("")) {
            if ((settingModel.getAlarmContactPhoneNumber() == null) || !settingModel.getAlarmContactPhoneNumber().trim().equals(newAlarmContactNumber.trim())) {
                // Builds the add/edit command for this contact's slot from the untrimmed new
                // number.
                String numberDecoded = PhoneNumberEncoder.addOrEditAlarmContact(settingModel.getNumber(), newAlarmContactNumber);
                String message;

                // A contact whose status is already active gets the edit text, otherwise the add
                // text; both are formatted with the contact's slot number.
                if (settingModel.isAlarmContactStatus())
                    message = String.format(view.context().getString(R.string.message_edit_alarm_contact), settingModel.getNumber());
                else
                    message = String.format(view.context().getString(R.string.message_add_alarm_contact), settingModel.getNumber());

                isEmptyContact = false;

                // Sends at once with isSendSetting true. On success, syncData resets the pending
                // string and clears all changed flags before the steps below run, and it reloads
                // the list either way.
                syncData(deviceId, password, numberDecoded, message, true);
            }
        }
        // This is stored only when the new number is non-blank.
        if (newAlarmContactNumber != null && !newAlarmContactNumber.trim().equals(""))
            settingModel.setAlarmContactPhoneNumber(newAlarmContactNumber);
        // The contact is marked changed even when the number was unchanged or has just been sent.
        settingModel.setChangedItem(true);
        dataSource.UpdateAlarmContact(settingModel);

        // Writes the call and SMS flags into the pending string; the value kept here is that
        // string as it stood before this edit, which is handed to the sync dialog.
        numberEncoded = saveChangeSetting(callNumberModel,smsNumberModel,isActiveSms,isActiveCall);

        // Status fields are set only after saveChangeSetting, which takes the new flags as
        // parameters and reads the stored binary strings.
        callNumberModel.setCallNumberStatus(isActiveCall);
        dataSource.UpdateCallNumber(callNumberModel);
        smsNumberModel.setSmsNumberStatus(isActiveSms);
        dataSource.UpdateSmsNumber(smsNumberModel);

        if (sendNow) {
            // Any one of: no number sent, call off or SMS off, marks the dialog as cancelled. For
            // example, a new number with call on and SMS off still gives true.
            boolean isCanceled = isEmptyContact || !isActiveCall || !isActiveSms;
            String message = String.format(view.context().getString(R.string.message_alarm_contact), settingModel.getNumber());
            view.showSyncDataDialog(dialog, numberEncoded, settingModel, message, isCanceled);
        } else {
            // Without immediate sending, the list is rebuilt from the data source so the view
            // shows the stored values, followed by a save confirmation.
            List<AlarmContactModel> dataList = dataSource.getAllAlarmContactData(SharedPreferenceMethod.getDeviceId(view.context()));
            List<CallNumberModel> dataListCallNumber = dataSource.getAllCallNumberData(SharedPreferenceMethod.getDeviceId(view.context()));
            List<SmsNumberModel> dataListSmsNumber = dataSource.getAllSmsNumberData(SharedPreferenceMethod.getDeviceId(view.context()));
            if (dataList.size() == 0) {
                view.ShowEmptyList();
            } else {
                if (SharedPreferenceMethod.getModel(view.context()) == 9)
                    view.showDataList(dataList.subList(0, 5), dataListCallNumber.subList(0, 5), dataListSmsNumber.subList(0, 5));
                else
                    view.showDataList(dataList, dataListCallNumber, dataListSmsNumber);
            }
            view.showSnackBar(view.context().getResources().getString(R.string.success_save), SnackbarType.SUCCESS);
        }
    }

    /**
     * @param settingModel save setting without use RenameEncoder
     * @param newName      new name for setting
     */
    @Override
    public void saveName(AlarmContactModel settingModel, String newName) {
        // Only the local record changes; nothing is sent to the device and the changed flag is
        // left as it was.
        settingModel.setAlarmContactNickName(newName);
        dataSource.UpdateAlarmContact(settingModel);
        view.showSnackBar(view.context().getString(R.string.update_setting), SnackbarType.MESSAGE);
        List<AlarmContactModel> dataList = dataSource.getAllAlarmContactData(SharedPreferenceMethod.getDeviceId(view.context()));
        List<CallNumberModel> dataListCallNumber = dataSource.getAllCallNumberData(SharedPreferenceMethod.getDeviceId(view.context()));
        List<SmsNumberModel> dataListSmsNumber = dataSource.getAllSmsNumberData(SharedPreferenceMethod.getDeviceId(view.context()));
        if (dataList.size() == 0) {
            view.ShowEmptyList();
        } else {
            if (SharedPreferenceMethod.getModel(view.context()) == 9)
                view.showDataList(dataList.subList(0, 5), dataListCallNumber.subList(0, 5), dataListSmsNumber.subList(0, 5));
            else
                view.showDataList(dataList, dataListCallNumber, dataListSmsNumber);
        }
    }

    @Override
    public String saveChangeSetting(CallNumberModel callNumberModel,SmsNumberModel smsNumberModel,boolean isActiveSms, boolean isActiveCall){
        ArrayList<String> partToArray;
        String messageParts = "";
        String allSettings = "";

        // Pending string for this device; ConvertMessageToArray splits it into the slots indexed
        // below, and this original text is what the method returns.
        messageParts = SharedPreferenceMethod.getDefaultMessageForSend(view.context(), deviceId);
        partToArray = CommonMethod.ConvertMessageToArray(messageParts);

        String smsNumberBinary = smsNumberModel.getSmsNumberBinary();
        StringBuilder smsNumberBinaryBuilder = new StringBuilder(smsNumberBinary);

        // Contact n sets index 7-n for numbers 1–5 and 12-n from 6 on, so numbers 1 and 6 both hit
        // index 6, and 5 and 10 both hit index 2. Example: binary "0000000", number 2 with SMS on
        // sets index 5, giving "0000010".
        if (smsNumberModel.getNumber() < 6) {
            smsNumberBinaryBuilder.replace(7 - smsNumberModel.getNumber(), 8 - smsNumberModel.getNumber(), isActiveSms ? "1" : "0");
        } else {
            smsNumberBinaryBuilder.replace(12 - smsNumberModel.getNumber(), 13 - smsNumberModel.getNumber(), isActiveSms ? "1" : "0");
        }

        // The leading zero is added before parsing: "0000010" becomes "00000010", which parses to
        // 2 and is cast to the character with that code.
        smsNumberBinaryBuilder.insert(0, "0");

        // parseInt with radix 2 throws NumberFormatException if the binary string holds anything
        // other than 0 and 1.
        String changedSymbolForSmsNumber = Character.toString((char) Integer.parseInt(smsNumberBinaryBuilder.toString(), 2));

        // Slot 24 carries the SMS flags for contacts 1–5 and slot 25 those for later contacts; the
        // call flags follow the same split in slots 26 and 27 below.
        if (smsNumberModel.getNumber() < 6) {
            partToArray.set(24, changedSymbolForSmsNumber);
        } else {
            partToArray.set(25, changedSymbolForSmsNumber);
        }

        //********************** CallNumber
        String callNumberBinary = callNumberModel.getCallNumberBinary();
        // Same bit scheme as for the SMS number, driven by the call flag.
        StringBuilder callNumberBinaryBuilder = new StringBuilder(callNumberBinary);

        if (callNumberModel.getNumber() < 6) {
            callNumberBinaryBuilder.replace(7 - callNumberModel.getNumber(), 8 - callNumberModel.getNumber(), isActiveCall ? "1" : "0");
        } else {
            callNumberBinaryBuilder.replace(12 - callNumberModel.getNumber(), 13 - callNumberModel.getNumber(), isActiveCall ? "1" : "0");
        }

        callNumberBinaryBuilder.insert(0, "0");

        String changedSymbolForCallNumber = Character.toString((char) Integer.parseInt(callNumberBinaryBuilder.toString(), 2));

        if (callNumberModel.getNumber() < 6) {
            partToArray.set(26, changedSymbolForCallNumber);
        } else {
            partToArray.set(27, changedSymbolForCallNumber);
        }

        // The joined slots replace the pending string, so later edits build on this change.
        allSettings = TextUtils.join("", partToArray);
        SharedPreferenceMethod.setDefaultMessageForSend(view.context(), deviceId, allSettings);

        // Returns the text read before the change, not allSettings.
        return messageParts;
    }

    @Override
    public void setOldMessageArrayForSend(String messagesParts, AlarmContactModel alarmContactModel){

        // Puts back a previously captured pending string and clears this contact's changed flag,
        // undoing a change that was not sent.
        SharedPreferenceMethod.setDefaultMessageForSend(view.context(), deviceId, messagesParts);
        alarmContactModel.setChangedItem(false);
        dataSource.UpdateAlarmContact(alarmContactModel);
    }

    @Override
    public void syncData(int deviceId, String password, String addTextToMessage, String translateMessage, boolean isSendSetting) {
        // With isSendSetting false nothing is sent; the pending string and changed flags are reset
        // as though a sync had succeeded.
        if (!isSendSetting) {
            // Resets the pending string to its fixed default, the baseline that saveChangeSetting
            // and RemoveAlarmContact then edit slot by slot.
            SharedPreferenceMethod.setDefaultMessageForSend(view.context(), deviceId, "))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))");

            // Changed flags are cleared both through the data source and directly through
            // DatabaseHelper.
            dataSource.setAllIsChangeFalse();
            new DatabaseHelper().SetAllChangeFalse(view.context());
            view.showSnackBar(view.context().getString(R.string.sync_success), SnackbarType.SUCCESS);
        } else {
            // Only a successful send resets state; on failure the pending string and changed flags
            // stay as they were.
            if(Encoder.sendMessageMainActivity(view.context(), deviceId, password, addTextToMessage, translateMessage)) {

                SharedPreferenceMethod.setDefaultMessageForSend(view.context(), deviceId, "))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))");

                dataSource.setAllIsChangeFalse();
                new DatabaseHelper().SetAllChangeFalse(view.context());
                view.showSnackBar(view.context().getString(R.string.sync_success), SnackbarType.SUCCESS);
            } else {
                view.showSnackBar(view.context().getString(R.string.error_message), SnackbarType.ERROR);
            }
        }

        // The list is reloaded whether or not the send succeeded, and the adapter is refreshed
        // afterwards.
        List<AlarmContactModel> dataList = dataSource.getAllAlarmContactData(SharedPreferenceMethod.getDeviceId(view.context()));
        List<CallNumberModel> dataListCallNumber = dataSource.getAllCallNumberData(SharedPreferenceMethod.getDeviceId(view.context()));
        List<SmsNumberModel> dataListSmsNumber = dataSource.getAllSmsNumberData(SharedPreferenceMethod.getDeviceId(view.context()));
        if (dataList.size() == 0) {
            view.ShowEmptyList();
        } else {
            if (SharedPreferenceMethod.getModel(view.context()) == 9)
                view.showDataList(dataList.subList(0, 5), dataListCallNumber.subList(0, 5), dataListSmsNumber.subList(0, 5));
            else
                view.showDataList(dataList, dataListCallNumber, dataListSmsNumber);
        }
        view.updateAdapter();
    }

    @Override
    public void RemoveAlarmContact(AlarmContactModel settingModel, boolean sendNow, DialogInterface dialog) {

        // The contact is marked changed before the pending string is edited, so it counts as
        // unsynced even if sending is deferred.
        settingModel.setChangedItem(true);
        dataSource.UpdateAlarmContact(settingModel);

        String messageParts = "";
        ArrayList<String> partToArray;

        messageParts = SharedPreferenceMethod.getDefaultMessageForSend(view.context(), deviceId);
        partToArray = CommonMethod.ConvertMessageToArray(messageParts);

        // Clears this contact's bit with the same index rule as saveChangeSetting; for example,
        // contact 3 and contact 8 both set index 4 to 0.
        String oldBinary = settingModel.getAlarmContactBinary();
        StringBuilder binary = new StringBuilder(oldBinary);

        if (settingModel.getNumber() < 6) {
            binary.replace(7 - settingModel.getNumber(), 8 - settingModel.getNumber(), "0");
        } else {
            binary.replace(12 - settingModel.getNumber(), 13 - settingModel.getNumber(), "0");
        }

        binary.insert(0, "0");

        String changedSymbol = Character.toString((char) Integer.parseInt(binary.toString(), 2));

        // Alarm contact flags live in slot 96 for contacts 1–5 and slot 97 for later contacts.
        if (settingModel.getNumber() < 6) {
            partToArray.set(96, changedSymbol);
        } else {
            partToArray.set(97, changedSymbol);
        }

        String allSettings = TextUtils.join("", partToArray);
        SharedPreferenceMethod.setDefaultMessageForSend(view.context(), deviceId, allSettings);

        if (sendNow) {
            String message = String.format(view.context().getString(R.string.message_alarm_contact_remove), settingModel.getNumber());
            // Passes the string as it was before removal, with the cancelled flag set to true.
            view.showSyncDataDialog(dialog, messageParts, settingModel, message, true);
        } else {
            List<AlarmContactModel> dataList = dataSource.getAllAlarmContactData(SharedPreferenceMethod.getDeviceId(view.context()));
            List<CallNumberModel> dataListCallNumber = dataSource.getAllCallNumberData(SharedPreferenceMethod.getDeviceId(view.context()));
            List<SmsNumberModel> dataListSmsNumber = dataSource.getAllSmsNumberData(SharedPreferenceMethod.getDeviceId(view.context()));
            if (dataList.size() == 0) {
                view.ShowEmptyList();
            } else {
                if (SharedPreferenceMethod.getModel(view.context()) == 9)
                    view.showDataList(dataList.subList(0, 5), dataListCallNumber.subList(0, 5), dataListSmsNumber.subList(0, 5));
                else
                    view.showDataList(dataList, dataListCallNumber, dataListSmsNumber);
            }
            view.showSnackBar(view.context().getResources().getString(R.string.success_save), SnackbarType.SUCCESS);
        }
    }

    /**
     * @param settingModel save setting and send new name to device
     * @param newName      new name to save
     * @param password     password for the encoded message
     */
    @Override
    public void saveName(AlarmContactModel settingModel, String newName, String password) {
        // Contacts 1–5 keep their number with group C0; later contacts are renumbered from 1 with
        // group C1, so contact 7 becomes slot 2 in C1.
        String encodedString = new RenameEncoder().EncodeNameForSend(settingModel.getNumber() <= 5 ? settingModel.getNumber() : settingModel.getNumber() - 5, password,
                (settingModel.getNumber() <= 5) ? "C0" : "C1", newName);

        // Model 7 skips the SMS and only saves the nickname locally.
        if (SharedPreferenceMethod.getModel(view.context()) != 7) {
            String message = view.context().getResources().getString(R.string.message_change_alarm_contact_name);
            // The nickname is stored only if SendTextSettingMessage reports success; on failure
            // the old name stays in the data source.
            if(SmsSender.SendTextSettingMessage(view.context(), encodedString, deviceId, message)) {
                settingModel.setAlarmContactNickName(newName);
                dataSource.UpdateAlarmContact(settingModel);
                view.showSnackBar(view.context().getResources().getString(R.string.rename_success), SnackbarType.SUCCESS);
            } else{
                view.showSnackBar(view.context().getResources().getString(R.string.rename_failed), SnackbarType.ERROR);
            }
        } else {
            settingModel.setAlarmContactNickName(newName);
            dataSource.UpdateAlarmContact(settingModel);
            view.showSnackBar(view.context().getResources().getString(R.string.success_save), SnackbarType.SUCCESS);
        }
        // The list is rebuilt in every branch so the view matches the stored names.
        List<AlarmContactModel> dataList = dataSource.getAllAlarmContactData(SharedPreferenceMethod.getDeviceId(view.context()));
        List<CallNumberModel> dataListCallNumber = dataSource.getAllCallNumberData(SharedPreferenceMethod.getDeviceId(view.context()));
        List<SmsNumberModel> dataListSmsNumber = dataSource.getAllSmsNumberData(SharedPreferenceMethod.getDeviceId(view.context()));
        if (dataList.size() == 0) {
            view.ShowEmptyList();
        } else {
            if (SharedPreferenceMethod.getModel(view.context()) == 9)
                view.showDataList(dataList.subList(0, 5), dataListCallNumber.subList(0, 5), dataListSmsNumber.subList(0, 5));
            else
                view.showDataList(dataList, dataListCallNumber, dataListSmsNumber);
        }
    }
}
