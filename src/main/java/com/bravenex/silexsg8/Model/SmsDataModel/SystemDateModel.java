/*
 * Holds a device's date and time as five public int fields plus private Number, Id and DeviceId,
 * each with a plain getter and setter.
 */
package com.bravenex.silexsg8.Model.SmsDataModel;

public class SystemDateModel {
    /**
     * Number is stored apart from Id; neither setter reads or changes the other.
     */
    private int Number;

    private int Id;
    private int DeviceId;

    /**
     * Stored as given with no calendar checks: setSystemMonth(13) keeps 13, and a new instance
     * reads 0 for every part until set.
     */
    public int SystemYear, SystemMonth, SystemDay, SystemHour, SystemMinute;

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

    public int getSystemYear() {
        return SystemYear;
    }

    public void setSystemYear(int systemYear) {
        SystemYear = systemYear;
    }

    public int getSystemMonth() {
        return SystemMonth;
    }

    public void setSystemMonth(int systemMonth) {
        SystemMonth = systemMonth;
    }

    public int getSystemDay() {
        return SystemDay;
    }

    public void setSystemDay(int systemDay) {
        SystemDay = systemDay;
    }

    public int getSystemHour() {
        return SystemHour;
    }

    public void setSystemHour(int systemHour) {
        SystemHour = systemHour;
    }

    public int getSystemMinute() {
        return SystemMinute;
    }

    public void setSystemMinute(int systemMinute) {
        SystemMinute = systemMinute;
    }
}
