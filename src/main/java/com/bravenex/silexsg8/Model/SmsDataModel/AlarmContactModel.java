/*
 * Stores one alarm contact for a device as plain data: a nickname, a phone number, an on or off
 * status and a raw binary string, plus Id, DeviceId, Number and a changed marker. Each setter
 * stores its argument as given with no checks, so null or empty names and numbers pass through
 * unchanged.
 */
package com.bravenex.silexsg8.Model.SmsDataModel;

public class AlarmContactModel  {
    private int Number;
    private int Id;
    private int DeviceId;
    private String AlarmContactNickName;
    private String AlarmContactPhoneNumber;
    private boolean AlarmContactStatus;
    /**
     * This string is held separately from the parsed fields. Changing the nickname, phone or
     * status does not update it, and setting it does not update them.
     */
    private String AlarmContactBinary;



    public boolean isChangedItem() {
        return changedItem;
    }

    public void setChangedItem(boolean changedItem) {
        this.changedItem = changedItem;
    }

    private boolean changedItem;
    public int getNumber() {
        return Number;
    }

    public void setNumber(int number) {
        Number = number;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(int deviceId) {
        DeviceId = deviceId;
    }

    public String getAlarmContactNickName() {
        return AlarmContactNickName;
    }

    public void setAlarmContactNickName(String alarmContactNickName) {
        AlarmContactNickName = alarmContactNickName;
    }

    public String getAlarmContactPhoneNumber() {
        return AlarmContactPhoneNumber;
    }

    public void setAlarmContactPhoneNumber(String alarmContactPhoneNumber) {
        AlarmContactPhoneNumber = alarmContactPhoneNumber;
    }

    public boolean isAlarmContactStatus() {
        return AlarmContactStatus;
    }

    public void setAlarmContactStatus(boolean alarmContactStatus) {
        AlarmContactStatus = alarmContactStatus;
    }

    public String getAlarmContactBinary() {
        return AlarmContactBinary;
    }

    public void setAlarmContactBinary(String alarmContactBinary) {
        AlarmContactBinary = alarmContactBinary;
    }


}
