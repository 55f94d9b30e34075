/*
 * Declares the storage calls the sensor-setting screen relies on: saving one edited sensor
 * setting, listing a device's sensor settings by id, and reading that device's hardware record.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.SensorSetting.Data;

import com.bravenex.silexsg8.Model.SmsDataModel.HardwareModel;
import com.bravenex.silexsg8.Model.SmsDataModel.SensorSettingModel;
import com.bravenex.silexsg8.UI.Base.BaseDataSource;

import java.util.List;

public interface SensorSettingDataSource extends BaseDataSource {

    void Update(SensorSettingModel sensorSettingModel);

    List<SensorSettingModel> getAllSensorSetting(int deviceId);

    HardwareModel getHardware(int deviceId);

}
