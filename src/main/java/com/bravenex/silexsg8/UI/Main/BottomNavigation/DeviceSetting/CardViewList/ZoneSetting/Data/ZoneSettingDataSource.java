/*
 * Declares the zone-setting data operations: update one zone setting record, and read a device's
 * zone setting list and hardware record, each looked up by device id.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ZoneSetting.Data;

import com.bravenex.silexsg8.Model.SmsDataModel.HardwareModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ZoneSettingModel;
import com.bravenex.silexsg8.UI.Base.BaseDataSource;

import java.util.List;

public interface ZoneSettingDataSource extends BaseDataSource {
    void Update(ZoneSettingModel settingModel);
    List<ZoneSettingModel> getAllZoneSetting(int deviceId);
    HardwareModel getHardwareModel(int deviceId);
}
