/*
 * Declares the Room data-access contract for the adminstatus table, whose rows each belong to a
 * device through DeviceId. The SQL sits in the annotations of the abstract methods, and a concrete
 * subclass supplies their bodies. Writes go through Insert, Update and Delete, reads fetch one row
 * per device, and setAllIsChangeFalse clears the ChangedItem flag on every row at once. Because
 * the class also implements DeviceSettingDataSource, the same object can be passed where that
 * source is expected, though only GetAdminStatusModel and setAllIsChangeFalse answer from the
 * table.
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
public abstract class AdminStatusDao implements DeviceSettingDataSource {

    @Insert
    public abstract void Insert(AdminStatusModel adminStatusModel);

    @Delete
    public abstract void Delete(AdminStatusModel adminStatusModel);

    @Update
    public abstract void Update(AdminStatusModel adminStatusModel);

    /**
     * There is no WHERE clause, so one call resets the pending flag for every device, not only the
     * one just edited.
     */
    @Query("UPDATE adminstatus SET ChangedItem = 0")
    @Override
    public abstract void setAllIsChangeFalse();

    /**
     * Removes every row of the given device, whereas Delete(AdminStatusModel) matches the entity's
     * Id.
     */
    @Query("DELETE FROM adminstatus WHERE DeviceId = :deviceId")
    public abstract void Delete(int deviceId);

    /**
     * Returns null when the device has no row, and LIMIT 1 keeps a single row if several share the
     * DeviceId.
     */
    @Query("SELECT * FROM adminstatus Where DeviceId = :deviceId LIMIT 1")
    @Override
    public abstract AdminStatusModel GetAdminStatusModel(int deviceId);

    /**
     * Runs the same SQL as GetAdminStatusModel, so both return the same row for a device.
     */
    @Query("SELECT * FROM adminstatus Where DeviceId = :deviceId LIMIT 1")
    public abstract AdminStatusModel getLastData(int deviceId);

    /**
     * Gives false when the device has no row or the stored value is NULL or 0.
     */
    @Query("SELECT ChangedItem FROM adminstatus Where DeviceId = :deviceId LIMIT 1")
    public abstract boolean getChangedItem(int deviceId);


    @Override
    public DeviceModel GetDeviceModel(int deviceId) {
        return null;
    }

    @Override
    public HardwareModel GetHardwareModel(int deviceId) {
        return null;
    }

    @Override
    public List<ZoneSettingModel> getAllZoneData(int deviceId) {
        return null;
    }

    @Override
    public void UpdateAdminStatus(AdminStatusModel adminStatusModel) {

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
    public ChimeSettingModel GetChimeSettingModel(int deviceId) {
        return null;
    }

    @Override
    public void UpdateChimeSetting(ChimeSettingModel chimeSettingModel) {

    }

    @Override
    public DialSequenceModel GetDialSequenceModel(int deviceId) {
        return null;
    }

    @Override
    public void UpdateDialSequence(DialSequenceModel dialSequenceModel) {

    }

    @Override
    public void UpdateDelayAlarmSetting(DelayAlarmSettingModel delayAlarmSettingModel) {

    }

    @Override
    public Maybe<DelayAlarmSettingModel> GetDelayAlarmSettingListModel(int deviceId) {
        return null;
    }
}
