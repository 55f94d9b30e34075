package com.bravenex.silexsg8.Model.SmsDataModel;

/**
 * The alarm-delay setting of a device. delayAlarm and delayAlarmStrBinary are held apart, and
 * setting one never updates the other.
 */
public class DelayAlarmSettingModel {
    private int Id;
    private int DeviceId;
    private int delayAlarm;
    private String delayAlarmStrBinary;

    /**
     * changedItem is only raised or cleared by callers. The other setters never touch it.
     */
    private boolean changedItem;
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

    public int getDelayAlarm() {
        return delayAlarm;
    }

    public void setDelayAlarm(int delayAlarm) {
        this.delayAlarm = delayAlarm;
    }

    public String getDelayAlarmStrBinary() {
        return delayAlarmStrBinary;
    }

    public void setDelayAlarmStrBinary(String delayAlarmStrBinary) {
        this.delayAlarmStrBinary = delayAlarmStrBinary;
    }

    public boolean isChangedItem() {
        return changedItem;
    }

    public void setChangedItem(boolean changedItem) {
        this.changedItem = changedItem;
    }

    public int getNumber() {
        return Number;
    }

    public void setNumber(int number) {
        Number = number;
    }
}
