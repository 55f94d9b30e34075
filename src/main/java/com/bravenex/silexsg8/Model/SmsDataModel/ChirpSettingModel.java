/*
 * Holds a device's chirp setup as plain data: volume, chirp mode, alarm type, a panel speaker
 * flag, a state string, a raw binary setup string and a changed marker, keyed by Id, DeviceId and
 * Number. Each accessor copies a single field, with no validation and no conversion between the
 * numeric fields and the strings.
 */
package com.bravenex.silexsg8.Model.SmsDataModel;

public class ChirpSettingModel {
    private int Number;
    private int Id;
    private int DeviceId;

    public boolean isPanelSpeaker() {
        return panelSpeaker;
    }

    public void setPanelSpeaker(boolean panelSpeaker) {
        this.panelSpeaker = panelSpeaker;
    }

    private boolean panelSpeaker;

    public boolean isChangedItem() {
        return changedItem;
    }

    public void setChangedItem(boolean changedItem) {
        this.changedItem = changedItem;
    }

    private boolean changedItem;
    private int Volume;
    private int ChirpMode;

    public String getBinaryChirpSetup() {
        return BinaryChirpSetup;
    }

    public void setBinaryChirpSetup(String binaryChirpSetup) {
        BinaryChirpSetup = binaryChirpSetup;
    }

    /**
     * Both fields are Strings that start as null. ChirpState is not derived from ChirpMode, and
     * BinaryChirpSetup is not refreshed when Volume, ChirpMode or AlarmType change.
     */
    private String ChirpState;
    private String BinaryChirpSetup;

    public int getAlarmType() {
        return AlarmType;
    }

    public void setAlarmType(int alarmType) {
        AlarmType = alarmType;
    }

    private int AlarmType;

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

    public int getVolume() {
        return Volume;
    }

    public void setVolume(int volume) {
        Volume = volume;
    }

    public int getChirpMode() {
        return ChirpMode;
    }

    public void setChirpMode(int chirpMode) {
        ChirpMode = chirpMode;
    }

    public String getChirpState() {
        return ChirpState;
    }

    public void setChirpState(String chirpState) {
        ChirpState = chirpState;
    }
}
