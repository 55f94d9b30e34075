/*
 * Shows a device's alarm contacts in a vertical list, backed by a presenter that reads from the
 * alarm contact repository. The presenter is attached after the views are looked up and detached
 * in onDestroy. It reports results through showDataList or ShowEmptyList, which switch visibility
 * between the list and the empty placeholder. Row taps are handled inside the adapter, which calls
 * the presenter directly, and updateAdapter rebinds the rows from the same list objects the
 * adapter was given. Syncing settings opens a DialogCustomSync dialog that is handed the same
 * presenter.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.AlarmContact;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Dialog.DialogCustomSync;
import com.bravenex.silexsg8.Enum.SnackbarType;
import com.bravenex.silexsg8.Model.SmsDataModel.AlarmContactModel;
import com.bravenex.silexsg8.Model.SmsDataModel.CallNumberModel;
import com.bravenex.silexsg8.Model.SmsDataModel.SmsNumberModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Base.BaseActivity;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.AlarmContact.Data.AlarmContactRepository;

import java.util.List;

public class AlarmContactActivity extends BaseActivity implements AlarmContactContract.View {

    View lRoot;
    View lEmpty;
    private RecyclerView rvList;
    AlarmContactContract.Presenter presenter;
    private RecyclerView.Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_contact);
        // setupView runs before attachView so that lEmpty and rvList are already set if the
        // presenter reports data while it is being attached.
        this.presenter = new AlarmContactPresenter(new AlarmContactRepository(this));
        setupView();
        presenter.attachView(this);
    }

    @Override
    protected void setupView() {
        lRoot = findViewById(R.id.lRoot_aAlarmContact);
        lEmpty = findViewById(R.id.lEmptyList);
        rvList = findViewById(R.id.rvList_aAlarmContact);
    }

    @Override
    public void getDefaultData() {
    }

    @Override
    public void clickListenerList() {

    }

    @Override
    public Context context() {
        return this;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with attachView in onCreate, so the presenter stops addressing this activity once
        // it is gone.
        presenter.detachView();
    }

    @Override
    public void showSnackBar(String text, SnackbarType type) {
        CommonMethod.snackBar(this, lRoot, text, type);
    }

    @Override
    public void showDataList(List<AlarmContactModel> alarmContactModelList, List<CallNumberModel> callNumberModelList, List<SmsNumberModel> smsNumberModelList) {
        // Each call builds a fresh adapter over the given lists. The three lists are read together
        // by index, so they must share the same order, and the call and SMS lists need at least as
        // many entries as the alarm contact list.
        lEmpty.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new AlarmContactAdapter(this, presenter, alarmContactModelList, callNumberModelList, smsNumberModelList);
        rvList.setAdapter(adapter);
        rvList.setNestedScrollingEnabled(false);
    }

    @Override
    public void ShowEmptyList() {
        lEmpty.setVisibility(View.VISIBLE);
        rvList.setVisibility(View.GONE);
    }

    @Override
    public void updateAdapter() {
        // Requires showDataList to have run first, because the adapter is only created there and
        // is null until then.
        adapter.notifyDataSetChanged();
    }


    @Override
    public void showSyncDataDialog(DialogInterface dialog, String oldMessageArrayForSend, AlarmContactModel settingModel, String translateMessage, boolean isSendSetting) {
        // The presenter is passed through along with the old message string, model, translated
        // text and send flag, so the dialog can hand these values back to it.
        new DialogCustomSync(this).dialogPasswordDeviceSettingFragmentSyncData(presenter, dialog, oldMessageArrayForSend, settingModel, translateMessage, isSendSetting);
    }


}
