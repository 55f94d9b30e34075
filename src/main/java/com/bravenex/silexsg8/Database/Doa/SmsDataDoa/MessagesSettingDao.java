/*
 * Declares the DeviceSetting table operations for MessagesSettingModel and also serves as a
 * DeviceSettingDataSource. Only the annotated abstract methods reach the database. The interface
 * methods that have bodies here return null or do nothing, so asking this class for admin, chime,
 * delay alarm, device, dial sequence, hardware or zone data yields null.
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
public abstract class MessagesSettingDao implements DeviceSettingDataSource {
    /**
     * This interface method is a no-op and leaves the table untouched; Update below is the method
     * that writes a setting row.
     */
    @Override
    public void UpdateMessageSetting(MessagesSettingModel settingModel) {

    }

    /**
     * Runs the same query as GetMessagesSetting. If a device has several rows, the first returned
     * row is used, and if it has none, the result is null.
     */
    @Override
    @Query("SELECT * FROM DeviceSetting WHERE DeviceId = :deviceId")
    public abstract MessagesSettingModel GetMessagesSettingModel(int deviceId);

    @Override
    public AdminStatusModel GetAdminStatusModel(int deviceId) {
        return null;
    }

    @Override
    public ChimeSettingModel GetChimeSettingModel(int deviceId) {
        return null;
    }

    @Override
    public Maybe<DelayAlarmSettingModel> GetDelayAlarmSettingListModel(int deviceId) {
        return null;
    }

    @Override
    public DeviceModel GetDeviceModel(int deviceId) {
        return null;
    }

    @Override
    public DialSequenceModel GetDialSequenceModel(int deviceId) {
        return null;
    }

    @Override
    public HardwareModel GetHardwareModel(int deviceId) {
        return null;
    }

    @Override
    public void UpdateChimeSetting(ChimeSettingModel ChimeSettingModel) {

    }

    @Override
    public void UpdateDelayAlarmSetting(DelayAlarmSettingModel delayAlarmSettingModel) {

    }

    @Override
    public void UpdateDialSequence(DialSequenceModel dialSequenceModel) {

    }

    @Override
    public void UpdateAdminStatus(AdminStatusModel adminStatusModel) {

    }

    @Insert
    public abstract void Insert(MessagesSettingModel messageModel);

    @Update
    public abstract void Update(MessagesSettingModel messageModel);

    /**
     * Matches the row to delete by the entity's primary key.
     */
    @Delete
    public abstract void Delete(MessagesSettingModel messageModel);

    /**
     * Removes every setting row for the device; an unknown id deletes nothing.
     */
    @Query("DELETE FROM DeviceSetting WHERE DeviceId = :DeviceId")
    public abstract void Delete(int DeviceId);

    @Override
    @Query("SELECT * FROM DeviceSetting WHERE DeviceId = :DeviceId")
    public abstract MessagesSettingModel GetMessagesSetting(int DeviceId);

    @Override
    public List<ZoneSettingModel> getAllZoneData(int deviceId) {
        return null;
    }

    @Query("SELECT * FROM DeviceSetting WHERE DeviceId = :DeviceId LIMIT 1")
    public abstract MessagesSettingModel getLastData(int DeviceId);

    /**
     * Reads only the IsChanged column of the device's first row, as a boolean.
     */
    @Query("SELECT IsChanged FROM DeviceSetting WHERE DeviceId= :deviceId LIMIT 1")
    public abstract boolean getChangedItem(int deviceId);

    /**
     * There is no WHERE clause, so this clears the flag on every device's row, not just one.
     */
    @Override
    @Query("UPDATE DeviceSetting SET IsChanged = 0")
    public abstract void setAllIsChangeFalse();

}
