/*
 * Declares the storage operations behind the device-settings screens: reading and updating
 * per-device alarm delay, message, admin status, dial sequence and chime records, plus lookups of
 * the device, hardware and zone records. Every lookup takes a device id, and every update takes
 * the whole model object.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.Data;

import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.AdminStatusModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ChimeSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.DelayAlarmSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.DialSequenceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.HardwareModel;
import com.bravenex.silexsg8.Model.SmsDataModel.MessagesSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ZoneSettingModel;
import com.bravenex.silexsg8.UI.Base.BaseDataSource;

import io.reactivex.Maybe;

import java.util.List;

public interface DeviceSettingDataSource extends BaseDataSource {
    /**
     * Unlike the other getters, this returns an RxJava Maybe, so the caller receives the record by
     * subscribing, and Maybe delivers at most one record or none.
     */
    Maybe<DelayAlarmSettingModel> GetDelayAlarmSettingListModel(int Device_Id);
    MessagesSettingModel GetMessagesSettingModel(int Device_Id);
    MessagesSettingModel GetMessagesSetting(int Device_Id);
    AdminStatusModel GetAdminStatusModel(int Device_Id);
    void UpdateMessageSetting(MessagesSettingModel settingModel);
    void UpdateAdminStatus(AdminStatusModel adminStatusModel);
    void UpdateDialSequence(DialSequenceModel dialSequenceModel);
    DeviceModel GetDeviceModel(int device_id);
    DialSequenceModel GetDialSequenceModel(int device_id);
    ChimeSettingModel GetChimeSettingModel(int device_id);
    HardwareModel GetHardwareModel(int device_id);
    void UpdateDelayAlarmSetting(DelayAlarmSettingModel delayAlarmSettingModel);
    void UpdateChimeSetting(ChimeSettingModel chimeSettingModel);
    List<ZoneSettingModel> getAllZoneData(int deviceId);
}
