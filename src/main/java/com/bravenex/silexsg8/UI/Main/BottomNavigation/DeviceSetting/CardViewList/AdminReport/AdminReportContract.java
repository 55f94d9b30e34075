/*
 * Defines the two sides of the admin report screen. The view can show a list, show an empty state
 * or open a sync dialog. The presenter loads reports, saves one report's four admin flags, syncs
 * with a password and can write back a saved message string.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.AdminReport;

import android.content.DialogInterface;

import com.bravenex.silexsg8.Model.SmsDataModel.AdminReportModel;
import com.bravenex.silexsg8.UI.Base.BasePresenter;
import com.bravenex.silexsg8.UI.Base.BaseView;

import java.util.List;

public interface AdminReportContract {

    interface View extends BaseView {
        void showDataList(List<AdminReportModel> adminReportModel);

        void showSyncDataDialog(DialogInterface dialogInterface, String oldMessageArrayForSend, AdminReportModel adminReportModel);

        void ShowEmptyList();
    }

    interface Presenter extends BasePresenter<View> {
        void getReportData();

        void syncData(int deviceId, String password);

        void setOldMessageArrayForSend(String oldMessageArrayForSend, AdminReportModel adminReportModel);

        void saveSetting(AdminReportModel adminReportModel,
                         boolean admin1, boolean admin2, boolean admin3, boolean admin4,
                         boolean sync, DialogInterface dialogInterface);
    }
}
