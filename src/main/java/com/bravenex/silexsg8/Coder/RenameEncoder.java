package com.bravenex.silexsg8.Coder;

public class RenameEncoder {

    // Text command carrying the password, e.g. zone 1 of sector Z0: *123456*Z01#name#
    public String EncodeNameForSend(int number, String password, String sector, String name) {
        // Sector C1 holds alarm contacts 6-10, which callers pass as they are
        if ("C1".equals(sector))
            number -= 5;
        String renameMessage = "*%s*%s%s#%s#";
        return String.format(renameMessage, password, sector, number, name);
    }
}
