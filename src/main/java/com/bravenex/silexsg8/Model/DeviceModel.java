/*
 * Holds one saved device's identity and settings and lets Android pass it between components by
 * flattening it into a Parcel. writeToParcel writes eight values in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in exactly that order. The public
 * no-argument constructor gives an empty object that is then filled through the setters.
 */
package com.bravenex.silexsg8.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceModel implements Parcelable {


    private int Id;
    private String DeviceName;
    private String PhoneNumber;
    private  int Model;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public int getIcon() {
        return Icon;
    }

    public void setIcon(int icon) {
        Icon = icon;
    }

    private  int Icon;

    public int getModel() {
        return Model;
    }

    public void setModel(int model) {
        Model = model;
    }

    public boolean IsActive() {
        return IsActive;
    }

    public void setIsActive(boolean active) {
        IsActive = active;
    }

    private boolean IsActive;

    public boolean IsChange() {
        return IsChange;
    }

    public void setIsChange(boolean change) {
        IsChange = change;
    }

    private boolean IsChange;

    public int getSimNumber() {
        return SimNumber;
    }

    public void setSimNumber(int simNumber) {
        SimNumber = simNumber;
    }

    private int SimNumber;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Id);
        dest.writeString(this.DeviceName);
        dest.writeString(this.PhoneNumber);
        dest.writeInt(this.Model);
        dest.writeInt(this.Icon);
        // Booleans travel as one byte each, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true. These two bytes must stay in the same order as the reads of
        // IsActive and then IsChange.
        dest.writeByte(this.IsActive ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsChange ? (byte) 1 : (byte) 0);
        dest.writeInt(this.SimNumber);
    }

    /**
     * Leaves every field at its Java default: 0 for the ints, null for both strings and false for
     * both flags.
     */
    public DeviceModel() {
    }

    /**
     * Reads the fields in the same sequence writeToParcel wrote them. Adding, removing or
     * reordering a field on only one side shifts every later read onto the wrong value.
     */
    protected DeviceModel(Parcel in) {
        this.Id = in.readInt();
        this.DeviceName = in.readString();
        this.PhoneNumber = in.readString();
        this.Model = in.readInt();
        this.Icon = in.readInt();
        this.IsActive = in.readByte() != 0;
        this.IsChange = in.readByte() != 0;
        this.SimNumber = in.readInt();
    }

    /**
     * Android looks up this static field to rebuild objects. newArray returns an array of nulls of
     * the requested size.
     */
    public static final Creator<DeviceModel> CREATOR = new Creator<DeviceModel>() {
        @Override
        public DeviceModel createFromParcel(Parcel source) {
            return new DeviceModel(source);
        }

        @Override
        public DeviceModel[] newArray(int size) {
            return new DeviceModel[size];
        }
    };
}
