/*
 * Declares the admin report table's reads and writes, keyed by device id and report number. It
 * also implements the admin-report data source, so that interface's getReport, Update and
 * setAllIsChangeFalse calls land here.
 */
package com.bravenex.silexsg8.Database.Doa.SmsDataDoa;

import com.bravenex.silexsg8.Model.SmsDataModel.AdminReportModel;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.AdminReport.Data.AdminReportDataSource;

import java.util.List;

public abstract class AdminReportDao implements AdminReportDataSource {

    @Override
    public abstract List<AdminReportModel> getReport(int deviceId);

    public abstract List<AdminReportModel> getReportStatus(int deviceId);

    public abstract  AdminReportModel getLastData(int deviceId,int number);

    public abstract void Insert(AdminReportModel adminReportModel);

    public abstract void Delete(AdminReportModel adminReportModel);

    @Override
    public abstract void Update(AdminReportModel mAdminReportModel);

    @Override
    public abstract void setAllIsChangeFalse();

    /**
     * Removes every report row of one device; DatabaseHelper.DeleteDevice relies on it.
     */
    public abstract void Delete(int deviceId);

    public abstract boolean getChangedItem(int deviceId);

    }
