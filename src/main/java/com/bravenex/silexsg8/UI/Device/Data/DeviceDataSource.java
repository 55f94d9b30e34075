/*
 * Declares the device storage operations: lookups that return a `Maybe`, direct reads by phone
 * number or numeric id, and writes that add, update, remove or enable a device or change its
 * model.
 */
package com.bravenex.silexsg8.UI.Device.Data;

import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.UI.Base.BaseDataSource;

import io.reactivex.Maybe;

import java.util.List;

public interface DeviceDataSource extends BaseDataSource {

    Maybe<List<DeviceModel>> GetDeviceListModel ();

    void Update(DeviceModel deviceModel);

    Maybe<DeviceModel> CheckDeviceExist(String phoneNumber);

    void AddNewDevice (DeviceModel deviceModel);

    void RemoveDevice(DeviceModel deviceModel);

    /**
     * Identifies the device by phone number and passes the name, model and SIM number as separate
     * values instead of a `DeviceModel`.
     */
    void EnableDevice(String phoneNumber,String deviceName, int model,int simNumber);

    DeviceModel GetDeviceModel(String phoneNumber);

    DeviceModel GetDeviceModel(int deviceId);

    void UpdateDeviceModel(int deviceId ,int model);
}
