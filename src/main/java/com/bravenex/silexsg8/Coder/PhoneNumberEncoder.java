/*
 * Builds plain-text alarm-contact and admin commands from an index and a phone number or password.
 * It applies no encryption or character remapping.
 */
package com.bravenex.silexsg8.Coder;

import com.bravenex.silexsg8.Helper.Tools;

public class PhoneNumberEncoder {

    /**
     * Single-digit indexes get a leading zero, so 3 becomes "C03". Numbers shorter than 13
     * characters are padded with ')'; an 11-digit number gets two.
     */
    public static String addOrEditAlarmContact(int indexOfAlarmContact, String phoneNumber) {
        String message;
        final String firstPartOfMessage = indexOfAlarmContact < 10 ? "C0" + indexOfAlarmContact : "C" + indexOfAlarmContact;
        message = firstPartOfMessage + phoneNumber;
        int phoneNumberLength = phoneNumber.length();
        // pad the phone number to 13 characters
        int remainingNumberOfMessages = 13 - phoneNumberLength;
        for (int i = 0; i < remainingNumberOfMessages; i++) {
            message += ")";
        }
        return message;
    }

    /**
     * Index -1 requests deletion of all contacts, giving "*pw*AC#ALL#D#".
     */
    public static String deleteAlarmContact(int indexOfAlarmContact, String password) {
        if (indexOfAlarmContact == -1) {
            String allAlarmContactDeleteMessage = "*%s*AC#%s#D#";
            return String.format(allAlarmContactDeleteMessage, password, "ALL");
        } else {
            String deleteMessage = "*%s*AC#%s#D#";
            return String.format(deleteMessage, password, Tools.intToString(indexOfAlarmContact));
        }
    }

    public static String addOrEditAdmin(int adminIndex, String phoneNumber) {
        // adminIndex is stored zero-based, so 1 gives "A00".
        String message = "A0" + (adminIndex - 1) + phoneNumber;
        // Only numbers starting with "09" get two ')' of padding.
        if (phoneNumber.startsWith("09")) {
            message += "))";
        }
        return message;
    }

    public static String deleteAdmin(int adminNumber, String password) {
        String deleteMessage = "*%s*AM#%s#D#";
        return String.format(deleteMessage, password, Tools.intToString(adminNumber));
    }
}
