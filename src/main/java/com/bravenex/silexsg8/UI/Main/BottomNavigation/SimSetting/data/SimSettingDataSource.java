/*
 * Declares the device operations the SIM settings screen uses: a lookup by slave id, saving a
 * changed device, and an asynchronous check by address.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.SimSetting.data;

import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.UI.Base.BaseDataSource;

import io.reactivex.Maybe;

public interface SimSettingDataSource extends BaseDataSource {
    DeviceModel GetDeviceModel(int Slave_Id);
    void Update(DeviceModel deviceModel);
    Maybe<DeviceModel> CheckDeviceExist(String address);
}
