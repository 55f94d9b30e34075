/*
 * Declares remote-setting storage on top of the base data source: saving one remote record and
 * fetching the remote records of a device id.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.RemoteSetting.Data;

import com.bravenex.silexsg8.Model.SmsDataModel.RemoteSettingModel;
import com.bravenex.silexsg8.UI.Base.BaseDataSource;

import java.util.List;

public interface RemoteSettingDataSource extends BaseDataSource {
    void Update(RemoteSettingModel model);

    List<RemoteSettingModel> getAllRemote(int DeviceId);
}
