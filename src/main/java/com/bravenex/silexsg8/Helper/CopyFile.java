package com.bravenex.silexsg8.Helper;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

/**
 * Copies the database, its WAL file and the Silex preference file into SilexPlus on external
 * storage, overwriting earlier copies.
 */
public class CopyFile {
    //Save Database
    public void CopyDatabase() {
        try {
            File sd = Environment.getExternalStorageDirectory();
            File data = Environment.getDataDirectory();
            FileChannel source;
            FileChannel destination;

            // When external storage is not writable nothing is copied and no error is logged.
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
                    source = new FileInputStream(currentDB).getChannel();
                    destination = null;
                    try {
                        destination = new FileOutputStream(backupDB).getChannel();
                        destination.transferFrom(source, 0, source.size());
                    } finally {
                        source.close();
                        if (destination != null) destination.close();
                    }
                }
                /*write Database as wal file format*/
                if (currentWal.exists()) {
                    source = new FileInputStream(currentWal).getChannel();
                    destination = null;
                    try {
                        destination = new FileOutputStream(backupWal).getChannel();
                        destination.transferFrom(source, 0, source.size());
                    } finally {
                        source.close();
                        if (destination != null) destination.close();
                    }
                }
                /*write Preference file*/
                String currentPreferencePath = "/data/com.bravenex.silexsg8/shared_prefs/Silex.xml";
                String backupPreferencePath = "SilexPlus/Silex.xml";
                File currentPreference = new File(data, currentPreferencePath);
                File backupPreference = new File(sd, backupPreferencePath);
                if (currentPreference.exists()) {
                    source = new FileInputStream(currentPreference).getChannel();
                    destination = null;
                    try {
                        destination = new FileOutputStream(backupPreference).getChannel();
                        destination.transferFrom(source, 0, source.size());
                    } finally {
                        source.close();
                        if (destination != null) destination.close();
                    }
                }
            }
        } catch (Exception e) {
            Log.w("Settings Backup", e);
        }
    }

}
