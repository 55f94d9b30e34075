/*
 * Reads and writes per-device settings. The device name goes through AppSettingDataSource, while
 * the password, alarm volume and ringtone, and sync day go through SharedPreferenceMethod, keyed
 * by the device id. attachView must run first, because it caches that id and the view whose
 * context each preference call needs. Each save reports through a snackbar. A password change also
 * sends an SMS through Encoder, and a language change starts DeviceActivity.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.AppSetting;

import com.bravenex.silexsg8.Coder.Encoder;
import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Enum.Event;
import com.bravenex.silexsg8.Enum.SnackbarType;
import com.bravenex.silexsg8.Helper.LocaleManager;
import com.bravenex.silexsg8.Helper.Logger;
import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Device.DeviceActivity;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.AppSetting.Data.AppSettingDataSource;

public class AppSettingPresenter implements AppSettingContract.Presenter {
    AppSettingContract.View view;
    /**
     * Read from preferences in attachView; it stays 0 until then, so any lookup before attach uses
     * device 0.
     */
    private int deviceId;
    private AppSettingDataSource dataSource;

    public AppSettingPresenter(AppSettingDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void attachView(AppSettingContract.View view) {
        this.view = view;
        deviceId = SharedPreferenceMethod.getDeviceId(this.view.context());
        Logger.verbose(String.valueOf(deviceId));
        this.view.clickListenerList();
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void changeDeviceName(String name) {
        // The read and the write run on the calling thread. A missing device shows the error
        // snackbar and leaves the name panel open.
        DeviceModel deviceModel = dataSource.GetDeviceModel(deviceId);
        if (deviceModel != null) {
            deviceModel.setDeviceName(name);
            dataSource.Update(deviceModel);
            view.showSnackBar(view.context().getResources().getString(R.string.success_save), SnackbarType.SUCCESS);
            view.collapseAppChangeName(true);
        } else
            view.showSnackBar(view.context().getString(R.string.error_message), SnackbarType.ERROR);

    }

    @Override
    public void changeAutoSyncDay(String name) {
        // The text must be a whole number, so "7" is stored as 7; any other text throws
        // NumberFormatException before anything is saved or shown.
        SharedPreferenceMethod.setSyncDay(view.context(), Integer.valueOf(name), deviceId);
        view.showSnackBar(view.context().getResources().getString(R.string.success_save), SnackbarType.SUCCESS);
    }

    @Override
    public void changePass(String newPass, String newPassConfirm, String oldPass, boolean savePassword) {
        // The new password is stored locally before the SMS is sent. The snackbar uses the MESSAGE
        // type with the sending text rather than the success text.
        SharedPreferenceMethod.setPassword(view.context(), deviceId, newPass, savePassword);
        Encoder.sendMessageChangePassword(view.context(), deviceId, oldPass, newPass, newPass);
        view.showSnackBar(view.context().getResources().getString(R.string.sms_sending), SnackbarType.MESSAGE);
        view.collapseAppChangePassword(true);

    }

    @Override
    public void changeLanguage(String language) {
        LocaleManager.setNewLocale(view.context(), language);
        CommonMethod.intentActivity(view.context(), DeviceActivity.class );
    }

    @Override
    public void sendSMS(int deviceId, String password, Event whichIsChange) {
    }

    @Override
    public void changeAlarmStatus(int sound, int tone) {
        SharedPreferenceMethod.setAlarmStatusVolume(view.context(), deviceId, sound);
        SharedPreferenceMethod.setAlarmStatusRingtone(view.context(), deviceId, tone);
        view.showSnackBar(view.context().getResources().getString(R.string.success_save), SnackbarType.SUCCESS);
        view.collapseAppChangeAlarmStatus(true);
    }

    @Override
    public String getLanguage() {
        return LocaleManager.getLanguage(view.context());
    }

    @Override
    public int getAlarmStatusVolume() {
        return SharedPreferenceMethod.getAlarmStatusVolume(view.context(), deviceId);
    }

    @Override
    public int getAlarmStatusRingtone() {
        return SharedPreferenceMethod.getAlarmStatusRingtone(view.context(), deviceId);
    }

    @Override
    public DeviceModel getDeviceModel() {
        return dataSource.GetDeviceModel(deviceId);
    }

    @Override
    public String getPasswordData() {
        if (SharedPreferenceMethod.getSavePassword(view.context(), deviceId))
            return SharedPreferenceMethod.getPassword(view.context(), deviceId);
        else return null;
    }

    @Override
    public String getAutoSyncDay() {
        // Turns the stored int back into text for the view, mirroring changeAutoSyncDay, so a
        // saved 7 comes back as "7".
        return String.valueOf(SharedPreferenceMethod.getSyncDay(view.context(), deviceId));
    }
}
