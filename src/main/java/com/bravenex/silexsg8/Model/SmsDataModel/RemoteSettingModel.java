/*
 * Holds one remote's settings: private Number, Id and DeviceId behind accessors, and a public
 * nickname, string form and seven boolean flags that can be read or written directly or through
 * their getters and setters. No method ties one field to another, so each changes only when it is
 * assigned.
 */
package com.bravenex.silexsg8.Model.SmsDataModel;

public class RemoteSettingModel {
    /**
     * Number is stored apart from Id; neither setter reads or changes the other.
     */
    private int Number;

    private int Id;
    private int DeviceId;
    public String NicknameRemote;
    /**
     * Public like NicknameRemote; stays null until assigned and is not rebuilt when the boolean
     * flags change.
     */
    public String BinaryStringRemote;
    /**
     * Seven public flags declared in one statement, each false on a new instance; nothing here
     * stops Disarm, ArmAway and ArmStay from all being true at once.
     */
    public boolean Disarm, ArmAway, ArmStay, OptionRelay, AddedRemote, ActiveRemote, ChangedItem;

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

    public String getNicknameRemote() {
        return NicknameRemote;
    }

    public void setNicknameRemote(String nicknameRemote) {
        NicknameRemote = nicknameRemote;
    }

    public String getBinaryStringRemote() {
        return BinaryStringRemote;
    }

    public void setBinaryStringRemote(String binaryStringRemote) {
        BinaryStringRemote = binaryStringRemote;
    }

    public boolean isDisarm() {
        return Disarm;
    }

    public void setDisarm(boolean disarm) {
        Disarm = disarm;
    }

    public boolean isArmAway() {
        return ArmAway;
    }

    public void setArmAway(boolean armAway) {
        ArmAway = armAway;
    }

    public boolean isArmStay() {
        return ArmStay;
    }

    public void setArmStay(boolean armStay) {
        ArmStay = armStay;
    }

    public boolean isOptionRelay() {
        return OptionRelay;
    }

    public void setOptionRelay(boolean optionRelay) {
        OptionRelay = optionRelay;
    }

    public boolean isAddedRemote() {
        return AddedRemote;
    }

    public void setAddedRemote(boolean addedRemote) {
        AddedRemote = addedRemote;
    }

    public boolean isActiveRemote() {
        return ActiveRemote;
    }

    public void setActiveRemote(boolean activeRemote) {
        ActiveRemote = activeRemote;
    }

    public boolean isChangedItem() {
        return ChangedItem;
    }

    public void setChangedItem(boolean changedItem) {
        ChangedItem = changedItem;
    }
}
