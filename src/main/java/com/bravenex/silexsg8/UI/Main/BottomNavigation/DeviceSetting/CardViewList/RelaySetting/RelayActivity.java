/*
 * Screen that lists a device's relay settings. It builds a RelayPresenter over a RelayRepository,
 * binds its views, then attaches itself so the presenter can immediately push either the relay
 * list or the empty placeholder. The presenter calls back into this view to rebuild the list,
 * refresh the adapter and open the sync dialog, and is detached when the screen is destroyed.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.RelaySetting;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Dialog.DialogCustomSync;
import com.bravenex.silexsg8.Enum.SnackbarType;
import com.bravenex.silexsg8.Model.SmsDataModel.RelaySettingModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Base.BaseActivity;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.RelaySetting.Data.RelayRepository;

import java.util.List;

public class RelayActivity extends BaseActivity implements RelayContract.View {

    RecyclerView rvList;
    View lEmpty;
    RelayContract.Presenter presenter;
    View lRoot;
    RecyclerView.Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relay);

        presenter = new RelayPresenter(new RelayRepository(this));

        // Views must be bound before attachView, because attaching loads the data at once and
        // calls showDataList or ShowEmptyList, which use these fields.
        setupView();
        presenter.attachView(this);
    }

    @Override
    protected void setupView() {
        lRoot = findViewById(R.id.lRoot_aRelay);
        lEmpty = findViewById(R.id.lEmptyList);
        rvList = findViewById(R.id.rvList_aRelay);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching clears the presenter's view reference, so presenter methods that use the view
        // must not run after this.
        presenter.detachView();
    }

    @Override
    public void showSnackBar(String stringMessage, SnackbarType type) {
        CommonMethod.snackBar(this, lRoot, stringMessage, type);
    }

    @Override
    public void showDataList(List<RelaySettingModel> list,int deviceModel) {

        // Each call hides the empty placeholder and replaces the layout manager and adapter with
        // new ones built from the given list.
        lEmpty.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        rvList.setLayoutManager(layoutManager);

        adapter = new RelayAdapter(this,presenter,list,deviceModel);
        rvList.setAdapter(adapter);
        rvList.setNestedScrollingEnabled(false);
    }

    @Override
    public void clickListenerList() {
    }

    @Override
    public void ShowEmptyList() {
        lEmpty.setVisibility(View.VISIBLE);
        rvList.setVisibility(View.GONE);
    }

    @Override
    public void updateAdapter() {
        // The adapter is only created by showDataList, not by ShowEmptyList, so this relies on the
        // list having been shown at least once.
        adapter.notifyDataSetChanged();
    }


    @Override
    public void showSyncDataDialog(DialogInterface dialogInterface, String oldMessageArrayForSend, RelaySettingModel model) {
        // Hands the presenter, the pre-edit message and the edited model to DialogCustomSync.
        new DialogCustomSync(this).dialogPasswordDeviceSettingFragmentSyncData(presenter,dialogInterface,oldMessageArrayForSend,model);
    }

    @Override
    public void getDefaultData() {

    }

    @Override
    public Context context() {
        return this;
    }


}
