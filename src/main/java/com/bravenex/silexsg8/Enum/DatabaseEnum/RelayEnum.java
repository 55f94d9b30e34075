/*
 * Relay settings in two runs. The first four modes have two-bit codes equal to their int (TIMER is
 * 11, value 3). The ten pulse entries have four-bit codes that count by position, while the int
 * matches the name: PULSE_10 is 0101 with value 10.
 */
package com.bravenex.silexsg8.Enum.DatabaseEnum;

public enum RelayEnum {
    DISABLE("00", 0),
    ON_OFF("01", 1),
    PULSE("10", 2),
    TIMER("11", 3),

    /**
     * Pulse ints overlap with the first run (PULSE_02 and PULSE both give 2), so a lookup by int
     * has to know which run it targets.
     */
    PULSE_02("0000", 2),
    PULSE_03("0001", 3),
    PULSE_04("0010", 4),
    PULSE_06("0011", 6),
    PULSE_08("0100", 8),
    PULSE_10("0101", 10),
    PULSE_12("0110", 12),
    PULSE_15("0111", 15),
    PULSE_20("1000", 20),
    PULSE_25("1001", 25);

    private String stringValue;
    private int intValue;

    RelayEnum(String toString, int value) {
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
