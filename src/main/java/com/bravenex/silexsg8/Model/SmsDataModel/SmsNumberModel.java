package com.bravenex.silexsg8.Model.SmsDataModel;

/**
 * One SMS-report slot of a device, numbered 1-10. smsNumberStatus is public because
 * SmsNumberDao_Impl reads and writes the field directly.
 */
public class SmsNumberModel {
    private int Id;
    private int DeviceId;
    private int Number;
    private String SmsNumberBinary;
    public boolean smsNumberStatus;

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

    public int getNumber() {
        return Number;
    }

    public void setNumber(int number) {
        Number = number;
    }

    /**
     * The whole status string the slot's bit was read from, shared by five slots.
     */
    public String getSmsNumberBinary() {
        return SmsNumberBinary;
    }

    public void setSmsNumberBinary(String smsNumberBinary) {
        SmsNumberBinary = smsNumberBinary;
    }

    public boolean isSmsNumberStatus() {
        return smsNumberStatus;
    }

    public void setSmsNumberStatus(boolean smsNumberStatus) {
        this.smsNumberStatus = smsNumberStatus;
    }
}
