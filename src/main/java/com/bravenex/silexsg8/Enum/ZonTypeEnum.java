/*
 * Zone types whose int values run from 0 to 7 in declaration order, matching ordinal(), and whose
 * toString label is identical to the constant name.
 */
package com.bravenex.silexsg8.Enum;

public enum ZonTypeEnum {
    None("None", 0),
    Away("Away", 1),
    Stay("Stay", 2),
    Tamper("Tamper", 3),
    Fire("Fire", 4),
    Entry("Entry", 5),
    Panic("Panic", 6),
    MutePanic("MutePanic", 7);

    private String stringValue;
    private int intValue;

    ZonTypeEnum(String toString, int value) {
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
