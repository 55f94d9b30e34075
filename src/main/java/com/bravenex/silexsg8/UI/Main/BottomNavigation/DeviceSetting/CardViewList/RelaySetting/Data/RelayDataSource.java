/*
 * Declares the data operations for relay settings: update one relay setting, load all relay
 * settings of a device, and load a device's hardware record by device id.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.RelaySetting.Data;

import com.bravenex.silexsg8.Model.SmsDataModel.HardwareModel;
import com.bravenex.silexsg8.Model.SmsDataModel.RelaySettingModel;
import com.bravenex.silexsg8.UI.Base.BaseDataSource;

import java.util.List;

public interface RelayDataSource extends BaseDataSource {
    void Update(RelaySettingModel relaySettingModel);

    List<RelaySettingModel> getAllData(int deviceId);

    HardwareModel getHardwareData(int deviceId);
}
