package com.bravenex.silexsg8.Coder;

public class RenameEncoder {

    // Text command carrying the password, e.g. zone 1 of sector Z0: *123456*Z01#name#
    public String EncodeNameForSend(int number, String password, String sector, String name) {
        String renameMessage = "*%s*%s%s#%s#";
        return String.format(renameMessage, password, sector, number, name);
    }
}
