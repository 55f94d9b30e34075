/*
 * Hosts the zone-setting screen. It builds a presenter over a zone-setting repository, finds its
 * views, then attaches itself so the presenter loads the current device's zones. The presenter
 * answers with either the list or the empty state. Later edits come back through updateAdapter and
 * showSyncDataDialog. On destroy the presenter is detached so it drops its view reference.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ZoneSetting;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Dialog.DialogCustomSync;
import com.bravenex.silexsg8.Enum.SnackbarType;
import com.bravenex.silexsg8.Model.SmsDataModel.HardwareModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ZoneSettingModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Base.BaseActivity;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ZoneSetting.Data.ZoneSettingRepository;

import java.util.List;

public class ZoneSettingActivity extends BaseActivity implements ZoneSettingContract.View {

    ZoneSettingContract.Presenter presenter;

    View lRoot;
    RecyclerView rvZoneList;
    RecyclerView.Adapter adapter;

    View lEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zone_setting);
        presenter = new ZoneSettingPresenter(new ZoneSettingRepository(this));
        // setupView must run before attachView, because attaching immediately calls showZoneList
        // or ShowEmptyList, which use lEmpty and rvZoneList; reversing the order would use views
        // that are still null.
        setupView();
        presenter.attachView(this);
    }

    @Override
    protected void setupView() {
        lRoot = findViewById(R.id.lRoot_aZoneSetting);
        lEmpty = findViewById(R.id.lEmptyList);
        rvZoneList = findViewById(R.id.rvZoneList_aZoneSetting);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showSnackBar(String message, SnackbarType type) {
        CommonMethod.snackBar(this, lRoot, message, type);
    }

    @Override
    public void showZoneList(List<ZoneSettingModel> modelList, HardwareModel hardwareModel) {
        lEmpty.setVisibility(View.GONE);
        rvZoneList.setVisibility(View.VISIBLE);
        rvZoneList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Every call builds a fresh adapter over the given list and replaces the previous one;
        // updateAdapter later notifies whichever adapter was installed last.
        adapter = new ZoneSettingAdapter(this, presenter, modelList, hardwareModel);
        rvZoneList.setAdapter(adapter);
        rvZoneList.setNestedScrollingEnabled(false);
    }

    @Override
    public void ShowEmptyList() {
        lEmpty.setVisibility(View.VISIBLE);
        rvZoneList.setVisibility(View.GONE);
    }

    @Override
    public void updateAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSyncDataDialog(DialogInterface dialog, String oldMessageArrayForSend, ZoneSettingModel settingModel) {
        // oldMessageArrayForSend is the pending message as stored before saveSetting rewrote it,
        // so the presenter's setOldMessageArrayForSend can restore it and clear the zone's changed
        // flag.
        new DialogCustomSync(this)
                .dialogPasswordDeviceSettingFragmentSyncData(presenter, dialog, oldMessageArrayForSend, settingModel);
    }

    @Override
    public void clickListenerList() {

    }

    @Override
    public void getDefaultData() {

    }

    @Override
    public Context context() {
        // The presenter uses this context for shared preferences, string resources and SMS
        // sending.
        return ZoneSettingActivity.this;
    }
}
