/*
 * Holds one relay's settings as a private-field bean: IDs, an icon number and nickname, a status
 * flag, a mode number, a pulse time, hour, minute and second timer values, remaining hour and
 * minute counts, support and changed flags, and string forms of the relay, pulse and timer values.
 * Each accessor pair reads or writes one field directly; no method derives a value from another
 * field or checks a range.
 */
package com.bravenex.silexsg8.Model.SmsDataModel;

public class RelaySettingModel {
    /**
     * Number is stored apart from Id; neither setter reads or changes the other.
     */
    private int Number;

    private int Id;
    private int DeviceId;
    private int IconNum;
    private String NicknameRelay;
    private String BinaryRelay;
    private boolean ChangedItem;

    /**
     * Starts false, as do NotSupportRelay and ChangedItem, until its setter runs.
     */
    private boolean RelayStatus;
    /**
     * RelayMode and PulseTimeValue are plain ints stored as given; nothing here maps a mode number
     * to a behaviour or bounds the pulse time.
     */
    private int RelayMode;
    private int PulseTimeValue;
    /**
     * The three timer parts are separate ints, not one duration: setSecondTimer(75) stores 75 and
     * carries nothing into MinuteTimer.
     */
    private int SecondTimer;
    private int MinuteTimer;
    private int HourTimer;

    private boolean NotSupportRelay;

    /**
     * Each string pairs with an int field but is set on its own, so after setHourTimer the
     * BinaryHour value stays as it was until setBinaryHour is called.
     */
    private String BinaryPulse;
    private String BinaryHour;
    private String BinaryMinute;
    private String BinarySecond;

    /**
     * Separate from HourTimer and MinuteTimer; no method here counts them down or resets them from
     * the configured timer.
     */
    private int RemainHourTimer;
    private int RemainMinuteTimer;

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

    public boolean isNotSupportRelay() {
        return NotSupportRelay;
    }

    public void setNotSupportRelay(boolean notSupportRelay) {
        NotSupportRelay = notSupportRelay;
    }

    public boolean isChangedItem() {
        return ChangedItem;
    }

    public void setChangedItem(boolean changedItem) {
        ChangedItem = changedItem;
    }

    public boolean isRelayStatus() {
        return RelayStatus;
    }

    public void setRelayStatus(boolean relayStatus) {
        RelayStatus = relayStatus;
    }

    public int getRelayMode() {
        return RelayMode;
    }

    public void setRelayMode(int relayMode) {
        RelayMode = relayMode;
    }

    public int getPulseTimeValue() {
        return PulseTimeValue;
    }

    public void setPulseTimeValue(int pulseTimeValue) {
        PulseTimeValue = pulseTimeValue;
    }

    public int getSecondTimer() {
        return SecondTimer;
    }

    public void setSecondTimer(int secondTimer) {
        SecondTimer = secondTimer;
    }

    public int getIconNum() {
        return IconNum;
    }

    public void setIconNum(int iconNum) {
        IconNum = iconNum;
    }

    public int getMinuteTimer() {
        return MinuteTimer;
    }

    public void setMinuteTimer(int minuteTimer) {
        MinuteTimer = minuteTimer;
    }

    public int getHourTimer() {
        return HourTimer;
    }

    public void setHourTimer(int hourTimer) {
        HourTimer = hourTimer;
    }

    public String getNicknameRelay() {
        return NicknameRelay;
    }

    public void setNicknameRelay(String nicknameRelay) {
        NicknameRelay = nicknameRelay;
    }

    public String getBinaryRelay() {
        return BinaryRelay;
    }

    public void setBinaryRelay(String binaryRelay) {
        BinaryRelay = binaryRelay;
    }

    public String getBinaryPulse() {
        return BinaryPulse;
    }

    public void setBinaryPulse(String binaryPulse) {
        BinaryPulse = binaryPulse;
    }

    public String getBinaryHour() {
        return BinaryHour;
    }

    public void setBinaryHour(String binaryHour) {
        BinaryHour = binaryHour;
    }

    public String getBinaryMinute() {
        return BinaryMinute;
    }

    public void setBinaryMinute(String binaryMinute) {
        BinaryMinute = binaryMinute;
    }

    public String getBinarySecond() {
        return BinarySecond;
    }

    public void setBinarySecond(String binarySecond) {
        BinarySecond = binarySecond;
    }

    public int getRemainMinuteTimer() {
        return RemainMinuteTimer;
    }

    public void setRemainMinuteTimer(int remainMinuteTimer) {
        RemainMinuteTimer = remainMinuteTimer;
    }

    public int getRemainHourTimer() {
        return RemainHourTimer;
    }

    public void setRemainHourTimer(int remainHourTimer) {
        RemainHourTimer = remainHourTimer;
    }


}
