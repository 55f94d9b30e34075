/*
 * Holds one message-setting record as a fully private bean: a number, record and device IDs, four
 * message flags, a changed-item flag, a reserved int, and an alarm time in both int and string
 * form. Each setter stores its argument unchanged and each getter returns it, with no checks and
 * no value derived from another field.
 */
package com.bravenex.silexsg8.Model.SmsDataModel;

public class MessagesSettingModel {
    /**
     * Number is held apart from Id; neither setter reads or changes the other.
     */
    private int Number;

    private int Id;
    private int DeviceId;
    private boolean alarmMessage;
    private boolean fireMessage;
    private boolean tamperMessage;
    private boolean panicMessage;

    /**
     * Only stored here; no setter in this class raises it when another field changes, so callers
     * must set it themselves.
     */
    private boolean changedItem;

    private int reserved;
    private int alarmTime;

    /**
     * Kept independently of alarmTime: setting one leaves the other untouched, so a caller that
     * needs both to agree must set both.
     */
    private String binaryAlarmTime;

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

    public boolean isAlarmMessage() {
        return alarmMessage;
    }

    public void setAlarmMessage(boolean alarmMessage) {
        this.alarmMessage = alarmMessage;
    }

    public boolean isFireMessage() {
        return fireMessage;
    }

    public void setFireMessage(boolean fireMessage) {
        this.fireMessage = fireMessage;
    }

    public boolean isTamperMessage() {
        return tamperMessage;
    }

    public void setTamperMessage(boolean tamperMessage) {
        this.tamperMessage = tamperMessage;
    }

    public boolean isPanicMessage() {
        return panicMessage;
    }

    public void setPanicMessage(boolean panicMessage) {
        this.panicMessage = panicMessage;
    }

    public boolean isChangedItem() {
        return changedItem;
    }

    public void setChangedItem(boolean changedItem) {
        this.changedItem = changedItem;
    }

    public int getReserved() {
        return reserved;
    }

    public void setReserved(int reserved) {
        this.reserved = reserved;
    }

    public int getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(int alarmTime) {
        this.alarmTime = alarmTime;
    }

    public String getBinaryAlarmTime() {
        return binaryAlarmTime;
    }

    public void setBinaryAlarmTime(String binaryAlarmTime) {
        this.binaryAlarmTime = binaryAlarmTime;
    }


}
