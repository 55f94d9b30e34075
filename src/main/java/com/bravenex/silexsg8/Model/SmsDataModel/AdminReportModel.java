/*
 * Carries one admin report record as plain data: four per-admin flags, a report status flag, a
 * changed marker and a raw binary string, keyed by Id, DeviceId and Number. Nothing here links the
 * flags to the binary string. Each setter stores its value as given, so callers must keep them
 * consistent.
 */
package com.bravenex.silexsg8.Model.SmsDataModel;

public class AdminReportModel {
    private int Number;
    private int Id;
    private int DeviceId;
    /**
     * There are four fixed admin slots with one field each, so a fifth admin would need new fields
     * and accessors rather than an index.
     */
    private boolean Admin_1;
    private boolean Admin_2;
    private boolean Admin_3;
    private boolean Admin_4;

    public boolean isChangedItem() {
        return ChangedItem;
    }

    public void setChangedItem(boolean changedItem) {
        ChangedItem = changedItem;
    }

    /**
     * This field is only stored and returned here. The class never sets it itself, so it stays
     * false until a caller does.
     */
    private boolean ChangedItem;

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

    public boolean isAdmin_1() {
        return Admin_1;
    }

    public void setAdmin_1(boolean admin_1) {
        Admin_1 = admin_1;
    }

    public boolean isAdmin_2() {
        return Admin_2;
    }

    public void setAdmin_2(boolean admin_2) {
        Admin_2 = admin_2;
    }

    public boolean isAdmin_3() {
        return Admin_3;
    }

    public void setAdmin_3(boolean admin_3) {
        Admin_3 = admin_3;
    }

    public boolean isAdmin_4() {
        return Admin_4;
    }

    public void setAdmin_4(boolean admin_4) {
        Admin_4 = admin_4;
    }
    public boolean isReportStatus() {
        return ReportStatus;
    }

    public void setReportStatus(boolean reportStatus) {
        ReportStatus = reportStatus;
    }

    private boolean ReportStatus;

    public String getReportStrBinary() {
        return ReportStrBinary;
    }

    public void setReportStrBinary(String reportStrBinary) {
        ReportStrBinary = reportStrBinary;
    }

    private String ReportStrBinary;
}
