/*
 * Handles database work that spans many tables for one alarm device: it clears change flags,
 * removes a device's rows and reports which setting groups have pending changes. Each public
 * method fetches the database through AppDatabase.getDatabase and then calls a fixed series of
 * per-table DAOs one after another. No state carries between calls, because every method reassigns
 * the database field before using it.
 */
package com.bravenex.silexsg8.Database;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper {

    /**
     * Overwritten at the start of every method, so it only holds the database from the latest
     * call, and no method reads an earlier value.
     */
    private AppDatabase appDatabase;

    /**
     * Resets the change flag through thirteen DAOs without any device id. In the admin report
     * table the UPDATE has no WHERE clause, so it clears the flag on the rows of every device.
     */
    public void SetAllChangeFalse(Context context) {
        appDatabase = AppDatabase.getDatabase(context);
        appDatabase.adminStatusDao().setAllIsChangeFalse();
        appDatabase.adminReportDao().setAllIsChangeFalse();
        appDatabase.chimeSettingDao().setAllIsChangeFalse();
        appDatabase.chirpSettingDao().setAllIsChangeFalse();
        appDatabase.delayAlarmSettingDao().setAllIsChangeFalse();
        appDatabase.messagesSettingDao().setAllIsChangeFalse();
        appDatabase.relaySettingDao().setAllIsChangeFalse();
        appDatabase.remoteSettingDao().setAllIsChangeFalse();
        appDatabase.sensorSettingDao().setAllIsChangeFalse();
        appDatabase.zoneSettingDao().setAllIsChangeFalse();
        appDatabase.deviceDao().setAllIsChangeFalse();
        appDatabase.dialSequenceDao().setAllIsChangeFalse();
        appDatabase.alarmContactDao().setAllIsChangeFalse();
    }

    /**
     * Deletes the given device's rows through twenty DAOs, each one matching on its own DeviceId
     * key. An id with no admin report rows simply deletes nothing there. This method opens no
     * transaction of its own around the calls.
     */
    public void DeleteDevice(Context context, int deviceId) {
        appDatabase = AppDatabase.getDatabase(context);
        appDatabase.adminReportDao().Delete(deviceId);
        appDatabase.adminStatusDao().Delete(deviceId);
        appDatabase.alarmContactDao().Delete(deviceId);
        appDatabase.alarmTypeDao().Delete(deviceId);
        appDatabase.callNumberDao().Delete(deviceId);
        appDatabase.chimeSettingDao().Delete(deviceId);
        appDatabase.chirpSettingDao().Delete(deviceId);
        appDatabase.delayAlarmSettingDao().Delete(deviceId);
        appDatabase.dialSequenceDao().Delete(deviceId);
        appDatabase.hardwareDao().Delete(deviceId);
        appDatabase.lastSystemStateDao().Delete(deviceId);
        appDatabase.messageHistoryDao().Delete(deviceId);
        appDatabase.messagesSettingDao().Delete(deviceId);
        appDatabase.relaySettingDao().Delete(deviceId);
        appDatabase.remoteSettingDao().Delete(deviceId);
        appDatabase.smsNumberDao().Delete(deviceId);
        appDatabase.systemDateDao().Delete(deviceId);
        appDatabase.systemInfoDao().Delete(deviceId);
        appDatabase.zoneSettingDao().Delete(deviceId);
        appDatabase.sensorSettingDao().Delete(deviceId);
        appDatabase.deviceDao().setAllIsChangeFalse();
    }

    /**
     * Builds an eleven-entry list whose positions are fixed by call order: 0 admin report, 1
     * chime, 2 chirp, 3 delay alarm, 4 relay, 5 remote, 6 sensor, 7 zone, 8 dial sequence, 9 alarm
     * contact, 10 messages. An entry means something only through its position, so reordering or
     * inserting a line shifts every later index. For example, if only relay settings are flagged,
     * the result is false everywhere except index 4.
     */
    public List<Boolean> GetChangedItemList(Context context, int deviceId) {
        List<Boolean> changedItemList = new ArrayList<>();
        appDatabase = AppDatabase.getDatabase(context);
        changedItemList.add(appDatabase.adminReportDao().getChangedItem(deviceId));
        changedItemList.add(appDatabase.chimeSettingDao().getChangedItem(deviceId));
        changedItemList.add(appDatabase.chirpSettingDao().getChangedItem(deviceId));
        changedItemList.add(appDatabase.delayAlarmSettingDao().getChangedItem(deviceId));
        changedItemList.add(appDatabase.relaySettingDao().getChangedItem(deviceId));
        changedItemList.add(appDatabase.remoteSettingDao().getChangedItem(deviceId));
        changedItemList.add(appDatabase.sensorSettingDao().getChangedItem(deviceId));
        changedItemList.add(appDatabase.zoneSettingDao().getChangedItem(deviceId));
        changedItemList.add(appDatabase.dialSequenceDao().getChangedItem(deviceId));
        changedItemList.add(appDatabase.alarmContactDao().getChangedItem(deviceId));
        changedItemList.add(appDatabase.messagesSettingDao().getChangedItem(deviceId));
        return changedItemList;
    }
}
