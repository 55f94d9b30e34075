/*
 * Declares Room operations on the ChirpSetting table, mirroring the chime DAO; Room supplies the
 * implementation from the annotations. Methods marked @Override also satisfy ChirpDataSource, so
 * callers can use this DAO through that interface.
 */
package com.bravenex.silexsg8.Database.Doa.SmsDataDoa;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.bravenex.silexsg8.Model.SmsDataModel.ChirpSettingModel;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ChirpSetting.Data.ChirpDataSource;

import java.util.List;

@Dao
public abstract class ChirpSettingDao implements ChirpDataSource {

    @Insert
    public abstract void Insert(ChirpSettingModel setting_Object);

    @Delete
    public abstract void Delete(ChirpSettingModel setting_Object);

    @Override
    @Update
    public abstract void Update(ChirpSettingModel setting_Object);

    @Override
    @Query("UPDATE ChirpSetting SET ChangedItem = 0")
    public abstract void setAllIsChangeFalse();


    @Query("DELETE FROM ChirpSetting WHERE DeviceId = :DeviceId")
    public abstract void Delete(int DeviceId);

    /**
     * LIKE with a bound integer and no wildcards matches DeviceId exactly.
     */
    @Override
    @Query("SELECT * FROM ChirpSetting Where DeviceId LIKE :DeviceId" )
    public abstract List<ChirpSettingModel> getAllData(int DeviceId);

    /**
     * Unlike the chime version, this also filters on Number, so it returns the one row for a
     * device and slot, or null.
     */
    @Query("SELECT * FROM ChirpSetting Where DeviceId = :DeviceId AND Number = :number  LIMIT 1")
    public abstract ChirpSettingModel getLastData(int DeviceId ,int number );

    /**
     * Yields true only if some row for the device has changedItem 1; otherwise false.
     */
    @Query("SELECT ChangedItem FROM ChirpSetting Where DeviceId = :DeviceId " +
            " AND changedItem = 1 LIMIT 1")
    public abstract boolean getChangedItem(int DeviceId);


}
