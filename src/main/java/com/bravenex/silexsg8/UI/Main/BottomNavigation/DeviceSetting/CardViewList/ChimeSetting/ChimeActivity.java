/*
 * Shows a device's chime settings as a list, or an empty-state view when there are none. The
 * activity only binds views and renders them. ChimePresenter, built on a ChimeRepository, loads
 * the data on attach and calls back showDataList, ShowEmptyList, showSnackBar or
 * showSyncDataDialog. Tapping a row opens an edit dialog through ChimeAdapter, and a save there
 * may lead to a sync dialog that reports back to the same presenter.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ChimeSetting;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Dialog.DialogCustomSync;
import com.bravenex.silexsg8.Enum.SnackbarType;
import com.bravenex.silexsg8.Model.SmsDataModel.ChimeSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ZoneSettingModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Base.BaseActivity;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ChimeSetting.Data.ChimeRepository;

import java.util.List;

public class ChimeActivity extends BaseActivity implements ChimeContract.View {

    View lRoot, lEmpty;
    RecyclerView rvList;
    ChimeContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chime);
        presenter = new ChimePresenter(new ChimeRepository(this));
        // setupView must run before attachView. Attaching loads the data at once and calls
        // showDataList or ShowEmptyList, and both of those use the views found in setupView.
        setupView();
        presenter.attachView(this);
    }

    @Override
    protected void setupView() {
        lRoot = findViewById(R.id.lRoot_aChime);
        lEmpty = findViewById(R.id.lEmptyList);
        rvList = findViewById(R.id.rvChimeList_aChime);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's reference to this activity.
        presenter.detachView();
    }

    @Override
    public void clickListenerList() {

    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void getDefaultData() {

    }

    @Override
    public void showSnackBar(String text, SnackbarType type) {
        CommonMethod.snackBar(this, lRoot, text, type);
    }

    @Override
    public void showDataList(List<ChimeSettingModel> modelList, List<ZoneSettingModel> zoneSettingModelList) {
        lEmpty.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
        // A new layout manager and adapter are built on every call, so each reload after a save or
        // sync replaces the whole list instead of updating single rows.
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(new ChimeAdapter(this, presenter, modelList, zoneSettingModelList));
        rvList.setNestedScrollingEnabled(false);
    }

    @Override
    public void ShowEmptyList() {
        lEmpty.setVisibility(View.VISIBLE);
        rvList.setVisibility(View.GONE);
    }

    @Override
    public void showSyncDataDialog(DialogInterface dialog, String oldMessageArrayForSend, ChimeSettingModel settingModel) {
        new DialogCustomSync(this).dialogPasswordDeviceSettingFragmentSyncData(presenter, dialog, oldMessageArrayForSend, settingModel);
    }
}
