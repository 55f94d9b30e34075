/*
 * Implements the relay data source by passing each call straight to a DAO taken from AppDatabase,
 * with no caching or checks in between. Both DAO fields are assigned only in the constructor, so
 * it must run with a Context before any method is used.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.RelaySetting.Data;

import android.content.Context;

import com.bravenex.silexsg8.Database.AppDatabase;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.HardwareDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.RelaySettingDao;
import com.bravenex.silexsg8.Model.SmsDataModel.HardwareModel;
import com.bravenex.silexsg8.Model.SmsDataModel.RelaySettingModel;

import java.util.List;

public class RelayRepository implements RelayDataSource {
    private RelaySettingDao relaySettingDao;
    private HardwareDao hardwareDao;

    /**
     * Each DAO is fetched through its own AppDatabase.getDatabase(context) call.
     */
    public RelayRepository(Context context) {
        relaySettingDao = AppDatabase.getDatabase(context).relaySettingDao();
        hardwareDao = AppDatabase.getDatabase(context).hardwareDao();
    }

    @Override
    public void Update(RelaySettingModel relaySettingModel) {
        relaySettingDao.Update(relaySettingModel);
    }

    @Override
    public List<RelaySettingModel> getAllData(int deviceId) {
        return relaySettingDao.getAllData(deviceId);
    }

    @Override
    public HardwareModel getHardwareData(int deviceId) {
        return hardwareDao.getHardwareData(deviceId);
    }

    @Override
    public void setAllIsChangeFalse() {

    }
}
