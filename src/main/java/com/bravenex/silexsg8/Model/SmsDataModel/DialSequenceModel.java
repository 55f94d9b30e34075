/*
 * Stores one dial sequence for a device: a position number, the sequence text, its raw binary
 * string and a changed marker, keyed by Id and DeviceId. Accessors only copy fields, so the text
 * and binary forms are never checked against each other.
 */
package com.bravenex.silexsg8.Model.SmsDataModel;

public class DialSequenceModel {
    /**
     * This field takes the place of the Number field that the other record classes use, and any
     * int is accepted.
     */
    private int DialSequenceNumber;
    private int Id;
    private int DeviceId;

    public boolean isChangedItem() {
        return changedItem;
    }

    public void setChangedItem(boolean changedItem) {
        this.changedItem = changedItem;
    }

    private boolean changedItem;

    public String getDialSequenceBinaryStr() {
        return dialSequenceBinaryStr;
    }

    public void setDialSequenceBinaryStr(String dialSequenceBinaryStr) {
        this.dialSequenceBinaryStr = dialSequenceBinaryStr;
    }

    private String dialSequenceBinaryStr;

    public String getDialSequence() {
        return dialSequence;
    }

    public void setDialSequence(String dialSequence) {
        this.dialSequence = dialSequence;
    }

    private String dialSequence;

    public int getDialSequenceNumber() {
        return DialSequenceNumber;
    }

    public void setDialSequenceNumber(int dialSequenceNumber) {
        DialSequenceNumber = dialSequenceNumber;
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
}
