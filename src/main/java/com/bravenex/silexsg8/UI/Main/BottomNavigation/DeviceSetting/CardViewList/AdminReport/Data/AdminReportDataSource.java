/*
 * Declares the data-access contract for admin report records: reading the reports for a device id
 * and saving one changed record, on top of what BaseDataSource requires.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.AdminReport.Data;

import com.bravenex.silexsg8.Model.SmsDataModel.AdminReportModel;
import com.bravenex.silexsg8.UI.Base.BaseDataSource;

import java.util.List;

public interface AdminReportDataSource extends BaseDataSource {

    List<AdminReportModel> getReport(int deviceId);

    void Update(AdminReportModel setting);
}
