/*
 * Shows a fragment screen for the device whose id is kept in shared preferences, loading that
 * device's record from the local database. The presenter is created in onCreate, bound to this
 * view in onStart and unbound in onStop, so it holds a view only while the fragment is started.
 * Snackbars are anchored to the root layout found in setupView.
 */
package com.bravenex.silexsg8.UI.SampleFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Database.AppDatabase;
import com.bravenex.silexsg8.Enum.SnackbarType;
import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Base.BaseFragment;

public class SampleFragment extends BaseFragment implements SampleContract.View {

    int deviceId;
    Context context;
    DeviceModel deviceModel;
    SampleContract.Presenter presenter;

    View rootLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here because getDefaultData reads the database through this field, so it must run
        // after onCreate.
        context = getActivity();
        presenter = new SamplePresenter();
    }

    @Override
    public void setupView() {
        // Anchor view for showSnackBar; a snackbar shown before setupView runs gets a null anchor.
        rootLayout = rootView.findViewById(R.id.lRoot_sampleFragment);
    }

    @Override
    public void getDefaultData() {
        deviceId = SharedPreferenceMethod.getDeviceId(getActivity());
        // Blocking database read for the device whose id was just read from preferences.
        deviceModel = AppDatabase.getDatabase(context).deviceDao().getDeviceInfo(deviceId);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_sample;
    }

    @Override
    public void showSnackBar(String text, SnackbarType type) {
        CommonMethod.snackBar(getActivity(), rootLayout, text, type);
    }

    @Override
    public Context context() {
        return getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        // attachView also calls clickListenerList on this fragment, so listeners are set up on
        // every start.
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.detachView();
    }

    @Override
    public void clickListenerList() {

    }

}
