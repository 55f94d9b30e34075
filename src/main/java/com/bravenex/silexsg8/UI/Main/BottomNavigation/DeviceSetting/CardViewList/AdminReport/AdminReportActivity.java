/*
 * Hosts the admin report screen. It builds a presenter over a repository bound to this activity,
 * finds its views, then attaches itself so that the presenter loads the device's reports at once
 * and calls back into showDataList or ShowEmptyList. Row taps in the adapter and the sync dialog
 * go back through the same presenter instance. The presenter is detached in onDestroy.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.AdminReport;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Dialog.DialogCustomSync;
import com.bravenex.silexsg8.Enum.SnackbarType;
import com.bravenex.silexsg8.Model.SmsDataModel.AdminReportModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Base.BaseActivity;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.AdminReport.Data.AdminReportRepository;

import java.util.List;

public class AdminReportActivity extends BaseActivity implements AdminReportContract.View {

    private AdminReportContract.Presenter presenter;
    private View lRoot, lEmpty;
    private RecyclerView rvAdminReport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_report);

        presenter = new AdminReportPresenter(new AdminReportRepository(this));

        // Views must be found before attachView, because attachView calls back into showDataList
        // or ShowEmptyList straight away, and those use rvAdminReport and lEmpty.
        setupView();

        presenter.attachView(this);
    }

    @Override
    protected void setupView() {
        lRoot = findViewById(R.id.lRoot_aAdminReport);
        lEmpty = findViewById(R.id.lEmptyList);

        rvAdminReport = findViewById(R.id.rvAdminReport_aAdminReport);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void getDefaultData() {

    }

    @Override
    public void clickListenerList() {

    }

    @Override
    public void showSnackBar(String message, SnackbarType type) {
        CommonMethod.snackBar(this, lRoot, message, type);
    }

    @Override
    public void showDataList(List<AdminReportModel> list) {
        // Each call installs a fresh layout manager and adapter over the given list, so a reload
        // after saving or syncing replaces the whole list rather than updating single rows.
        rvAdminReport.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvAdminReport.setAdapter(new AdminReportAdapter(this, presenter, list));
        rvAdminReport.setNestedScrollingEnabled(false);
    }

    @Override
    public void ShowEmptyList() {
        lEmpty.setVisibility(View.VISIBLE);
        rvAdminReport.setVisibility(View.GONE);
    }

    @Override
    public void showSyncDataDialog(DialogInterface dialogInterface, String oldMessageArrayForSend, AdminReportModel adminReportModel) {
        // Passes on the presenter, the still-open dialog and the message string saved before the
        // edit, so the sync dialog can call back into the presenter with them.
        DialogCustomSync dialogCustomSync = new DialogCustomSync(this);
        dialogCustomSync.dialogPasswordDeviceSettingFragmentSyncData(presenter, dialogInterface, oldMessageArrayForSend, adminReportModel);
    }
}
