package com.bravenex.silexsg8.Model.SmsDataModel;

/**
 * One dialling slot of a device, numbered 1-10. The status and the binary string are set
 * independently; neither is derived from the other.
 */
public class CallNumberModel {
    private int Id;
    private int DeviceId;
    private boolean callNumberStatus;
    private int Number;
    private String CallNumberBinary;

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

    public boolean isCallNumberStatus() {
        return callNumberStatus;
    }

    public void setCallNumberStatus(boolean callNumberStatus) {
        this.callNumberStatus = callNumberStatus;
    }

    public int getNumber() {
        return Number;
    }

    public void setNumber(int number) {
        Number = number;
    }

    public String getCallNumberBinary() {
        return CallNumberBinary;
    }

    public void setCallNumberBinary(String callNumberBinary) {
        CallNumberBinary = callNumberBinary;
    }
}
