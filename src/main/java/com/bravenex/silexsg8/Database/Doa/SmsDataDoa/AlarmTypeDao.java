/*
 * Declares the Room operations on AlarmType rows: insert, update and delete of a whole entity, a
 * status update by Id, a delete of all rows of one device, and a one-row lookup by device.
 */
package com.bravenex.silexsg8.Database.Doa.SmsDataDoa;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.bravenex.silexsg8.Model.SmsDataModel.AlarmTypeModel;

import static androidx.room.OnConflictStrategy.ABORT;

@Dao
public interface AlarmTypeDao {

    @Insert(onConflict = ABORT)
    void Insert(AlarmTypeModel alarmTypeModel);

    @Delete
    void Delete(AlarmTypeModel alarmTypeModel);


    @Update()
    void Update(AlarmTypeModel alarmTypeModel);

    @Query("UPDATE AlarmType SET AlarmTypeStatus = :status WHERE Id = :id")
    void Update(int id, String Column, int status);

    @Query("DELETE FROM alarmtype WHERE DeviceId = :id ")
    void Delete(int id);

    /**
     * Returns null when the device has no row; with several rows, which one comes back is
     * unspecified.
     */
    @Query("SELECT * FROM AlarmType WHERE DeviceId = :id LIMIT 1")
    AlarmTypeModel getLastData(int id);
}
