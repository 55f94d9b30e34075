/*
 * Declares the read and write operations the home screen uses against locally stored device data,
 * each keyed by a device id; HomeRepository implements them by delegating to database DAOs, and
 * further members come from BaseDataSource.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.Home.Data;

import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.AdminReportModel;
import com.bravenex.silexsg8.Model.SmsDataModel.AdminStatusModel;
import com.bravenex.silexsg8.Model.SmsDataModel.DialSequenceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.HardwareModel;
import com.bravenex.silexsg8.Model.SmsDataModel.LastSystemStateModel;
import com.bravenex.silexsg8.Model.SmsDataModel.RelaySettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ZoneSettingModel;
import com.bravenex.silexsg8.UI.Base.BaseDataSource;

import java.util.List;

public interface HomeDataSource extends BaseDataSource {
    LastSystemStateModel GetLastSystemStateModel(int deviceId);
    List<ZoneSettingModel> GetZoneSettingList(int deviceId);
    /**
     * Writes a changed last-system-state record back; every other member here is a lookup by
     * device id.
     */
    void Update(LastSystemStateModel lastSystemStateModel);
    DeviceModel GetDeviceModel(int deviceId);
    AdminStatusModel GetAdminStatus(int deviceId);
    HardwareModel getHardwareData(int deviceId);
    List<RelaySettingModel> getAllData(int deviceId);
    List<AdminReportModel> getAdminReport(int deviceId);
    DialSequenceModel GetDialSequence(int deviceId);
}
