package com.bravenex.silexsg8.Helper;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;

/**
 * Logs to android.util.Log at verbose level and appends each line to SilexPlus/log.txt on external
 * storage, the file DeviceActivity shares with the backups. A failed file write is ignored.
 */
public class Logger {

    // Logs the calling class, method and line.
    public static void verbose() {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        verbose(caller.getClassName(), caller.getMethodName() + ":" + caller.getLineNumber());
    }

    // The tag is the calling class.
    public static void verbose(String message) {
        verbose(new Throwable().getStackTrace()[1].getClassName(), message);
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, message);
        try {
            File logFolder = new File(Environment.getExternalStorageDirectory(), "SilexPlus");
            if (!logFolder.exists()) {
                logFolder.mkdirs();
            }
            FileWriter writer = new FileWriter(new File(logFolder, "log.txt"), true);
            writer.write(tag + ": " + message + "\n");
            writer.close();
        } catch (Exception ignored) {
        }
    }
}
