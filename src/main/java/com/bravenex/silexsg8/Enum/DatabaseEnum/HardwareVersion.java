/*
 * Hardware models, each with a label from toString and an int that several models share (8 for
 * both 805 entries, 7 for all three SG7 entries), so the int cannot tell models apart.
 */
package com.bravenex.silexsg8.Enum.DatabaseEnum;

public enum HardwareVersion {
    SG8_LITE("Lite", 9),
    SG8_805_Q("805 Q", 8),
    SG8_805_S("805 S", 8),
    SG7_705_S("705 S", 7),
    SG7_705_S9P("705 S9P", 7),
    SG7_XXX("XXX", 7);

    private String stringValue;
    private int intValue;

    HardwareVersion(String toString, int value) {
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
