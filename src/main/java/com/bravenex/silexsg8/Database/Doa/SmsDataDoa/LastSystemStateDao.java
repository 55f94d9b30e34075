/*
 * Declares the persistence operations for LastSystemStateModel records and lets the same object
 * act as the home screen's HomeDataSource. Inserts, deletes, lookups and the update overloads are
 * abstract for a subclass to fill in. Of the home-screen queries, only GetLastSystemStateModel and
 * the model Update are left abstract. The zone, device, dial, admin, relay and hardware lookups
 * here return null, and the flag reset does nothing.
 */
package com.bravenex.silexsg8.Database.Doa.SmsDataDoa;

import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.AdminReportModel;
import com.bravenex.silexsg8.Model.SmsDataModel.AdminStatusModel;
import com.bravenex.silexsg8.Model.SmsDataModel.DialSequenceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.HardwareModel;
import com.bravenex.silexsg8.Model.SmsDataModel.LastSystemStateModel;
import com.bravenex.silexsg8.Model.SmsDataModel.RelaySettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ZoneSettingModel;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.Home.Data.HomeDataSource;

import java.util.List;

public abstract class LastSystemStateDao implements HomeDataSource {

    public abstract void Insert(LastSystemStateModel lastSystemStateModel);

    public abstract void Delete(int UserId);

    public abstract void Delete(LastSystemStateModel lastSystemStateModel);

    public abstract LastSystemStateModel getLastData(int deviceId);

    @Override
    public abstract void Update(LastSystemStateModel lastSystemStateModel);

    /**
     * The overloads are told apart by parameter types alone. Adding a boolean after the String
     * selects the next overload, and a leading String followed by two ints selects the third.
     */
    public abstract void Update(
            int deviceIdIn,
            String systemStateChangeIn,
            int armStateIn,
            int realArmStateIn,
            int batteryLevelIn
            );

    public abstract void Update(
            int deviceIdIn,
            String systemStateChangeIn,
            boolean IsChangeIn,
            int armStateIn,
            int realArmStateIn,
            int batteryLevelIn
    );

    public abstract void Update(
            String DateTime,
            int deviceIdIn,
            int ForUpdate
    );

    @Override
    public List<ZoneSettingModel> GetZoneSettingList(int deviceId) {
        return null;
    }

    @Override
    public DeviceModel GetDeviceModel(int deviceId) {
        return null;
    }

    @Override
    public DialSequenceModel GetDialSequence(int deviceId) {
        return null;
    }

    @Override
    public AdminStatusModel GetAdminStatus(int deviceId) {
        return null;
    }

    @Override
    public List<AdminReportModel> getAdminReport(int deviceId) {
        return null;
    }

    @Override
    public List<RelaySettingModel> getAllData(int deviceId) {
        return null;
    }

    @Override
    public HardwareModel getHardwareData(int deviceId) {
        return null;
    }

    @Override
    public abstract LastSystemStateModel GetLastSystemStateModel(int deviceId) ;

    @Override
    public void setAllIsChangeFalse() {
    }
}
