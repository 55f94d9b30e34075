/*
 * Implements the admin report data source by forwarding each call unchanged to the DAO that
 * AppDatabase supplies for the given Context. It adds no caching, checks or logic of its own, so
 * results and failures are whatever the DAO produces.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.AdminReport.Data;

import android.content.Context;

import com.bravenex.silexsg8.Database.AppDatabase;
import com.bravenex.silexsg8.Database.Doa.SmsDataDoa.AdminReportDao;
import com.bravenex.silexsg8.Model.SmsDataModel.AdminReportModel;

import java.util.List;

public class AdminReportRepository implements AdminReportDataSource {

    private AdminReportDao dao;

    public AdminReportRepository(Context context) {
        // The DAO is fetched once here, and every method below delegates to this single instance.
        dao = AppDatabase.getDatabase(context).adminReportDao();
    }

    @Override
    public void setAllIsChangeFalse() {
        dao.setAllIsChangeFalse();
    }

    @Override
    public List<AdminReportModel> getReport(int deviceId) {
        return dao.getReport(deviceId);
    }


    @Override
    public void Update(AdminReportModel setting) {
        dao.Update(setting);
    }
}
