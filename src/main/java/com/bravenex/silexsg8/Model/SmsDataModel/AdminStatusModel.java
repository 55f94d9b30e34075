/*
 * Holds the status of four admin slots for one device: for each slot a flag, a name and a phone
 * number. It also holds Id, DeviceId, Number, a changed marker and a raw status binary string.
 * Every accessor reads or writes just one field, so nothing checks that a slot's flag, name and
 * phone agree or that the binary string matches them.
 */
package com.bravenex.silexsg8.Model.SmsDataModel;

public class AdminStatusModel {
    private int Number;
    private int Id;
    private int DeviceId;
    /**
     * The slot fields are numbered 1 to 4 and grouped by kind rather than by slot. For example,
     * the flag, name and phone of slot 2 live in admin_2, AdminName_2 and AdminPhone_2.
     */
    private boolean admin_1;
    private boolean admin_2;
    private boolean admin_3;
    private boolean admin_4;

    /**
     * The explicit null matches Java's default for a String field. A slot whose name or phone was
     * never set returns null, not an empty string, so readers must handle null.
     */
    private String AdminName_1 = null;
    private String AdminName_2 = null;
    private String AdminName_3 = null;
    private String AdminName_4 = null;

    private String AdminPhone_1 = null;
    private String AdminPhone_2 = null;
    private String AdminPhone_3 = null;
    private String AdminPhone_4 = null;
    /**
     * This string is kept as received, and no getter here derives the slot flags, names or phones
     * from it.
     */
    private String AdminStatusBinary;

    public boolean isChangedItem() {
        return changedItem;
    }

    public void setChangedItem(boolean changedItem) {
        this.changedItem = changedItem;
    }

    /**
     * This flag stays false after construction until setChangedItem is called, because the class
     * never sets it by itself.
     */
    private boolean changedItem;

    public int getNumber() {
        return Number;
    }

    public void setNumber(int number) {
        Number = number;
    }

    public String getAdminName_1() {
        return AdminName_1;
    }

    public void setAdminName_1(String adminName_1) {
        AdminName_1 = adminName_1;
    }

    public String getAdminName_2() {
        return AdminName_2;
    }

    public void setAdminName_2(String adminName_2) {
        AdminName_2 = adminName_2;
    }

    public String getAdminName_3() {
        return AdminName_3;
    }

    public void setAdminName_3(String adminName_3) {
        AdminName_3 = adminName_3;
    }

    public String getAdminName_4() {
        return AdminName_4;
    }

    public void setAdminName_4(String adminName_4) {
        AdminName_4 = adminName_4;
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
        return admin_1;
    }

    public void setAdmin_1(boolean admin_1) {
        this.admin_1 = admin_1;
    }

    public boolean isAdmin_2() {
        return admin_2;
    }

    public void setAdmin_2(boolean admin_2) {
        this.admin_2 = admin_2;
    }

    public boolean isAdmin_3() {
        return admin_3;
    }

    public void setAdmin_3(boolean admin_3) {
        this.admin_3 = admin_3;
    }

    public boolean isAdmin_4() {
        return admin_4;
    }

    public void setAdmin_4(boolean admin_4) {
        this.admin_4 = admin_4;
    }


    public String getAdminPhone_1() {
        return AdminPhone_1;
    }

    public void setAdminPhone_1(String adminPhone_1) {
        AdminPhone_1 = adminPhone_1;
    }

    public String getAdminPhone_2() {
        return AdminPhone_2;
    }

    public void setAdminPhone_2(String adminPhone_2) {
        AdminPhone_2 = adminPhone_2;
    }

    public String getAdminPhone_3() {
        return AdminPhone_3;
    }

    public void setAdminPhone_3(String adminPhone_3) {
        AdminPhone_3 = adminPhone_3;
    }

    public String getAdminPhone_4() {
        return AdminPhone_4;
    }

    public void setAdminPhone_4(String adminPhone_4) {
        AdminPhone_4 = adminPhone_4;
    }

    public String getAdminStatusBinary() {
        return AdminStatusBinary;
    }

    public void setAdminStatusBinary(String adminStatusBinary) {
        AdminStatusBinary = adminStatusBinary;
    }
}
