/*
 * Declares access to the SensorSetting table as abstract methods, with the SQL carried in their
 * annotations; the class also fulfils SensorSettingDataSource. ChangedItem works as a per-row flag
 * that getChangedItem checks for a single device and setAllIsChangeFalse clears for all devices.
 */
package com.bravenex.silexsg8.Database.Doa.SmsDataDoa;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.bravenex.silexsg8.Model.SmsDataModel.HardwareModel;
import com.bravenex.silexsg8.Model.SmsDataModel.SensorSettingModel;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.SensorSetting.Data.SensorSettingDataSource;

import java.util.List;

@Dao
public abstract class SensorSettingDao implements SensorSettingDataSource {
    /**
     * Removes every sensor row of a device, while the overload below removes one row by its
     * primary key.
     */
    @Query("DELETE FROM SensorSetting WHERE DeviceId = :deviceId")
    public abstract void Delete(int deviceId);

    @Delete
    public abstract void Delete(SensorSettingModel sensorSettingModel);

    @Insert
    public abstract void Insert(SensorSettingModel sensorSettingModel);

    @Update
    @Override
    public abstract void Update(SensorSettingModel sensorSettingModel);

    /**
     * Returns null for any deviceId without querying, so callers cannot get hardware data through
     * this class.
     */
    @Override
    public HardwareModel getHardware(int deviceId) {
        return null;
    }

    /**
     * True only if some row of the device has ChangedItem set to 1; with no such row the result is
     * false.
     */
    @Query("SELECT ChangedItem FROM SENSORSETTING Where DeviceId = :deviceId AND changedItem = 1 LIMIT 1")
    public abstract boolean getChangedItem(int deviceId);

    @Query("SELECT * FROM SensorSetting Where DeviceId = :deviceId AND Number = :number LIMIT 1")
    public abstract SensorSettingModel getLastData(int deviceId, int number);

    /**
     * There is no WHERE clause, so the flag is cleared for every device.
     */
    @Query("UPDATE sensorsetting SET ChangedItem = 0")
    @Override
    public abstract void setAllIsChangeFalse();

    /**
     * Unlike the remote listing, this query has no AddedRemote-style filter: it returns every row
     * of the device.
     */
    @Override
    @Query("SELECT * FROM SENSORSETTING WHERE DeviceId = :deviceId")
    public abstract List<SensorSettingModel> getAllSensorSetting(int deviceId);
}
