/*
 * Keeps a device's chime settings as plain data: a delay value, a mode number, open, close and
 * bypass flags, a changed marker and two raw binary strings. The getters and setters only copy
 * single fields. No range is enforced on delayTimeValue or chimeMode, and the binary strings are
 * not kept in step with the parsed values.
 */
package com.bravenex.silexsg8.Model.SmsDataModel;

public class ChimeSettingModel {
    private int Number;
    private int Id;
    private int DeviceId;
    /**
     * Any int is accepted here, including negatives and zero. A new instance starts with 0 in this
     * field and in chimeMode.
     */
    private int delayTimeValue;
    private int chimeMode;
    private boolean openMode;
    private boolean closeMode;

    public boolean isChangedItem() {
        return changedItem;
    }

    public void setChangedItem(boolean changedItem) {
        this.changedItem = changedItem;
    }

    private boolean changedItem;

    public boolean isBypassChime() {
        return bypassChime;
    }

    public void setBypassChime(boolean bypassChime) {
        this.bypassChime = bypassChime;
    }

    private boolean bypassChime;
    /**
     * These are two separate binary strings, each null until set. The class never combines or
     * splits them, so a reader must fetch both to see the whole raw setting.
     */
    private String binaryChimeSettings;
    private String binaryChime2Settings;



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

    public int getDelayTimeValue() {
        return delayTimeValue;
    }

    public void setDelayTimeValue(int delayTimeValue) {
        this.delayTimeValue = delayTimeValue;
    }

    public int getChimeMode() {
        return chimeMode;
    }

    public void setChimeMode(int chimeMode) {
        this.chimeMode = chimeMode;
    }

    public boolean isOpenMode() {
        return openMode;
    }

    public void setOpenMode(boolean openMode) {
        this.openMode = openMode;
    }

    public boolean isCloseMode() {
        return closeMode;
    }

    public void setCloseMode(boolean closeMode) {
        this.closeMode = closeMode;
    }
    public String getBinaryChimeSettings() {
        return binaryChimeSettings;
    }

    public void setBinaryChimeSettings(String binaryChimeSettings) {
        this.binaryChimeSettings = binaryChimeSettings;
    }

    public String getBinaryChime2Settings() {
        return binaryChime2Settings;
    }

    public void setBinaryChime2Settings(String binaryChime2Settings) {
        this.binaryChime2Settings = binaryChime2Settings;
    }
}
