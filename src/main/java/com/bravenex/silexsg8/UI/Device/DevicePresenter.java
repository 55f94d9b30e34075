/*
 * Drives the device-list screen: attachView reads the selected device id, then either loads the
 * device list or asks for language choice or permissions. Reads, and the duplicate-number checks
 * before adding or updating a device, are RxJava Maybes that run on a new thread and deliver
 * results on the main thread. For a duplicate check, onSuccess means a device with that phone
 * number already exists, and onComplete (empty) means the write can go ahead. After any change it
 * stores the password keyed by the device's database id, reloads the list for that device's model
 * and sends an UPDATE message through Encoder. attachView must be called before anything else,
 * because every path reads the view.
 */
package com.bravenex.silexsg8.UI.Device;

import android.app.Activity;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.bravenex.silexsg8.Coder.Encoder;
import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Database.DatabaseHelper;
import com.bravenex.silexsg8.Enum.Event;
import com.bravenex.silexsg8.Enum.SnackbarType;
import com.bravenex.silexsg8.Helper.LocaleManager;
import com.bravenex.silexsg8.Helper.Logger;
import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.Service.ServiceCommunicator;
import com.bravenex.silexsg8.UI.Device.Data.DeviceDataSource;

import io.reactivex.MaybeObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DevicePresenter implements DeviceContract.Presenter {

    private DeviceContract.View view;
    private DeviceDataSource dataSource;
    private DeviceModel deviceModel;
    private int deviceId;
    /**
     * Holds only the most recent subscription. Each new request overwrites it, and detachView
     * disposes whichever one it holds.
     */
    private Disposable disposable;

    public DevicePresenter(DeviceDataSource data) {
        this.dataSource = data;
    }

    @Override
    public void attachView(DeviceContract.View View) {
        // The view is stored first because every later step, including the device-id lookup, needs
        // view.context().
        view = View;

        // SharedPreferences থেকে ডিভাইস আইডি লোড করা হচ্ছে
        deviceId = SharedPreferenceMethod.getDeviceId(view.context());
        Logger.verbose("DevicePresenter deviceId: " + deviceId);

        // Only a positive stored id is looked up. Zero or a negative id leaves deviceModel null.
        if (deviceId > 0) {
            deviceModel = dataSource.GetDeviceModel(deviceId);
        } else {
            Logger.verbose("DevicePresenter: No device selected (deviceId <= 0)");
            deviceModel = null;
        }

        view.clickListenerList();

        // With all permissions granted, loading starts with model 7 in app-open mode, which may
        // fall through to model 8.
        if (CommonMethod.checkAllPermissionGranted(view.context())) {
            GetDeviceList(7, true);
        } else {
            // The language screen comes before the permissions screen: permissions are asked for
            // only once a language has been set.
            if (!LocaleManager.checkSetLanguage(view.context())) {
                view.showFirstSelectLanguageView();
            } else {
                view.showPermissionsView();
            }
        }
    }

    @Override
    public void detachView() {
        // Clearing the view lets the GetDeviceList result handler see that the screen is gone and
        // return early.
        view = null;
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public void GetDeviceInfo(String Number) {

    }

    @Override
    public void GetDeviceList(final int DeviceModel, final boolean isOpenApp) {
        // Any earlier subscription still held in disposable is replaced by this one.
        dataSource.GetDeviceListModel()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<List<DeviceModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(List<DeviceModel> deviceModelList) {
                        if (view == null) return;
                        // A non-empty result is shown with the model code that was asked for.
                        if (deviceModelList.size() > 0) {
                            view.ShowDeviceList(deviceModelList, DeviceModel);
                        } else {
                            // In app-open mode an empty model-7 list triggers a second query for
                            // model 8. If model 8 is empty too, the empty state is shown and the
                            // add-device screen opens. For example, with no SG7 devices and two
                            // SG8 devices, the second query shows the SG8 list with model 8.
                            if (isOpenApp && DeviceModel == 7)
                                GetDeviceList(8, true);
                            else if (isOpenApp && DeviceModel == 8) {
                                view.ShowEmptyList(DeviceModel);
                                view.AddNewDeviceView();
                            } else
                                view.ShowEmptyList(DeviceModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, so the screen keeps whatever it was showing.
                        Logger.verbose("k", e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void AddNewDevice(final DeviceModel deviceModelNew, final String password,
                             final boolean savePassword) {

        // Uniqueness is by phone number: finding any existing device with that number rejects the
        // add.
        dataSource.CheckDeviceExist(deviceModelNew.getPhoneNumber())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<DeviceModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(DeviceModel deviceModel) {
                        view.showSnackBar(view.context().getString(R.string.phone_number_exist), SnackbarType.ERROR);
                        view.ShowAddNewDeviceResult(false);
                    }

                    // An error here means the check itself failed. Nothing is written and the add
                    // result is not reported.
                    @Override
                    public void onError(Throwable e) {
                        view.showSnackBar(view.context().getString(R.string.save_data_error), SnackbarType.ERROR);
                    }

                    @Override
                    public void onComplete() {
                        // The insert runs here on the main thread, and the row is then read back
                        // by phone number to get the id that storage assigned, which the password
                        // and the message are keyed by.
                        dataSource.AddNewDevice(deviceModelNew);
                        DeviceModel dm = dataSource.GetDeviceModel(deviceModelNew.getPhoneNumber());
                        SharedPreferenceMethod.setPassword(view.context(), dm.getId(), password, savePassword);
                        view.showSnackBar(view.context().getString(R.string.success_save), SnackbarType.SUCCESS);
                        view.ShowAddNewDeviceResult(true);
                        // The refresh uses the new device's model with isOpenApp false, so an
                        // empty list is shown directly instead of falling back to another model.
                        GetDeviceList(deviceModelNew.getModel(), false);

                        Encoder.sendMessageHomeFragment(view.context(), dm.getId(), password, Event.UPDATE);
                    }
                });
    }

    @Override
    public String getPasswordData(int deviceId) {
        // The save flag is checked first. With it off, null is returned and any stored password is
        // not read.
        return SharedPreferenceMethod.getSavePassword(view.context(), deviceId) ? SharedPreferenceMethod.getPassword(view.context(), deviceId) : null;
    }

    @Override
    public void UpdateDevice(final DeviceModel deviceModelNew, String LastDeviceNumber,
                             final String password, final boolean savePassword) {

        // When the phone number is unchanged, the existence check is skipped, since the only match
        // would be this same device, and the update runs at once on the calling thread.
        if (deviceModelNew.getPhoneNumber().equals(LastDeviceNumber)) {
            dataSource.Update(deviceModelNew);
            DeviceModel dm = dataSource.GetDeviceModel(deviceModelNew.getPhoneNumber());
            SharedPreferenceMethod.setPassword(view.context(), dm.getId(), password, savePassword);
            view.showSnackBar(view.context().getString(R.string.success_save), SnackbarType.SUCCESS);
            view.ShowAddNewDeviceResult(true);
            GetDeviceList(deviceModelNew.getModel(), false);

            Encoder.sendMessageHomeFragment(view.context(), dm.getId(), password, Event.UPDATE);

        } else {
            // A changed number must not collide with another device, so the same existence check
            // used for adding runs first.
            dataSource.CheckDeviceExist(deviceModelNew.getPhoneNumber())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MaybeObserver<DeviceModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable = d;
                        }

                        @Override
                        public void onSuccess(DeviceModel deviceModel) {
                            view.showSnackBar(view.context().getString(R.string.phone_number_exist), SnackbarType.ERROR);
                            view.ShowAddNewDeviceResult(false);
                            // Unlike the add path, a rejected update reloads the list so the
                            // screen goes back to showing the stored values.
                            GetDeviceList(deviceModelNew.getModel(), false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showSnackBar(view.context().getString(R.string.save_data_error), SnackbarType.ERROR);
                        }

                        @Override
                        public void onComplete() {
                            // The record is read back by its new phone number to get the id used
                            // for the password and the message.
                            dataSource.Update(deviceModelNew);
                            DeviceModel dm = dataSource.GetDeviceModel(deviceModelNew.getPhoneNumber());
                            SharedPreferenceMethod.setPassword(view.context(), dm.getId(), password, savePassword);
                            view.showSnackBar(view.context().getString(R.string.success_save), SnackbarType.SUCCESS);
                            view.ShowAddNewDeviceResult(true);
                            GetDeviceList(deviceModelNew.getModel(), false);

                            Encoder.sendMessageHomeFragment(view.context(), dm.getId(), password, Event.UPDATE);
                        }
                    });
        }
    }

    @Override
    public void RemoveDevice(DeviceModel deviceModel) {
        // The model is marked inactive before it is handed to the data source, so the object
        // passed to RemoveDevice already carries the flag.
        deviceModel.setIsActive(false);
        dataSource.RemoveDevice(deviceModel);
        DatabaseHelper databaseHelper = new DatabaseHelper();
        // This removes the device's data by id through DatabaseHelper, in addition to the
        // data-source call above.
        databaseHelper.DeleteDevice(view.context(), deviceModel.getId());
        // The list reloaded is the removed device's model, in non-open mode, so an emptied list
        // shows the empty state.
        GetDeviceList(deviceModel.getModel(), false);
        view.showSnackBar(view.context().getString(R.string.remove_success), SnackbarType.SUCCESS);
    }

    @Override
    public void checkPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (CommonMethod.checkAllPermissionResultsGranted(requestCode, grantResults, view.context())) {

            Logger.verbose("True");
            // Once permissions are granted, loading starts in app-open mode exactly as in
            // attachView.
            GetDeviceList(7, true);

            // The foreground service starts only when a device has already been selected (stored
            // id greater than zero).
            if (SharedPreferenceMethod.getDeviceId(view.context()) > 0) {
                Intent serviceIntent = new Intent(view.context(), ServiceCommunicator.class);
                ContextCompat.startForegroundService(view.context(), serviceIntent);
            } else {
                Logger.verbose("Service not started: deviceId <= 0");
            }

        } else {
            // When permissions are still missing, the permission screen is shown again.
            view.showPermissionsView();
        }
    }

    @Override
    public void changeLanguage(String language) {
        // The new locale is saved before the activity is recreated, so the recreated screen loads
        // resources in the chosen language. view.context() must be an Activity for the cast below.
        LocaleManager.setNewLocale(view.context(), language);

        ((Activity) view.context()).recreate();
        view.showSnackBar(view.context().getResources().getString(R.string.success_save), SnackbarType.SUCCESS);
        view.showPermissionsView();
    }
}
