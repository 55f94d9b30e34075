/*
 * Captures the last reported system state of one device as plain data. The fields are grouped
 * around raw binary strings for power and system state, change by admin or remote, alarm, siren
 * and dialing, each next to the numbers and flags that describe it. Every getter and setter
 * touches only its own field, so nothing here parses a binary string into the other fields or
 * checks that they agree. Whoever fills the object must set both forms. Id, DeviceId and Number
 * key the record as in the other models.
 */
package com.bravenex.silexsg8.Model.SmsDataModel;

public class LastSystemStateModel {
    private int Number;
    private int Id;
    private int DeviceId;
    /**
     * There are two power and system state strings, this one and LastPowerAndSystemStateBinary.
     * They are separate fields with separate accessors, and setting one leaves the other
     * unchanged.
     */
    private String ChangedAndPowerStateBinary;
    /**
     * These are plain ints with a default of 0, and any value, including a negative one, is stored
     * as given.
     */
    private int SystemStateNumber;
    private int BatteryState;
    private String ChangeStateByAdminOrRemoteBinary;
    /**
     * These three numbers follow a pattern that is used again for siren and dialing cancels: one
     * number for an admin, one for a remote and one for either. The class does not fill the
     * combined field from the other two, so the caller must set all three. An unset field reads 0,
     * which cannot be told apart from an explicit 0.
     */
    private int ChangeAdminNumber;
    private int ChangeRemoteNumber;
    private int ChangeAdminOrRemoteNumber;
    private String LastAlarmStateBinary;
    /**
     * The alarm details are a current alarm flag, then a zone number, a WLS number and a combined
     * zone or WLS number, which are again three independent ints.
     */
    private boolean AlarmNow;
    private int TriggerByZoneNumber;
    private int WLSNumber;
    private int ZoneOrWLSNumber;
    /**
     * The siren block holds a raw string, an on flag and the three cancel numbers, and the string
     * is null until set.
     */
    private String SirenStateBinary;
    private boolean SirenStatus;
    private int CanceledSirenByAdminNumber;
    private int CanceledSirenByRemoteNumber;
    private int CanceledSirenByAdminOrRemoteNumber;

    public String getLastPowerAndSystemStateBinary() {
        return LastPowerAndSystemStateBinary;
    }

    public void setLastPowerAndSystemStateBinary(String lastPowerAndSystemStateBinary) {
        LastPowerAndSystemStateBinary = lastPowerAndSystemStateBinary;
    }

    private String LastPowerAndSystemStateBinary;

    public boolean isDialingStopped() {
        return DialingStopped;
    }

    public void setDialingStopped(boolean dialingStopped) {
        DialingStopped = dialingStopped;
    }

    /**
     * The dialing block holds a stopped flag plus the admin, remote and combined cancel numbers
     * declared below, mirroring the siren block.
     */
    private boolean DialingStopped;

    public int getCanceledDialingByAdminNumber() {
        return CanceledDialingByAdminNumber;
    }

    public void setCanceledDialingByAdminNumber(int canceledDialingByAdminNumber) {
        CanceledDialingByAdminNumber = canceledDialingByAdminNumber;
    }

    public int getCanceledDialingByRemoteNumber() {
        return CanceledDialingByRemoteNumber;
    }

    public void setCanceledDialingByRemoteNumber(int canceledDialingByRemoteNumber) {
        CanceledDialingByRemoteNumber = canceledDialingByRemoteNumber;
    }

    public int getCanceledDialingByAdminOrRemoteNumber() {
        return CanceledDialingByAdminOrRemoteNumber;
    }

    public void setCanceledDialingByAdminOrRemoteNumber(int canceledDialingByAdminOrRemoteNumber) {
        CanceledDialingByAdminOrRemoteNumber = canceledDialingByAdminOrRemoteNumber;
    }

    private int CanceledDialingByAdminNumber;
    private int CanceledDialingByRemoteNumber;
    private int CanceledDialingByAdminOrRemoteNumber;

    public boolean isUnableToArm() {
        return UnableToArm;
    }

    public void setUnableToArm(boolean unableToArm) {
        UnableToArm = unableToArm;
    }

    /**
     * These are three independent arming flags, and the class allows any combination, including
     * UnableToArm and ForcedArm both being true.
     */
    private boolean UnableToArm;
    private boolean ForcedArm;
    private boolean ForceStateArmAway;

    public boolean isForcedArm() {
        return ForcedArm;
    }

    public void setForcedArm(boolean forcedArm) {
        ForcedArm = forcedArm;
    }

    public boolean isForceStateArmAway() {
        return ForceStateArmAway;
    }

    public void setForceStateArmAway(boolean forceStateArmAway) {
        ForceStateArmAway = forceStateArmAway;
    }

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

    public String getChangedAndPowerStateBinary() {
        return ChangedAndPowerStateBinary;
    }

    public void setChangedAndPowerStateBinary(String changedAndPowerStateBinary) {
        ChangedAndPowerStateBinary = changedAndPowerStateBinary;
    }

    public int getSystemStateNumber() {
        return SystemStateNumber;
    }

    public void setSystemStateNumber(int systemStateNumber) {
        SystemStateNumber = systemStateNumber;
    }

    public int getBatteryState() {
        return BatteryState;
    }

    public void setBatteryState(int batteryState) {
        BatteryState = batteryState;
    }

    public String getChangeStateByAdminOrRemoteBinary() {
        return ChangeStateByAdminOrRemoteBinary;
    }

    public void setChangeStateByAdminOrRemoteBinary(String changeStateByAdminOrRemoteBinary) {
        ChangeStateByAdminOrRemoteBinary = changeStateByAdminOrRemoteBinary;
    }

    public int getChangeAdminNumber() {
        return ChangeAdminNumber;
    }

    public void setChangeAdminNumber(int changeAdminNumber) {
        ChangeAdminNumber = changeAdminNumber;
    }

    public int getChangeRemoteNumber() {
        return ChangeRemoteNumber;
    }

    public void setChangeRemoteNumber(int changeRemoteNumber) {
        ChangeRemoteNumber = changeRemoteNumber;
    }

    public int getChangeAdminOrRemoteNumber() {
        return ChangeAdminOrRemoteNumber;
    }

    public void setChangeAdminOrRemoteNumber(int changeAdminOrRemoteNumber) {
        ChangeAdminOrRemoteNumber = changeAdminOrRemoteNumber;
    }

    public String getLastAlarmStateBinary() {
        return LastAlarmStateBinary;
    }

    public void setLastAlarmStateBinary(String lastAlarmStateBinary) {
        LastAlarmStateBinary = lastAlarmStateBinary;
    }

    public boolean isAlarmNow() {
        return AlarmNow;
    }

    public void setAlarmNow(boolean alarmNow) {
        AlarmNow = alarmNow;
    }

    public int getTriggerByZoneNumber() {
        return TriggerByZoneNumber;
    }

    public void setTriggerByZoneNumber(int triggerByZoneNumber) {
        TriggerByZoneNumber = triggerByZoneNumber;
    }

    public int getWLSNumber() {
        return WLSNumber;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is required. Without it
     * the assignment would write the parameter to itself and leave the field at 0.
     */
    public void setWLSNumber(int WLSNumber) {
        this.WLSNumber = WLSNumber;
    }

    public int getZoneOrWLSNumber() {
        return ZoneOrWLSNumber;
    }

    public void setZoneOrWLSNumber(int zoneOrWLSNumber) {
        ZoneOrWLSNumber = zoneOrWLSNumber;
    }

    public String getSirenStateBinary() {
        return SirenStateBinary;
    }

    public void setSirenStateBinary(String sirenStateBinary) {
        SirenStateBinary = sirenStateBinary;
    }

    /**
     * This flag is read and set independently of SirenStateBinary, and a new instance reports
     * false.
     */
    public boolean isSirenStatus() {
        return SirenStatus;
    }

    public void setSirenStatus(boolean sirenStatus) {
        SirenStatus = sirenStatus;
    }

    public int getCanceledSirenByAdminNumber() {
        return CanceledSirenByAdminNumber;
    }

    public void setCanceledSirenByAdminNumber(int canceledSirenByAdminNumber) {
        CanceledSirenByAdminNumber = canceledSirenByAdminNumber;
    }

    public int getCanceledSirenByRemoteNumber() {
        return CanceledSirenByRemoteNumber;
    }

    public void setCanceledSirenByRemoteNumber(int canceledSirenByRemoteNumber) {
        CanceledSirenByRemoteNumber = canceledSirenByRemoteNumber;
    }

    public int getCanceledSirenByAdminOrRemoteNumber() {
        return CanceledSirenByAdminOrRemoteNumber;
    }

    public void setCanceledSirenByAdminOrRemoteNumber(int canceledSirenByAdminOrRemoteNumber) {
        CanceledSirenByAdminOrRemoteNumber = canceledSirenByAdminOrRemoteNumber;
    }
}
