/*
 * Commands, each with a string label and an int that runs from 0 to 11 in declaration order, so
 * getIntValue equals ordinal().
 */
package com.bravenex.silexsg8.Enum;

public enum Event {
    DISARM("Disarm", 0),
    ARM_AWAY("ArmAway", 1),
    /**
     * Label casing is not uniform (ArmAway next to armStay), and toString returns labels as
     * written, so string comparisons must match that exact case.
     */
    ARM_STAY("armStay", 2),
    OPTION_RELAY("optionRelay", 3),
    CANCEL_ALARM("cancelAlarm", 4),
    CANCEL_DIALING("cancelDialing", 5),
    CANCEL_ALARM_DIALING("cancelAlarmDialing", 6),
    FALSE_ALARM("falseAlarm", 7),
    UPDATE("update", 8),
    REMOTE_SETTING("remoteSetting", 9),
    ARM_AWAY_FORCE("ArmAwayForce", 10),
    ARM_STAY_FORCE("armStayForce", 11);

    private String stringValue;
    private int intValue;

    Event(String toString, int value) {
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
