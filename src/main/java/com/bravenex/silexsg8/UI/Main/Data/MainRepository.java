/*
 * Serves device and hardware records by id through two DAOs taken from the app database at
 * construction. It also keeps the database itself to reach other DAOs when resetting change flags
 * across several tables.
 */
package com.bravenex.silexsg8.UI.Main.Data;

import android.content.Context;

import com.bravenex.silexsg8.Database.AppDatabase;
import com.bravenex.silexsg8.Database.Doa.DeviceDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.HardwareDao;
import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.HardwareModel;

public class MainRepository implements MainDataSource {
    private DeviceDao daoDevice;
    private HardwareDao daoHardware;
    /**
     * Kept so setAllIsChangeFalse can reach the admin-report and remote-setting DAOs, which have
     * no fields of their own.
     */
    private AppDatabase db;
    public MainRepository(Context context) {

        db = (AppDatabase.getDatabase(context));
        daoDevice = (AppDatabase.getDatabase(context))
                .deviceDao();
        daoHardware = (AppDatabase.getDatabase(context))
                .hardwareDao();

    }

    /**
     * Clears the change flag in three tables in turn: admin reports, then remote settings, then
     * devices.
     */
    @Override
    public void setAllIsChangeFalse() {
        db.adminReportDao().setAllIsChangeFalse();
        db.remoteSettingDao().setAllIsChangeFalse();
        db.deviceDao().setAllIsChangeFalse();
    }

    @Override
    public DeviceModel GetDeviceModel(int deviceId) {
        return daoDevice.GetDeviceModel(deviceId);
    }

    @Override
    public HardwareModel GetDeviceHardware(int deviceId) {
        return daoHardware.getHardwareData(deviceId);
    }
}
