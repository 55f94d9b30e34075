/*
 * Declares the data operations for chirp settings: saving one changed ChirpSettingModel and
 * loading every setting that belongs to a given device id.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ChirpSetting.Data;

import com.bravenex.silexsg8.Model.SmsDataModel.ChirpSettingModel;
import com.bravenex.silexsg8.UI.Base.BaseDataSource;

import java.util.List;

public interface ChirpDataSource extends BaseDataSource
{

    void Update(ChirpSettingModel model);

    List<ChirpSettingModel> getAllData(int deviceId);
}
