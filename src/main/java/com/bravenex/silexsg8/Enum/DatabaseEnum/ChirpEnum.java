/*
 * Chirp settings held as three runs of constants in one enum (ARM_AWAY to ALARMED_REMINDER, LOW to
 * HIGH, OFF to MATCH_ARM), each with a string and an int.
 */
package com.bravenex.silexsg8.Enum.DatabaseEnum;

public enum ChirpEnum {
    ARM_AWAY("ArmAway", 1),
    ARM_STAY("ArmStay", 2),
    DIS_ARM("DisArm", 3),
    ALARMED_REMINDER("AlarmedReminder", 4),
    /**
     * Values repeat across the runs: LOW and OFF both carry "0" and 0, and MID shares 1 with
     * ARM_AWAY. Neither toString nor getIntValue identifies a single constant.
     */
    LOW("0", 0),
    MID("1", 1),
    HIGH("2", 2),
    OFF("0" , 0),
    PANEL_SPEAKER("1" , 1),
    SIREN("2" , 2),
    SIREN_MAIN_SPEAKER("3" , 3),
    ALL("4" , 4),
    MATCH_ARM("5" , 5);

    private String stringValue;
    private int intValue;

    ChirpEnum(String toString, int value) {
        stringValue = toString;
        intValue = value;
    }

    @Override
    public String toString() {
        return stringValue;
    }

    public int getIntValue() {
        return intValue;
    }
}
