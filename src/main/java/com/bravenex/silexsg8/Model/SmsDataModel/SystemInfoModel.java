package com.bravenex.silexsg8.Model.SmsDataModel;

/**
 * The system-info text of a device. SystemInfoString is public because SystemInfoDao_Impl reads
 * and writes the field directly.
 */
public class SystemInfoModel {
    private int Id;
    private int DeviceId;
    public String SystemInfoString;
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

    public int getNumber() {
        return Number;
    }

    public void setNumber(int number) {
        Number = number;
    }
}
