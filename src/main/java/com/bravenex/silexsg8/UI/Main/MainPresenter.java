/*
 * Holds the main screen's rules for leaving a tab with unsent settings. Each device keeps a stored
 * message in shared preferences, and when it equals the fixed marker string, tab moves are free.
 * `attachView` resets it to the marker and clears change flags. `checkChangeSetting` and
 * `checkBackPress` show the sync alert while any other value is stored. `syncData` restores the
 * marker only after `Encoder` reports a successful send. `attachView` must run first, because it
 * sets `view` and `deviceId`, which every other method uses.
 */
package com.bravenex.silexsg8.UI.Main;

import com.bravenex.silexsg8.Coder.Encoder;
import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Database.DatabaseHelper;
import com.bravenex.silexsg8.Enum.SnackbarType;
import com.bravenex.silexsg8.Helper.Logger;
import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.HardwareModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Main.Data.MainDataSource;

public class MainPresenter implements MainContract.Presenter {

    private MainContract.View view;
    private MainDataSource dataSource;

    /**
     * Current device id, read from shared preferences in `attachView`. Both lookups below depend
     * on it.
     */
    private int deviceId;

    public MainPresenter(MainDataSource dataSource){
        this.dataSource = dataSource;
    }

    @Override
    public void attachView(MainContract.View view) {
        this.view = view;

        deviceId = SharedPreferenceMethod.getDeviceId(view.context());

        Logger.verbose(String.valueOf(deviceId));

        String defaultDeviceName = view.context().getResources().getString(R.string.no_name);

        // Each `getDeviceModel()` call queries the data source again. The device's model number is
        // compared with integers parsed from the tag resources. The first match sets the title
        // name and stores model 8, 7 or 9. With no device or no match, the title keeps the no_name
        // text and the stored model is left unchanged.
        if(getDeviceModel() != null && getDeviceModel().getModel() ==  Integer.parseInt(view.context().getResources().getString(R.string.sg8_tag))){
            defaultDeviceName = view.context().getResources().getString(R.string.silex_sg8);
            SharedPreferenceMethod.setModel(view.context(),8);
        }else if(getDeviceModel() != null &&getDeviceModel().getModel() ==  Integer.parseInt(view.context().getResources().getString(R.string.sg7_tag))){
            defaultDeviceName = view.context().getResources().getString(R.string.silex_sg7);
            SharedPreferenceMethod.setModel(view.context(),7);
        }else if(getDeviceModel() != null &&getDeviceModel().getModel() ==  Integer.parseInt(view.context().getResources().getString(R.string.sg8_lite_tag))){
            defaultDeviceName = view.context().getResources().getString(R.string.sg8);
            SharedPreferenceMethod.setModel(view.context(),9);
        }

        // With no hardware record the title ends in " _ " followed by nothing.
        view.setActionBarTitle(defaultDeviceName + " _ " + (getDeviceHardware() != null ? getDeviceHardware().getVersionName() : ""));
        view.clickListenerList();
        // Every attach resets this device's stored message to the marker and clears the database
        // change flags, so nothing counts as pending when the screen opens.
        SharedPreferenceMethod.setDefaultMessageForSend(view.context(), deviceId, "))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))");

        new DatabaseHelper().SetAllChangeFalse(view.context());
    }

    @Override
    public void detachView() {
        // After this, any method that reaches `view` would throw a `NullPointerException`, so none
        // may run once the view is detached.
        view = null;
    }

    @Override
    public void checkChangeSetting(int currentSelectedTab, int lastSelectedTab) {
        // A move is blocked only when all three hold: the last tab is not Home (0), the tab
        // actually changed, and the stored message differs from the marker. Example: last 3,
        // current 1, message changed: alert, then `showTab(3)`. Leaving Home is never blocked.
        if(lastSelectedTab != 0 && currentSelectedTab != lastSelectedTab && !SharedPreferenceMethod.getDefaultMessageForSend(view.context(), deviceId).equals("))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))")) {

            Logger.verbose(SharedPreferenceMethod.getDefaultMessageForSend(view.context(), deviceId));
            view.showSyncAlert();

            view.showTab(lastSelectedTab);
        }else
            view.showTab(currentSelectedTab);
    }

    @Override
    public void checkBackPress(int selectedFragment) {
        // On Home, back leaves for the device screen. On any other tab it shows the alert if the
        // message differs from the marker, otherwise it returns to Home.
        if (selectedFragment != 0){
            if(!SharedPreferenceMethod.getDefaultMessageForSend(view.context(), deviceId).equals("))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))"))
            {
                Logger.verbose(SharedPreferenceMethod.getDefaultMessageForSend(view.context(), deviceId));
                view.showSyncAlert();
            } else {
                view.showTab(0);
            }
        }else
            view.showDeviceActivity();
    }

    @Override
    public void syncData(int deviceId, String password) {
        // The `deviceId` parameter shadows the field, so the send and the reset use the caller's
        // id. On failure nothing is reset, so the next tab move or back press still raises the
        // alert.
        if(Encoder.sendMessageMainActivity(view.context(), deviceId,password, null, null))
        {
            SharedPreferenceMethod.setDefaultMessageForSend(view.context(), deviceId, "))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))");
            // Clears change flags in the data source and, separately, through `DatabaseHelper`,
            // the same pair of steps that `attachView` performs.
            dataSource.setAllIsChangeFalse();
            new DatabaseHelper().SetAllChangeFalse(view.context());

            view.showSnackBar(view.context().getString(R.string.sync_success), SnackbarType.SUCCESS);
        }
        else
        {
            view.showSnackBar(view.context().getString(R.string.error_message), SnackbarType.ERROR);
        }
    }

    @Override
    public HardwareModel getDeviceHardware() {
        // Uses the id stored by `attachView`, so this returns data for the device chosen in shared
        // preferences.
        return dataSource.GetDeviceHardware(deviceId);
    }

    @Override
    public DeviceModel getDeviceModel() {
        return dataSource.GetDeviceModel(deviceId);
    }

}
