/*
 * Implements the SIM settings data source by passing each device call straight to the device DAO
 * of the shared app database, with no caching or thread handling of its own.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.SimSetting.data;

import android.content.Context;

import com.bravenex.silexsg8.Database.AppDatabase;
import com.bravenex.silexsg8.Database.Doa.DeviceDao;
import com.bravenex.silexsg8.Model.DeviceModel;

import io.reactivex.Maybe;

public class SimSettingRepository implements SimSettingDataSource {

    private DeviceDao daoDevice;

    public SimSettingRepository(Context context) {
        // The DAO is fetched once here and reused by every method below.
        daoDevice = AppDatabase.getDatabase(context).deviceDao();
    }

    @Override
    public DeviceModel GetDeviceModel(int Slave_Id) {
        return daoDevice.GetDeviceModel(Slave_Id);
    }

    @Override
    public void Update(DeviceModel deviceModel) {
        daoDevice.Update(deviceModel);
    }

    @Override
    public Maybe<DeviceModel> CheckDeviceExist(String address) {
        return daoDevice.CheckDeviceExist(address);
    }

    @Override
    public void setAllIsChangeFalse() {

    }
}
