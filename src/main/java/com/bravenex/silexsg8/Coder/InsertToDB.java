/*
 * Decodes device status and settings, each given as a string of '0' and '1' characters, into
 * database models for one device and saves them through the DAOs of AppDatabase. Every method
 * except MessageHistory upserts the same way: it loads the device's existing row (for a slot
 * number where there is one) and creates a new model when none is found. It then fills the model
 * from fixed character positions and calls Insert for a new model or Update for a loaded one.
 * HardwareVersion saves the hardware row and returns the model and software version, which
 * SensorSetting takes as input. ChirpSettings, DelayAlarmSetting, DialSequenceAndMore and
 * MessageSettings read that hardware row back to remap values for SG8_LITE, so it must exist
 * before they run.
 */
package com.bravenex.silexsg8.Coder;

import android.content.Context;

import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Database.AppDatabase;
import com.bravenex.silexsg8.Enum.DatabaseEnum.HardwareVersion;
import com.bravenex.silexsg8.Enum.DatabaseEnum.RelayEnum;
import com.bravenex.silexsg8.Helper.Logger;
import com.bravenex.silexsg8.Model.SmsDataModel.AdminReportModel;
import com.bravenex.silexsg8.Model.SmsDataModel.AdminStatusModel;
import com.bravenex.silexsg8.Model.SmsDataModel.AlarmContactModel;
import com.bravenex.silexsg8.Model.SmsDataModel.AlarmTypeModel;
import com.bravenex.silexsg8.Model.SmsDataModel.CallNumberModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ChimeSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ChirpSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.DelayAlarmSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.DialSequenceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.HardwareModel;
import com.bravenex.silexsg8.Model.SmsDataModel.LastSystemStateModel;
import com.bravenex.silexsg8.Model.SmsDataModel.MessageHistoryModel;
import com.bravenex.silexsg8.Model.SmsDataModel.MessagesSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.RelaySettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.RemoteSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.SensorSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.SmsNumberModel;
import com.bravenex.silexsg8.Model.SmsDataModel.SystemDateModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ZoneSettingModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class InsertToDB {
    /**
     * Database handle from AppDatabase.getDatabase, set once in the constructor; every method
     * reads and writes through its DAOs.
     */
    private AppDatabase appDatabase;
    /**
     * Device all rows belong to: every lookup is keyed by it and every saved model gets it, so one
     * instance serves exactly one device.
     */
    private int deviceId;
    /**
     * Used after construction only by SystemDate, which passes it to SharedPreferenceMethod when
     * storing the last update text.
     */
    private Context context;

    public InsertToDB(Context context, int deviceId) {
        this.deviceId = deviceId;
        this.appDatabase = AppDatabase.getDatabase(context);
        this.context = context;
    }

    /**
     * Adds one history row per call and never looks up an existing row, so calling it twice for
     * the same message stores two rows. The three state columns are copied from the given state
     * model, such as the one LastSystemState returns.
     */
    public void MessageHistory(String text, String translateText, boolean isSend, boolean isSetting, LastSystemStateModel lastSystemStateModel, String notificationType) {


        MessageHistoryModel messageHistoryModel = new MessageHistoryModel();

        Date currentTime = Calendar.getInstance().getTime();

        // The creation time is formatted in the default time zone as day first with colon
        // separators, so comparing these strings as text does not give time order.
        SimpleDateFormat filenameFormat = new SimpleDateFormat("dd:MM:yyyy HH:mm:ss");
        messageHistoryModel.setCreatedAt(filenameFormat.format(currentTime));
        messageHistoryModel.setSend(isSend);
        messageHistoryModel.setText(text);
        messageHistoryModel.setTranslateText(translateText);
        messageHistoryModel.setDeviceId(deviceId);
        messageHistoryModel.setSetting(isSetting);
        if (lastSystemStateModel != null) {
            messageHistoryModel.setSystemState(lastSystemStateModel.getSystemStateNumber());
            messageHistoryModel.setPowerState(lastSystemStateModel.getBatteryState());
            messageHistoryModel.setLastAdminChangeNumber(lastSystemStateModel.getChangeAdminOrRemoteNumber());
        } else {
            // Without a state model all three state columns get -1, a value that no parsed '0'/'1'
            // field can produce, since binary parsing of such text is never negative.
            messageHistoryModel.setPowerState(-1);
            messageHistoryModel.setSystemState(-1);
            messageHistoryModel.setLastAdminChangeNumber(-1);
        }
        messageHistoryModel.setNotificationType(notificationType);
        appDatabase.messageHistoryDao().Insert(messageHistoryModel);

    }

    /**
     * Writes one admin-report row per string, numbered from 0 by list index, while remote, sensor
     * and zone rows start at 1. Index 6 to the end gives admin 1, indices 5, 4 and 3 give admins 2
     * to 4, and index 2 the report status. For example "0010101" sets admin 1 and admin 3 on,
     * admins 2 and 4 off, and the report status on.
     */
    public void AdminReport(ArrayList<String> adminReportsBinary) {

        for (int i = 0; i < adminReportsBinary.size(); i++) {
            // The list index is the slot number, so the i-th string updates the same row on every
            // later call.
            AdminReportModel adminReportModel = appDatabase.adminReportDao().getLastData(deviceId, i);

            boolean isAdd = false;

            if (adminReportModel == null) {
                adminReportModel = new AdminReportModel();
                isAdd = true;
            }

            adminReportModel.setDeviceId(deviceId);
            // substring(6) takes everything from index 6 on, so it equals "1" only when the string
            // has exactly seven characters and ends in 1; a longer string can never switch admin 1
            // on.
            adminReportModel.setAdmin_1(Objects.equals("1", adminReportsBinary.get(i).substring(6)));
            adminReportModel.setAdmin_2(Objects.equals("1", adminReportsBinary.get(i).substring(5, 6)));
            adminReportModel.setAdmin_3(Objects.equals("1", adminReportsBinary.get(i).substring(4, 5)));
            adminReportModel.setAdmin_4(Objects.equals("1", adminReportsBinary.get(i).substring(3, 4)));
            adminReportModel.setChangedItem(false);
            adminReportModel.setReportStrBinary(adminReportsBinary.get(i));
            adminReportModel.setReportStatus(Objects.equals("1", adminReportsBinary.get(i).substring(2, 3)));
            adminReportModel.setNumber(i);


            if (isAdd) {
                appDatabase.adminReportDao().Insert(adminReportModel);
            } else {
                appDatabase.adminReportDao().Update(adminReportModel);
            }
        }
    }

    /**
     * Saves the single admin-status row. Indices 1–2 hold a two-bit value, and one is added to it,
     * so the admin number ranges from 1 to 4. For example "0100110" reads "10" = 2, giving number
     * 3; admins 2 and 3 are on, from indices 5 and 4, and admins 1 and 4 are off, from indices 6
     * and 3.
     */
    public void AdminsStatus(String strBinary) {

        int adminNumber = Integer.parseInt(strBinary.substring(1, 3), 2) + 1;

        AdminStatusModel adminStatusModel = appDatabase.adminStatusDao().getLastData(deviceId);

        boolean isAdd = false;

        if (adminStatusModel == null) {
            adminStatusModel = new AdminStatusModel();
            isAdd = true;

        }

        adminStatusModel.setDeviceId(deviceId);
        adminStatusModel.setNumber(adminNumber);
        if (Objects.equals("1", strBinary.substring(6, 7))) {
            adminStatusModel.setAdmin_1(true);
        } else {
            // A slot reported off also loses its stored name and phone; names and phones of slots
            // reported on keep the values loaded from the database, because the binary field
            // carries no contact text.
            adminStatusModel.setAdmin_1(false);
            adminStatusModel.setAdminName_1(null);
            adminStatusModel.setAdminPhone_1(null);

        }

        if (Objects.equals("1", strBinary.substring(5, 6))) {
            adminStatusModel.setAdmin_2(true);
        } else {
            adminStatusModel.setAdmin_2(false);
            adminStatusModel.setAdminName_2(null);
            adminStatusModel.setAdminPhone_2(null);

        }

        if (Objects.equals("1", strBinary.substring(4, 5))) {
            adminStatusModel.setAdmin_3(true);
        } else {
            adminStatusModel.setAdmin_3(false);
            adminStatusModel.setAdminName_3(null);
            adminStatusModel.setAdminPhone_3(null);

        }

        if (Objects.equals("1", strBinary.substring(3, 4))) {
            adminStatusModel.setAdmin_4(true);
        } else {
            adminStatusModel.setAdmin_4(false);
            adminStatusModel.setAdminName_4(null);
            adminStatusModel.setAdminPhone_4(null);

        }

        // The changed flag is cleared because the row now matches what the device reported.
        adminStatusModel.setChangedItem(false);
        adminStatusModel.setAdminStatusBinary(strBinary);

        if (isAdd) {
            appDatabase.adminStatusDao().Insert(adminStatusModel);
        } else {
            appDatabase.adminStatusDao().Update(adminStatusModel);
        }

    }

    /**
     * Writes ten alarm-contact rows: numbers 1–5 come from the first string and 6–10 from the
     * second, with numInDb carried across both loops. Each loop runs i from deviceBit down to
     * allowBit and reads the character at index i-1. By default indices 6 down to 2 become
     * contacts 1–5; with alarmContactCount 7 the window moves one place left, to indices 5 down to
     * 1.
     */
    public void AlarmContact(String nonSupportalrmContactBinaryStr, String supportalrmContactBinaryStr, int alarmContactCount) {
        Logger.verbose("InsertToDB", "AlarmContact binaryStr1_5: " + nonSupportalrmContactBinaryStr + " binaryStr6_10: " + supportalrmContactBinaryStr);
        int deviceBit = 7;
        int allowBit = 3;

        // Only the exact count 7 moves the window; any other count keeps the default positions.
        // Both windows cover five positions, so the method always touches ten rows.
        if (alarmContactCount == 7) {
            deviceBit = 6;
            allowBit = 2;
        }

        int numInDb = 1;
        for (int i = deviceBit; i >= allowBit; i--) {

            boolean isAdd = false;

            // The row is looked up by numInDb, not by i, so slot numbers stay 1–10 whichever bit
            // window is in use.
            AlarmContactModel alarmContactModel = appDatabase.alarmContactDao().getLastData(deviceId, numInDb);

            if (alarmContactModel == null) {
                alarmContactModel = new AlarmContactModel();
                isAdd = true;

            }

            alarmContactModel.setDeviceId(deviceId);
            boolean status = Objects.equals("1", nonSupportalrmContactBinaryStr.substring(i - 1, i));
            alarmContactModel.setAlarmContactStatus(status);
            // A contact reported off has its phone number and nickname blanked, while one reported
            // on keeps the phone and nickname loaded from the database.
            if (!status) {
                alarmContactModel.setAlarmContactPhoneNumber("");
                alarmContactModel.setAlarmContactNickName("");
            }
            // The whole source string is saved on each of the five rows it produced, so every row
            // can be decoded again later.
            alarmContactModel.setAlarmContactBinary(nonSupportalrmContactBinaryStr);
            alarmContactModel.setNumber(numInDb);
            numInDb++;


            if (isAdd) {
                appDatabase.alarmContactDao().Insert(alarmContactModel);
            } else {
                appDatabase.alarmContactDao().Update(alarmContactModel);
            }

        }

        // numInDb is not reset, so this loop starts at 6 and fills rows 6–10 from the second
        // string using the same bit window.
        for (int i = deviceBit; i >= allowBit; i--) {

            boolean isAdd = false;

            AlarmContactModel alarmContactModel = appDatabase.alarmContactDao().getLastData(deviceId, numInDb);

            if (alarmContactModel == null) {
                alarmContactModel = new AlarmContactModel();
                isAdd = true;

            }

            alarmContactModel.setDeviceId(deviceId);
            alarmContactModel.setAlarmContactBinary(supportalrmContactBinaryStr);
            boolean status = Objects.equals("1", supportalrmContactBinaryStr.substring(i - 1, i));
            alarmContactModel.setAlarmContactStatus(status);
            if (!status) {
                alarmContactModel.setAlarmContactPhoneNumber("");
                alarmContactModel.setAlarmContactNickName("");
            }
            alarmContactModel.setNumber(numInDb);
            numInDb++;


            if (isAdd) {
                appDatabase.alarmContactDao().Insert(alarmContactModel);
            } else {
                appDatabase.alarmContactDao().Update(alarmContactModel);
            }


        }

    }

    /**
     * Same layout as AlarmContact: ten call-number rows, 1–5 from the first string and 6–10 from
     * the second, with the bit window chosen by callNumberCount. Only the status flag and the
     * source string are written, so unlike AlarmContact no other column is cleared when a slot is
     * off.
     */
    public void CALLNumbers(String nonSupportCALLNumberBinaryStr, String suportCALLNumberBinaryStr, int callNumberCount) {
        Logger.verbose("InsertToDB", "CALLNumbers binaryStr1_5: " + nonSupportCALLNumberBinaryStr + " binaryStr6_10: " + suportCALLNumberBinaryStr);
        int deviceBit = 7;
        int allowBit = 3;

        // With the default window "0110101" gives slots 1–5 from indices 6, 5, 4, 3 and 2, which
        // read 1, 0, 1, 0, 1. With count 7 the same string reads indices 5 down to 1, which give
        // 0, 1, 0, 1, 1.
        if (callNumberCount == 7) {
            deviceBit = 6;
            allowBit = 2;
        }

        int numInDb = 1;
        for (int i = deviceBit; i >= allowBit; i--) {

            boolean isAdd = false;

            CallNumberModel callNumberModel = appDatabase.callNumberDao().getLastData(deviceId, numInDb);

            if (callNumberModel == null) {
                callNumberModel = new CallNumberModel();
                isAdd = true;

            }

            callNumberModel.setCallNumberStatus(Objects.equals("1", nonSupportCALLNumberBinaryStr.substring(i - 1, i)));
            callNumberModel.setDeviceId(deviceId);
            callNumberModel.setCallNumberBinary(nonSupportCALLNumberBinaryStr);
            callNumberModel.setNumber(numInDb);
            numInDb++;


            if (isAdd) {
                appDatabase.callNumberDao().Insert(callNumberModel);
            } else {
                appDatabase.callNumberDao().Update(callNumberModel);
            }

        }

        // Second window over the other string, continuing the numbering at 6.
        for (int i = deviceBit; i >= allowBit; i--) {

            boolean isAdd = false;

            CallNumberModel callNumberModel = appDatabase.callNumberDao().getLastData(deviceId, numInDb);

            if (callNumberModel == null) {
                callNumberModel = new CallNumberModel();
                isAdd = true;

            }

            callNumberModel.setCallNumberStatus(Objects.equals("1", suportCALLNumberBinaryStr.substring(i - 1, i)));
            callNumberModel.setCallNumberBinary(suportCALLNumberBinaryStr);
            callNumberModel.setDeviceId(deviceId);
            callNumberModel.setNumber(numInDb);
            numInDb++;


            if (isAdd) {
                appDatabase.callNumberDao().Insert(callNumberModel);
            } else {
                appDatabase.callNumberDao().Update(callNumberModel);
            }

        }

    }

    /**
     * Mirrors CALLNumbers for SMS numbers: rows 1–5 and 6–10 from the two strings, with only the
     * status flag and source string written, and the same window shift when smsNumberCount is
     * exactly 7.
     */
    public void SMSNumbers(String nonSupportsmsNumberBinaryStr, String suportsmsNumberBinaryStr, int smsNumberCount) {
        Logger.verbose("InsertToDB", "SMSNumbers binaryStr1_5: " + nonSupportsmsNumberBinaryStr + " binaryStr6_10: " + suportsmsNumberBinaryStr);
        int deviceBit = 7;
        int allowBit = 3;

        if (smsNumberCount == 7) {
            deviceBit = 6;
            allowBit = 2;
        }

        int numInDb = 1;
        for (int i = deviceBit; i >= allowBit; i--) {

            boolean isAdd = false;

            SmsNumberModel smsNumberModel = appDatabase.smsNumberDao().getLastData(deviceId, numInDb);

            if (smsNumberModel == null) {
                smsNumberModel = new SmsNumberModel();
                isAdd = true;

            }
            smsNumberModel.setDeviceId(deviceId);
            smsNumberModel.setSmsNumberStatus(Objects.equals("1", nonSupportsmsNumberBinaryStr.substring(i - 1, i)));
            smsNumberModel.setSmsNumberBinary(nonSupportsmsNumberBinaryStr);
            smsNumberModel.setNumber(numInDb);
            numInDb++;


            if (isAdd) {
                appDatabase.smsNumberDao().Insert(smsNumberModel);
            } else {
                appDatabase.smsNumberDao().Update(smsNumberModel);
            }

        }

        // numInDb carries on from the first loop, so these are rows 6–10.
        for (int i = deviceBit; i >= allowBit; i--) {

            boolean isAdd = false;

            SmsNumberModel smsNumberModel = appDatabase.smsNumberDao().getLastData(deviceId, numInDb);

            if (smsNumberModel == null) {
                smsNumberModel = new SmsNumberModel();
                isAdd = true;

            }
            smsNumberModel.setDeviceId(deviceId);
            smsNumberModel.setSmsNumberStatus(Objects.equals("1", suportsmsNumberBinaryStr.substring(i - 1, i)));
            smsNumberModel.setSmsNumberBinary(suportsmsNumberBinaryStr);
            smsNumberModel.setNumber(numInDb);
            numInDb++;


            if (isAdd) {
                appDatabase.smsNumberDao().Insert(smsNumberModel);
            } else {
                appDatabase.smsNumberDao().Update(smsNumberModel);
            }

        }

    }

    /**
     * Saves the single chime row from two strings. The delay value is the first string from index
     * 3 on, read as binary. In the second string index 5 is the open flag, index 4 the close flag
     * and index 6 the bypass flag.
     */
    public void ChimeSetting(String chime1BinaryStr, String chime2BinaryStr) {

        ChimeSettingModel chimeSettingModel = appDatabase.chimeSettingDao().getLastData(deviceId);
        boolean isAdd = false;

        if (chimeSettingModel == null) {
            chimeSettingModel = new ChimeSettingModel();
            isAdd = true;

        }

        chimeSettingModel.setDeviceId(deviceId);
        chimeSettingModel.setNumber(1);
        chimeSettingModel.setDelayTimeValue(Integer.parseInt(chime1BinaryStr.substring(3), 2));
        chimeSettingModel.setOpenMode(Objects.equals("1", chime2BinaryStr.substring(5, 6)));
        chimeSettingModel.setCloseMode(Objects.equals("1", chime2BinaryStr.substring(4, 5)));
        // The chime mode parses the same two characters as the open and close flags as one number,
        // so it equals close × 2 + open. For example "10" at indices 4–5 gives closeMode true,
        // openMode false and chimeMode 2.
        chimeSettingModel.setChimeMode(Integer.parseInt(chime2BinaryStr.substring(4, 6), 2));
        chimeSettingModel.setBinaryChimeSettings(chime1BinaryStr);
        chimeSettingModel.setBinaryChime2Settings(chime2BinaryStr);
        chimeSettingModel.setChangedItem(false);
        chimeSettingModel.setBypassChime(Objects.equals("1", chime2BinaryStr.substring(6, 7)));

        if (isAdd) {
            appDatabase.chimeSettingDao().Insert(chimeSettingModel);
        } else {
            appDatabase.chimeSettingDao().Update(chimeSettingModel);
        }
    }

    /**
     * Saves one chirp row per chirpType, which is the lookup key and is also saved as the number
     * and the alarm type. The mode comes from index 4 on and the volume from indices 2–3. Both may
     * be remapped for SG8_LITE before saving, while the raw string is stored as received.
     */
    public void ChirpSettings(String chirpSettingBinaryString, String chirpState, int chirpType) {

        ChirpSettingModel chirpSettingModel = appDatabase.chirpSettingDao().getLastData(deviceId, chirpType);

        boolean isAdd = false;

        if (chirpSettingModel == null) {
            chirpSettingModel = new ChirpSettingModel();
            isAdd = true;

        }

        // panelSpeaker is set to false on every save, overwriting any loaded value.
        chirpSettingModel.setPanelSpeaker(false);

        int chirpMode = Integer.parseInt(chirpSettingBinaryString.substring(4), 2);
        int volume = Integer.parseInt(chirpSettingBinaryString.substring(2, 4), 2);
        // Reads the hardware row that HardwareVersion writes. It must already exist for this
        // device, because its model field is read directly.
        HardwareModel hardwareModel = appDatabase.hardwareDao().getHardwareData(deviceId);
        if (hardwareModel.HardwareModel == HardwareVersion.SG8_LITE.getIntValue()) {

            // On SG8_LITE, mode codes 0, 1 and 2 are saved as 1, 2 and 3; any other code is saved
            // as read.
            switch (chirpMode) {
                case 0:
                    chirpMode = 1;
                    break;
                case 1:
                    chirpMode = 2;

                    break;
                case 2:
                    chirpMode = 3;

                    break;
            }

            // On SG8_LITE, volume 1 is saved as 2 and volume 0 stays 0; volumes 2 and 3 are saved
            // as read.
            switch (volume) {
                case 0:
                    volume = 0;
                    break;
                case 1:
                    volume = 2;
                    break;
            }
        }

        chirpSettingModel.setChirpMode(chirpMode);

        chirpSettingModel.setVolume(volume);

        chirpSettingModel.setChirpState(chirpState);
        chirpSettingModel.setBinaryChirpSetup(chirpSettingBinaryString);
        chirpSettingModel.setChangedItem(false);
        chirpSettingModel.setDeviceId(deviceId);
        chirpSettingModel.setAlarmType(chirpType);
        chirpSettingModel.setNumber(chirpType);


        if (isAdd) {
            appDatabase.chirpSettingDao().Insert(chirpSettingModel);
        } else {
            appDatabase.chirpSettingDao().Update(chirpSettingModel);
        }

    }

    /**
     * Saves the single delay-alarm row. The delay type is the four characters at indices 3–6 read
     * as binary, 0 to 15; for example "0000101" reads "0101" = 5.
     */
    public void DelayAlarmSetting(String delayAlarmSettingBinaryString) {
        DelayAlarmSettingModel delayAlarmSettingModel = appDatabase.delayAlarmSettingDao().getLastData(deviceId);

        boolean isAdd = false;

        if (delayAlarmSettingModel == null) {
            delayAlarmSettingModel = new DelayAlarmSettingModel();
            isAdd = true;
        }

        delayAlarmSettingModel.setDeviceId(deviceId);
        int delayAlarmType = Integer.parseInt(delayAlarmSettingBinaryString.substring(3, 7), 2);

        HardwareModel hardwareModel = appDatabase.hardwareDao().getHardwareData(deviceId);
        // On SG8_LITE a type of 1 is saved as 3; every other value, and every value on other
        // models, is saved as read. The hardware row must exist first.
        if (hardwareModel.HardwareModel == HardwareVersion.SG8_LITE.getIntValue()) {
            delayAlarmType = delayAlarmType == 1 ? 3 : delayAlarmType;
        }

        delayAlarmSettingModel.setDelayAlarm(delayAlarmType);
        delayAlarmSettingModel.setDelayAlarmStrBinary(delayAlarmSettingBinaryString);
        delayAlarmSettingModel.setChangedItem(false);
        delayAlarmSettingModel.setNumber(1);

        if (isAdd)
            appDatabase.delayAlarmSettingDao().Insert(delayAlarmSettingModel);
        else
            appDatabase.delayAlarmSettingDao().Update(delayAlarmSettingModel);
    }

    /**
     * Turns the characters from index 5 on into a dial-order label, then saves the label, its
     * number and the raw string in the single dial-sequence row.
     */
    public void DialSequenceAndMore(String strBinary) {

        int dialSequenceNumber = Integer.parseInt(strBinary.substring(5), 2);

        HardwareModel hardwareModel = appDatabase.hardwareDao().getHardwareData(deviceId);

        // SG8_LITE values are raised by two before the lookup. Raw 0 therefore becomes 2, "SMS >
        // GSM Call", and raw 1 becomes 3, "GSM Call > SMS". Raw 2 and 3 become 4 and 5, which both
        // give "NOT SET".
        if (hardwareModel.HardwareModel == HardwareVersion.SG8_LITE.getIntValue()) {
            dialSequenceNumber += 2;
        }

        String dialSequence;

        boolean isAdd = false;

        switch (dialSequenceNumber) {
            case 0:
                dialSequence = "SMS > GSM Call > Line Call";
                break;
            case 1:
                dialSequence = "GSM Call > SMS > Line Call";
                break;
            case 2:
                dialSequence = "SMS > GSM Call";
                break;
            case 3:
                dialSequence = "GSM Call > SMS";
                break;
            // default shares the body of case 4, so 4 and any value outside 0–3 give "NOT SET".
            default:
            case 4:
                dialSequence = "NOT SET";
                break;
        }

        DialSequenceModel dialSequenceModel = appDatabase.dialSequenceDao().GetDialSequenceModel(deviceId);


        if (dialSequenceModel == null) {
            dialSequenceModel = new DialSequenceModel();
            isAdd = true;
        }

        dialSequenceModel.setDeviceId(deviceId);
        dialSequenceModel.setDialSequence(dialSequence);
        dialSequenceModel.setDialSequenceBinaryStr(strBinary);
        dialSequenceModel.setChangedItem(false);
        // For SG8_LITE the stored number is the raised one, so it matches the saved label rather
        // than the raw bits.
        dialSequenceModel.setDialSequenceNumber(dialSequenceNumber);

        if (isAdd) {
            appDatabase.dialSequenceDao().Insert(dialSequenceModel);
        } else {
            appDatabase.dialSequenceDao().Update(dialSequenceModel);
        }

    }

    /**
     * Works out the model from an exact match on the model string, saves the hardware row and sets
     * the device's model, then returns a two-element list. Index 0 holds the available model value
     * and index 1 the software version, the order in which SensorSetting reads them.
     */
    public List<Integer> HardwareVersion(String hardwareBinaryStr, String softwareBinaryStr, String modelBinaryStr) {

        List<Integer> deviceInfo = new ArrayList<>();

        // validates the model string as binary
        Integer.parseInt(modelBinaryStr, 2);
        // The parse above throws NumberFormatException for non-binary text, so a malformed model
        // string ends the method before any row is read or written.
        HardwareModel lastHardwareModel = appDatabase.hardwareDao().getLastData(deviceId);

        boolean isAdd = false;

        if (lastHardwareModel == null) {
            lastHardwareModel = new HardwareModel();
            isAdd = true;
        }
        lastHardwareModel.setDeviceId(deviceId);
        lastHardwareModel.setHardwareInfoBinaryStr(modelBinaryStr);
        lastHardwareModel.setNumber(1);

        // availableModel groups variants: both 805 strings give the literal 8, and the S9P string
        // gives SG7_705_S's value. The hardware row still saves the exact variant name and value.
        int availableModel;

        if (modelBinaryStr.equals("1110001")) {
            lastHardwareModel.setVersionName(HardwareVersion.SG8_805_Q.toString());
            lastHardwareModel.setHardwareModel(HardwareVersion.SG8_805_Q.getIntValue());
            availableModel = 8;

        } else if (modelBinaryStr.equals("1110000")) {

            lastHardwareModel.setVersionName(HardwareVersion.SG8_805_S.toString());
            lastHardwareModel.setHardwareModel(HardwareVersion.SG8_805_S.getIntValue());
            availableModel = 8;

        } else if (modelBinaryStr.equals("1110011")) {

            lastHardwareModel.setVersionName(HardwareVersion.SG7_705_S.toString());
            lastHardwareModel.setHardwareModel(HardwareVersion.SG7_705_S.getIntValue());
            availableModel = HardwareVersion.SG7_705_S.getIntValue();

        } else if (modelBinaryStr.equals("1000001")) {
            availableModel = HardwareVersion.SG7_705_S.getIntValue();
            lastHardwareModel.setVersionName(HardwareVersion.SG7_705_S9P.toString());
            lastHardwareModel.setHardwareModel(HardwareVersion.SG7_705_S9P.getIntValue());

        } else if (modelBinaryStr.equals("1110010")) {
            availableModel = HardwareVersion.SG8_LITE.getIntValue();
            lastHardwareModel.setVersionName(HardwareVersion.SG8_LITE.toString());
            lastHardwareModel.setHardwareModel(HardwareVersion.SG8_LITE.getIntValue());

        } else {
            // Any model string that matches none of the five patterns is saved as SG7_XXX.
            lastHardwareModel.setVersionName(HardwareVersion.SG7_XXX.toString());
            lastHardwareModel.setHardwareModel(HardwareVersion.SG7_XXX.getIntValue());
            availableModel = HardwareVersion.SG7_XXX.getIntValue();
        }
        // By default the leading character is dropped and the rest is read as one binary number;
        // for example "0101011" gives "101011" = 43.
        String hardVersion = String.valueOf(Integer.parseInt(hardwareBinaryStr.substring(1), 2));
        int softVersion = Integer.parseInt(softwareBinaryStr.substring(1), 2);
        // Only when availableModel equals SG8_805_Q's value are both versions split. Characters
        // 1–3 and 4 onward are parsed separately and their decimals joined as text. For example
        // "01010011" gives "101" = 5 and "0011" = 3, so the hardware version is "53", and the
        // software version is the same text read back as 53.
        if (availableModel == HardwareVersion.SG8_805_Q.getIntValue()) {
            hardVersion = String.valueOf(Integer.parseInt(hardwareBinaryStr.substring(1, 4), 2)) + String.valueOf(Integer.parseInt(hardwareBinaryStr.substring(4), 2));
            softVersion = Integer.parseInt(String.valueOf(Integer.parseInt(softwareBinaryStr.substring(1, 4), 2)) + String.valueOf(Integer.parseInt(softwareBinaryStr.substring(4), 2)));
        }

        lastHardwareModel.setHardwareVersion(hardVersion);
        lastHardwareModel.setSoftwareVersion(softVersion);


        if (isAdd) {
            appDatabase.hardwareDao().Insert(lastHardwareModel);
        } else {
            appDatabase.hardwareDao().Update(lastHardwareModel);

        }
        // The device table gets the grouped availableModel, not the exact variant that the
        // hardware row holds.
        appDatabase.deviceDao().UpdateDeviceModel(deviceId, availableModel);

        deviceInfo.add(availableModel);
        deviceInfo.add(softVersion);

        return deviceInfo;

    }

    /**
     * Decodes six status strings into the single last-state row and the single alarm-type row,
     * saving both. It returns the state model so the caller can pass it on, for example to
     * MessageHistory.
     */
    public LastSystemStateModel LastSystemState(String lastSystemState,
                                                String changeStateByAdminOrRemote,
                                                String lastAlarmState,
                                                String lastSirenOff,
                                                String lastDialStop
            ,
                                                String alarmType) {

        LastSystemStateModel lastSystemStateModel = appDatabase.lastSystemStateDao().getLastData(deviceId);

        boolean isAdd = false;

        if (lastSystemStateModel == null) {
            lastSystemStateModel = new LastSystemStateModel();
            isAdd = true;
        }
        lastSystemStateModel.setDeviceId(deviceId);
        lastSystemStateModel.setNumber(1);
        // In the first string, index 1 is unable-to-arm, index 2 is forced arm, indices 3–4 are
        // the battery state 0–3, and index 5 on is the system state. For example "0010110" gives
        // forced arm, battery 1 and system state 2.
        lastSystemStateModel.setChangedAndPowerStateBinary(lastSystemState);
        lastSystemStateModel.setUnableToArm(Objects.equals("1", lastSystemState.substring(1, 2)));
        lastSystemStateModel.setForcedArm(Objects.equals("1", lastSystemState.substring(2, 3)));
        lastSystemStateModel.setBatteryState(Integer.parseInt(lastSystemState.substring(3, 5), 2));
        lastSystemStateModel.setSystemStateNumber(Integer.parseInt(lastSystemState.substring(5), 2));
        lastSystemStateModel.setChangeStateByAdminOrRemoteBinary(changeStateByAdminOrRemote);
        lastSystemStateModel.setForceStateArmAway(Objects.equals("1", changeStateByAdminOrRemote.substring(1, 2)));
        // The value from index 2 on is split by range: 1–4 is saved as an admin number and 16 or
        // more as a remote number, and the other field is zeroed. Values 0 and 5–15 match neither
        // branch, so both fields keep their loaded values, while the combined field below always
        // gets the raw value. For example "0010010" gives 18, a remote.
        if (Integer.parseInt(changeStateByAdminOrRemote.substring(2), 2) == 1 ||
                Integer.parseInt(changeStateByAdminOrRemote.substring(2), 2) == 2 ||
                Integer.parseInt(changeStateByAdminOrRemote.substring(2), 2) == 3 ||
                Integer.parseInt(changeStateByAdminOrRemote.substring(2), 2) == 4) {
            lastSystemStateModel.setChangeAdminNumber(Integer.parseInt(changeStateByAdminOrRemote.substring(2), 2));
            lastSystemStateModel.setChangeRemoteNumber(0);
        } else if (Integer.parseInt(changeStateByAdminOrRemote.substring(2), 2) >= 16) {
            lastSystemStateModel.setChangeAdminNumber(0);
            lastSystemStateModel.setChangeRemoteNumber(Integer.parseInt(changeStateByAdminOrRemote.substring(2), 2));
        }
        lastSystemStateModel.setChangeAdminOrRemoteNumber(Integer.parseInt(changeStateByAdminOrRemote.substring(2), 2));
        lastSystemStateModel.setLastAlarmStateBinary(lastAlarmState);
        lastSystemStateModel.setAlarmNow(Objects.equals("1", lastAlarmState.substring(1, 2)));
        // The trigger source splits the same way: 0–5 is saved as a zone number and 16 or more as
        // a WLS number; 6–15 leaves both as loaded.
        if (Integer.parseInt(lastAlarmState.substring(2), 2) <= 5) {

            lastSystemStateModel.setTriggerByZoneNumber(Integer.parseInt(lastAlarmState.substring(2), 2));
            lastSystemStateModel.setWLSNumber(0);
        } else if (Integer.parseInt(lastAlarmState.substring(2), 2) >= 16) {

            lastSystemStateModel.setTriggerByZoneNumber(0);
            lastSystemStateModel.setWLSNumber(Integer.parseInt(lastAlarmState.substring(2), 2));
        }
        lastSystemStateModel.setZoneOrWLSNumber(Integer.parseInt(lastAlarmState.substring(2), 2));
        lastSystemStateModel.setSirenStateBinary(lastSirenOff);
        lastSystemStateModel.setSirenStatus(Objects.equals("1", lastSirenOff.substring(1, 2)));
        // Siren cancellation uses the same split, with 0–4 saved as an admin number and 16 or more
        // as a remote number.
        if (Integer.parseInt(lastSirenOff.substring(2), 2) <= 4) {
            lastSystemStateModel.setCanceledSirenByAdminNumber(Integer.parseInt(lastSirenOff.substring(2), 2));
            lastSystemStateModel.setCanceledSirenByRemoteNumber(0);

        } else if (Integer.parseInt(lastSirenOff.substring(2), 2) >= 16) {
            lastSystemStateModel.setCanceledSirenByAdminNumber(0);
            lastSystemStateModel.setCanceledSirenByRemoteNumber(Integer.parseInt(lastSirenOff.substring(2), 2));
        }
        lastSystemStateModel.setCanceledSirenByAdminOrRemoteNumber(Integer.parseInt(lastSirenOff.substring(2), 2));
        // The dial-stop string is saved through setLastPowerAndSystemStateBinary and decoded like
        // the siren string: index 1 is the stopped flag, then 0–4 is an admin and 16 or more a
        // remote.
        lastSystemStateModel.setLastPowerAndSystemStateBinary(lastDialStop);
        lastSystemStateModel.setDialingStopped(Objects.equals("1", lastDialStop.substring(1, 2)));

        if (Integer.parseInt(lastDialStop.substring(2), 2) <= 4) {

            lastSystemStateModel.setCanceledDialingByAdminNumber(Integer.parseInt(lastDialStop.substring(2), 2));
            lastSystemStateModel.setCanceledDialingByRemoteNumber(0);
        } else if (Integer.parseInt(lastDialStop.substring(2), 2) >= 16) {
            lastSystemStateModel.setCanceledDialingByAdminNumber(0);
            lastSystemStateModel.setCanceledDialingByRemoteNumber(Integer.parseInt(lastDialStop.substring(2), 2));
        }
        lastSystemStateModel.setCanceledDialingByAdminOrRemoteNumber(Integer.parseInt(lastDialStop.substring(2), 2));

        if (isAdd)
            appDatabase.lastSystemStateDao().Insert(lastSystemStateModel);
        else
            appDatabase.lastSystemStateDao().Update(lastSystemStateModel);

        // A second upsert follows for the alarm-type row. isAdd is reset so that its choice
        // between insert and update does not depend on the state row's.
        AlarmTypeModel alarmTypeModel = appDatabase.alarmTypeDao().getLastData(deviceId);

        isAdd = false;

        if (alarmTypeModel == null) {
            alarmTypeModel = new AlarmTypeModel();
            isAdd = true;
        }

        alarmTypeModel.setDeviceId(deviceId);
        // The alarm type is the string from index 4 on, read as binary; for example "0000011"
        // gives 3.
        alarmTypeModel.setAlarmType(Integer.parseInt(alarmType.substring(4), 2));
        alarmTypeModel.setAlarmTypeBinaryString(alarmType);
        alarmTypeModel.setChangedItem(false);

        if (isAdd) {
            appDatabase.alarmTypeDao().Insert(alarmTypeModel);
        } else {
            appDatabase.alarmTypeDao().Update(alarmTypeModel);
        }

        return lastSystemStateModel;

    }

    /**
     * Saves the single message-settings row. Indices 6, 5, 4 and 3 of the first string enable the
     * alarm, fire, tamper and panic messages, and indices 2–6 of the second string give the alarm
     * time.
     */
    public void MessageSettings(String alarmMessageBinaryStr, String alarmTimeBinaryStr) {

        MessagesSettingModel messagesSettingModel = appDatabase.messagesSettingDao().getLastData(deviceId);

        boolean isAdd = false;

        if (messagesSettingModel == null) {
            messagesSettingModel = new MessagesSettingModel();
            isAdd = true;
        }

        messagesSettingModel.setAlarmMessage(Objects.equals("1", alarmMessageBinaryStr.substring(6)));
        messagesSettingModel.setFireMessage(Objects.equals("1", alarmMessageBinaryStr.substring(5, 6)));
        messagesSettingModel.setTamperMessage(Objects.equals("1", alarmMessageBinaryStr.substring(4, 5)));
        messagesSettingModel.setPanicMessage(Objects.equals("1", alarmMessageBinaryStr.substring(3, 4)));
        messagesSettingModel.setBinaryAlarmTime(alarmTimeBinaryStr);

        int alarmTime = Integer.parseInt(alarmTimeBinaryStr.substring(2, 7), 2);
        HardwareModel hardwareModel = appDatabase.hardwareDao().getHardwareData(deviceId);
        // On SG8_LITE, alarm times 1, 2 and 3 are saved doubled as 2, 4 and 6, and other values
        // are saved as read. For example "0000010" reads "00010" = 2 and is saved as 4. The
        // hardware row must exist first.
        if (hardwareModel.HardwareModel == HardwareVersion.SG8_LITE.getIntValue()) {
            switch (alarmTime) {
                case 1:
                    alarmTime = 2;
                    break;
                case 2:
                    alarmTime = 4;
                    break;
                case 3:
                    alarmTime = 6;
                    break;
            }
        }
        messagesSettingModel.setAlarmTime(alarmTime);
        messagesSettingModel.setDeviceId(deviceId);
        messagesSettingModel.setChangedItem(false);
        messagesSettingModel.setNumber(1);

        if (isAdd)
            appDatabase.messagesSettingDao().Insert(messagesSettingModel);
        else
            appDatabase.messagesSettingDao().Update(messagesSettingModel);

    }

    /**
     * Saves one relay row per relayIconNum, which keys the lookup and is saved as the number,
     * while the iconNum column is always set to 1. In the relay string, index 3 is the
     * not-supported flag, index 4 the on status and indices 5–6 a two-bit mode.
     */
    public void RelaySetting(String relaySettingStrBinary, String relayPulseStrBinary, String secondTimerStrBinary, String minuteTimerStrBinary, String hourTimerStrBinary, String remainMinuteTimerStrBinary, String remainHourTimerStrBinary, int relayIconNum) {

        RelaySettingModel relaySettingModel = appDatabase.relaySettingDao().getLastData(deviceId, relayIconNum);

        boolean isAdd = false;

        if (relaySettingModel == null) {
            relaySettingModel = new RelaySettingModel();
            isAdd = true;
        }

        boolean notSupportRelay = Objects.equals("1", relaySettingStrBinary.substring(3, 4));
        boolean relayStatus = Objects.equals("1", relaySettingStrBinary.substring(4, 5));
        int relayModeValue = Integer.parseInt(relaySettingStrBinary.substring(5, 7), 2);

        relaySettingModel.setBinaryRelay(relaySettingStrBinary);
        relaySettingModel.setBinaryPulse(relayPulseStrBinary);
        relaySettingModel.setBinaryHour(hourTimerStrBinary);
        relaySettingModel.setBinaryMinute(minuteTimerStrBinary);
        relaySettingModel.setBinarySecond(secondTimerStrBinary);
        relaySettingModel.setNumber(relayIconNum);

        // Only the fields of the decoded mode are written, so pulse or timer values from an
        // earlier mode stay in the loaded row. The raw relay, pulse, second, minute and hour
        // strings are stored whatever the mode.
        switch (relayModeValue) {
            case 0:
                relaySettingModel.setRelayMode(RelayEnum.DISABLE.getIntValue());
                break;
            case 1:
                relaySettingModel.setRelayMode(RelayEnum.ON_OFF.getIntValue());
                break;
            case 2:
                relaySettingModel.setRelayMode(RelayEnum.PULSE.getIntValue());
                // Pulse time is indices 3–6 of the pulse string, 0 to 15.
                int pulseTimerValue = Integer.parseInt(relayPulseStrBinary.substring(3, 7), 2);
                relaySettingModel.setPulseTimeValue(pulseTimerValue);
                break;
            case 3:
                relaySettingModel.setRelayMode(RelayEnum.TIMER.getIntValue());
                // Each timer part drops its leading character; for example a minute string
                // "0011110" reads "011110" = 30.
                int secondTimer = Integer.parseInt(secondTimerStrBinary.substring(1), 2);
                int minuteTimer = Integer.parseInt(minuteTimerStrBinary.substring(1), 2);
                int hourTimer = Integer.parseInt(hourTimerStrBinary.substring(1), 2);

                relaySettingModel.setSecondTimer(secondTimer);
                relaySettingModel.setMinuteTimer(minuteTimer);
                relaySettingModel.setHourTimer(hourTimer);

                // Remaining time is read only when the remaining-minute string is not empty, and
                // in that case the remaining-hour string is parsed as well. Otherwise both
                // remaining fields keep their loaded values; the remaining strings themselves are
                // never stored.
                if (!remainMinuteTimerStrBinary.equals("")) {
                    int remainMinuteTimer = Integer.parseInt(remainMinuteTimerStrBinary.substring(1), 2);
                    int remainHourTimer = Integer.parseInt(remainHourTimerStrBinary.substring(1), 2);

                    relaySettingModel.setRemainMinuteTimer(remainMinuteTimer);
                    relaySettingModel.setRemainHourTimer(remainHourTimer);
                }
                break;
            default:
                relaySettingModel.setRelayMode(0);
                break;

        }

        relaySettingModel.setNotSupportRelay(notSupportRelay);
        relaySettingModel.setRelayStatus(relayStatus);
        relaySettingModel.setIconNum(1);
        relaySettingModel.setDeviceId(deviceId);
        relaySettingModel.setChangedItem(false);

        if (isAdd)
            appDatabase.relaySettingDao().Insert(relaySettingModel);
        else
            appDatabase.relaySettingDao().Update(relaySettingModel);

    }

    /**
     * Writes one remote row per string, numbered from 1. Index 1 marks the remote as added, index
     * 3 is arm stay, index 4 arm away, index 5 disarm and index 6 the relay option.
     */
    public void RemoteSettings(ArrayList<String> strBinary) {


        for (int i = 0; i < strBinary.size(); i++) {
            RemoteSettingModel remoteSettingModel = appDatabase.remoteSettingDao().getLastData(deviceId, i + 1);

            boolean isAdd = false;

            if (remoteSettingModel == null) {
                remoteSettingModel = new RemoteSettingModel();
                isAdd = true;
            }
            remoteSettingModel.setNumber(i + 1);
            remoteSettingModel.setAddedRemote(Objects.equals("1", strBinary.get(i).substring(1, 2)));
            // The active flag is inverted: "1" at index 2 saves activeRemote as false. For example
            // "0110000" is an added but inactive remote.
            remoteSettingModel.setActiveRemote(!Objects.equals("1", strBinary.get(i).substring(2, 3)));
            remoteSettingModel.setOptionRelay(Objects.equals("1", strBinary.get(i).substring(6, 7)));
            remoteSettingModel.setArmStay(Objects.equals("1", strBinary.get(i).substring(3, 4)));
            remoteSettingModel.setArmAway(Objects.equals("1", strBinary.get(i).substring(4, 5)));
            remoteSettingModel.setDisarm(Objects.equals("1", strBinary.get(i).substring(5, 6)));
            remoteSettingModel.setBinaryStringRemote(strBinary.get(i));
            remoteSettingModel.setDeviceId(deviceId);
            remoteSettingModel.setChangedItem(false);

            if (isAdd) {
                appDatabase.remoteSettingDao().Insert(remoteSettingModel);
            } else {
                appDatabase.remoteSettingDao().Update(remoteSettingModel);
            }
        }

    }

    /**
     * Each field drops its leading character and reads the rest as binary, and the year has 1394
     * added; for example a year string "0001010" gives 10 + 1394 = 1404.
     */
    public void SystemDate(String yearStrBinary, String monthStrBinary, String dayStrBinary, String hourStrBinary, String minuteStrBinary) {

        int year = Integer.parseInt(yearStrBinary.substring(1), 2) + 1394;
        int month = Integer.parseInt(monthStrBinary.substring(1), 2);
        int day = Integer.parseInt(dayStrBinary.substring(1), 2);
        int hour = Integer.parseInt(hourStrBinary.substring(1), 2);
        int minute = Integer.parseInt(minuteStrBinary.substring(1), 2);

        SystemDateModel lastSystemDateModel = appDatabase.systemDateDao().getLastData(deviceId);
        boolean isAdd = false;

        if (lastSystemDateModel == null) {
            lastSystemDateModel = new SystemDateModel();
            isAdd = true;

        }
        lastSystemDateModel.setDeviceId(deviceId);
        lastSystemDateModel.setNumber(1);
        lastSystemDateModel.setSystemYear(year);
        lastSystemDateModel.setSystemMonth(month);
        lastSystemDateModel.setSystemDay(day);
        lastSystemDateModel.setSystemHour(hour);
        lastSystemDateModel.setSystemMinute(minute);

        if (isAdd)
            appDatabase.systemDateDao().Insert(lastSystemDateModel);
        else
            appDatabase.systemDateDao().Update(lastSystemDateModel);


        // The text has no zero padding, so month 2 and minute 5 appear as "2" and "5". It is
        // stored per device in shared preferences after the database row is saved.
        String lastUpdate = year + "/" + month + "/" + day + " " + hour + ":" + minute;
        SharedPreferenceMethod.setLastUpdateTime(context, lastUpdate, deviceId);
        Logger.verbose(lastUpdate);

    }

    /**
     * Writes one sensor row per string, numbered from 1: index 1 present, index 2 bypassed, index
     * 3 low battery, and index 4 on the zone it belongs to. deviceInfo is the list HardwareVersion
     * returns, with the model at index 0 and the software version at index 1.
     */
    public void SensorSetting(ArrayList<String> strBinary, List<Integer> deviceInfo) {

        for (int i = 0; i < strBinary.size(); i++) {
            SensorSettingModel sensorSettingModel = appDatabase.sensorSettingDao().getLastData(deviceId, i + 1);


            boolean isAdd = false;

            if (sensorSettingModel == null) {
                sensorSettingModel = new SensorSettingModel();
                isAdd = true;
            }

            sensorSettingModel.setDeviceId(deviceId);
            sensorSettingModel.setNumber(i + 1);
            sensorSettingModel.setExistSensor(Objects.equals("1", strBinary.get(i).substring(1, 2)));
            sensorSettingModel.setByPassSensor(Objects.equals("1", strBinary.get(i).substring(2, 3)));
            sensorSettingModel.setLowBattery(Objects.equals("1", strBinary.get(i).substring(3, 4)));
            int belongToZone = Integer.parseInt(strBinary.get(i).substring(4), 2);
            // For SG7_705_S with software version below 43 the zone is raised by one. For example
            // zone bits "010" = 2 are saved as 3 at version 40 but stay 2 at version 43.
            if (deviceInfo.get(0) == HardwareVersion.SG7_705_S.getIntValue() && deviceInfo.get(1) < 43)
                belongToZone += 1;
            sensorSettingModel.setBelongToZone(belongToZone);
            sensorSettingModel.setBinarySensorSetting(strBinary.get(i));
            sensorSettingModel.setChangedItem(false);

            if (isAdd) {
                appDatabase.sensorSettingDao().Insert(sensorSettingModel);
            } else {
                appDatabase.sensorSettingDao().Update(sensorSettingModel);
            }
        }

    }

    public void ZoneSettings(ArrayList<String> strBinary) {

        for (int i = 0; i < strBinary.size(); i++) {
            ZoneSettingModel zoneSettingModel = appDatabase.zoneSettingDao().getLastData(deviceId, i + 1);

            boolean isAdd = false;

            if (zoneSettingModel == null) {
                zoneSettingModel = new ZoneSettingModel();
                isAdd = true;
            }

            zoneSettingModel.setDeviceId(deviceId);
            zoneSettingModel.setNumber(i + 1);
            zoneSettingModel.setStateNow(Objects.equals("1", strBinary.get(i).substring(1, 2)));
            zoneSettingModel.setBypassZone(Objects.equals("1", strBinary.get(i).substring(2, 3)));
            zoneSettingModel.setChimeZone(Objects.equals("1", strBinary.get(i).substring(3, 4)));
            zoneSettingModel.setZoneType(Integer.parseInt(strBinary.get(i).substring(4), 2));
            // Zone type 0 also clears the nickname; any other type keeps the nickname loaded from
            // the database.
            if (Integer.parseInt(strBinary.get(i).substring(4), 2) == 0) { //empty zone
                zoneSettingModel.setNickNameZone(null);
            }
            zoneSettingModel.setZoneSettingBinary(strBinary.get(i));
            zoneSettingModel.setChangedItem(false);

            if (isAdd) {
                appDatabase.zoneSettingDao().Insert(zoneSettingModel);
            } else {
                appDatabase.zoneSettingDao().Update(zoneSettingModel);
            }
        }

    }

}
