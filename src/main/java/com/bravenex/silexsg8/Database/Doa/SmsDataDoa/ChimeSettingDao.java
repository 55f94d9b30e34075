/*
 * Declares the Room queries for the chimesetting table and serves them as a ChimeDataSource. Room
 * supplies the abstract methods; the one concrete override, getAllZoneData, does not touch this
 * table.
 */
package com.bravenex.silexsg8.Database.Doa.SmsDataDoa;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.bravenex.silexsg8.Model.SmsDataModel.ChimeSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ZoneSettingModel;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ChimeSetting.Data.ChimeDataSource;

import java.util.List;

@Dao
public abstract class ChimeSettingDao implements ChimeDataSource {

    @Insert(onConflict = OnConflictStrategy.ABORT)//when there is a conflict cancel query
    public abstract void Insert(ChimeSettingModel model);

    @Delete
    public abstract void Delete(ChimeSettingModel model);

    @Update
    @Override
    public abstract void Update(ChimeSettingModel model);

    /**
     * Clears ChangedItem on every row of every device, since the statement has no WHERE clause.
     */
    @Query("UPDATE chimesetting SET ChangedItem = 0")
    @Override
    public abstract void setAllIsChangeFalse();

    @Query("DELETE FROM chimesetting WHERE DeviceId = :DeviceId")
    public abstract void Delete(int DeviceId);

    /**
     * The bound integer has no wildcards, so LIKE matches only rows whose DeviceId text equals it.
     */
    @Query("SELECT * FROM chimesetting Where DeviceId LIKE :DeviceId")
    @Override
    public abstract List<ChimeSettingModel> getAllData(int DeviceId);

    /**
     * Returns one row of the device with no ordering, or null when the device has none.
     */
    @Query("SELECT * FROM chimesetting Where DeviceId = :DeviceId LIMIT 1")
    public abstract ChimeSettingModel getLastData(int DeviceId);

    /**
     * Reads only the ChangedItem flag of one row of the device, as a boolean.
     */
    @Query("SELECT ChangedItem FROM chimesetting Where DeviceId = :DeviceId LIMIT 1")
    public abstract boolean getChangedItem(int DeviceId);

    @Override
    public List<ZoneSettingModel> getAllZoneData(int DeviceId) {
        return null;
    }

}
