/*
 * Drives the SIM settings screen: attachView reads the current device id from shared preferences,
 * loads that device and asks the view to set itself up, so it must run before any other call. A
 * number change is checked against the stored password, then against existing devices on a
 * background thread, before the device row is updated. SIM top-up and credit requests check the
 * password and hand off to Encoder to send an SMS, while the sending SIM is saved without a
 * password. Results are shown as snackbars, and detachView drops the view and cancels the pending
 * lookup.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.SimSetting;

import com.bravenex.silexsg8.Coder.Encoder;
import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Enum.Event;
import com.bravenex.silexsg8.Enum.SnackbarType;
import com.bravenex.silexsg8.Helper.Logger;
import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.SimSetting.data.SimSettingDataSource;

import io.reactivex.MaybeObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SimSettingPresenter implements SimSettingContract.Presenter {

    SimSettingContract.View view;
    private int deviceId;
    private DeviceModel deviceModel;
    private SimSettingDataSource dataSource;
    /**
     * Holds only the most recent lookup subscription so detachView can cancel it; a second
     * changeNumber call replaces the earlier one.
     */
    private Disposable disposable;

    public SimSettingPresenter(SimSettingDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void attachView(SimSettingContract.View view) {
        this.view = view;
        deviceId = SharedPreferenceMethod.getDeviceId(view.context());
        Logger.verbose(String.valueOf(deviceId));
        deviceModel = dataSource.GetDeviceModel(deviceId);
        view.checkPassword();
        view.clickListenerList();
    }

    @Override
    public void detachView() {
        view = null;
        if (disposable != null) disposable.dispose();
    }

    @Override
    public void changeNumber(final String newNumber, final String password, final boolean savePassword) {
        // The typed password is matched against the one stored for this device; a null password
        // argument would throw here, and any mismatch ends in the wrong-password snackbar.
        if (password.equals(SharedPreferenceMethod.getPassword(view.context(), deviceModel.getId()))) {
            // The lookup runs on a new thread and its result is delivered on the main thread,
            // where the view can be touched.
            dataSource.CheckDeviceExist(newNumber)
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
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showSnackBar(view.context().getString(R.string.save_data_error), SnackbarType.ERROR);
                        }

                        @Override
                        public void onComplete() {
                            SharedPreferenceMethod.setPassword(view.context(), deviceModel.getId(), password, savePassword);
                            deviceModel.setPhoneNumber(newNumber);
                            dataSource.Update(deviceModel);
                            view.showSnackBar(view.context().getResources().getString(R.string.success_save), SnackbarType.SUCCESS);
                            view.collapseSimChangeNumber(true);
                        }
                    });
        } else view.showSnackBar(view.context().getResources().getString(R.string.wrong_password), SnackbarType.ERROR);
    }

    @Override
    public void chargeSim(String chargeCode, String password, boolean savePassword) {
        // Reloads the device from the data source instead of using the field, then saves the
        // password before Encoder sends the top-up SMS; the snackbar reports that the SMS is being
        // sent, not that it was delivered.
        DeviceModel deviceModel = dataSource.GetDeviceModel(deviceId);
        if(password.equals(SharedPreferenceMethod.getPassword(view.context(), deviceModel.getId()))){
            SharedPreferenceMethod.setPassword(view.context(), deviceModel.getId(), password, savePassword);
            Encoder.sendMessageSimCharge(view.context(), deviceId, password, chargeCode);
            view.showSnackBar(view.context().getResources().getString(R.string.sms_sending), SnackbarType.MESSAGE);
            view.collapseSimCharge(true);
        }else view.showSnackBar(view.context().getResources().getString(R.string.wrong_password), SnackbarType.ERROR);
    }

    @Override
    public void changeSenderSim(int simNumber) {
        // No password check here: the chosen SIM number goes straight onto the cached device model
        // and is saved.
        deviceModel.setSimNumber(simNumber);
        dataSource.Update(deviceModel);
        view.showSnackBar(view.context().getResources().getString(R.string.success_save), SnackbarType.SUCCESS);
        view.collapseSimChangeSenderSim(true);
    }

    @Override
    public void getSimCredit(String password, boolean savePassword) {
        DeviceModel deviceModel = dataSource.GetDeviceModel(deviceId);
        if(password.equals(SharedPreferenceMethod.getPassword(view.context(), deviceModel.getId()))){
            SharedPreferenceMethod.setPassword(view.context(), deviceModel.getId(), password, savePassword);
            Encoder.sendMessageGetCredit(view.context(), deviceId, password);
            view.showSnackBar(view.context().getResources().getString(R.string.sms_sending), SnackbarType.MESSAGE);
            view.collapseSimCredit(true);
        }else view.showSnackBar(view.context().getResources().getString(R.string.wrong_password), SnackbarType.ERROR);
    }

    @Override
    public String getPasswordData() {
        // Returns the stored password only when the save flag for this device is set, otherwise
        // null.
        if(SharedPreferenceMethod.getSavePassword(view.context(), deviceModel.getId())) {
            return SharedPreferenceMethod.getPassword(view.context(), deviceModel.getId());
        }else return null;
    }

    @Override
    public DeviceModel getDeviceModel() {
        return dataSource.GetDeviceModel(deviceId);
    }

    @Override
    public void sendSMS(int deviceId, String password, Event whichIsChange) {

    }

}
