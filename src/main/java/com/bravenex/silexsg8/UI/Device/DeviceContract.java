/*
 * Pairs the device-list screen's view callbacks with the presenter operations that drive them,
 * using the app's BaseView and BasePresenter types. DevicePresenter implements the Presenter side
 * and calls these View methods from its Rx callbacks.
 */
package com.bravenex.silexsg8.UI.Device;

import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.UI.Base.BasePresenter;
import com.bravenex.silexsg8.UI.Base.BaseView;

import java.util.List;

public interface DeviceContract {

    interface View extends BaseView {

        void showFirstSelectLanguageView();

        void showPermissionsView();

        /**
         * Receives the model code (7 or 8 at app start) whose device list came back empty.
         */
        void ShowEmptyList(int Model);

        void AddNewDeviceView();

        /**
         * The int is the model code that was queried, so the screen knows which model's list it is
         * showing.
         */
        void ShowDeviceList(List<DeviceModel> deviceModels, int model);

        void ShowAddNewDeviceResult(boolean result);

    }

    interface Presenter extends BasePresenter<View> {

        void checkPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

        void changeLanguage(String language);

        void GetDeviceInfo(String Number);

        /**
         * In DevicePresenter this returns null when the user did not choose to save the password
         * for that device id.
         */
        String getPasswordData(int deviceId);

        /**
         * When isOpenApp is true, an empty list for model 7 makes DevicePresenter fall back to
         * model 8. When it is false, an empty list is shown as it is.
         */
        void GetDeviceList(int DeviceModel, boolean isOpenApp);

        void AddNewDevice(DeviceModel deviceModel, String password, boolean savePassword);

        /**
         * DeviceNumber is the phone number the device had before the edit. It is used to decide
         * whether the duplicate-number check is needed.
         */
        void UpdateDevice(DeviceModel deviceModelNew, String DeviceNumber, String password,
                          boolean savePassword);

        void RemoveDevice(DeviceModel deviceModel);
    }
}
