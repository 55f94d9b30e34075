/*
 * Records a device's hardware details: the hardware model and software version as ints, and the
 * hardware version, version name and raw binary info as strings, keyed by Id, DeviceId and Number.
 */
package com.bravenex.silexsg8.Model.SmsDataModel;

public class HardwareModel {
    /**
     * Number, the version fields, hardwareInfoBinaryStr, HardwareModel and SoftwareVersion are
     * public. Code may write them directly or through the setters, both paths reach the same
     * storage, and neither one validates.
     */
    public int Number;
    private int Id;
    private int DeviceId;
    public String hardwareVersion;
    public String VersionName;
    public String getVersionName() {
        return VersionName;
    }

    public void setVersionName(String versionName) {
        VersionName = versionName;
    }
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

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public String getHardwareInfoBinaryStr() {
        return hardwareInfoBinaryStr;
    }

    public void setHardwareInfoBinaryStr(String hardwareInfoBinaryStr) {
        this.hardwareInfoBinaryStr = hardwareInfoBinaryStr;
    }

    public String hardwareInfoBinaryStr;

    public int getHardwareModel() {
        return HardwareModel;
    }

    public void setHardwareModel(int hardwareModel) {
        HardwareModel = hardwareModel;
    }

    /**
     * This field shares the class name. Inside the class, the bare name in getHardwareModel and
     * setHardwareModel resolves to this int field.
     */
    public int HardwareModel;

    public int getSoftwareVersion() {
        return SoftwareVersion;
    }

    public void setSoftwareVersion(int softwareVersion) {
        SoftwareVersion = softwareVersion;
    }

    public int SoftwareVersion;
}
