/*
 * Backs up the app's SQLite database, its WAL file and the Silex preferences file into a SilexPlus
 * folder on external storage. CopyDatabase pairs each source under the data directory with a
 * target under the external storage root and passes each existing source to copy, which moves it
 * through file channels.
 */
package com.bravenex.silexsg8.Helper;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class CopyFile {
    //Save Database
    public void CopyDatabase() {
        try {
            File sd = Environment.getExternalStorageDirectory();
            File data = Environment.getDataDirectory();

            // When external storage is not writable, nothing is copied and no error is reported.
            if (sd.canWrite()) {
                String currentDbPath = "/data/com.bravenex.silexsg8/databases/SilexSG8_db";
                String backupDbPath = "SilexPlus/SilexSG8_db";

                String currentWalPath = "/data/com.bravenex.silexsg8/databases/SilexSG8_db-wal";
                String backupWalPath = "SilexPlus/SilexSG8_db-wal";
                File currentDB = new File(data, currentDbPath);
                File backupFolder = new File(sd,"SilexPlus");
                File backupDB = new File(sd, backupDbPath);
                File currentWal = new File(data, currentWalPath);
                File backupWal = new File(sd, backupWalPath);
                /*write Database as sqlite file format*/

                // The backup folder is created before any file is copied.
                if(!backupFolder.exists()){
                    backupFolder.mkdirs();
                }
                if (currentDB.exists()) {
                    copy(currentDB, backupDB);
                }
                /*write Database as wal file format*/
                if (currentWal.exists()) {
                    // The WAL file is copied with the database because SQLite's write-ahead log
                    // can hold committed changes not yet in the main file.
                    copy(currentWal, backupWal);
                }
                /*write Preference file*/
                String currentPreferencePath = "/data/com.bravenex.silexsg8/shared_prefs/Silex.xml";
                String backupPreferencePath = "SilexPlus/Silex.xml";
                File currentPreference = new File(data, currentPreferencePath);
                File backupPreference = new File(sd, backupPreferencePath);
                if (currentPreference.exists()) {
                    copy(currentPreference, backupPreference);
                }
            }
        } catch (Exception e) {
            // One try block covers all three copies, so a failure stops the copies that remain.
            // The exception is only logged, and the caller cannot tell whether the backup
            // finished.
            Log.w("Settings Backup", e);
        }
    }

    // Both channels are closed, also when the transfer fails.
    private static void copy(File from, File to) throws IOException {
        try (FileChannel source = new FileInputStream(from).getChannel();
             FileChannel destination = new FileOutputStream(to).getChannel()) {
            // FileOutputStream creates or truncates the target, and the source's bytes from
            // position 0 up to its current size are written into it.
            destination.transferFrom(source, 0, source.size());
        }
    }

}
