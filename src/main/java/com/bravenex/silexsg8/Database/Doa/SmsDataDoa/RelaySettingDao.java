/*
 * Declares the Room queries for relay setting rows, found by DeviceId and RelayId, and acts as the
 * relay data source. Room provides the bodies of the abstract methods, while the hardware lookup
 * always returns null here.
 */
package com.bravenex.silexsg8.Database.Doa.SmsDataDoa;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.bravenex.silexsg8.Model.SmsDataModel.HardwareModel;
import com.bravenex.silexsg8.Model.SmsDataModel.RelaySettingModel;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.RelaySetting.Data.RelayDataSource;

import java.util.List;

@Dao
public abstract class RelaySettingDao implements RelayDataSource {

//    Insert Function
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public abstract void Insert(RelaySettingModel relaySettingModel);

    @Delete
    public abstract void Delete(RelaySettingModel relaySettingModel);

    @Query("DELETE FROM relaysetting WHERE DeviceId = :DeviceId")
    public abstract void Delete(int DeviceId);

    @Override
    @Update
    public abstract void Update(RelaySettingModel relaySettingModel);

    /**
     * Returns one row for the device and relay pair, or null when none exists.
     */
    @Query("SELECT * FROM relaysetting Where DeviceId = :deviceId AND RelayId =:relayId LIMIT 1")
    public abstract RelaySettingModel getLastData(int deviceId, int relayId);

    @Override
    @Query("SELECT * FROM relaysetting WHERE DeviceId =:deviceId")
    public abstract List<RelaySettingModel> getAllData(int deviceId);

    /**
     * Always null for any device id, so relay data-source callers must handle a missing hardware
     * model.
     */
    @Override
    @Nullable
    public HardwareModel getHardwareData(int deviceId){
        return null;
    }

    /**
     * There is no WHERE clause, so flags for every device are cleared together.
     */
    @Override
    @Query("UPDATE relaysetting SET ChangedItem = 0")
    public abstract void setAllIsChangeFalse();


    /**
     * True only when at least one row of the device has ChangedItem set to 1.
     */
    @Query("SELECT ChangedItem FROM relaysetting Where DeviceId = :deviceId  AND ChangedItem = 1 LIMIT 1")
    public abstract boolean getChangedItem(int deviceId);

}
