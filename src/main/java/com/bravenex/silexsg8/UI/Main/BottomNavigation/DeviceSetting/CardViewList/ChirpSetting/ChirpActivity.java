/*
 * Hosts the chirp settings list. onCreate builds a presenter over a repository, finds the views,
 * then attaches itself, and the presenter answers with either a list or the empty state through
 * the View methods. Each list's adapter receives the presenter so that row edits reach it, and the
 * sync dialog is given the presenter, the open dialog, the previous message string and the edited
 * model.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ChirpSetting;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Dialog.DialogCustomSync;
import com.bravenex.silexsg8.Enum.SnackbarType;
import com.bravenex.silexsg8.Model.SmsDataModel.ChirpSettingModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Base.BaseActivity;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ChirpSetting.Data.ChirpRepository;

import java.util.List;

public class ChirpActivity extends BaseActivity  implements ChirpContract.View {

    View lRoot,lEmpty;
    RecyclerView rvList;

    ChirpContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chirp);

        presenter= new ChirpPresenter(new ChirpRepository(ChirpActivity.this));
        // setupView must run before attachView, because attachView immediately calls showDataList
        // or ShowEmptyList, and both of those use lEmpty and rvList.
        setupView();
        presenter.attachView(this);

    }


    @Override
    protected void setupView() {

        lRoot=findViewById(R.id.lRoot_aChirp);
        lEmpty =findViewById(R.id.lEmptyList);

        rvList =findViewById(R.id.rvList_aChirp);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this the presenter holds no view, so its methods must not be called any more.
        presenter.detachView();
    }


    @Override
    public void showSnackBar(String message, SnackbarType type) {
        CommonMethod.snackBar(this,lRoot,message,type);
    }

    @Override
    public void getDefaultData() {

    }

    @Override
    public void clickListenerList() {

    }

    @Override
    public Context context() {
        return  this;
    }

    @Override
    public void showDataList(List<ChirpSettingModel> modelList) {
        lEmpty.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
        // A new layout manager and adapter are set on every call, so each refresh after a save or
        // sync rebuilds the whole list.
        rvList.setLayoutManager(new LinearLayoutManager( this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(new ChirpAdapter( this,presenter,modelList));
        rvList.setNestedScrollingEnabled(false);
    }

    @Override
    public void ShowEmptyList() {
        lEmpty.setVisibility(View.VISIBLE);
        rvList.setVisibility(View.GONE);
    }

    @Override
    public void showSyncDataDialog(DialogInterface dialog, String oldMessageArrayForSend, ChirpSettingModel settingModel) {
        new DialogCustomSync(this).dialogPasswordDeviceSettingFragmentSyncData(presenter,dialog,oldMessageArrayForSend,settingModel);
    }
}
