/*
 * Implements the zone-setting data source by passing each call straight to a DAO from AppDatabase:
 * zone calls go to the zone-setting DAO and the hardware lookup goes to the hardware DAO. Nothing
 * is cached or transformed here, so threading and empty results follow the DAOs.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ZoneSetting.Data;

import android.content.Context;

import com.bravenex.silexsg8.Database.AppDatabase;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.HardwareDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.ZoneSettingDao;
import com.bravenex.silexsg8.Model.SmsDataModel.HardwareModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ZoneSettingModel;

import java.util.List;

public class ZoneSettingRepository implements ZoneSettingDataSource {

    private ZoneSettingDao dao;
    private HardwareDao hardwareDao;

    /**
     * Both DAOs come from the database returned for this context; they are fetched once and kept
     * for the repository's lifetime.
     */
    public ZoneSettingRepository( Context context) {
        dao = AppDatabase.getDatabase( context).zoneSettingDao();
        hardwareDao = AppDatabase.getDatabase( context).hardwareDao();
    }

    @Override
    public void setAllIsChangeFalse() {

    }

    @Override
    public void Update(ZoneSettingModel settingModel) {
        dao.Update( settingModel);
    }

    @Override
    public List<ZoneSettingModel> getAllZoneSetting(int deviceId) {
        return dao.getAllZoneSetting( deviceId);
    }

    @Override
    public HardwareModel getHardwareModel(int deviceId) {
        return hardwareDao.getHardwareData( deviceId);
    }
}
