/*
 * Backs the chime data source with two DAOs from the app database. Chime reads and updates pass
 * straight to the chime DAO, and zone reads go to the zone DAO, both keyed by device id.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ChimeSetting.Data;

import android.content.Context;

import com.bravenex.silexsg8.Database.AppDatabase;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.ChimeSettingDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.ZoneSettingDao;
import com.bravenex.silexsg8.Model.SmsDataModel.ChimeSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ZoneSettingModel;

import java.util.List;

public class ChimeRepository implements ChimeDataSource {


    private   ChimeSettingDao dao;
    private ZoneSettingDao daoZone;
    public ChimeRepository(Context context)
    {
        // getDatabase is called once for each DAO, and the repository keeps only the DAOs, not the
        // database object.
        dao=AppDatabase.getDatabase(context).chimeSettingDao();
        daoZone = AppDatabase.getDatabase(context).zoneSettingDao();
    }

    @Override
    public List<ZoneSettingModel> getAllZoneData(int deviceId) {
        return daoZone.getAllZoneSetting(deviceId);
    }

    @Override
    public void Update(ChimeSettingModel settingModel) {
            dao.Update(settingModel);
    }

    @Override
    public List<ChimeSettingModel> getAllData(int deviceId) {
        List<ChimeSettingModel> modelList =dao.getAllData(deviceId);
        return modelList;
    }

    @Override
    public void setAllIsChangeFalse() {

    }
}
