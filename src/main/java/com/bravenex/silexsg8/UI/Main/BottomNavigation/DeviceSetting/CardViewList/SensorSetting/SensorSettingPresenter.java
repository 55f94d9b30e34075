/*
 * Edits a device's sensor settings and keeps a pending settings message in shared preferences in
 * step with them. attachView reads the device id and loads the sensor list. saveSetting updates
 * the stored record, rewrites that sensor's character in the pending message, then either opens
 * the sync dialog or reloads the list. syncData sends the pending message and, on success, resets
 * it and clears the changed flags, while setOldMessageArrayForSend restores the message kept from
 * before an edit. saveName either sends a rename by SMS or saves it locally, depending on the
 * stored model. Every call uses the attached view's context, so the view must be attached first.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.SensorSetting;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.bravenex.silexsg8.Coder.Encoder;
import com.bravenex.silexsg8.Coder.RenameEncoder;
import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Database.DatabaseHelper;
import com.bravenex.silexsg8.Enum.DatabaseEnum.HardwareVersion;
import com.bravenex.silexsg8.Enum.SnackbarType;
import com.bravenex.silexsg8.Helper.Logger;
import com.bravenex.silexsg8.Model.SmsDataModel.HardwareModel;
import com.bravenex.silexsg8.Model.SmsDataModel.SensorSettingModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.SmsHandler.SmsSender;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.SensorSetting.Data.SensorSettingDataSource;

import java.util.ArrayList;
import java.util.List;

public class SensorSettingPresenter implements SensorSettingContract.Presenter {

    private SensorSettingContract.View view;
    private SensorSettingDataSource dataSource;
    /**
     * Device id read from preferences in attachView; it keys the pending message in preferences
     * and is passed to the SMS sender.
     */
    private int deviceId;

    public SensorSettingPresenter(SensorSettingDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void attachView(SensorSettingContract.View view) {
        this.view = view;
        deviceId = SharedPreferenceMethod.getDeviceId(this.view.context());
        Logger.verbose(String.valueOf(deviceId));
        // Asks the view to set up its listeners, then loads the device's sensors and shows either
        // the empty layout or the list.
        this.view.clickListenerList();

        List<SensorSettingModel> sensorSettingModelList = dataSource.getAllSensorSetting(
                SharedPreferenceMethod.getDeviceId(this.view.context()));
        if (sensorSettingModelList.size() == 0) {
            this.view.ShowEmptyList();
        } else {
            this.view.showSensorList(sensorSettingModelList);
        }
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void saveSetting(SensorSettingModel settingModel, String nikName, boolean isActiveSensor,
                            int zoneNumber, boolean sendNow, DialogInterface dialog) {
        // Stores the new nickname and marks the record changed before the message is built, so the
        // row shows highlighted once the list is reloaded.
        settingModel.setNicknameSensor(nikName);
        settingModel.setChangedItem(true);
        dataSource.Update(settingModel);
        // Pending message as it was before this edit. It is handed to the sync dialog and is what
        // setOldMessageArrayForSend writes back.
        String oldMessageArrayForSend = SharedPreferenceMethod.getDefaultMessageForSend(view.context(), deviceId);
        ArrayList<String> messageArrayForSend = CommonMethod.ConvertMessageToArray(oldMessageArrayForSend);
        String sensorSetting = settingModel.getBinarySensorSetting();
        StringBuilder builder = new StringBuilder(sensorSetting);
        // The character at index 2 of the binary setting string is the active flag: '1' when
        // active, '0' otherwise.
        if (isActiveSensor) {
            builder.setCharAt(2, '1');
        } else {
            builder.setCharAt(2, '0');
        }
        HardwareModel hardwareModel = dataSource.getHardware(settingModel.getDeviceId());
        // The bits from index 4 onward hold the zone. They stay as stored when zoneNumber is
        // outside 1 to 5, because neither switch then assigns new bits.
        String binaryZoneNumber = sensorSetting.substring(4);
        // SG7_705_S hardware with a software version below 43 codes zones 1 to 5 as 0 to 4; all
        // other devices code them as 1 to 5. For example, zone 3 becomes 010 here and 011 in the
        // other branch.
        if (hardwareModel.getHardwareModel() == HardwareVersion.SG7_705_S.getIntValue() &&
                hardwareModel.getSoftwareVersion() < 43) {
            switch (zoneNumber) {
                case 1:
                    binaryZoneNumber = "000";
                    break;
                case 2:
                    binaryZoneNumber = "001";
                    break;
                case 3:
                    binaryZoneNumber = "010";
                    break;
                case 4:
                    binaryZoneNumber = "011";
                    break;
                case 5:
                    binaryZoneNumber = "100";
                    break;
            }
        } else {
            switch (zoneNumber) {
                case 1:
                    binaryZoneNumber = "001";
                    break;
                case 2:
                    binaryZoneNumber = "010";
                    break;
                case 3:
                    binaryZoneNumber = "011";
                    break;
                case 4:
                    binaryZoneNumber = "100";
                    break;
                case 5:
                    binaryZoneNumber = "101";
                    break;
            }
        }
        // The zone bits replace everything from index 4, and a leading 0 is added before the
        // string is parsed as base 2. Example: a stored setting of 1010010 made inactive in zone 3
        // on other hardware becomes 1000010, then 1000011, then 01000011. That parses to 67, which
        // is stored as the character with code 67.
        builder.replace(4, sensorSetting.length(), binaryZoneNumber);
        builder.insert(0, "0");
        String sensorSettingInText = Character.toString((char) Integer.parseInt(builder.toString(), 2));
        // The sensor's character sits 44 places after its number, so sensor 1 is at index 45. The
        // joined message becomes the new pending message.
        messageArrayForSend.set(settingModel.getNumber() + 44, sensorSettingInText);
        String newMessage = TextUtils.join("", messageArrayForSend);
        SharedPreferenceMethod.setDefaultMessageForSend(this.view.context(), deviceId, newMessage);
        // With sendNow the sync dialog handles what comes next. Otherwise the list is reloaded and
        // redrawn, and the user is told the setting was updated.
        if (sendNow) {
            this.view.showSyncDataDialog(dialog, oldMessageArrayForSend, settingModel);
        } else {
            List<SensorSettingModel> sensorSettingModelList = dataSource.getAllSensorSetting(
                    SharedPreferenceMethod.getDeviceId(this.view.context()));
            if (sensorSettingModelList.size() == 0) {
                this.view.ShowEmptyList();
            } else {
                this.view.showSensorList(sensorSettingModelList);
            }
            this.view.updateAdapter();
            this.view.showSnackBar(this.view.context().getString(R.string.update_setting), SnackbarType.MESSAGE);
        }
    }

    @Override
    public void setOldMessageArrayForSend(String oldMessageArrayForSend, SensorSettingModel settingModel) {
        // Writes back the pending message kept from before the edit and clears the record's
        // changed flag, so the edit no longer shows as changed.
        SharedPreferenceMethod.setDefaultMessageForSend(view.context(), deviceId, oldMessageArrayForSend);
        settingModel.setChangedItem(false);
        dataSource.Update(settingModel);
    }

    @Override
    public void saveName(SensorSettingModel settingModel, String nikName, String password) {
        RenameEncoder renameEncoder = new RenameEncoder();
        int deviceIndex = 1;
        String deviceType = null;
        // Sensors are grouped in fours, each with an index of 1 to 4 within its group. Numbers 1
        // to 4 map to W0, 5 to 8 to W1, 9 to 12 to W2 and 13 to 16 to W3; for example, sensor 6
        // gives W1 and index 2. A number above 16 keeps index 1 and a null type.
        if (settingModel.getNumber() <= 4) {
            deviceIndex = settingModel.getNumber();
            deviceType = "W0";
        } else if (settingModel.getNumber() <= 8) {
            deviceIndex = settingModel.getNumber() - 4;
            deviceType = "W1";
        } else if (settingModel.getNumber() <= 12) {
            deviceIndex = settingModel.getNumber() - 8;
            deviceType = "W2";
        } else if (settingModel.getNumber() <= 16) {
            deviceIndex = settingModel.getNumber() - 12;
            deviceType = "W3";
        }
        String message = renameEncoder.EncodeNameForSend(deviceIndex,
                password, deviceType, nikName);
        // Any stored model other than 7 sends the rename by SMS and saves the nickname only if
        // sending succeeded. Model 7 saves it locally without any SMS.
        if (SharedPreferenceMethod.getModel(view.context()) != 7) {
            // The value passed as the SIM number comes from a string resource.
            String simNumber = view.context().getResources().getString(
                    R.string.message_change_sensor_name);
            boolean isSend = SmsSender.SendTextSettingMessage(view.context(), message, deviceId, simNumber);
            if (isSend) {
                settingModel.setNicknameSensor(nikName);
                dataSource.Update(settingModel);
                view.updateAdapter();
                view.showSnackBar(view.context().getResources().getString(R.string.rename_success), SnackbarType.SUCCESS);
            } else {
                view.showSnackBar(view.context().getResources().getString(R.string.rename_failed), SnackbarType.ERROR);
            }
        } else {
            settingModel.setNicknameSensor(nikName);
            dataSource.Update(settingModel);
            view.updateAdapter();
            view.showSnackBar(view.context().getResources().getString(R.string.success_save), SnackbarType.SUCCESS);
        }

    }

    @Override
    public void syncData(int deviceId, String password) {
        boolean isSent = Encoder.sendMessageMainActivity(view.context(), deviceId, password, null, null);
        // On success, the pending message goes back to its initial value. The changed flags are
        // cleared both through the data source and through DatabaseHelper, so no row stays
        // highlighted.
        if (isSent) {
            String initializeMessageArrayForSend = "))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))";
            SharedPreferenceMethod.setDefaultMessageForSend(view.context(), deviceId, initializeMessageArrayForSend);
            dataSource.setAllIsChangeFalse();
            new DatabaseHelper().SetAllChangeFalse(view.context());
            view.showSnackBar(view.context().getString(R.string.sync_success), SnackbarType.SUCCESS);
        } else {
            view.showSnackBar(view.context().getString(R.string.error_message), SnackbarType.ERROR);
        }

        // Whether or not sending succeeded, the list is reloaded for the device id in preferences
        // and then redrawn.
        List<SensorSettingModel> sensorSettingModelList = dataSource.getAllSensorSetting(
                SharedPreferenceMethod.getDeviceId(this.view.context()));
        if (sensorSettingModelList.size() == 0) {
            this.view.ShowEmptyList();
        } else {
            this.view.showSensorList(sensorSettingModelList);
        }
        this.view.updateAdapter();
    }
}
