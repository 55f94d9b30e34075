/*
 * Declares the Room data-access contract for the alarmcontactmodel table, where a device can own
 * several rows through DeviceId. The SQL sits in the annotations of the abstract methods, and a
 * concrete subclass supplies their bodies. Because the class also implements
 * AlarmContactDataSource, it answers getAllAlarmContactData and setAllIsChangeFalse from the
 * table.
 */
package com.bravenex.silexsg8.Database.Doa.SmsDataDoa;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.bravenex.silexsg8.Model.SmsDataModel.AlarmContactModel;
import com.bravenex.silexsg8.Model.SmsDataModel.CallNumberModel;
import com.bravenex.silexsg8.Model.SmsDataModel.SmsNumberModel;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.AlarmContact.Data.AlarmContactDataSource;

import java.util.List;

@Dao
public abstract class AlarmContactDao implements AlarmContactDataSource  {

    @Insert
    public abstract void Insert(AlarmContactModel alarmContactModel);

    @Delete
    public abstract void Delete(AlarmContactModel alarmContactModel);

    @Update
    public abstract void Update(AlarmContactModel alarmContactModel);

    /**
     * There is no WHERE clause, so the flag is cleared on every row of every device.
     */
    @Query("UPDATE alarmcontactmodel SET ChangedItem = 0")
    @Override
    public abstract void setAllIsChangeFalse();

    /**
     * Removes all rows of one device, whereas Delete(AlarmContactModel) goes by the entity.
     */
    @Query("DELETE FROM alarmcontactmodel WHERE DeviceId = :deviceId")
    public abstract void Delete(int deviceId);

    /**
     * Returns every row of the device, and a device without rows gives an empty list.
     */
    @Query("SELECT * FROM alarmcontactmodel Where DeviceId = :deviceId")
    public abstract List<AlarmContactModel> getAllData(int deviceId);

    /**
     * Only one row's flag is read, even when the device has several rows.
     */
    @Query("SELECT ChangedItem FROM alarmcontactmodel Where DeviceId = :deviceId LIMIT 1")
    public abstract boolean getChangedItem(int deviceId);

    /**
     * Compares the position argument with the CallNumber_1 column and returns one row, or null
     * when none matches.
     */
    @Query("SELECT * FROM alarmcontactmodel Where DeviceId = :deviceId and CallNumber_1 = :position LIMIT 1")
    public abstract AlarmContactModel getLastData(int deviceId, int position);

    @Override
    public void UpdateAlarmContact(AlarmContactModel alarmContactModel) {

    }

    @Override
    public void UpdateSmsNumber(SmsNumberModel smsNumberModel) {

    }

    @Override
    public void UpdateCallNumber(CallNumberModel callNumberModel) {

    }

    /**
     * Runs the same SQL as getAllData, so both return the same list.
     */
    @Query("SELECT * FROM alarmcontactmodel Where DeviceId = :deviceId")
    @Override
    public abstract List<AlarmContactModel> getAllAlarmContactData(int deviceId);


    @Override
    public List<CallNumberModel> getAllCallNumberData(int deviceId) {
        return null;
    }

    @Override
    public List<SmsNumberModel> getAllSmsNumberData(int deviceId) {
        return null;
    }
}
