/*
 * Declares Room data access for the DelayAlarmSetting table as an abstract class, with Room
 * supplying the bodies of the annotated methods. Those methods insert, delete and update a model,
 * look up one row per device, check for a changed flag, reset that flag across the table and
 * delete by device. The class also implements DeviceSettingDataSource, and its methods for other
 * setting types get bodies here that return null or do nothing.
 */
package com.bravenex.silexsg8.Database.Doa.SmsDataDoa;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.AdminStatusModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ChimeSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.DelayAlarmSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.DialSequenceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.HardwareModel;
import com.bravenex.silexsg8.Model.SmsDataModel.MessagesSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ZoneSettingModel;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.Data.DeviceSettingDataSource;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public abstract class DelayAlarmSettingDao implements DeviceSettingDataSource {

    /**
     * Room runs the insert inside a transaction; the table's key rules decide what happens when
     * the row clashes with one already stored.
     */
    @Insert
    public abstract void Insert(DelayAlarmSettingModel user);

    /**
     * Deletes the row whose primary key matches the passed model; the other fields are not used to
     * find it.
     */
    @Delete
    public abstract void Delete(DelayAlarmSettingModel user);

    @Override
    public ChimeSettingModel GetChimeSettingModel(int deviceId) {
        return null;
    }

    /**
     * Rewrites the row whose primary key matches; a model whose key is not stored changes nothing.
     */
    @Update
    public abstract void Update(DelayAlarmSettingModel user);

    @Override
    @Query("SELECT * FROM DelayAlarmSetting ")
    abstract public Maybe<DelayAlarmSettingModel> GetDelayAlarmSettingListModel(int deviceId);

    @Override
    public void UpdateDelayAlarmSetting(DelayAlarmSettingModel delayAlarmSettingModel) {

    }

    @Override
    public DialSequenceModel GetDialSequenceModel(int deviceId) {
        return null;
    }

    @Override
    public void UpdateDialSequence(DialSequenceModel dialSequenceModel) {

    }

    /**
     * Returns null when the device has no row; with no ORDER BY, which matching row LIMIT 1
     * returns does not depend on its Id.
     */
    @Query("SELECT * FROM DelayAlarmSetting WHERE DeviceId = :DeviceID LIMIT 1 ")
    public abstract DelayAlarmSettingModel getLastData(int DeviceID);

    @Override
    public HardwareModel GetHardwareModel(int deviceId) {
        return null;
    }

    @Override
    public AdminStatusModel GetAdminStatusModel(int deviceId) {
        return null;
    }

    @Override
    public void UpdateAdminStatus(AdminStatusModel adminStatusModel) {

    }

    @Override
    public void UpdateChimeSetting(ChimeSettingModel chimeSettingModel) {

    }

    @Override
    public MessagesSettingModel GetMessagesSetting(int deviceId) {
        return null;
    }

    @Override
    public MessagesSettingModel GetMessagesSettingModel(int deviceId) {
        return null;
    }

    @Override
    public void UpdateMessageSetting(MessagesSettingModel settingModel) {

    }

    @Override
    public List<ZoneSettingModel> getAllZoneData(int deviceId) {
        return null;
    }

    @Override
    public DeviceModel GetDeviceModel(int deviceId) {
        return null;
    }

    /**
     * Room reads the single ChangedItem column as a boolean; when the device has no flagged row,
     * the result is false.
     */
    @Query("SELECT ChangedItem FROM DelayAlarmSetting WHERE DeviceId = :deviceId AND changedItem = 1 LIMIT 1")
    abstract public boolean getChangedItem(int deviceId);

    /**
     * Resets changedItem on every row of the table, for all devices, not only one.
     */
    @Override
    @Query("UPDATE DelayAlarmSetting SET ChangedItem = 0")
    abstract public void setAllIsChangeFalse();

    /**
     * Unlike Delete(DelayAlarmSettingModel), which removes one row by key, this overload removes
     * every row with the given DeviceId.
     */
    @Query("DELETE FROM DelayAlarmSetting WHERE DeviceId = :DeviceID")
    abstract public void Delete(int DeviceID);

}
