/*
 * Declares the device table's operations as one abstract class that serves both the device data
 * source and the app-setting data source, so a single implementation answers both. Lookups are
 * offered by numeric id and by phone number. The list and existence queries return RxJava Maybe
 * values, which emit at most one result.
 */
package com.bravenex.silexsg8.Database.Doa;

import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.DelayAlarmSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.MessagesSettingModel;
import com.bravenex.silexsg8.UI.Device.Data.DeviceDataSource;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.AppSetting.Data.AppSettingDataSource;

import io.reactivex.Maybe;

import java.util.List;

public abstract class DeviceDao implements DeviceDataSource, AppSettingDataSource {

    public abstract String getPhoneNumber(int id);

    public abstract DeviceModel getDeviceInfo(int deviceId);

    public abstract DeviceModel getDeviceInfo(String phoneNumber);

    public abstract DeviceModel getLastData(String deviceId);

    /**
     * DatabaseHelper calls this from SetAllChangeFalse and again at the end of DeleteDevice.
     */
    @Override
    public abstract void setAllIsChangeFalse();

    @Override
    public abstract void EnableDevice(String number, String password, int id, int enable);

    @Override
    public abstract void RemoveDevice(DeviceModel deviceModel);

    @Override
    public abstract DeviceModel GetDeviceModel(int deviceId);

    @Override
    public abstract DeviceModel GetDeviceModel(String phoneNumber);

    /**
     * The Maybe emits the matching device or completes empty, which lets the caller tell whether
     * the phone number is already stored.
     */
    @Override
    public abstract Maybe<DeviceModel> CheckDeviceExist(String phoneNumber);

    @Override
    public abstract Maybe<List<DeviceModel>> GetDeviceListModel();

    @Override
    public abstract void UpdateDeviceModel(int id, int status);

    @Override
    public Maybe<DelayAlarmSettingModel> GetDelayAlarmSettingListModel(int deviceId) {
        return null;
    }

    @Override
    public MessagesSettingModel GetMessagesSettingModel(int deviceId) {
        return null;
    }

    @Override
    public void Update(MessagesSettingModel newMessagesSettingModel) {
    }

    public abstract void Insert(DeviceModel deviceModel);

    /**
     * Delete has three overloads, keyed by phone number, by entity or by row id; the argument type
     * decides at compile time which one runs.
     */
    public abstract void Delete(String phoneNumber);

    public abstract void Delete(DeviceModel deviceModel);

    public abstract void Delete(int id);

    @Override
    public abstract void Update(DeviceModel deviceModel);

    @Override
    public abstract void AddNewDevice(DeviceModel deviceModel);

    public abstract boolean getChangedItem(int deviceId);

    public abstract List<String> getAllPhoneNumber();
}
