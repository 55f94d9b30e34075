/*
 * Declares the hardware-table operations and also serves as a RelayDataSource. Only the hardware
 * lookup and the write methods are left for a subclass to implement. The relay-list query returns
 * null, and the flag reset and relay update do nothing.
 */
package com.bravenex.silexsg8.Database.Doa.SmsDataDoa;

import com.bravenex.silexsg8.Model.SmsDataModel.HardwareModel;
import com.bravenex.silexsg8.Model.SmsDataModel.RelaySettingModel;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.RelaySetting.Data.RelayDataSource;

import java.util.List;

public abstract class HardwareDao implements RelayDataSource {

    public abstract void Insert(HardwareModel hardwareModel);

    public abstract void Delete(HardwareModel hardwareModel);

    public abstract void Update(HardwareModel hardwareModel);

    public abstract void Delete(int UserId);

    @Override
    public List<RelaySettingModel> getAllData(int deviceId) {
        return null;
    }

    @Override
    public abstract HardwareModel getHardwareData(int deviceId);

    public abstract HardwareModel getLastData(int deviceId);

    @Override
    public void setAllIsChangeFalse() {
    }

    @Override
    public void Update(RelaySettingModel relaySettingHardwareModel) {
    }
}
