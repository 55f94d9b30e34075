package com.bravenex.silexsg8.Database.Doa.SmsDataDoa;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.bravenex.silexsg8.Model.SmsDataModel.HardwareModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ZoneSettingModel;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ZoneSetting.Data.ZoneSettingDataSource;

import java.util.List;

/**
 * This is an abstract class rather than an interface so it can hold a concrete override from
 * ZoneSettingDataSource next to the Room queries.
 */
@Dao
public abstract class ZoneSettingDao implements ZoneSettingDataSource {

    @Insert
    public abstract void Insert(ZoneSettingModel zoneSettingModel);


    @Override
    @Update
    public abstract void Update(ZoneSettingModel zoneSettingModel);


    @Delete
    public abstract void Delete(ZoneSettingModel zoneSettingModel);


    /**
     * There is no WHERE clause, so this clears ChangedItem on the rows of every device at once.
     */
    @Override
    @Query("UPDATE ZoneSetting SET ChangedItem = 0")
    public abstract void setAllIsChangeFalse();

    /**
     * Removes every zone row of the device.
     */
    @Query("DELETE FROM ZoneSetting WHERE DeviceId = :deviceId")
    public abstract void Delete(int deviceId);


    @Query("SELECT * FROM ZoneSetting WHERE DeviceId = :deviceId ")
    public abstract List<ZoneSettingModel> getAllZoneSetting(int deviceId);


    @Query("SELECT * FROM ZoneSetting Where DeviceId = :deviceId AND Number = :SubOrZoneNumber LIMIT 1")
    public abstract ZoneSettingModel getLastData(int deviceId, int SubOrZoneNumber);


    /**
     * Returns true only if some row of the device still has ChangedItem = 1. When no such row
     * exists, it returns false.
     */
    @Query("SELECT ChangedItem FROM ZoneSetting Where DeviceId = :deviceId  AND changedItem = 1 LIMIT 1")
    public abstract boolean getChangedItem(int deviceId);

    @Override
    public HardwareModel getHardwareModel(int device_id) {
        return null;
    }


}
