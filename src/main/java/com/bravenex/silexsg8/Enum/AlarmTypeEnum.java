/*
 * Alarm kinds, each pairing a seven-character binary code with an int; the code is a leading 1
 * followed by the int in six bits, e.g. PanicAlarm (5) is 1000101.
 */
package com.bravenex.silexsg8.Enum;

public enum AlarmTypeEnum {
    NoAlarm("1000000", 0),
    AwayAlarm("1000001", 1),
    StayAlarm("1000010", 2),
    FireAlarm("1000011", 3),
    TamperAlarm("1000100", 4),
    PanicAlarm("1000101", 5);

    private String stringValue;
    private int intValue;

    AlarmTypeEnum(String toString, int value) {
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
