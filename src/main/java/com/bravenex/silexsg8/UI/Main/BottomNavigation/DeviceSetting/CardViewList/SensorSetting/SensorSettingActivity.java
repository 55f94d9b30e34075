/*
 * Shows a device's sensor settings as a list and acts as the view side of the sensor-setting
 * presenter. onCreate builds the presenter over a repository, finds the views, then attaches
 * itself. Attaching makes the presenter load the device's sensors right away and call back
 * showSensorList or ShowEmptyList. Row clicks and dialogs send edits to the presenter, which
 * answers through updateAdapter, showSnackBar or showSyncDataDialog. onDestroy detaches the
 * presenter again.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.SensorSetting;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Dialog.DialogCustomSync;
import com.bravenex.silexsg8.Enum.SnackbarType;
import com.bravenex.silexsg8.Model.SmsDataModel.SensorSettingModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Base.BaseActivity;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.SensorSetting.Data.SensorSettingRepository;

import java.util.List;

public class SensorSettingActivity extends BaseActivity implements SensorSettingContract.View {

    SensorSettingContract.Presenter presenter;
    RecyclerView.Adapter adapter;
    RecyclerView rvSensorList;
    View lRoot, lEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensore_setting);
        // setupView must run before attachView. Attaching at once loads the sensors and shows
        // either the list or the empty layout, and both need the views found in setupView.
        presenter = new SensorSettingPresenter(new SensorSettingRepository(this));
        setupView();
        presenter.attachView(this);
    }

    @Override
    protected void setupView() {
        lRoot = findViewById(R.id.lRoot_aSensorSetting);
        lEmpty = findViewById(R.id.lEmptyList);
        rvSensorList = findViewById(R.id.rvSensorList_aSensorSetting);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showSnackBar(String str, SnackbarType snackbarType) {
        CommonMethod.snackBar(this, lRoot, str, snackbarType);
    }

    /**
     * Builds a new layout manager and adapter on every call, so a reload from the presenter puts
     * in the new list instead of changing the old one. Nested scrolling is turned off for the
     * list.
     */
    @Override
    public void showSensorList(List<SensorSettingModel> geoZoneList) {
        lEmpty.setVisibility(View.GONE);
        rvSensorList.setVisibility(View.VISIBLE);
        rvSensorList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new SensorSettingAdapter(this, presenter, geoZoneList);
        rvSensorList.setAdapter(adapter);
        rvSensorList.setNestedScrollingEnabled(false);
    }

    @Override
    public void ShowEmptyList() {
        lEmpty.setVisibility(View.VISIBLE);
        rvSensorList.setVisibility(View.GONE);
    }

    /**
     * Redraws every row from the list the current adapter holds, so it has an effect only after
     * showSensorList has created an adapter.
     */
    @Override
    public void updateAdapter() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Opens the password/sync dialog. It passes along the presenter, the calling dialog, the
     * pending message stored before the edit and the edited model.
     */
    @Override
    public void showSyncDataDialog(DialogInterface dialog, String oldMessageArrayForSend,
                                   SensorSettingModel settingModel) {
        DialogCustomSync customSync = new DialogCustomSync(this);
        customSync.dialogPasswordDeviceSettingFragmentSyncData(presenter, dialog,
                oldMessageArrayForSend, settingModel);
    }

    @Override
    public void clickListenerList() {

    }

    @Override
    public void getDefaultData() {

    }

    /**
     * Gives the presenter this activity as the context it uses for preferences, string resources
     * and SMS sending.
     */
    @Override
    public Context context() {
        return this;
    }
}
