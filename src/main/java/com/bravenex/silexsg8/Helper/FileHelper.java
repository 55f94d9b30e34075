/*
 * Copies an input stream to an output stream in 1024-byte chunks until read returns -1, leaving
 * both streams open and unflushed for the caller.
 */
package com.bravenex.silexsg8.Helper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileHelper {
    public void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while((read = in.read(buffer)) != -1){
            out.write(buffer, 0, read);
        }
    }
}
