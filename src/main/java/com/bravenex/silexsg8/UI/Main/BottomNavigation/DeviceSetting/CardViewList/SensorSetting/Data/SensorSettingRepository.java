/*
 * Backs the sensor-setting data source with the app database. The constructor takes the
 * sensor-setting and hardware DAOs from the database obtained for the given context. Each query or
 * update is then passed straight to the matching DAO, with no caching or transformation in
 * between.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.SensorSetting.Data;

import android.content.Context;

import com.bravenex.silexsg8.Database.AppDatabase;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.HardwareDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.SensorSettingDao;
import com.bravenex.silexsg8.Model.SmsDataModel.HardwareModel;
import com.bravenex.silexsg8.Model.SmsDataModel.SensorSettingModel;

import java.util.List;

public class SensorSettingRepository implements SensorSettingDataSource {

    private SensorSettingDao sensorSettingDao;
    private HardwareDao hardwareDao;

    /**
     * Both DAOs come from the database handle for this context, so the context must be usable at
     * construction; the DAOs are kept for the repository's lifetime.
     */
    public SensorSettingRepository(Context context) {
        this.sensorSettingDao = AppDatabase.getDatabase(context).sensorSettingDao();
        this.hardwareDao = AppDatabase.getDatabase(context).hardwareDao();
    }

    @Override
    public void Update(SensorSettingModel sensorSettingModel) {
        sensorSettingDao.Update(sensorSettingModel);
    }

    @Override
    public List<SensorSettingModel> getAllSensorSetting(int deviceId) {
        return sensorSettingDao.getAllSensorSetting(deviceId);
    }

    @Override
    public HardwareModel getHardware(int deviceIdCurrentForSensor) {
        return hardwareDao.getHardwareData(deviceIdCurrentForSensor);
    }

    @Override
    public void setAllIsChangeFalse() {

    }
}
