package com.bravenex.silexsg8.Common;

import android.content.Context;

import com.bravenex.silexsg8.Helper.SharedPreferenceHelper;

/**
 * The app's settings, kept in the "Silex" preference file through SharedPreferenceHelper.
 * Per-device values carry the deviceId at the end of their key.
 */
public class SharedPreferenceMethod {

    // One ')' per position of the 112-character settings message: nothing is pending.
    private static final String EMPTY_MESSAGE_FOR_SEND = new String(new char[112]).replace('\0', ')');

    public static int getDeviceId(Context context) {
        return SharedPreferenceHelper.getSharedPreferenceInt(context, "DeviceId", 0);
    }

    public static void setDeviceId(Context context, int deviceId) {
        SharedPreferenceHelper.setSharedPreferenceInt(context, "DeviceId", deviceId);
    }

    // 7 = SG7, 8 = SG8, 9 = SG8 lite
    public static int getModel(Context context) {
        return SharedPreferenceHelper.getSharedPreferenceInt(context, "Model", 8);
    }

    public static void setModel(Context context, int model) {
        SharedPreferenceHelper.setSharedPreferenceInt(context, "Model", model);
    }

    public static String getPassword(Context context, int deviceId) {
        return SharedPreferenceHelper.getSharedPreferenceString(context, "Password" + deviceId, "");
    }

    public static boolean getSavePassword(Context context, int deviceId) {
        return SharedPreferenceHelper.getSharedPreferenceBoolean(context, "SavePassword" + deviceId, false);
    }

    /**
     * The password is stored whatever savePassword says; savePassword only decides whether dialogs
     * fill it in.
     */
    public static void setPassword(Context context, int deviceId, String password, boolean savePassword) {
        SharedPreferenceHelper.setSharedPreferenceString(context, "Password" + deviceId, password);
        SharedPreferenceHelper.setSharedPreferenceBoolean(context, "SavePassword" + deviceId, savePassword);
    }

    public static String getDefaultMessageForSend(Context context, int deviceId) {
        return SharedPreferenceHelper.getSharedPreferenceString(context, "DefaultMessageForSend" + deviceId, EMPTY_MESSAGE_FOR_SEND);
    }

    public static void setDefaultMessageForSend(Context context, int deviceId, String message) {
        SharedPreferenceHelper.setSharedPreferenceString(context, "DefaultMessageForSend" + deviceId, message);
    }

    public static String getLastSyncTime(Context context, int deviceId) {
        return SharedPreferenceHelper.getSharedPreferenceString(context, "LastSyncTime" + deviceId, "");
    }

    public static void setLastSyncTime(Context context, String date, int deviceId) {
        SharedPreferenceHelper.setSharedPreferenceString(context, "LastSyncTime" + deviceId, date);
    }

    public static String getLastUpdateTime(Context context, int deviceId) {
        return SharedPreferenceHelper.getSharedPreferenceString(context, "LastUpdateTime" + deviceId, "");
    }

    public static void setLastUpdateTime(Context context, String time, int deviceId) {
        SharedPreferenceHelper.setSharedPreferenceString(context, "LastUpdateTime" + deviceId, time);
    }

    public static int getSyncDay(Context context, int deviceId) {
        return SharedPreferenceHelper.getSharedPreferenceInt(context, "SyncDay" + deviceId, 0);
    }

    public static void setSyncDay(Context context, int day, int deviceId) {
        SharedPreferenceHelper.setSharedPreferenceInt(context, "SyncDay" + deviceId, day);
    }

    // 0 mute, 1 low, 2 medium, 3 high
    public static int getAlarmStatusVolume(Context context, int deviceId) {
        return SharedPreferenceHelper.getSharedPreferenceInt(context, "AlarmStatusVolume" + deviceId, 2);
    }

    public static void setAlarmStatusVolume(Context context, int deviceId, int volume) {
        SharedPreferenceHelper.setSharedPreferenceInt(context, "AlarmStatusVolume" + deviceId, volume);
    }

    // 1..5 for warning_1..warning_5
    public static int getAlarmStatusRingtone(Context context, int deviceId) {
        return SharedPreferenceHelper.getSharedPreferenceInt(context, "AlarmStatusRingtone" + deviceId, 1);
    }

    public static void setAlarmStatusRingtone(Context context, int deviceId, int ringtone) {
        SharedPreferenceHelper.setSharedPreferenceInt(context, "AlarmStatusRingtone" + deviceId, ringtone);
    }

    public static void setIsWaitForResponse(Context context, int deviceId, boolean isWaitForResponse) {
        SharedPreferenceHelper.setSharedPreferenceBoolean(context, "IsWaitForResponse" + deviceId, isWaitForResponse);
    }

    public static String getLastReceivedSms(Context context) {
        return SharedPreferenceHelper.getSharedPreferenceString(context, "LastReceivedSms", null);
    }

    public static void setLastReceivedSms(Context context, String body) {
        SharedPreferenceHelper.setSharedPreferenceString(context, "LastReceivedSms", body);
    }

    public static String getLastReceivedSmsSender(Context context) {
        return SharedPreferenceHelper.getSharedPreferenceString(context, "LastReceivedSmsSender", null);
    }

    public static void setLastReceivedSmsSender(Context context, String sender) {
        SharedPreferenceHelper.setSharedPreferenceString(context, "LastReceivedSmsSender", sender);
    }

    public static String getLastReceivedSmsDateTime(Context context) {
        return SharedPreferenceHelper.getSharedPreferenceString(context, "LastReceivedSmsDateTime", null);
    }

    public static void setLastReceivedSmsDateTime(Context context, String dateTime) {
        SharedPreferenceHelper.setSharedPreferenceString(context, "LastReceivedSmsDateTime", dateTime);
    }

    // getIsChangeDateTime reads what setChangeDateTime writes.
    public static boolean getIsChangeDateTime(Context context) {
        return SharedPreferenceHelper.getSharedPreferenceBoolean(context, "IsChangeDateTime", false);
    }

    public static void setChangeDateTime(Context context, boolean isChangeDateTime) {
        SharedPreferenceHelper.setSharedPreferenceBoolean(context, "IsChangeDateTime", isChangeDateTime);
    }

    public static int getShowHistoryCounter(Context context) {
        return SharedPreferenceHelper.getSharedPreferenceInt(context, "ShowHistoryCounter", 0);
    }

    public static void setShowHistoryCounter(Context context, int counter) {
        SharedPreferenceHelper.setSharedPreferenceInt(context, "ShowHistoryCounter", counter);
    }

    public static String getLogStringToBinary(Context context, String title) {
        return SharedPreferenceHelper.getSharedPreferenceString(context, "LogStringToBinary" + title, "");
    }

    public static void setLogStringToBinary(Context context, String title, String log) {
        SharedPreferenceHelper.setSharedPreferenceString(context, "LogStringToBinary" + title, log);
    }

    public static String getLogOldHistoryStringToBinary(Context context, String title) {
        return SharedPreferenceHelper.getSharedPreferenceString(context, "LogOldHistoryStringToBinary" + title, "");
    }

    public static void setLogOldHistoryStringToBinary(Context context, String title, String log) {
        SharedPreferenceHelper.setSharedPreferenceString(context, "LogOldHistoryStringToBinary" + title, log);
    }

    public static String getLogNewHistoryStringToBinary(Context context, String title) {
        return SharedPreferenceHelper.getSharedPreferenceString(context, "LogNewHistoryStringToBinary" + title, "");
    }

    public static void setLogNewHistoryStringToBinary(Context context, String title, String log) {
        SharedPreferenceHelper.setSharedPreferenceString(context, "LogNewHistoryStringToBinary" + title, log);
    }

    public static String getNameInstaller(Context context) {
        return SharedPreferenceHelper.getSharedPreferenceString(context, "NameInstaller", "");
    }

    public static void setNameInstaller(Context context, String name) {
        SharedPreferenceHelper.setSharedPreferenceString(context, "NameInstaller", name);
    }

    public static String getMobile1Installer(Context context) {
        return SharedPreferenceHelper.getSharedPreferenceString(context, "Mobile1Installer", "");
    }

    public static void setMobile1Installer(Context context, String mobile) {
        SharedPreferenceHelper.setSharedPreferenceString(context, "Mobile1Installer", mobile);
    }

    public static String getMobile2Installer(Context context) {
        return SharedPreferenceHelper.getSharedPreferenceString(context, "Mobile2Installer", "");
    }

    public static void setMobile2Installer(Context context, String mobile) {
        SharedPreferenceHelper.setSharedPreferenceString(context, "Mobile2Installer", mobile);
    }

    public static String getAddressInstaller(Context context) {
        return SharedPreferenceHelper.getSharedPreferenceString(context, "AddressInstaller", "");
    }

    public static void setAddressInstaller(Context context, String address) {
        SharedPreferenceHelper.setSharedPreferenceString(context, "AddressInstaller", address);
    }

    public static String getDescriptionInstaller(Context context) {
        return SharedPreferenceHelper.getSharedPreferenceString(context, "DescriptionInstaller", "");
    }

    public static void setDescriptionInstaller(Context context, String description) {
        SharedPreferenceHelper.setSharedPreferenceString(context, "DescriptionInstaller", description);
    }
}
