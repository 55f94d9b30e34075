/*
 * Holds one sensor's settings as a private-field bean: IDs, a belongToZone value, bypass,
 * low-battery, reserved, changed and exists flags, a nickname and a string form of its settings.
 * Every setter stores its argument unchanged, and no getter computes anything, so fields agree
 * with each other only when callers keep them in step.
 */
package com.bravenex.silexsg8.Model.SmsDataModel;

public class SensorSettingModel {
    /**
     * Number is stored apart from Id; neither setter reads or changes the other.
     */
    private int Number;

    private int Id;
    private int DeviceId;
    /**
     * Plain int with no range check; nothing here checks it against any zone record.
     */
    private int belongToZone;
    private boolean byPassSensor;
    private boolean lowBattery;
    private boolean reserved;
    private boolean changedItem;
    /**
     * Starts false on a new instance, as do the other flags, so a sensor reads as absent until
     * setExistSensor(true) is called.
     */
    private boolean existSensor;

    private String nicknameSensor;
    /**
     * Set independently of the flags above: changing a flag does not update this string, and
     * setting it does not update the flags.
     */
    private String binarySensorSetting;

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

    public int getBelongToZone() {
        return belongToZone;
    }

    public void setBelongToZone(int belongToZone) {
        this.belongToZone = belongToZone;
    }

    public boolean isByPassSensor() {
        return byPassSensor;
    }

    public void setByPassSensor(boolean byPassSensor) {
        this.byPassSensor = byPassSensor;
    }

    public boolean isLowBattery() {
        return lowBattery;
    }

    public void setLowBattery(boolean lowBattery) {
        this.lowBattery = lowBattery;
    }

    public boolean isReserved() {
        return reserved;
    }

    public void setReserved(boolean reserved) {
        this.reserved = reserved;
    }

    public boolean isExistSensor() {
        return existSensor;
    }

    public void setExistSensor(boolean existSensor) {
        this.existSensor = existSensor;
    }

    public boolean isChangedItem() {
        return changedItem;
    }

    public void setChangedItem(boolean changedItem) {
        this.changedItem = changedItem;
    }

    public String getNicknameSensor() {
        return nicknameSensor;
    }

    public void setNicknameSensor(String nicknameSensor) {
        this.nicknameSensor = nicknameSensor;
    }

    public String getBinarySensorSetting() {
        return binarySensorSetting;
    }

    public void setBinarySensorSetting(String binarySensorSetting) {
        this.binarySensorSetting = binarySensorSetting;
    }


}
