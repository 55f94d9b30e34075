/*
 * Lists the storage calls the app settings screen needs: per-device lookups of the delay alarm
 * settings, message settings and device record, plus updates for the last two.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.AppSetting.Data;

import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.DelayAlarmSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.MessagesSettingModel;
import com.bravenex.silexsg8.UI.Base.BaseDataSource;

import io.reactivex.Maybe;

public interface AppSettingDataSource extends BaseDataSource {
    Maybe<DelayAlarmSettingModel> GetDelayAlarmSettingListModel(int deviceId);

    MessagesSettingModel GetMessagesSettingModel(int deviceId);

    DeviceModel GetDeviceModel(int deviceId);

    void Update(DeviceModel model);

    void Update(MessagesSettingModel model);
}
