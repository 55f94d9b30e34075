/*
 * Shared constants: three integer arm-state codes, 0 to 2, and five event label strings written as
 * Unicode escapes.
 */
package com.stfalcon.chatkit.commons.Silex;

public interface ConstantsSms {

    int DISARM = 0;
    int ARM_AWAY = 1;
    int ARM_STAY = 2;

    String THEFT = "\u0633\u0631\u0642\u062a";
    String PANIC = "\u0627\u0636\u0637\u0631\u0627\u0631";
    String FIRE = "\u0622\u062a\u0634 \u0633\u0648\u0632\u06cc";
    String TEST = "\u062a\u0633\u062a";
    String TAMPER = "\u062f\u0633\u062a\u06a9\u0627\u0631\u06cc";
}
