/*
 * Holds one message-history record as a mutable bean: IDs, text with a translated form, a creation
 * time kept as a string, two flags, a notification type and three int state values. Id and
 * DeviceId are reachable only through accessors, while every other field is public, so a caller
 * may read or write it directly or through its getter and setter with the same effect.
 */
package com.bravenex.silexsg8.Model.SmsDataModel;

public class MessageHistoryModel {

    /**
     * Private, unlike the text and flag fields; a new instance reads 0 until setId is called.
     */
    private int Id;
    private int DeviceId;
    /**
     * Public String fields stay null until assigned.
     */
    public String NotificationType;
    public String Text;
    public String TranslateText;
    public String CreatedAt;
    public boolean IsSend;
    public boolean IsSetting;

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

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public String getTranslateText() {
        return TranslateText;
    }

    public void setTranslateText(String translateText) {
        TranslateText = translateText;
    }

    public String getCreatedAt() {
        return CreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        CreatedAt = createdAt;
    }

    /**
     * Boolean accessors drop the "Is" prefix of the field: isSend and setSend read and write
     * IsSend.
     */
    public boolean isSend() {
        return IsSend;
    }

    public void setSend(boolean send) {
        IsSend = send;
    }

    public boolean isSetting() {
        return IsSetting;
    }

    public void setSetting(boolean setting) {
        IsSetting = setting;
    }

    /**
     * Three public ints declared in one statement; each starts at 0 and is stored as given, with
     * no range check.
     */
    public int PowerState, SystemState, LastAdminChangeNumber;

    public int getPowerState() {
        return PowerState;
    }

    public void setPowerState(int powerState) {
        PowerState = powerState;
    }

    public int getSystemState() {
        return SystemState;
    }

    public void setSystemState(int systemState) {
        SystemState = systemState;
    }

    public int getLastAdminChangeNumber() {
        return LastAdminChangeNumber;
    }

    public void setLastAdminChangeNumber(int lastAdminChangeNumber) {
        LastAdminChangeNumber = lastAdminChangeNumber;
    }

    public String getNotificationType() {
        return NotificationType;
    }

    public void setNotificationType(String notificationType) {
        NotificationType = notificationType;
    }
}
