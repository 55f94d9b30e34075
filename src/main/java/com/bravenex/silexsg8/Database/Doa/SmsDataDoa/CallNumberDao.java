/*
 * Declares the Room queries for the callnumber table, keyed by DeviceId, and also acts as an
 * AlarmContactDataSource. Room supplies the abstract methods; of the interface methods declared
 * here, only getAllCallNumberData reads the table.
 */
package com.bravenex.silexsg8.Database.Doa.SmsDataDoa;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.bravenex.silexsg8.Model.SmsDataModel.AlarmContactModel;
import com.bravenex.silexsg8.Model.SmsDataModel.CallNumberModel;
import com.bravenex.silexsg8.Model.SmsDataModel.SmsNumberModel;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.AlarmContact.Data.AlarmContactDataSource;

import java.util.List;

@Dao
public abstract class CallNumberDao implements AlarmContactDataSource {

    /**
     * With ABORT, an insert whose key already exists throws and writes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)//when there is a conflict cancel query
    public abstract void Insert(CallNumberModel model);

    @Delete
    public abstract void Delete(CallNumberModel model);

    @Update
    public abstract void Update(CallNumberModel model);

    /**
     * Removes every call-number row belonging to the device.
     */
    @Query("DELETE FROM callnumber WHERE DeviceId = :DeviceId")
    public abstract void Delete(int DeviceId);

    /**
     * The bound integer holds no % or _, so LIKE matches rows whose DeviceId text equals it, e.g.
     * 5 matches 5 but not 15.
     */
    @Query("SELECT * FROM callnumber Where DeviceId LIKE :DeviceId")
    public abstract List<CallNumberModel> getAllData(int DeviceId);

    @Override
    public void setAllIsChangeFalse() {
    }

    @Override
    public void UpdateAlarmContact(AlarmContactModel model) {
    }

    @Override
    public void UpdateSmsNumber(SmsNumberModel model) {
    }

    @Override
    public void UpdateCallNumber(CallNumberModel model) {
    }

    @Override
    public List<AlarmContactModel> getAllAlarmContactData(int DeviceId) {
        return null;
    }

    @Override
    public List<SmsNumberModel> getAllSmsNumberData(int DeviceId) {
        return null;
    }

    /**
     * Runs the same query as getAllData, exposed through the data source interface.
     */
    @Query("SELECT * FROM callnumber Where DeviceId LIKE :DeviceId")
    @Override
    public abstract List<CallNumberModel> getAllCallNumberData(int DeviceId);

    /**
     * Picks the row of one numbered slot of a device; returns null when that device has no such
     * Number.
     */
    @Query("SELECT * FROM callnumber Where DeviceId = :DeviceId AND Number =:Number LIMIT 1")
    public abstract CallNumberModel getLastData(int DeviceId, int Number);
}
