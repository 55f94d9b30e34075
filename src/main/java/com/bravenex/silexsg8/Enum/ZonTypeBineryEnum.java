/*
 * Zones 1 to 5, each with a seven-character code of 11 followed by the int in five bits (Zon3 is
 * 1100011); toString yields that code, not the constant name.
 */
package com.bravenex.silexsg8.Enum;

public enum ZonTypeBineryEnum {
    Zon1("1100001", 1),
    Zon2("1100010", 2),
    Zon3("1100011", 3),
    Zon4("1100100", 4),
    Zon5("1100101", 5);

    private String stringValue;
    private int intValue;

    ZonTypeBineryEnum(String toString, int value) {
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
