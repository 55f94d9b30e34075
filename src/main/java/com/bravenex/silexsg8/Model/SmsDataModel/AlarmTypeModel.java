package com.bravenex.silexsg8.Model.SmsDataModel;

/**
 * The last alarm type a device reported. AlarmType is the number read from AlarmTypeBinaryString;
 * the two are set independently.
 */
public class AlarmTypeModel {
    private int Id;
    private int DeviceId;
    private int AlarmType;
    private String AlarmTypeBinaryString;
    private boolean ChangedItem;
    private int Number;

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

    public int getAlarmType() {
        return AlarmType;
    }

    public void setAlarmType(int alarmType) {
        AlarmType = alarmType;
    }

    public String getAlarmTypeBinaryString() {
        return AlarmTypeBinaryString;
    }

    public void setAlarmTypeBinaryString(String alarmTypeBinaryString) {
        AlarmTypeBinaryString = alarmTypeBinaryString;
    }

    public boolean isChangedItem() {
        return ChangedItem;
    }

    public void setChangedItem(boolean changedItem) {
        ChangedItem = changedItem;
    }

    public int getNumber() {
        return Number;
    }

    public void setNumber(int number) {
        Number = number;
    }
}
