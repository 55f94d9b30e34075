/*
 * Serves device records to the UI by forwarding each `DeviceDataSource` call to the Room-style
 * `DeviceDao` from `AppDatabase`. Lookups return the DAO's values unchanged. Only adding a device
 * does more, by recovering from a failed insert.
 */
package com.bravenex.silexsg8.UI.Device.Data;

import android.content.Context;

import com.bravenex.silexsg8.Database.AppDatabase;
import com.bravenex.silexsg8.Database.Doa.DeviceDao;
import com.bravenex.silexsg8.Model.DeviceModel;

import io.reactivex.Maybe;

import java.util.List;

public class DeviceRepository implements DeviceDataSource {

    private DeviceDao daoDevice;

    /**
     * Takes the DAO once, from the `AppDatabase` instance that `getDatabase` returns for this
     * context; every method below reuses it.
     */
    public DeviceRepository(Context context) {
        AppDatabase database = AppDatabase.getDatabase(context);
        daoDevice = database.deviceDao();
    }

    @Override
    public Maybe<List<DeviceModel>> GetDeviceListModel() {
        return daoDevice.GetDeviceListModel();
    }

    @Override
    public void Update(DeviceModel deviceModel) {
        daoDevice.Update(deviceModel);
    }

    @Override
    public Maybe<DeviceModel> CheckDeviceExist(String phoneNumber) {
        return daoDevice.CheckDeviceExist(phoneNumber);
    }

    @Override
    public void AddNewDevice(DeviceModel deviceModel) {
        // If the insert throws for any reason, the same phone number, name, model and SIM number
        // go to `EnableDevice` instead, so the exception does not reach the caller. An exception
        // from `EnableDevice` itself still propagates.
        try {
            daoDevice.AddNewDevice(deviceModel);
        }catch (Exception e){
            daoDevice.EnableDevice(deviceModel.getPhoneNumber(),deviceModel.getDeviceName(),deviceModel.getModel(),deviceModel.getSimNumber());
        }
    }

    @Override
    public void RemoveDevice(DeviceModel deviceModel) {
        daoDevice.RemoveDevice(deviceModel);
    }

    @Override
    public void EnableDevice(String phoneNumber, String deviceName, int model, int simNumber) {
        daoDevice.EnableDevice(phoneNumber, deviceName, model, simNumber);
    }

    @Override
    public DeviceModel GetDeviceModel(String phoneNumber) {
        return daoDevice.GetDeviceModel(phoneNumber);
    }

    @Override
    public DeviceModel GetDeviceModel(int deviceId) {
        return daoDevice.GetDeviceModel(deviceId);
    }

    @Override
    public void UpdateDeviceModel(int deviceId, int model) {
        daoDevice.UpdateDeviceModel(deviceId,model);
    }

    /**
     * Satisfies the inherited contract with an empty body, so calling it on this repository
     * changes nothing.
     */
    @Override
    public void setAllIsChangeFalse() {

    }

}
