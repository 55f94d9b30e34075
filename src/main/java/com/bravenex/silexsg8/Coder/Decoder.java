/*
 * Turns SMS text from an alarm panel into database updates for the device registered under the
 * sender number. TranslateMessage is the entry point. For plain-text messages it saves the time
 * stamp and rewrites an event-code line into a readable history entry. It starts MyAlertDialog for
 * every message from a known device, then keyword checks route alarm, arm/disarm and '&'-prefixed
 * messages. An '&' message is a full settings payload: Spare2 reads the coding row from its second
 * character, ParsHeader and ParsBody undo the character substitution, and
 * TranslateMessageAndInsertToDB splits the result into indexed entries that InsertToDB stores
 * section by section, while translateMessageHistory records which sections changed against the
 * text getOldMessageData returns.
 */
package com.bravenex.silexsg8.Coder;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Database.AppDatabase;
import com.bravenex.silexsg8.Enum.AlarmTypeEnum;
import com.bravenex.silexsg8.Enum.DatabaseEnum.ChirpEnum;
import com.bravenex.silexsg8.Enum.ZonTypeBineryEnum;
import com.bravenex.silexsg8.Helper.Logger;
import com.bravenex.silexsg8.Helper.MyAlertDialog;
import com.bravenex.silexsg8.Helper.Tools;
import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.LastSystemStateModel;
import com.bravenex.silexsg8.Model.SmsDataModel.MessageHistoryModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.SmsHandler.SmsListener;
import com.bravenex.silexsg8.UI.Main.MainActivity;
import com.bravenex.silexsg8.app;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds no state between calls apart from the Tools helper, so each method fetches the database
 * through AppDatabase.getDatabase and builds its own InsertToDB or UpdateDB for the device id.
 */
public class Decoder {

    /**
     * Its only instance use is StringToBinary when splitting a decoded payload; intToBinary is
     * called statically.
     */
    Tools tools=new Tools();

    /**
     * Used only to build msg for the date/time regex; keyword checks and stored text all use the
     * raw message, so non-ASCII digits there are left as they are. Returns an empty string for
     * null input.
     */
    private String normalizeDigitsAndSeparators(String input) {
        if (input == null) return "";

        StringBuilder result = new StringBuilder(input.length());

        for (char c : input.toCharArray()) {

            // Persian (۰-۹ -> 0-9) and Arabic (٠-٩ -> 0-9) digits
            if (Character.isDigit(c)) {
                // getNumericValue gives 0..9 for any Unicode decimal digit, and appending the int
                // writes its ASCII form, so Persian and Arabic-Indic five both become '5'.
                result.append(Character.getNumericValue(c));
            }

            // ؛ : / → normalize
            else if (c == '∕' || c == '⁄') result.append('/');
            else if (c == '︓'|| c == '：') result.append(':');

            else result.append(c);
        }

        return result.toString();
    }


    /**
     * Decodes a two-character event code at the start of a line: the first letter A..L, in either
     * case, picks the arm state and power text, and the second must be a decimal digit. Anything
     * else yields the invalid_code string, which the caller compares against to detect failure.
     * Only the first two characters are read, so trailing text on the line is ignored.
     */
    private static String getEventDescription(Context context,String code) {
        if (code == null || code.length() < 2) {
            return context.getString(R.string.invalid_code);
        }

        char firstChar = code.charAt(0);
        // getNumericValue returns 10 and up for letters and a negative value for most other
        // characters, so a line such as "Armed" ('r' gives 27) fails the range check below.
        int number = Character.getNumericValue(code.charAt(1));

        if (number < 0 || number > 9) {
            return context.getString(R.string.invalid_code);
        }

        // Letters come in groups of three per power state: A-C direct electricity, D-F battery
        // good, G-I battery low, J-L battery very low, each group in away, stay, disarm order. The
        // map is rebuilt on every call.
        Map<Character, Integer[]> status = Map.ofEntries(
                Map.entry('A', new Integer[]{R.string.armed_away, R.string.direct_electricity}),
                Map.entry('B', new Integer[]{R.string.armed_stay, R.string.direct_electricity}),
                Map.entry('C', new Integer[]{R.string.disarm, R.string.direct_electricity}),
                Map.entry('D', new Integer[]{R.string.armed_away, R.string.battery_good}),
                Map.entry('E', new Integer[]{R.string.armed_stay, R.string.battery_good}),
                Map.entry('F', new Integer[]{R.string.disarm, R.string.battery_good}),
                Map.entry('G', new Integer[]{R.string.armed_away, R.string.battery_low}),
                Map.entry('H', new Integer[]{R.string.armed_stay, R.string.battery_low}),
                Map.entry('I', new Integer[]{R.string.disarm, R.string.battery_low}),
                Map.entry('J', new Integer[]{R.string.armed_away, R.string.battery_very_low}),
                Map.entry('K', new Integer[]{R.string.armed_stay, R.string.battery_very_low}),
                Map.entry('L', new Integer[]{R.string.disarm, R.string.battery_very_low})
        );

        // The lookup ignores case; firstChar keeps the original case so the source numbering below
        // can tell remote-only codes apart.
        char key = Character.toUpperCase(firstChar);
        if (!status.containsKey(key)) {
            return context.getString(R.string.invalid_code);
        }

        Integer[] statusInfo = status.get(key);
        String stateText = context.getString(statusInfo[0]);
        String batteryText = context.getString(statusInfo[1]);

        String source;
        // Lowercase codes number remotes 7 to 16, so 'c3' gives remote 10. Uppercase digits 0-3
        // are admins 1-4 ('C2' gives admin 3), and 4-9 are remotes 1-6 ('D5' gives remote 2).
        if (Character.isLowerCase(firstChar)) {
            source = context.getString(R.string.remote) + (number + 7);
        } else {
            if (number < 4) {
                source = context.getString(R.string.admin_) + (number + 1);
            } else {
                source = context.getString(R.string.remote) + (number - 3);
            }
        }

        return String.format("حالت %s - %s - %s", stateText, batteryText, source);
    }


    /**
     * Returns at once for a sender with no device row. Otherwise the steps run in a fixed order:
     * history rewrite for non-'&' messages, the alert activity, then at most one keyword branch.
     * The branches are tested top to bottom, so an earlier branch wins when a message holds
     * keywords of several.
     */
    public void TranslateMessage(Context context, String senderNumber, String message) {

        String originalMessage =  message;

        String msg=normalizeDigitsAndSeparators(message);

        AppDatabase db = AppDatabase.getDatabase(context);
        DeviceModel device = db.deviceDao().getDeviceInfo(senderNumber);
        if (device == null) {
            Logger.verbose("Device not found: " + senderNumber);
            return;
        }

        int deviceId= device.getId();

        Logger.verbose("DeviceId = ", "" + deviceId);

        InsertToDB insertToDB = new InsertToDB(context, deviceId);

        // '&' messages are encoded payloads and skip this block; their history entry is written by
        // translateMessageHistory instead.
        if (!message.startsWith("&")) {
            // Matches HH:mm with optional :ss, then whitespace and yyyy/MM/dd, on the normalized
            // text so non-ASCII digits and slash or colon variants still match. The saved value
            // drops the seconds, so a time of 14:05:30 is stored as 14:05.
            Pattern pattern = Pattern.compile("(\\d{2}:\\d{2})(?::\\d{2})?\\s+(\\d{4}/\\d{2}/\\d{2})");
            Matcher matcher = pattern.matcher(msg);

            if (matcher.find()) {
                String dateTimePersian = matcher.group(1) + " " + matcher.group(2);
                SharedPreferenceMethod.setLastUpdateTime(context, dateTimePersian, deviceId);
                Logger.verbose("Parsed dateTime = " + dateTimePersian);
            }


            // Logs at most the first 15 characters; min keeps substring from throwing on shorter
            // messages.
            int end = Math.min(15, message.length());
            Logger.verbose(message.substring(0, end));

            String[] lines = message.split("\\r?\\n");
            int index = -1;
            String invalidCodeText = context.getString(R.string.invalid_code);
            String code = null;
            // Finds the first line that decodes as an event code. code keeps that line's
            // description after the break, and index stays -1 if no line decodes.
            for (int i = 0; i < lines.length; i++) {
                code = getEventDescription(context, lines[i]);

                if (code == null || code.equals(invalidCodeText)) {
                    continue;
                } else {
                    index = i;
                    break;
                }
            }



            // Rebuilds the message without the event-code line, and the description is then
            // appended last. For "C0" followed by one line of text, the stored text is that line,
            // then the disarm, direct electricity, admin 1 description.
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < lines.length; i++) {
                if (i == index) continue;
                builder.append(lines[i]).append("\n");
            }

            // no line holds a valid event code: store the message unchanged
            if (index == -1) {
                code = originalMessage;
            } else {
                code = builder.toString().trim() + "\n" + code;
            }


            // The raw message is stored alongside the rewritten text.
            insertToDB.MessageHistory(message, code, false, false, null, null);


        }

        // Started for every message from a known device, including '&' payloads and messages that
        // match no branch below.
        Intent alarmDialog = new Intent(context.getApplicationContext(), MyAlertDialog.class);
        alarmDialog.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        alarmDialog.putExtra("Message", message);
        context.startActivity(alarmDialog);

        String alarmType = "";
        String alarmTypePAssa = "";
        int alarmTypeInt = -1;


        Logger.verbose("message = ", message);
        // Alarm branch. The outer test needs the full theft and fire phrases while the inner chain
        // looks for shorter words; each outer phrase contains its inner word, so one case below is
        // always chosen. Test is checked first, so a test message that also names an alarm is
        // handled as a test.
        if (message.contains("تست") || message.contains("هشدار خطر سرقت") ||
                message.contains("هشدار خطر آتش سوزی") || message.contains("اضطرار") ||
                message.contains("دستکاری")) {

            SmsListener sms = new SmsListener();

            String concat = "";

            Logger.verbose("message2 = ", message);
            if (message.contains("تست")) {
                alarmType = context.getResources().getString(R.string.test);
                alarmTypePAssa = "تست";
                // Test uses the literal 10 rather than an AlarmTypeEnum value and leaves concat
                // empty, since the alarm type row is not updated for tests.
                alarmTypeInt = 10;
            } else if (message.contains("سرقت")) {
                alarmType = context.getResources().getString(R.string.theft_alert);
                alarmTypePAssa = "سرقت";
                alarmTypeInt = AlarmTypeEnum.AwayAlarm.getIntValue();
                concat = AlarmTypeEnum.AwayAlarm.toString();
            } else if (message.contains("آتش سوزی")) {
                alarmType = context.getResources().getString(R.string.fire_alert);
                alarmTypePAssa = "آتش سوزی";
                alarmTypeInt = AlarmTypeEnum.FireAlarm.getIntValue();
                concat = AlarmTypeEnum.FireAlarm.toString();
            } else if (message.contains("اضطرار")) {
                alarmType = context.getResources().getString(R.string.emergency_alert);
                alarmTypePAssa = "اضطرار";
                alarmTypeInt = AlarmTypeEnum.PanicAlarm.getIntValue();
                concat = AlarmTypeEnum.PanicAlarm.toString();

            } else if (message.contains("دستکاری")) {
                alarmType = context.getResources().getString(R.string.manipulation_alert);
                alarmTypePAssa = "دستکاری";
                alarmTypeInt = AlarmTypeEnum.TamperAlarm.getIntValue();
                concat = AlarmTypeEnum.TamperAlarm.toString();
            }


            if (alarmTypeInt > -1) {

                // The localized alarm name is passed twice, followed by the Persian keyword and
                // the raw message.
                sms.notificationActions(context, alarmType, alarmType, deviceId, alarmTypePAssa, message);

                // A non-'&' alarm message ends up with two history entries, because the block at
                // the top has already stored one.
                insertToDB.MessageHistory(message, message, false, false, null, alarmTypePAssa);

                // This compares references. It is false for the test case because alarmTypePAssa
                // was assigned the same interned literal; an equal string built elsewhere would
                // not compare equal here.
                if (alarmTypePAssa != "تست") {
                    db.alarmTypeDao().Update(deviceId, concat, alarmTypeInt);
                }
            }


            // Zone numbers are matched as Arabic-Indic digits U+0661 to U+0665 in the raw message,
            // so ASCII or Persian digits do not match. Only the first zone found is updated, and a
            // number such as 12 written in these digits also counts as zone 1.
            if (message.contains("زون \u0661")) {

                db.lastSystemStateDao().Update(deviceId, ZonTypeBineryEnum.Zon1.toString(), true, ZonTypeBineryEnum.Zon1.getIntValue(), 0, ZonTypeBineryEnum.Zon1.getIntValue());

            } else if (message.contains("زون \u0662")) {
                db.lastSystemStateDao().Update(deviceId, ZonTypeBineryEnum.Zon2.toString(), true, ZonTypeBineryEnum.Zon2.getIntValue(), 0, ZonTypeBineryEnum.Zon2.getIntValue());

            } else if (message.contains("زون \u0663")) {
                db.lastSystemStateDao().Update(deviceId, ZonTypeBineryEnum.Zon3.toString(), true, ZonTypeBineryEnum.Zon3.getIntValue(), 0, ZonTypeBineryEnum.Zon3.getIntValue());

            } else if (message.contains("زون \u0664")) {
                db.lastSystemStateDao().Update(deviceId, ZonTypeBineryEnum.Zon4.toString(), true, ZonTypeBineryEnum.Zon4.getIntValue(), 0, ZonTypeBineryEnum.Zon4.getIntValue());

            } else if (message.contains("زون \u0665")) {
                db.lastSystemStateDao().Update(deviceId, ZonTypeBineryEnum.Zon5.toString(), true, ZonTypeBineryEnum.Zon5.getIntValue(), 0, ZonTypeBineryEnum.Zon5.getIntValue());
            }

        } else if (message.contains("سیستم توسط ریموت")) {
            // The inactive word is checked before semi-active, and semi-active before active,
            // because the active word is a substring of both. Reversing the order would classify
            // every state as active. The code and int passed on are 00/0, 10/2 and 01/1.
            if (message.contains("غیرفعال")) {
                UpdateSystemState(context, deviceId, StaticConstCoder.PATTERN_INACTIVE, message, "00", 0, false);
            } else if (message.contains("نیمه فعال")) {
                UpdateSystemState(context, deviceId, StaticConstCoder.PATTERN_SEMI_ACTIVE, message, "10", 2, false);

            } else if (message.contains("فعال")) {
                UpdateSystemState(context, deviceId, StaticConstCoder.PATTERN_ACTIVE, message, "01", 1, false);
            }

            // Runs whether or not UpdateSystemState's pattern matched.
            db.lastSystemStateDao().Update(deviceId,"1100001", true, 1, 0, 1);
        } else if (message.contains("سیستم توسط مدیر")) {

            // Same ordering as the remote branch; the final true marks an admin source, which
            // changes the column UpdateSystemState writes.
            if (message.contains("غیرفعال")) {
                UpdateSystemState(context, deviceId, StaticConstCoder.PATTERN_INACTIVE_ADMIN, message, "00", 0, true);
            } else if (message.contains("نیمه فعال")) {
                UpdateSystemState(context, deviceId, StaticConstCoder.PATTERN_SEMI_ACTIVE_ADMIN, message, "10", 2, true);
            } else if (message.contains("فعال")) {
                UpdateSystemState(context, deviceId, StaticConstCoder.PATTERN_ACTIVE_ADMIN, message, "01", 1, true);
            }


            db.lastSystemStateDao().Update(deviceId,"1100001", true, 1, 0, 1);
        } else if (message.contains("تنظیمات") ||  message.contains("سیستم") ||  message.contains("باتری")
                ||  message.contains("ریموت") ||  message.contains("نامعتبر") ||  message.contains("رمز")
                ||  message.contains("تعویض") ||  message.contains("مدیر")) {

        } else if (message != null && message.startsWith("&")) {


            // Reached only when no earlier keyword matched, so an '&' payload containing any
            // keyword of the empty branch above is not decoded. The raw payload is saved before
            // decoding.
            db.systemInfoDao().Update(deviceId, message);
            TranslateMessageAndInsertToDB(context, deviceId, message);
        }

    }

    /**
     * Builds the history text for a decoded payload by comparing it with the text
     * getOldMessageData returns. Every path writes exactly one history entry carrying
     * lastSystemStateModel.
     */
    private void translateMessageHistory(Context context,int deviceId,String decodeString,LastSystemStateModel lastSystemStateModel){

        InsertToDB insertToDB = new InsertToDB(context, deviceId);
        AppDatabase db = AppDatabase.getDatabase(context);

        MessageHistoryModel oldMessage = db.messageHistoryDao().getOldMessageData(deviceId);

        // With no earlier payload there is nothing to compare, so the entry only reports that
        // device settings were read.
        if(oldMessage == null){
            String newMessage1 = "1" + context.getString(R.string.message_get_device_setting);
            insertToDB.MessageHistory(decodeString,newMessage1,false,true,lastSystemStateModel,null);
            return;
        }


        char[] newChar = decodeString.toCharArray();
        char[] oldChar = oldMessage.getText().toCharArray();

        // Both strings are saved to preferences before any comparison, except in the first-payload
        // case above.
        SharedPreferenceMethod.setLogOldHistoryStringToBinary(context,"Old",oldMessage.getText());
        SharedPreferenceMethod.setLogNewHistoryStringToBinary(context,"New",decodeString);

        int index = 1;

        String newMessage1 = "";
        String newMessages = "";

        List<Integer> exsistMessage = new ArrayList<>();

        // A pending date/time change replaces the comparison for this one payload. The flag is
        // cleared so the next payload is compared normally.
        boolean isChangeDateTime = SharedPreferenceMethod.getIsChangeDateTime(context);
        if(isChangeDateTime){

             newMessages = "1" + context.getString(R.string.message_change_date_time);
             SharedPreferenceMethod.setChangeDateTime(context,false);
             insertToDB.MessageHistory(decodeString,newMessages,false,true,lastSystemStateModel,null);
             return;
        }



        boolean isRemote = false;
        boolean isWirelessSensor = false;
        boolean isZon = false;
        boolean isChime = false;
        boolean isOutputRelay = false;


        // Compares position by position up to the shorter length, so extra trailing characters on
        // either side are never reported. Positions are 1-based (i+1) and sit one above the
        // binaries indices in TranslateMessageAndInsertToDB; positions 10-15, for example, are
        // entries 9-14, the system state.
        for (int i = 0; i < newChar.length && i < oldChar.length; i++) {
            if (newChar[i] != oldChar[i]) {
                // exsistMessage holds the first position of each multi-position range already
                // reported, so a range adds one numbered line however many of its characters
                // differ. Single positions such as 26 or 31 can only match once and need no entry.
                // Positions 1-9, 16-22, 85 and above 122 match no case and are never reported.
                if (i+1 >= 10 && i+1 <= 15 && !exsistMessage.contains(10)) {
                    exsistMessage.add(10);
                    newMessage1 += index + context.getString(R.string.message_system_state);
                    index++;
                } else if (i+1 >= 23 && i+1 <= 25 && !exsistMessage.contains(23)) {
                    exsistMessage.add(23);
                    newMessage1 += index + context.getString(R.string.message_system_info);
                    index++;
                } else if (i+1 == 26) {
                    newMessage1 += index +  context.getString(R.string.message_admin);
                    index++;
                } else if (i+1 >= 27 && i+1 <= 28 && !exsistMessage.contains(27)) {
                    exsistMessage.add(27);
                    newMessage1 += index + context.getString(R.string.message_admin_sms);
                    index++;
                } else if (i+1 >= 29 && i+1 <= 30 && !exsistMessage.contains(29)) {
                    exsistMessage.add(29);
                    newMessage1 += index + context.getString(R.string.message_admin_call);
                    index++;
                } else if (i+1 == 31) {
                    newMessage1 += index + context.getString(R.string.message_dialling_sequence);
                    index++;
                }
                else if (i+1 >= 32 && i+1 <= 47) {
                    isRemote = true;
                } else if (i+1 >= 48 && i+1 <= 63) {
                    isWirelessSensor = true;
                } else if (i+1 >= 64 && i+1 <= 83) {
                    // The relay range uses a boolean instead of exsistMessage for the same
                    // once-only effect.
                    if (!isOutputRelay) {
                        isOutputRelay = true;
                        newMessage1 += index + context.getString(R.string.message_option_relay);
                        index++;
                    }
                } else if (i+1 == 84) {
                    newMessage1 += index + context.getString(R.string.message_system_alarm_status);
                    index++;
                } else if (i+1 == 86) {
                    newMessage1 += index + context.getString(R.string.message_alarm_time);
                    index++;
                } else if (i+1 >= 87 && i+1 <= 90 && !exsistMessage.contains(87)) {

                    exsistMessage.add(87);
                    newMessage1 += index + context.getString(R.string.message_chirp);
                    index++;
                } else if (i+1 == 91) {
                    newMessage1 += index + context.getString(R.string.message_speaker_delay);
                    index++;
                } else if (i+1 >= 92 && i+1 <= 96) {
                    isZon = true;
                } else if (i+1 >= 97 && i+1 <= 98) {
                    isChime = true;
                } else if (i+1 >= 99 && i+1 <= 100 && !exsistMessage.contains(99)) {
                    exsistMessage.add(99);
                    newMessage1 += index + context.getString(R.string.message_alarm_contact_received);
                    index++;
                } else if (i+1 >= 101 && i+1 <= 114 && !exsistMessage.contains(101)) {

                    exsistMessage.add(101);
                    newMessage1 += index + context.getString(R.string.message_admin_report);
                    index++;
                } else if (i+1 >= 115 && i+1 <= 122 &&  !exsistMessage.contains(115)) {
                    exsistMessage.add(115);
                    newMessage1 += index + context.getString(R.string.message_option_relay_time);
                    index++;
                }
            }
        }

        // Example: differences at positions 12, 13 and 40 give "1" with message_system_state, then
        // "2" with message_remote.
        if (isRemote) {
            newMessage1 += index + context.getString(R.string.message_remote);
            index++;
        }
        if (isWirelessSensor) {
            newMessage1 += index + context.getString(R.string.message_wireless_sensor);
            index++;
        }
        if (isZon) {
            newMessage1 += index + context.getString(R.string.message_zone);
            index++;
        }
        // Chime comes last, so index is not advanced.
        if (isChime) {
            newMessage1 += index + context.getString(R.string.message_chime);
        }



        // When nothing differs, message_nothing_changed is stored without a number prefix.
        // Otherwise each line is its 1-based number followed by the resource text.
        insertToDB.MessageHistory(decodeString, newMessage1.isEmpty() ? context.getString(R.string.message_nothing_changed) : newMessage1, false, true, lastSystemStateModel, null);

    }

    /**
     * Clears the wait-for-response flag first, so it is cleared even when the payload is rejected.
     * Payloads shorter than 30 characters, or whose coding row falls outside
     * decode_shift_map_decoder, are logged and dropped. Otherwise every section is stored and the
     * app restarts at MainActivity.
     */
    public void TranslateMessageAndInsertToDB(Context context, int deviceId, String message) {

        SharedPreferenceMethod.setIsWaitForResponse(context,deviceId,false);
        InsertToDB insertToDB = new InsertToDB(context, deviceId);
        Logger.verbose("message =" + message);

        if (message != null && message.length() >= 30) {
            // Spare2 reads the raw second character before ParsHeader can remap it.
            int spare2 = Spare2(message);
            Logger.verbose("spare2 =" + spare2);

            if (spare2 < 0 || spare2 >= StaticConstCoder.decode_shift_map_decoder.length) {
                Logger.verbose("Invalid message for decoding: " + message);
                return;
            }

            // ParsHeader covers positions 1-24 and ParsBody 25 onward, so together they decode
            // everything after the first character.
            String s = ParsHeader(message);
            Logger.verbose("decodeString ParsHeader =" + s);
            String decodeString = ParsBody(s, spare2);
            Logger.verbose("decodeString ParsBody=" + decodeString);


            // The indices below are 0-based entries of this list. Missing ones come back as ""
            // through safeGet, so a short payload stores empty values instead of throwing.
            ArrayList<String> binaries = tools.StringToBinary(context, decodeString, "Received");
            Logger.verbose("binaries =" + binaries);

            // LastSystemState must run before translateMessageHistory because its model is
            // attached to the history entry written there.
            LastSystemStateModel lastSystemState = insertToDB.LastSystemState(safeGet(binaries, 9), safeGet(binaries, 10), safeGet(binaries, 11), safeGet(binaries, 12), safeGet(binaries, 13),safeGet(binaries, 14));
            translateMessageHistory(context,deviceId,decodeString,lastSystemState);
            insertToDB.SystemDate(safeGet(binaries, 17), safeGet(binaries, 18), safeGet(binaries, 19), safeGet(binaries, 20), safeGet(binaries, 21));
            // The hardware type list goes to SensorSetting as a whole, and its first value selects
            // the SMS, call and alarm contact handling.
            List<Integer> hardwareTypesInt = insertToDB.HardwareVersion(safeGet(binaries, 22), safeGet(binaries, 23), safeGet(binaries, 24));
            insertToDB.AdminsStatus(safeGet(binaries,25));

            insertToDB.AdminsStatus(safeGet(binaries,25));

            Logger.verbose("testInfo 22 => "+safeGet(binaries, 22));
            Logger.verbose("testInfo 23 => "+safeGet(binaries, 23));
            Logger.verbose("testInfo 24 => "+safeGet(binaries, 24));
            Logger.verbose("testInfo 25 => "+safeGet(binaries, 25));
            Logger.verbose("testInfo 26 => "+safeGet(binaries, 26));

            // Without hardware type data, 0 is used for the SMS, call and alarm contact settings.
            int hardwareType = -1;
            if (hardwareTypesInt != null && !hardwareTypesInt.isEmpty()) {
                hardwareType = hardwareTypesInt.get(0);
            }else{
                hardwareType = 0;
            }


            insertToDB.SMSNumbers(safeGet(binaries, 26), safeGet(binaries, 27), hardwareType);

            insertToDB.CALLNumbers(safeGet(binaries, 28), safeGet(binaries, 29),hardwareType);

            insertToDB.DialSequenceAndMore(safeGet(binaries, 30));


            // Entries 31-46 are sixteen remote slots and 47-62 sixteen sensor slots; the size
            // check drops slots beyond the list instead of padding them.
            ArrayList<String> remoteKeyArray = new ArrayList<>();
            for (int i = 31; i <= 46; i++) {
                if(i < binaries.size()) {
                    remoteKeyArray.add(binaries.get(i)); // key
                }
            }
            insertToDB.RemoteSettings(remoteKeyArray);

            ArrayList<String> sensorSettingInfoArray = new ArrayList<>();
            for (int i = 47; i <= 62; i++) {
                if(i < binaries.size()) {
                    sensorSettingInfoArray.add(binaries.get(i));
                }
            }

            insertToDB.SensorSetting(sensorSettingInfoArray,hardwareTypesInt);


            // Relay n takes five consecutive entries from 63 + 5(n-1), plus entry 114 + 2(n-1) and
            // the next one. Relay 3, for example, uses 73-77, 118 and 119.
            insertToDB.RelaySetting(safeGet(binaries, 63), safeGet(binaries, 64),
                    safeGet(binaries, 65), safeGet(binaries, 66), safeGet(binaries, 67),
                    safeGet(binaries, 114),safeGet(binaries, 115),1);

            insertToDB.RelaySetting(safeGet(binaries, 68), safeGet(binaries, 69),
                    safeGet(binaries, 70), safeGet(binaries, 71), safeGet(binaries, 72),
                    safeGet(binaries, 116),safeGet(binaries, 117),2);

            insertToDB.RelaySetting(safeGet(binaries, 73), safeGet(binaries, 74),
                    safeGet(binaries, 75), safeGet(binaries, 76), safeGet(binaries, 77),
                    safeGet(binaries, 118),safeGet(binaries, 119),3);

            insertToDB.RelaySetting(safeGet(binaries, 78), safeGet(binaries, 79),
                    safeGet(binaries, 80), safeGet(binaries, 81), safeGet(binaries, 82),
                    safeGet(binaries, 120),safeGet(binaries, 121),4);

            insertToDB.MessageSettings(safeGet(binaries, 83), safeGet(binaries, 85));

            // Entries 86-89 map in order to arm away, arm stay, disarm and alarmed reminder
            // chirps.
            insertToDB.ChirpSettings(safeGet(binaries, 86), ChirpEnum.ARM_AWAY.toString(), ChirpEnum.ARM_AWAY.getIntValue());
            insertToDB.ChirpSettings(safeGet(binaries, 87), ChirpEnum.ARM_STAY.toString(), ChirpEnum.ARM_STAY.getIntValue());
            insertToDB.ChirpSettings(safeGet(binaries, 88), ChirpEnum.DIS_ARM.toString(), ChirpEnum.DIS_ARM.getIntValue());
            insertToDB.ChirpSettings(safeGet(binaries, 89), ChirpEnum.ALARMED_REMINDER.toString(), ChirpEnum.ALARMED_REMINDER.getIntValue());

            insertToDB.DelayAlarmSetting(safeGet(binaries, 90));

            ArrayList<String> zoneSettingArray = new ArrayList<>();
            for (int i = 91; i <= 95; i++) {
                if(i < binaries.size()) {
                    zoneSettingArray.add(binaries.get(i));
                }
            }
            insertToDB.ZoneSettings(zoneSettingArray);

            insertToDB.ChimeSetting(safeGet(binaries, 96), safeGet(binaries, 97));

            Logger.verbose("97 " + safeGet(binaries, 97) + "98 " + safeGet(binaries, 98) + "99 " + safeGet(binaries, 99)+ "100 " + safeGet(binaries, 100)+ "101 " + safeGet(binaries, 101));

            insertToDB.AlarmContact(safeGet(binaries, 98), safeGet(binaries, 99),hardwareType);


            // Admin report entries run from 100 up to 113, bounded by both 114 and the list size,
            // so a shorter list yields fewer entries.
            ArrayList<String> adminReportLog = new ArrayList<>();
            Logger.verbose("Size" , ""+binaries.size());
            int indexLastItem = binaries.size();

            if(indexLastItem > 114){
                indexLastItem = 114;

            }
            for (int i = 100; i < indexLastItem; i++) {
                adminReportLog.add(binaries.get(i));
            }

            insertToDB.AdminReport(adminReportLog);


            Logger.verbose("Data entry to DB was successfully completed");

            // The application context must be the app class for this cast. Any current activity is
            // finished, then MainActivity starts as a new task with the back stack cleared.
            AppCompatActivity parentActivity = ((app) context.getApplicationContext()).getCurrentActivity();

            if (parentActivity != null) {
                parentActivity.finish();
            }

            Intent finishLoadDataFromDeviceIntent = new Intent(context, MainActivity.class);
            finishLoadDataFromDeviceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(finishLoadDataFromDeviceIntent);
        } else {
            Logger.verbose("Invalid message for decoding: " + message);
        }

    }

    /**
     * Returns "" past the end of the list; every caller passes a non-negative index, so there is
     * no lower bound check.
     */
    private String safeGet(ArrayList<String> list, int index) {
        if (index < list.size()) {
            return list.get(index);
        } else {
            return "";
        }
    }

    /**
     * Maps the second character through Encoder.convertCodingTypeToInt, and returns 0 when the
     * message is null or shorter than two characters.
     */
    public int Spare2(String message) {
        if (message != null && message.length() >= 2) {
            int spare2 = Encoder.convertCodingTypeToInt(message.charAt(1));
            Logger.verbose("Spare2 = " + spare2);
            return spare2;
        }
        return 0;
    }

    /**
     * Same lookup as Spare2 but without a guard: null or a message shorter than two characters
     * throws.
     */
    public int Spare3(String message) {
        int spare3 = Encoder.convertCodingTypeToInt(message.charAt(1));
        Logger.verbose("Spare3 = " + spare3);
        return spare3;
    }

    /**
     * Undoes the symbol substitution in positions 1 to 24. Position 0 and every character above
     * '@' (code 64) are left unchanged.
     */
    public String ParsHeader(String mainString) {

        String output = mainString;

        for (int i = 1; i < 25 && i < mainString.length(); i++) {

            char letter = output.charAt(i);
            if (letter > 64) {// انگلیسی
                continue;
            }
            StringBuilder stringBuilder = new StringBuilder(output);

            // '*' becomes '@'. ':' to '?' (58-63) move up 33 to '[' through '`', so '?' becomes
            // '`'. '+' to '/' (43-47) move up 80 to '{' through code 127. Digits and other symbols
            // stay as they are.
            if (letter == 42) {
                stringBuilder.setCharAt(i, (char) 64);
            } else if (letter >= 58 && letter <= 63) {
                stringBuilder.setCharAt(i, (char) (letter + 33));
            } else if (letter >= 43 && letter <= 47) {
                stringBuilder.setCharAt(i, (char) (letter + 80));
            }
            output = stringBuilder.toString();
        }

        Logger.verbose("ParsHeader  input = ", mainString);
        Logger.verbose("ParsHeader decode = ", output);
        return output;

    }

    /**
     * Decodes positions 25 onward with row spars2 of decode_shift_map_decoder; an out-of-range row
     * returns the input unchanged. Characters up to '@' get the same symbol remap as ParsHeader
     * and are then skipped, so they are never shifted.
     */
    public String ParsBody(String mainString, int spars2) {

        if (spars2 < 0 || spars2 >= StaticConstCoder.decode_shift_map_decoder.length) {
            Logger.verbose("ParsBody invalid spars2 = ", "" + spars2);
            return mainString;
        }

        String output = mainString;

        for (int i = 25; i < output.length(); i++) {

            char letter = output.charAt(i);
            StringBuilder stringBuilder = new StringBuilder(output);

            if (letter <= 64) {
                if (letter == 42) {
                    stringBuilder.setCharAt(i, (char) 64);
                } else if (letter >= 58 && letter <= 63) {
                    stringBuilder.setCharAt(i, (char) (letter + 33));
                } else if (letter >= 43 && letter <= 47) {
                    stringBuilder.setCharAt(i, (char) (letter + 80));
                }
                output = stringBuilder.toString();
                continue;
            }

            // Lowercase band: a-e use column 4, f-l column 5, m-s column 6, and 't' and every
            // higher code, non-ASCII included, column 7.
            if (letter >= 97) {

                if (letter < 102) {
                    stringBuilder.setCharAt(i, (char) (letter + StaticConstCoder.decode_shift_map_decoder[spars2][4]));
                } else if (letter < 109) {
                    stringBuilder.setCharAt(i, (char) (letter + StaticConstCoder.decode_shift_map_decoder[spars2][5]));
                } else if (letter < 116) {
                    stringBuilder.setCharAt(i, (char) (letter + StaticConstCoder.decode_shift_map_decoder[spars2][6]));
                } else {
                    stringBuilder.setCharAt(i, (char) (letter + StaticConstCoder.decode_shift_map_decoder[spars2][7]));
                }
                output = stringBuilder.toString();
                continue;
            }
            // Band 65-96: A-G column 0, H-N column 1, O-S column 2, and T-Z plus '[' through '`'
            // column 3. The column value is added to the char code, so 'B' becomes 'B' +
            // decode_shift_map_decoder[spars2][0].
            if (letter >= 65) {

                if (letter < 72) { //H
                    stringBuilder.setCharAt(i, (char) (letter + StaticConstCoder.decode_shift_map_decoder[spars2][0]));
                } else if (letter < 79) { //O
                    stringBuilder.setCharAt(i, (char) (letter + StaticConstCoder.decode_shift_map_decoder[spars2][1]));
                } else if (letter < 84) { //T
                    stringBuilder.setCharAt(i, (char) (letter + StaticConstCoder.decode_shift_map_decoder[spars2][2]));
                } else { //Z
                    stringBuilder.setCharAt(i, (char) (letter + StaticConstCoder.decode_shift_map_decoder[spars2][3]));
                }
                output = stringBuilder.toString();
            }
        }

        Logger.verbose("ParsBody spars2 = ", "" + spars2);
        Logger.verbose("ParsBody  input = ", mainString);
        Logger.verbose("ParsBody decode = ", output);
        return output;

    }

    /**
     * Acts only when the trimmed message matches the whole pattern; otherwise neither the state
     * row nor UpdateDB is touched.
     */
    private void UpdateSystemState(Context context, int deviceId, Pattern patternSystemState, String message, String binaryString, int lastSystemStateInt, boolean IsByAdmin) {

        AppDatabase db = AppDatabase.getDatabase(context);
        UpdateDB updateDB = new UpdateDB(context, deviceId);

        Matcher matcher = patternSystemState.matcher(message.trim());

        if (matcher.matches()) {

            // The int is read from s minus its first two characters: for s = "01101", substring(2)
            // is "101", which gives 5. s needs at least three characters, or substring or parseInt
            // throws.
            String s = Tools.intToBinary(matcher, IsByAdmin);
            int lastSystemStateInt2 = Integer.parseInt(s.substring(2), 2);

            // Admin changes put the value in the first numeric argument and remote changes in the
            // second; the third gets it in both cases.
            if (IsByAdmin) {
                db.lastSystemStateDao().Update(deviceId, s, lastSystemStateInt2, 0, lastSystemStateInt2);
            } else {
                db.lastSystemStateDao().Update(deviceId, s, 0, lastSystemStateInt2, lastSystemStateInt2);
            }

            // Also records the two-character code and int chosen by the caller, for example "10"
            // and 2 for semi-active.
            updateDB.LastSystemState(binaryString, lastSystemStateInt);
        }
    }
}
