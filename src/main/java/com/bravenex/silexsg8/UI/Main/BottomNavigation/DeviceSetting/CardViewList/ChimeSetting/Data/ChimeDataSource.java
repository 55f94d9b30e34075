/*
 * Declares the data operations the chime settings screen relies on: updating one chime setting
 * row, and reading all chime and zone setting rows for a device id.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ChimeSetting.Data;

import com.bravenex.silexsg8.Model.SmsDataModel.ChimeSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ZoneSettingModel;
import com.bravenex.silexsg8.UI.Base.BaseDataSource;

import java.util.List;

public interface ChimeDataSource extends BaseDataSource {
    void Update(ChimeSettingModel settingModel);
    List<ChimeSettingModel> getAllData(int deviceId);
    List<ZoneSettingModel> getAllZoneData(int deviceId);
}
