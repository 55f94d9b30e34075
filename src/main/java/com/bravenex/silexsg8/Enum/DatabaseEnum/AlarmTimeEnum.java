/*
 * Alarm time choices pairing a five-bit code with an int; the code counts up by declaration order
 * but the int does not, so ALARM5 has code 00100 (four) and value 5, and ALARM_INFINITE has value
 * -1.
 */
package com.bravenex.silexsg8.Enum.DatabaseEnum;

public enum AlarmTimeEnum {
    ALARM_OFF("00000", 0),
    ALARM1("00001", 1),
    ALARM2("00010", 2),
    ALARM3("00011", 3),
    ALARM5("00100", 5),
    ALARM10("00101", 10),
    ALARM20("00110", 20),
    ALARM30("00111", 30),
    ALARM60("01000", 60),
    ALARM_INFINITE("01001", -1);

    private String stringValue;
    private int intValue;

    private AlarmTimeEnum(String toString, int value) {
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
