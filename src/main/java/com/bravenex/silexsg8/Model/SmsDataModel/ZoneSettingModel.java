/*
 * Holds one zone's settings as a private-field bean: IDs, a state flag, bypass and chime flags, a
 * changed flag, a zone type number, a nickname and a string form of the settings. Each setter
 * stores its argument with no checks, and each getter returns the field as last set.
 */
package com.bravenex.silexsg8.Model.SmsDataModel;

public class ZoneSettingModel {
    /**
     * Number is stored apart from Id; neither setter reads or changes the other.
     */
    private int Number;

    private int Id;
    private int DeviceId;
    private boolean StateNow;
    private boolean BypassZone;
    private boolean ChimeZone;
    /**
     * Only stored here; no setter in this class raises it when another field changes.
     */
    private boolean ChangedItem;
    private int ZoneType;
    private String NickNameZone;
    /**
     * Set independently of ZoneType and the flags, so updating one leaves the other as it was
     * until its own setter runs.
     */
    private String ZoneSettingBinary;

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

    public boolean isStateNow() {
        return StateNow;
    }

    public void setStateNow(boolean stateNow) {
        StateNow = stateNow;
    }

    public boolean isBypassZone() {
        return BypassZone;
    }

    public void setBypassZone(boolean bypassZone) {
        BypassZone = bypassZone;
    }

    public boolean isChimeZone() {
        return ChimeZone;
    }

    public void setChimeZone(boolean chimeZone) {
        ChimeZone = chimeZone;
    }

    public boolean isChangedItem() {
        return ChangedItem;
    }

    public void setChangedItem(boolean changedItem) {
        ChangedItem = changedItem;
    }

    public int getZoneType() {
        return ZoneType;
    }

    public void setZoneType(int zoneType) {
        ZoneType = zoneType;
    }

    public String getNickNameZone() {
        return NickNameZone;
    }

    public void setNickNameZone(String nickNameZone) {
        NickNameZone = nickNameZone;
    }

    public String getZoneSettingBinary() {
        return ZoneSettingBinary;
    }

    public void setZoneSettingBinary(String zoneSettingBinary) {
        ZoneSettingBinary = zoneSettingBinary;
    }


}
