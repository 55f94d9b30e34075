/*
 * Backs AppSettingDataSource with three DAOs taken from AppDatabase and passes each call straight
 * through, with no caching of its own. Only the delay alarm lookup returns an RxJava Maybe; the
 * other lookups return their model directly to the caller.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.AppSetting.Data;

import android.content.Context;

import com.bravenex.silexsg8.Database.AppDatabase;
import com.bravenex.silexsg8.Database.Doa.DeviceDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.DelayAlarmSettingDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.MessagesSettingDao;
import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.DelayAlarmSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.MessagesSettingModel;

import io.reactivex.Maybe;

public class AppSettingRepository implements AppSettingDataSource {

    private DelayAlarmSettingDao dao;
    private MessagesSettingDao daoMessageSetting;
    private DeviceDao daoDevice;

    /**
     * The context is used only to reach AppDatabase.getDatabase; the three DAOs are fetched once
     * here and kept for the repository's lifetime.
     */
    public AppSettingRepository(Context context) {
        dao = AppDatabase.getDatabase(context).delayAlarmSettingDao();
        daoMessageSetting = AppDatabase.getDatabase(context).messagesSettingDao();
        daoDevice = AppDatabase.getDatabase(context).deviceDao();
    }

    @Override
    public Maybe<DelayAlarmSettingModel> GetDelayAlarmSettingListModel(int deviceId) {
        return dao.GetDelayAlarmSettingListModel(deviceId);
    }

    @Override
    public MessagesSettingModel GetMessagesSettingModel(int deviceId) {
        return daoMessageSetting.GetMessagesSettingModel(deviceId);
    }

    @Override
    public DeviceModel GetDeviceModel(int deviceId) {
        return daoDevice.GetDeviceModel(deviceId);
    }

    @Override
    public void Update(MessagesSettingModel model) {
        daoMessageSetting.Update(model);

    }

    @Override
    public void Update(DeviceModel deviceModel) {
        daoDevice.Update(deviceModel);
    }

    @Override
    public void setAllIsChangeFalse() {
        dao.setAllIsChangeFalse();
    }
}
