/*
 * Declares the Room operations on the SystemInfo table: insert and update that abort on conflict,
 * deletes by model or by DeviceId, a lookup by IMEI and a single-column update.
 */
package com.bravenex.silexsg8.Database.Doa.SmsDataDoa;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.bravenex.silexsg8.Model.SmsDataModel.SystemInfoModel;

public interface SystemInfoDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void Insert(SystemInfoModel Model);
    @Delete()
    void Delete(SystemInfoModel Model);
    @Update(onConflict = OnConflictStrategy.ABORT)
    void Update(SystemInfoModel Model);
    @Query("DELETE FROM SystemInfo WHERE DeviceId = :DeviceId")
    void Delete(int DeviceId);
    /**
     * Keyed by IMEI rather than DeviceId; returns null when no row matches.
     */
    @Query("SELECT * FROM SystemInfo Where IMEI = :IMEI LIMIT 1")
    SystemInfoModel getLastData(String IMEI);
    /**
     * Sets smsNumber on every row with this DeviceId and leaves the other columns as they are.
     */
    @Query("UPDATE SystemInfo SET smsNumber = :number WHERE DeviceId = :DeviceId")
    void Update(int DeviceId,String number );
}
