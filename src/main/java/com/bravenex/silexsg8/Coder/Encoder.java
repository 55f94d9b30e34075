/*
 * Builds command SMS messages for a device: each public method fills a list of one-character
 * strings at fixed positions and passes it to sendMessage. sendMessage puts a marker and six
 * password characters in slots 0–6, joins the list and scrambles the first 23 characters with
 * EncryptPassword. It then prefixes a status character and 'A' and remaps characters through
 * EncodeHeader and EncodeBody. The phone number and SIM slot come from the app database by device
 * id. Only after a successful send is the encoded text stored in message history with a readable
 * hint.
 */
package com.bravenex.silexsg8.Coder;

import android.content.Context;

import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Database.AppDatabase;
import com.bravenex.silexsg8.Enum.Event;
import com.bravenex.silexsg8.Helper.Logger;
import com.bravenex.silexsg8.Helper.Tools;
import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.SmsHandler.SmsSender;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Encoder {


    /**
     * Main send path for every public method. The password must have at least six characters, and
     * the joined message at least 23. Otherwise substring throws, which is caught here and
     * returned as false. The list is modified in place.
     */
    private static boolean sendMessage(Context context, ArrayList<String> messageArray, char status_char, int device_id, String password, String addTextToMessage, String dialogTextHint) {

        try {
            AppDatabase db = AppDatabase.getDatabase(context);
            // Only the element at index 112 is dropped, so a list of 114 or more elements still
            // keeps its extra tail.
            if (messageArray.size() > 112) messageArray.remove(112);
            // Slots 0–6 are overwritten here, so callers fill them with placeholders and put their
            // command data from slot 7 onward.
            messageArray.set(0, "A"); //Coding Header Change
            messageArray.set(1, password.substring(0, 1)); //Password Change
            messageArray.set(2, password.substring(1, 2)); //Password Change
            messageArray.set(3, password.substring(2, 3)); //Password Change
            messageArray.set(4, password.substring(3, 4)); //Password Change
            messageArray.set(5, password.substring(4, 5)); //Password Change
            messageArray.set(6, password.substring(5, 6)); //Password Change
            //Message Encrypt
            StringBuilder m = new StringBuilder();
            for (String ms : messageArray)
                m.append(ms);
            // Only the first 23 characters (header and password) go through EncryptPassword; the
            // rest of the body is appended unchanged. For example, joining 23 one-character slots
            // gives exactly the 23-character input EncryptPassword needs.
            m = new StringBuilder(EncryptPassword(m.toString().substring(0, 23), 0) + m.toString().substring(23));
            DeviceModel deviceModel = db.deviceDao().getDeviceInfo(device_id);
            // With no device row there is no number to send to, so the method logs and falls
            // through to return false.
            if (deviceModel != null) {
                String p = deviceModel.getPhoneNumber();
                int sim = deviceModel.getSimNumber();
                Logger.verbose(m.toString());
                // The status character is at index 0 and 'A' at index 1. EncodeHeader therefore
                // works on indices 1–22 of this prefixed string, which is offset by two from the
                // encrypted block. EncodeBody starts at index 23.
                String e_m = MessageEncoder(status_char + "A" + m.toString(), 'A');
                // Extra text is appended after encoding, so it reaches the SMS exactly as given
                // and is not remapped.
                if (addTextToMessage != null)
                    e_m += addTextToMessage;
                // History is written only when SmsSender reports success, so a failed send leaves
                // no record.
                if (!SmsSender.sendSMS(context, e_m, p, sim))
                    return false;
                // The encoded text is stored together with dialogTextHint, the human-readable
                // description shown for this message.
                InsertToDB insertToDB = new InsertToDB(context, device_id);
                insertToDB.MessageHistory(e_m, dialogTextHint, true, false, null, null);
                return true;
            } else {
                Logger.verbose("Device info is null for deviceId: " + device_id);
            }

        } catch (Exception e) {
            Logger.verbose("Error in sendMessage: " + e.getMessage());
            e.printStackTrace();

        }
        return false;
    }

    /**
     * Same steps as the overload above but without the try block. A null device row or a short
     * password throws to the caller. The encoded text itself is stored as the history hint.
     */
    private static boolean sendMessage(Context context, ArrayList<String> messageArray, char status_char, int device_id, String password, String addTextToMessage) {
        AppDatabase db = AppDatabase.getDatabase(context);
        if (messageArray.size() > 112) messageArray.remove(112);
        messageArray.set(0, "A"); //Coding Header Change
        messageArray.set(1, password.substring(0, 1)); //Password Change
        messageArray.set(2, password.substring(1, 2)); //Password Change
        messageArray.set(3, password.substring(2, 3)); //Password Change
        messageArray.set(4, password.substring(3, 4)); //Password Change
        messageArray.set(5, password.substring(4, 5)); //Password Change
        messageArray.set(6, password.substring(5, 6)); //Password Change
        //Message Encrypt
        StringBuilder m = new StringBuilder();
        for (String ms : messageArray)
            m.append(ms);
        m = new StringBuilder(EncryptPassword(m.toString().substring(0, 23), 0) + m.toString().substring(23));
        DeviceModel deviceModel = db.deviceDao().getDeviceInfo(device_id);
        String p = deviceModel.getPhoneNumber();
        int sim = deviceModel.getSimNumber();
        Logger.verbose(m.toString());
        String e_m = MessageEncoder(status_char + "A" + m.toString(), 'A');
        if (addTextToMessage != null)
            e_m += addTextToMessage;
        if (!SmsSender.sendSMS(context, e_m, p, sim))
            return false;
        InsertToDB insertToDB = new InsertToDB(context, device_id);
        insertToDB.MessageHistory(e_m, e_m, true, false, null, null);
        return true;
    }

    /**
     * Header remapping runs first, and then body remapping with the shift row picked by the coding
     * letter. For example, 'A' selects row 0.
     */
    private static String MessageEncoder(String sms, char map) {
        return Encoder.EncodeBody(Encoder.EncodeHeader(sms), Encoder.convertCodingTypeToInt(map));
    }

    /**
     * Unknown letters fall back to row 0, the same as 'A'.
     */
    static int convertCodingTypeToInt(char Map) {
        int coding;
        switch (Map) {
            case 'A':
                coding = 0;
                break;
            case 'B':
                coding = 1;
                break;
            case 'C':
                coding = 2;
                break;
            case 'D':
                coding = 3;
                break;
            default:
                coding = 0;
                break;
        }
        Logger.verbose("coding = " + coding);
        return coding;
    }

    /**
     * Remaps characters 1–22 so that none of them is 64 or higher in the cases listed. '@' (64)
     * becomes '*'. 91–96 drop by 33, so '[' (91) becomes ':' (58). 123–127 drop by 80, so '{'
     * (123) becomes '+' (43). Letters 65–90 and 97–122 pass unchanged. Index 0 is never touched.
     */
    private static String EncodeHeader(String sms) {
        for (int i = 1; i < 23; i++) {
            int c = sms.charAt(i);
            if (c >= 64) { //@ Or Upper
                StringBuilder s = new StringBuilder(sms);

                switch (c) {
                    case 64: //@
                        s.setCharAt(i, '*');
                        break;
                    case 91://[
                    case 92://\
                    case 93://]
                    case 94://^
                    case 95:
                    case 96:
                        c -= 33;
                        s.setCharAt(i, (char) c);
                        break;
                    case 123://{
                    case 124://|
                    case 125://}
                    case 126://~
                    case 127:
                        c -= 80;
                        s.setCharAt(i, (char) c);
                        break;
                }
                sms = s.toString();
            }
        }
        return sms;
    }

    /**
     * Remaps every character from index 23 to the end. It uses the same punctuation rules as
     * EncodeHeader and also shifts letters by amounts from row map of code_shift_map_encoder.
     */
    private static String EncodeBody(String sms, int map) {
        for (int i = 23; i < sms.length(); i++) {
            int c = sms.charAt(i);
            if (c >= 64) { //@ Or Upper
                StringBuilder s = new StringBuilder(sms);
                switch (c) {
                    case 64://@
                        s.setCharAt(i, '*');
                        break;
                    case 91://[
                    case 92://\
                    case 93://]
                    case 94://^
                    case 95:
                    case 96:
                        c -= 33;
                        s.setCharAt(i, (char) c);
                        break;
                    case 123://{
                    case 124://|
                    case 125://}
                    case 126://~
                    case 127:
                        c -= 80;
                        s.setCharAt(i, (char) c);
                        break;
                    default:
                        // Lowercase letters are grouped by range: a–e use column 4, f–l column 5,
                        // m–s column 6, and t–z column 7. 123 and above were already handled by
                        // the cases above.
                        if (c >= 97) { //a Or Higher
                            if (c < 102) { //f Lower
                                c += StaticConstCoder.code_shift_map_encoder[map][4];
                            } else {
                                if (c < 109) { //m Lower
                                    c += StaticConstCoder.code_shift_map_encoder[map][5];
                                } else {
                                    if (c < 116) {//t Lower
                                        c += StaticConstCoder.code_shift_map_encoder[map][6];
                                    } else {
                                        c += StaticConstCoder.code_shift_map_encoder[map][7];
                                    }
                                }
                            }
                            s.setCharAt(i, (char) c);
                        } else {
                            // Uppercase letters use columns 0–3: A–G, H–N, O–S, and T–Z.
                            // Characters below 65 are left as they are.
                            if (c >= 65) { //A Or Higher
                                if (c < 72) { //H Lower
                                    c += StaticConstCoder.code_shift_map_encoder[map][0];
                                } else {
                                    if (c < 79) { //O Lower
                                        c += StaticConstCoder.code_shift_map_encoder[map][1];
                                    } else {
                                        if (c < 84) { //T Lower
                                            c += StaticConstCoder.code_shift_map_encoder[map][2];
                                        } else {
                                            c += StaticConstCoder.code_shift_map_encoder[map][3];
                                        }
                                    }
                                }
                                s.setCharAt(i, (char) c);
                            }
                        }
                        break;
                }
                sms = s.toString();
            }
        }
        return sms;
    }

    /**
     * The input must be at least 16 characters long. Characters 1–6, the password, each get an
     * offset from encrypt_pass_sum added. Then the first 16 characters are rearranged by the
     * encrypt_header_scramble table.
     */
    private static String EncryptPassword(String sms, int map) { //Encrypt Head
        int scrambled[] = new int[16];
        for (int i = 0; i < 6; i++) { //sum of letters
            StringBuilder s = new StringBuilder(sms);
            s.setCharAt(i + 1, (char) (((char) StaticConstCoder.encrypt_pass_sum[map][i]) + sms.charAt(i + 1)));
            sms = s.toString();
        }
        for (int i = 0; i < 16; i++) //scramble letters
            scrambled[StaticConstCoder.encrypt_header_scramble[map][i]] = sms.charAt(i);
        // The scrambled 16 characters are written back over positions 0–15, and characters 16
        // onward are kept.
        for (int i = 0; i < 16; i++) {
            StringBuilder s = new StringBuilder(sms);
            s.setCharAt(i, (char) scrambled[i]);
            sms = s.toString();
        }
        return sms;
    }

    /**
     * Returns false if anything throws, including a missing last-state row for arming and
     * disarming. An event not listed sends the untouched filler template with an empty hint.
     */
    public static boolean sendMessageHomeFragment(Context context, int device_id, String password, Event event) {
        // The filler string is split into one-character elements that make up the message slots.
        ArrayList<String> messageArray_long = new ArrayList<>(Arrays.asList("))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))".split("")));
        AppDatabase db = AppDatabase.getDatabase(context);
        String Hint = "";
        try {
            switch (event) {
                case UPDATE:
                    Hint += context.getString(R.string.message_update);
                    break;
                case ARM_AWAY:
                    Hint += context.getString(R.string.message_arm_away);
                    String Arm_Away;
                    // The stored state bits are kept up to index 4; everything from index 5 is
                    // replaced by the mode bits, and a leading 0 is added. For example, a
                    // seven-digit state "1010011" becomes "1010001", then "01010001" = 81, stored
                    // in slot 7 as 'Q'.
                    Arm_Away = db.lastSystemStateDao().getLastData(device_id).getChangedAndPowerStateBinary();
                    StringBuilder Status_Away = new StringBuilder(Arm_Away);
                    Status_Away.replace(5, Arm_Away.length(), "01");
                    Status_Away.insert(0, "0"); //bit7
                    messageArray_long.set(7, Character.toString((char) Integer.parseInt(Status_Away.toString(), 2)));
                    break;
                case ARM_AWAY_FORCE:
                    Hint += context.getString(R.string.message_arm_away_force);
                    String Arm_Away_Force;
                    Arm_Away_Force = db.lastSystemStateDao().getLastData(device_id).getChangedAndPowerStateBinary();
                    StringBuilder Status_Away_Force = new StringBuilder(Arm_Away_Force);
                    Status_Away_Force.replace(5, Arm_Away_Force.length(), "01");
                    // The force variants also set the bit at index 1 of the state string to 1.
                    Status_Away_Force.replace(1, 2, "1");
                    Status_Away_Force.insert(0, "0"); //bit7
                    messageArray_long.set(7, Character.toString((char) Integer.parseInt(Status_Away_Force.toString(), 2)));
                    break;
                case ARM_STAY:
                    Hint += context.getString(R.string.message_arm_stay);
                    String Arm_Stay;
                    Arm_Stay = db.lastSystemStateDao().getLastData(device_id).getChangedAndPowerStateBinary();
                    StringBuilder Status_stay = new StringBuilder(Arm_Stay);
                    Status_stay.replace(5, Arm_Stay.length(), "10");
                    Status_stay.insert(0, "0"); //bit7
                    messageArray_long.set(7, Character.toString((char) Integer.parseInt(Status_stay.toString(), 2)));
                    break;
                case ARM_STAY_FORCE:
                    Hint += context.getString(R.string.message_arm_stay_force);
                    String Arm_Stay_Force;
                    Arm_Stay_Force = db.lastSystemStateDao().getLastData(device_id).getChangedAndPowerStateBinary();
                    StringBuilder Status_stay_Force = new StringBuilder(Arm_Stay_Force);
                    Status_stay_Force.replace(5, Arm_Stay_Force.length(), "10");
                    Status_stay_Force.replace(1, 2, "1");
                    Status_stay_Force.insert(0, "0"); //bit7
                    messageArray_long.set(7, Character.toString((char) Integer.parseInt(Status_stay_Force.toString(), 2)));
                    break;
                case DISARM:
                    Hint += context.getString(R.string.message_disarm);
                    String Disarm;
                    Disarm = db.lastSystemStateDao().getLastData(device_id).getChangedAndPowerStateBinary();
                    StringBuilder Status_Disarm = new StringBuilder(Disarm);
                    Status_Disarm.replace(5, Disarm.length(), "00");
                    Status_Disarm.insert(0, "0"); //bit7
                    messageArray_long.set(7, Character.toString((char) Integer.parseInt(Status_Disarm.toString(), 2)));
                    break;
                case CANCEL_ALARM:
                    Hint += context.getString(R.string.message_cancel_alarm);
                    String CancelAlarm;
                    // Cancel and false-alarm commands go in slot 10 as a fixed byte. "01000001" =
                    // 65 = 'A'. The other codes give 'B' (66), 'C' (67) and 'H' (72).
                    CancelAlarm = "01000001";
                    messageArray_long.set(10, Character.toString((char) Integer.parseInt(CancelAlarm, 2)));
                    break;
                case CANCEL_DIALING:
                    Hint += context.getString(R.string.message_cancel_dialing);
                    String CancelDialing;
                    CancelDialing = "01000010";
                    messageArray_long.set(10, Character.toString((char) Integer.parseInt(CancelDialing, 2)));
                    break;
                case CANCEL_ALARM_DIALING:
                    Hint += context.getString(R.string.message_cancel_alarm_dialing);
                    String CancelAlarmDialing;
                    CancelAlarmDialing = "01000011";
                    messageArray_long.set(10, Character.toString((char) Integer.parseInt(CancelAlarmDialing, 2)));
                    break;
                case FALSE_ALARM:
                    Hint += context.getString(R.string.message_false_alarm);
                    String FalseAlarm;
                    FalseAlarm = "01001000";
                    messageArray_long.set(10, Character.toString((char) Integer.parseInt(FalseAlarm, 2)));
                    break;
                default:


            }
            return sendMessage(context, messageArray_long, '%', device_id, password, null, Hint);
        } catch (Exception e) {
            Logger.verbose("Error in sendMessageHomeFragment: " + e.getMessage());
            e.printStackTrace();

        }
        return false;
    }

    /**
     * relayNumber selects which bit is set counting from the right. Values outside 1–8 put the
     * index past the string and throw.
     */
    public static boolean sendMessageHomeFragmentOptionRelay(Context context, int device_id, String password, int relayNumber, boolean Trigger) {
        ArrayList<String> messageArray_long = new ArrayList<>(Arrays.asList(")))))))))))))))))))))))))))))))))))))))))))))))))".split("")));
        StringBuilder dialerRelayByte = new StringBuilder("01000000");
        StringBuilder triggerBit = new StringBuilder("01000000");
        final int correctPositionOfRelay = 8;
        // Relay 1 sets index 7: "01000001" = 65 'A'. Relay 3 sets index 5: "01000100" = 68 'D'.
        // Slot 14 carries the same bit only when Trigger is true, otherwise 64 '@'.
        dialerRelayByte.setCharAt(correctPositionOfRelay - relayNumber, '1');
        triggerBit.setCharAt(correctPositionOfRelay - relayNumber, Trigger ? '1' : '0');
        messageArray_long.set(13, Character.toString((char) Integer.parseInt(dialerRelayByte.toString(), 2)));
        messageArray_long.set(14, Character.toString((char) Integer.parseInt(triggerBit.toString(), 2)));
        return sendMessage(context, messageArray_long, '%', device_id, password, null, context.getString(R.string.message_send_option_relay) + relayNumber);
    }

    /**
     * The body is the stored default message for this device. messageTracker is appended raw after
     * encoding.
     */
    public static boolean sendMessageMainActivity(Context context, int device_id, String password, String messageTracker, String preview) {
        ArrayList<String> messageArray = CommonMethod.ConvertMessageToArray(SharedPreferenceMethod.getDefaultMessageForSend(context, device_id));
        Tools tools = new Tools();
        String str = "";
        for (String s : messageArray)
            str += s;
        tools.StringToBinary(context, str, "Send");
        Logger.verbose(str);
        // A missing preview, whether null or the literal text "null", is replaced by a summary
        // built from the message slots.
        if (preview == null || "null".equals(preview))
            preview = TranslateSettingMessage(context, messageArray);
        return sendMessage(context, messageArray, '&', device_id, password, messageTracker, preview);
    }

    /**
     * Builds a numbered list of the setting groups that carry data, meaning elements other than
     * ")". Grouped ranges add only one entry even when several of their slots are filled.
     */
    private static String TranslateSettingMessage(Context context, ArrayList<String> messageArray) {
        String translate_message_setting = "";
        int id = 1;
        // The removal changes the same list that sendMessageMainActivity then sends. It shifts
        // every later slot left by one.
        if (messageArray.contains("") || messageArray.size() > 112) {
            messageArray.remove(0);
        }
        ArrayList<Integer> contain = new ArrayList<>();

        // Starting at 4 ties list index k to counter k+4. For example, index 23 is counter 27, the
        // admin entry. Indexes 24–27 give a single alarm-contact entry.
        int counter = 4;
        for (String s : messageArray) {
            if (!s.equals(")")) {
                if (counter == 27) {//admin
                    translate_message_setting += id + context.getString(R.string.message_change_admin);
                    id++;
                } else if (counter >= 28 & counter <= 31) {//4 alarm contact number
                    // The contain list records each group's first counter, so a group is named at
                    // most once.
                    if (!contain.contains(28)) {//check for repetition
                        translate_message_setting += id + context.getString(R.string.message_alarm_contact_received);
                        contain.add(28);
                        id++;
                    }
                } else if (counter == 32) {//dial sequence
                    translate_message_setting += id + context.getString(R.string.message_dialling_sequence);
                    id++;
                    //remote 16 byte
                } else if (counter >= 33 & counter <= 48) {
                    if (!contain.contains(33)) {//check for repetition
                        translate_message_setting += id + context.getString(R.string.message_remote);
                        contain.add(33);
                        id++;
                    }
                    //sensor
                } else if (counter >= 49 & counter <= 64) {
                    translate_message_setting += id + context.getString(R.string.message_wireless_sensor);
                    id++;
                } else if (counter >= 65 & counter <= 69) {
                    if (!contain.contains(65)) {//check for repetition
                        translate_message_setting += id + context.getString(R.string.message_option_relay_send);
                        contain.add(65);
                        id++;
                    }

                } else if (counter >= 70 & counter <= 74) {
                    if (!contain.contains(70)) {//check for repetition
                        translate_message_setting += id + context.getString(R.string.message_option_relay_send);
                        contain.add(70);
                        id++;
                    }
                } else if (counter >= 75 & counter <= 79) {
                    if (!contain.contains(75)) {//check for repetition
                        translate_message_setting += id + context.getString(R.string.message_option_relay_send);
                        contain.add(75);
                        id++;
                    }
                } else if (counter >= 80 & counter <= 84) {
                    if (!contain.contains(80)) {//check for repetition
                        translate_message_setting += id + context.getString(R.string.message_option_relay_send);
                        contain.add(80);
                        id++;
                    }
                } else if (counter == 87) {//alarm time
                    translate_message_setting += id + context.getString(R.string.message_alarm_time);
                    id++;
                } else if (counter == 88) {//chirp
                    translate_message_setting += id + context.getString(R.string.message_chirp);
                    id++;
                } else if (counter == 89) {//chirp
                    translate_message_setting += id + context.getString(R.string.message_chirp);
                    id++;
                } else if (counter == 90) {//chirp
                    translate_message_setting += id + context.getString(R.string.message_chirp);
                    id++;
                } else if (counter == 91) {//chirp
                    translate_message_setting += id + context.getString(R.string.message_chirp);
                    id++;
                } else if (counter == 92) {//Speaker Message Delay
                    translate_message_setting += id + context.getString(R.string.message_speaker_delay);
                    id++;
                } else if (counter >= 93 & counter <= 97) {
                    if (!contain.contains(93)) {//check for repetition
                        translate_message_setting += id + context.getString(R.string.message_zone);
                        contain.add(93);
                        id++;
                    }
                } else if (counter >= 98 & counter <= 99) {
                    if (!contain.contains(98)) {//check for repetition
                        translate_message_setting += id + context.getString(R.string.message_chime);
                        contain.add(98);
                        id++;
                    }
                } else if (counter >= 100 & counter <= 101) {
                    if (!contain.contains(100)) {//check for repetition
                        translate_message_setting += id + context.getString(R.string.message_alarm_contact_remove);
                        contain.add(100);
                        id++;
                    }
                } else if (counter >= 102 & counter <= 115) {
                    if (!contain.contains(102)) {//check for repetition
                        translate_message_setting += id + context.getString(R.string.message_admin_report);
                        contain.add(102);
                        id++;
                    }
                }
            }
            // Counters 85, 86 and above 115 match no branch and add nothing.
            counter++;
        }
        return translate_message_setting;
    }

    /**
     * Sends the device-info request code, "O" then "@", in slots 7–8 with status '+'.
     */
    public static boolean sendMessageDeviceSetting(Context context, int device_id, String password) {
        ArrayList<String> messageArray_long = new ArrayList<>(Arrays.asList("))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))".split("")));
        if (messageArray_long.size() > 112) {
            messageArray_long.remove(0);
        }
        messageArray_long.set(7, "O");
        messageArray_long.set(8, "@");
        return sendMessage(context, messageArray_long, '+', device_id, password, null, context.getString(R.string.message_get_device_info));
    }

    /**
     * Slots 7–8 carry "A" then "@", the credit query.
     */
    public static boolean sendMessageGetCredit(Context context, int device_id, String password) {
        ArrayList<String> messageArray_long = CommonMethod.ConvertMessageToArray(")))))))))))))))))))))))))))))))))))))))))))))))))");
        messageArray_long.set(7, "A");
        messageArray_long.set(8, "@");
        return sendMessage(context, messageArray_long, '+', device_id, password, null, context.getString(R.string.message_get_credit));
    }

    /**
     * The charge string goes after the "B@" command and two filler slots. Each character is
     * shifted up by 64, so '5' (53) becomes 'u' (117); EncodeBody later remaps it. Three '@'
     * terminate it, and the total must reach 23 slots.
     */
    public static boolean sendMessageSimCharge(Context context, int device_id, String password, String simCharge) {
        List<String> messageArray = new ArrayList<>();
        for (int i = 0; i <= 6; i++)
            messageArray.add("!");
        messageArray.add("B");
        messageArray.add("@");
        messageArray.add("!");
        messageArray.add("!");
        char[] number_char = simCharge.toCharArray();
        for (int i = 0; i < number_char.length; i++) {
            messageArray.add(Character.toString((char) (number_char[i] + 64)));
        }
        messageArray.add("@");
        messageArray.add("@");
        messageArray.add("@");
        ArrayList<String> messageArray_long = new ArrayList<>(messageArray);
        return sendMessage(context, messageArray_long, '+', device_id, password, null, context.getString(R.string.message_increased_sim_credit));
    }

    /**
     * Eleven fixed slots plus both passwords shifted by 64. For example, '1' (49) becomes 'q'
     * (113). With six-character passwords this gives exactly 23 slots. The literal text is
     * appended after encoding.
     */
    public static boolean sendMessageChangePassword(Context context, int device_id, String password, String newPassword, String newPasswordVerify) {
        List<String> messageArray = new ArrayList<>();
        for (int i = 0; i <= 6; i++)
            messageArray.add("!");
        messageArray.add("J");
        messageArray.add("@");
        messageArray.add("!");
        messageArray.add("!");
        char[] new_password_char = newPassword.toCharArray();
        for (int i = 0; i < new_password_char.length; i++) {
            messageArray.add(Character.toString((char) (new_password_char[i] + 64)));
        }
        char[] new_password_verify_char = newPasswordVerify.toCharArray();
        for (int i = 0; i < new_password_verify_char.length; i++) {
            messageArray.add(Character.toString((char) (new_password_verify_char[i] + 64)));
        }
        ArrayList<String> messageArray_long = new ArrayList<>(messageArray);
        return sendMessage(context, messageArray_long, '+', device_id, password, "khjRHDjftWWRjn", context.getString(R.string.message_change_password));
    }

    /**
     * Fifteen filler slots, five date fields and three fillers give 23 slots. The year is offset
     * by 1330, so 1402 gives 72 'H'. Month, day, hour and minute add 64, so month 5 gives 'E'.
     */
    public static boolean sendMessageDateTimeChange(Context context, int device_id, String password, String dateTimeYear, String dateTimeMonth, String dateTimeDay, String dateTimeHour, String dateTimeMinute) {
        List<String> messageArray = new ArrayList<>();
        for (int i = 0; i <= 14; i++)
            messageArray.add("!");
        messageArray.add(Character.toString((char) (Integer.parseInt(dateTimeYear) - 1330)));
        messageArray.add(Character.toString((char) (Integer.parseInt(dateTimeMonth) + 64)));
        messageArray.add(Character.toString((char) (Integer.parseInt(dateTimeDay) + 64)));
        messageArray.add(Character.toString((char) (Integer.parseInt(dateTimeHour) + 64)));
        messageArray.add(Character.toString((char) (Integer.parseInt(dateTimeMinute) + 64)));
        messageArray.add("!");
        messageArray.add("!");
        messageArray.add("!");
        ArrayList<String> messageArray_long = new ArrayList<>(messageArray);
        String text = context.getString(R.string.message_change_date_time);
        // The flag is set before the send, so it stays set even when sending fails.
        SharedPreferenceMethod.setChangeDateTime(context, true);
        return sendMessage(context, messageArray_long, '%', device_id, password, null, text);
    }
}
