/*
 * Declares the Room DAO contract for DialSequenceModel rows and also implements
 * DeviceSettingDataSource. The dial-sequence members are abstract and are filled in by
 * DialSequenceDao_Impl. The interface methods for other kinds of setting are stubbed: their
 * getters return null and their updaters do nothing.
 */
package com.bravenex.silexsg8.Database.Doa.SmsDataDoa;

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

public abstract class DialSequenceDao implements DeviceSettingDataSource {

    public abstract void Insert(DialSequenceModel DialSequenceModel);

    public abstract void Delete(DialSequenceModel DialSequenceModel);

    public abstract void Update(DialSequenceModel DialSequenceModel);
    /**
     * The body is empty and does not forward to Update, so calling this through the data source
     * writes nothing.
     */
    @Override
    public void UpdateDialSequence(DialSequenceModel dialSequenceModel){}

    @Override
    public AdminStatusModel GetAdminStatusModel(int deviceId) {
        return null;
    }
    @Override
    public DeviceModel GetDeviceModel(int deviceId){
        return null;
    }
    @Override
    public void UpdateAdminStatus(AdminStatusModel adminStatusModel) {
    }

    @Override
    public void UpdateMessageSetting(MessagesSettingModel settingModel) {
    }

    @Override
    public HardwareModel GetHardwareModel(int deviceId) {
        return null;
    }

    @Override
    public ChimeSettingModel GetChimeSettingModel(int deviceId) {
        return null;
    }

    /**
     * This returns a null reference, not an empty Maybe, so a caller must check for null before
     * subscribing.
     */
    @Override
    public Maybe<DelayAlarmSettingModel> GetDelayAlarmSettingListModel(int deviceId) {
        return null;
    }

    @Override
    public MessagesSettingModel GetMessagesSettingModel(int deviceId) {
        return null;
    }

    @Override
    public List<ZoneSettingModel> getAllZoneData(int deviceId) {
        return  null;
    }
    @Override
    public MessagesSettingModel GetMessagesSetting(int deviceId){
        return null;
    }
    @Override
    public void UpdateChimeSetting(ChimeSettingModel ChimeSettingModel){

    }
    @Override
    public void UpdateDelayAlarmSetting(DelayAlarmSettingModel delayAlarmSettingModel){

    }
    /**
     * Clears the changedItem flag on every dial-sequence row, across all devices.
     */
    @Override
    public abstract void setAllIsChangeFalse();

    /**
     * Removes every row whose DeviceId matches. Delete(DialSequenceModel) removes a single row by
     * Id.
     */
    public abstract void Delete(final int DeviceId);

    @Override
    public abstract DialSequenceModel GetDialSequenceModel(int DeviceId);

    /**
     * Returns true when at least one row of the device has changedItem set.
     */
    public abstract boolean getChangedItem(int DeviceId);

}
