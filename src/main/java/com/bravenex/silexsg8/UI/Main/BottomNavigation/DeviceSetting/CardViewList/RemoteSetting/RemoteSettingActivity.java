/*
 * Shows a device's remotes as a vertical list and acts as the passive view for the remote-setting
 * presenter. onCreate builds the presenter on a repository bound to this activity, finds the
 * views, then attaches. From then on the presenter drives the screen by calling back into the
 * list, empty-state, snackbar and sync-dialog methods. onDestroy detaches the presenter so it
 * drops its view reference.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.RemoteSetting;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Dialog.DialogCustomSync;
import com.bravenex.silexsg8.Enum.SnackbarType;
import com.bravenex.silexsg8.Model.SmsDataModel.RemoteSettingModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Base.BaseActivity;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.RemoteSetting.Data.RemoteSettingRepository;

import java.util.List;

public class RemoteSettingActivity extends BaseActivity implements RemoteSettingContract.View {
    View lEmptyRemote;
    View lRoot;
    RecyclerView rv_remoteList;
    RecyclerView.Adapter adapter;

    RemoteSettingContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_setting);

        presenter = new RemoteSettingPresenter(new RemoteSettingRepository(this));

        // setupView must run before attachView, because attachView at once calls showRemoteList or
        // ShowEmptyList, and both use the views found here.
        setupView();
        presenter.attachView(this);
    }

    @Override
    protected void setupView() {
        lEmptyRemote = findViewById(R.id.lEmptyList);
        lRoot = findViewById(R.id.lRoot_remoteSettingActivity);
        rv_remoteList = findViewById(R.id.rv_remoteList_aRemoteSetting);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showRemoteList(List<RemoteSettingModel> remoteSettingModelList) {
        lEmptyRemote.setVisibility(View.GONE);
        rv_remoteList.setVisibility(View.VISIBLE);

        rv_remoteList.setLayoutManager(new LinearLayoutManager(RemoteSettingActivity.this, LinearLayoutManager.VERTICAL, false));
        // Each call builds a fresh adapter over the given list and hands it the presenter, so that
        // row taps can reach the presenter.
        adapter = new RemoteSettingAdapter(this, presenter, remoteSettingModelList);
        rv_remoteList.setAdapter(adapter);
        rv_remoteList.setNestedScrollingEnabled(false);
    }

    @Override
    public void ShowEmptyList() {
        lEmptyRemote.setVisibility(View.VISIBLE);
        rv_remoteList.setVisibility(View.GONE);
    }

    /**
     * Refreshes only the adapter last built by showRemoteList, so showRemoteList must have run
     * first.
     */
    @Override
    public void updateAdapter() {
        adapter.notifyDataSetChanged();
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
        CommonMethod.snackBar(RemoteSettingActivity.this,lRoot, text, type);
    }

    @Override
    public void clickListenerList() {

    }

    @Override
    public void showSyncDataDialog(DialogInterface dialog, String oldMessageArrayForSend, RemoteSettingModel settingModel) {
        // The presenter, the pending message from before the edit and the changed remote go to the
        // dialog as they are.
        new DialogCustomSync(RemoteSettingActivity.this).dialogPasswordDeviceSettingFragmentSyncData(presenter, dialog, oldMessageArrayForSend, settingModel);
    }
}
