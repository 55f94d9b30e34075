/*
 * Backs the home screen's data needs with the app's local database. The constructor pulls eight
 * DAOs from AppDatabase, and each method forwards to exactly one of them with no caching,
 * conversion or thread switching, so results and blocking follow whatever the DAO does on the
 * caller's thread. Callers pass a device id and get that device's rows. The only writes are Update
 * and setAllIsChangeFalse, and both go to the last-system-state DAO.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.Home.Data;

import android.content.Context;

import com.bravenex.silexsg8.Database.AppDatabase;
import com.bravenex.silexsg8.Database.Doa.DeviceDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.AdminReportDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.AdminStatusDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.DialSequenceDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.HardwareDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.LastSystemStateDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.RelaySettingDao;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.ZoneSettingDao;
import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.AdminReportModel;
import com.bravenex.silexsg8.Model.SmsDataModel.AdminStatusModel;
import com.bravenex.silexsg8.Model.SmsDataModel.DialSequenceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.HardwareModel;
import com.bravenex.silexsg8.Model.SmsDataModel.LastSystemStateModel;
import com.bravenex.silexsg8.Model.SmsDataModel.RelaySettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ZoneSettingModel;

import java.util.List;

public class HomeRepository implements HomeDataSource {
    private LastSystemStateDao lastSystemStateDao;
    private DeviceDao deviceDao;
    private HardwareDao hardwareDao;
    private RelaySettingDao relaySettingDao;
    private AdminStatusDao adminStatusDao;
    private ZoneSettingDao zoneSettingDao;
    private AdminReportDao adminReportDao;
    private DialSequenceDao dialSequenceDao;
    /**
     * Calls AppDatabase.getDatabase(context) once per DAO; all eight fields are set here and never
     * reassigned, so the repository is ready as soon as it is constructed.
     */
    public HomeRepository(Context context) {
        lastSystemStateDao = AppDatabase.getDatabase(context).lastSystemStateDao();
        deviceDao = AppDatabase.getDatabase(context).deviceDao();
        hardwareDao = AppDatabase.getDatabase(context).hardwareDao();
        relaySettingDao = AppDatabase.getDatabase(context).relaySettingDao();
        adminStatusDao = AppDatabase.getDatabase(context).adminStatusDao();
        zoneSettingDao = AppDatabase.getDatabase(context).zoneSettingDao();
        adminReportDao = AppDatabase.getDatabase(context).adminReportDao();
        dialSequenceDao = AppDatabase.getDatabase(context).dialSequenceDao();
    }

    /**
     * Required by BaseDataSource, since HomeDataSource does not declare it; it clears the change
     * flag through the last-system-state DAO only and leaves the other tables untouched.
     */
    @Override
    public void setAllIsChangeFalse() {
        lastSystemStateDao.setAllIsChangeFalse();
    }

    @Override
    public LastSystemStateModel GetLastSystemStateModel(int deviceId) {
        return lastSystemStateDao.GetLastSystemStateModel(deviceId);
    }

    /**
     * Zone settings map to the DAO's getAllZoneSetting query for the same device id.
     */
    @Override
    public List<ZoneSettingModel> GetZoneSettingList(int deviceId) {
        return zoneSettingDao.getAllZoneSetting(deviceId);
    }

    @Override
    public void Update(LastSystemStateModel lastSystemStateModel) {
        lastSystemStateDao.Update(lastSystemStateModel);
    }

    @Override
    public DeviceModel GetDeviceModel(int deviceId) {
        return deviceDao.GetDeviceModel(deviceId);
    }

    @Override
    public AdminStatusModel GetAdminStatus(int deviceId) {
        return adminStatusDao.GetAdminStatusModel(deviceId);
    }

    @Override
    public HardwareModel getHardwareData(int deviceId) {
        return hardwareDao.getHardwareData(deviceId);
    }

    /**
     * Relay settings for the device come from relaySettingDao, despite the generic method name
     * getAllData.
     */
    @Override
    public List<RelaySettingModel> getAllData(int deviceId) {
        return relaySettingDao.getAllData(deviceId);
    }

    /**
     * Admin report rows are served by the DAO's getReportStatus query.
     */
    @Override
    public List<AdminReportModel> getAdminReport(int deviceId) {
        return adminReportDao.getReportStatus(deviceId);
    }

    @Override
    public DialSequenceModel GetDialSequence(int deviceId) {
        return dialSequenceDao.GetDialSequenceModel(deviceId);
    }
}
