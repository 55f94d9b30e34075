/*
 * Declares the Room operations on the SystemDate table: insert and update abort on conflict,
 * deletes go by the model's Id or by DeviceId, and a lookup fetches one row per device.
 */
package com.bravenex.silexsg8.Database.Doa.SmsDataDoa;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.bravenex.silexsg8.Model.SmsDataModel.SystemDateModel;

public interface SystemDateDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void Insert(SystemDateModel Model);
    @Delete()
    void Delete(SystemDateModel Model);
    @Update(onConflict = OnConflictStrategy.ABORT)
    void Update(SystemDateModel Model);
    @Query("DELETE FROM SystemDate WHERE DeviceId = :DeviceId")
    void Delete(int DeviceId);
    /**
     * Returns null when the device has no row.
     */
    @Query("SELECT * FROM SystemDate Where DeviceId = :DeviceId LIMIT 1")
    SystemDateModel getLastData(int DeviceId);
}
