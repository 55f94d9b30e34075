package com.bravenex.silexsg8.Database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.bravenex.silexsg8.Database.Doa.DeviceDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.AdminReportDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.AdminStatusDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.AlarmContactDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.AlarmTypeDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.CallNumberDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.ChimeSettingDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.ChirpSettingDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.DelayAlarmSettingDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.DialSequenceDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.HardwareDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.LastSystemStateDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.MessageHistoryDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.MessagesSettingDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.RelaySettingDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.RemoteSettingDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.SensorSettingDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.SmsNumberDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.SystemDateDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.SystemInfoDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.ZoneSettingDao;

/**
 * The app's Room database, one per process. The schema (version 6) and the DAO instances live in
 * AppDatabase_Impl, which Room finds by name and builds through the no-arg constructor.
 */
public abstract class AppDatabase extends RoomDatabase {

    /**
     * The file name under databases/. CopyFile backs up this file and its -wal file by this name.
     */
    private static final String DATABASE_NAME = "SilexSG8_db";

    private static volatile AppDatabase INSTANCE;

    public abstract AdminReportDao adminReportDao();

    public abstract AdminStatusDao adminStatusDao();

    public abstract AlarmContactDao alarmContactDao();

    public abstract AlarmTypeDao alarmTypeDao();

    public abstract CallNumberDao callNumberDao();

    public abstract ChimeSettingDao chimeSettingDao();

    public abstract ChirpSettingDao chirpSettingDao();

    public abstract DelayAlarmSettingDao delayAlarmSettingDao();

    public abstract DialSequenceDao dialSequenceDao();

    public abstract HardwareDao hardwareDao();

    public abstract LastSystemStateDao lastSystemStateDao();

    public abstract MessageHistoryDao messageHistoryDao();

    public abstract MessagesSettingDao messagesSettingDao();

    public abstract RelaySettingDao relaySettingDao();

    public abstract RemoteSettingDao remoteSettingDao();

    public abstract SmsNumberDao smsNumberDao();

    public abstract SystemDateDao systemDateDao();

    public abstract SystemInfoDao systemInfoDao();

    public abstract SensorSettingDao sensorSettingDao();

    public abstract ZoneSettingDao zoneSettingDao();

    public abstract DeviceDao deviceDao();

    /**
     * Returns the single instance, built on first call. Main-thread queries are allowed because
     * presenters, repositories and SmsListener call the DAOs on the UI thread.
     */
    public static AppDatabase getDatabase(Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
