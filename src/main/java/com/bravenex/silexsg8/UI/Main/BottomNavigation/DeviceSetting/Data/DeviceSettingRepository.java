/*
 * Backs the device-settings data source with the app database: each method forwards to one DAO for
 * the matching settings table and returns its result unchanged. The constructor collects all eight
 * DAOs up front, so each later call is a single DAO call made on the caller's thread. The delay
 * alarm read is the exception and hands back an RxJava Maybe to subscribe to. The repository holds
 * no data of its own, so reads reflect whatever the DAOs return at call time.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.Data;

import android.content.Context;

import com.bravenex.silexsg8.Database.AppDatabase;
import com.bravenex.silexsg8.Database.Doa.DeviceDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.AdminStatusDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.ChimeSettingDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.DelayAlarmSettingDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.DialSequenceDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.HardwareDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.MessagesSettingDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.ZoneSettingDao;
import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.AdminStatusModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ChimeSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.DelayAlarmSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.DialSequenceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.HardwareModel;
import com.bravenex.silexsg8.Model.SmsDataModel.MessagesSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ZoneSettingModel;

import io.reactivex.Maybe;

import java.util.List;

public class DeviceSettingRepository implements DeviceSettingDataSource {
    /**
     * Holds one DAO per settings table; all are set in the constructor and never reassigned in
     * this class.
     */
    private AdminStatusDao daoAdminStatus;
    private DelayAlarmSettingDao daoDelayAlarmSetting;
    private MessagesSettingDao daoMessageSetting;
    private DeviceDao daoDevice;
    private DialSequenceDao daoDialSequence;
    private ChimeSettingDao daoChime;
    private HardwareDao daoHardware;
    private ZoneSettingDao daoZone;

    /**
     * Looks the database up once per DAO, eight times, always with the same context, so all DAOs
     * come from the database returned for that context.
     */
    public DeviceSettingRepository( Context context) {
        daoDelayAlarmSetting = AppDatabase.getDatabase( context).delayAlarmSettingDao();
        daoMessageSetting = AppDatabase.getDatabase( context).messagesSettingDao();
        daoAdminStatus = AppDatabase.getDatabase( context).adminStatusDao();
        daoDevice = AppDatabase.getDatabase( context).deviceDao();
        daoDialSequence = AppDatabase.getDatabase( context).dialSequenceDao();
        daoChime = AppDatabase.getDatabase( context).chimeSettingDao();
        daoZone = AppDatabase.getDatabase( context).zoneSettingDao();
        daoHardware = AppDatabase.getDatabase( context).hardwareDao();
    }

    /**
     * Clears the change flags through the delay alarm DAO alone; no other DAO is called here.
     */
    @Override
    public void setAllIsChangeFalse() {
        daoDelayAlarmSetting.setAllIsChangeFalse();
    }

    @Override
    public void UpdateChimeSetting(ChimeSettingModel settingModel) {
        daoChime.Update( settingModel);
    }

    @Override
    public void UpdateDelayAlarmSetting(DelayAlarmSettingModel delayAlarmSettingModel) {
        daoDelayAlarmSetting.Update( delayAlarmSettingModel);
    }

    /**
     * Returns the DAO's Maybe as is; a subscriber either receives the record or gets completion
     * without one.
     */
    @Override
    public Maybe<DelayAlarmSettingModel> GetDelayAlarmSettingListModel(int Device_Id) {
        return daoDelayAlarmSetting.GetDelayAlarmSettingListModel( Device_Id);
    }

    @Override
    public MessagesSettingModel GetMessagesSettingModel(int Device_Id) {
        return daoMessageSetting.GetMessagesSettingModel( Device_Id);
    }

    /**
     * Calls a different DAO query from GetMessagesSettingModel, although both take the device id
     * and return the same model type.
     */
    @Override
    public MessagesSettingModel GetMessagesSetting(int Device_Id) {
        return daoMessageSetting.GetMessagesSetting( Device_Id);
    }

    @Override
    public AdminStatusModel GetAdminStatusModel(int Device_Id) {
        return daoAdminStatus.GetAdminStatusModel( Device_Id);
    }

    @Override
    public void UpdateMessageSetting(MessagesSettingModel settingModel) {
        daoMessageSetting.Update( settingModel);
    }

    @Override
    public void UpdateAdminStatus(AdminStatusModel adminStatusModel) {
        daoAdminStatus.Update( adminStatusModel);
    }

    @Override
    public void UpdateDialSequence(DialSequenceModel dialSequenceModel) {
        daoDialSequence.Update( dialSequenceModel);
    }

    @Override
    public DeviceModel GetDeviceModel(int device_id) {
        return daoDevice.GetDeviceModel( device_id);
    }

    @Override
    public DialSequenceModel GetDialSequenceModel(int device_id) {
        return daoDialSequence.GetDialSequenceModel( device_id);
    }

    /**
     * Reads through the chime DAO's getLastData rather than through a getter named after the
     * model, as the other lookups do.
     */
    @Override
    public ChimeSettingModel GetChimeSettingModel(int device_id) {
        return daoChime.getLastData( device_id);
    }

    /**
     * Uses getLastData here, while ZoneSettingRepository reads hardware through getHardwareData
     * for the same device id.
     */
    @Override
    public HardwareModel GetHardwareModel(int device_id) {
        return daoHardware.getLastData( device_id);
    }

    /**
     * Uses the same zone DAO query as ZoneSettingRepository.getAllZoneSetting for a given device
     * id.
     */
    @Override
    public List<ZoneSettingModel> getAllZoneData(int deviceId) {
        return daoZone.getAllZoneSetting( deviceId);
    }
}
