/*
 * Loads a device's chime and zone settings for the view and turns an edited chime setting into the
 * message stored for sending to the device. saveSetting marks the model changed and saves it. It
 * then rewrites seven characters of the stored message from zone and chime bit strings, and either
 * reloads the list or opens the sync dialog. syncData sends the message; on success it resets the
 * message and the change flags, and it reloads the list either way. setOldMessageArrayForSend puts
 * back a given message and clears one setting's flag.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ChimeSetting;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.bravenex.silexsg8.Coder.Encoder;
import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Database.DatabaseHelper;
import com.bravenex.silexsg8.Enum.SnackbarType;
import com.bravenex.silexsg8.Helper.Logger;
import com.bravenex.silexsg8.Model.SmsDataModel.ChimeSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ZoneSettingModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ChimeSetting.Data.ChimeDataSource;

import java.util.ArrayList;
import java.util.List;

public class ChimePresenter implements ChimeContract.Presenter {

    private ChimeDataSource dataSource;
    private ChimeContract.View view;
    /**
     * Set in attachView. saveSetting and setOldMessageArrayForSend read it, so attachView must run
     * before either of them.
     */
    private int deviceId;

    public ChimePresenter(ChimeDataSource chimeDataSource) {
        this.dataSource = chimeDataSource;
    }

    @Override
    public void attachView(ChimeContract.View view) {
        this.view = view;
        deviceId = SharedPreferenceMethod.getDeviceId(view.context());
        Logger.verbose(String.valueOf(deviceId));
        view.clickListenerList();
        List<ChimeSettingModel> dataList = dataSource.getAllData(SharedPreferenceMethod.getDeviceId(view.context()));
        if (dataList.size() == 0) {
            view.ShowEmptyList();
        } else {
            List<ZoneSettingModel> zoneSettingModels = dataSource.getAllZoneData(SharedPreferenceMethod.getDeviceId(view.context()));
            view.showDataList(dataList, zoneSettingModels);
        }
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void saveSetting(ChimeSettingModel chimeSettingModel, List<ZoneSettingModel> zoneSettingModelList, int ChimeNumberItem, int TimeItem, int ZoneItem, boolean BypassCheck, boolean saveSetting, DialogInterface dialog) {
        // The setting is flagged as changed and written first, so a later parse error still leaves
        // it saved as changed.
        chimeSettingModel.setChangedItem(true);
        dataSource.Update(chimeSettingModel);
        // Read before any edit. This unmodified message is the one later passed to
        // showSyncDataDialog.
        String oldMessageArrayForSend = SharedPreferenceMethod.getDefaultMessageForSend(view.context(), deviceId);
        ArrayList<String> messageArrayToSend;

        messageArrayToSend = CommonMethod.ConvertMessageToArray(oldMessageArrayForSend);

        // Needs at least five zones, and each bit string must be at least four characters long, or
        // setCharAt below throws.
        String ZoneSetting1 = zoneSettingModelList.get(0).getZoneSettingBinary();
        String ZoneSetting2 = zoneSettingModelList.get(1).getZoneSettingBinary();
        String ZoneSetting3 = zoneSettingModelList.get(2).getZoneSettingBinary();
        String ZoneSetting4 = zoneSettingModelList.get(3).getZoneSettingBinary();
        String ZoneSetting5 = zoneSettingModelList.get(4).getZoneSettingBinary();

        StringBuilder ZoneSetting1StringBuilder = new StringBuilder(ZoneSetting1);
        StringBuilder ZoneSetting2StringBuilder = new StringBuilder(ZoneSetting2);
        StringBuilder ZoneSetting3StringBuilder = new StringBuilder(ZoneSetting3);
        StringBuilder ZoneSetting4StringBuilder = new StringBuilder(ZoneSetting4);
        StringBuilder ZoneSetting5StringBuilder = new StringBuilder(ZoneSetting5);

        // Character 3 is cleared in all five strings first, so at most one zone is flagged after
        // the switch.
        ZoneSetting1StringBuilder.setCharAt(3, '0');
        ZoneSetting2StringBuilder.setCharAt(3, '0');
        ZoneSetting3StringBuilder.setCharAt(3, '0');
        ZoneSetting4StringBuilder.setCharAt(3, '0');
        ZoneSetting5StringBuilder.setCharAt(3, '0');

        // ZoneItem 1 to 5 picks a zone. Any other value leaves all five cleared.
        switch (ZoneItem) {
            case 1:
                ZoneSetting1StringBuilder.setCharAt(3, '1');
                break;
            case 2:
                ZoneSetting2StringBuilder.setCharAt(3, '1');
                break;
            case 3:
                ZoneSetting3StringBuilder.setCharAt(3, '1');
                break;
            case 4:
                ZoneSetting4StringBuilder.setCharAt(3, '1');
                break;
            case 5:
                ZoneSetting5StringBuilder.setCharAt(3, '1');
                break;
        }

        // A leading 0 is added before parsing as base 2. For example, 1011010 with character 3
        // cleared becomes 1010010, then 01010010, which parses to 82 and becomes the character
        // with that code.
        ZoneSetting1StringBuilder.insert(0, "0");
        ZoneSetting2StringBuilder.insert(0, "0");
        ZoneSetting3StringBuilder.insert(0, "0");
        ZoneSetting4StringBuilder.insert(0, "0");
        ZoneSetting5StringBuilder.insert(0, "0");

        String Address90 = Character.toString((char) Integer.parseInt(ZoneSetting1StringBuilder.toString(), 2));
        String Address91 = Character.toString((char) Integer.parseInt(ZoneSetting2StringBuilder.toString(), 2));
        String Address92 = Character.toString((char) Integer.parseInt(ZoneSetting3StringBuilder.toString(), 2));
        String Address93 = Character.toString((char) Integer.parseInt(ZoneSetting4StringBuilder.toString(), 2));
        String Address94 = Character.toString((char) Integer.parseInt(ZoneSetting5StringBuilder.toString(), 2));

        // Zones 1 to 5 fill list positions 89 to 93, and the chime bytes go to 94 and 95. The
        // converted list therefore needs at least 96 entries, or set throws.
        messageArrayToSend.set(89, Address90);
        messageArrayToSend.set(90, Address91);
        messageArrayToSend.set(91, Address92);
        messageArrayToSend.set(92, Address93);
        messageArrayToSend.set(93, Address94);

        String binaryChimeSettings = chimeSettingModel.getBinaryChimeSettings();
        StringBuilder chimeSettingsString = new StringBuilder(binaryChimeSettings);

        String triggerTime = binaryChimeSettings.substring(4);

        // Seconds map to a 3-bit code in the same order as the adapter's delay codes. For example,
        // 20 gives "011" (code 3). Any other TimeItem keeps the stored bits from index 4 on.
        switch (TimeItem) {
            case 5:
                triggerTime = "000";
                break;
            case 10:
                triggerTime = "001";
                break;
            case 15:
                triggerTime = "010";
                break;
            case 20:
                triggerTime = "011";
                break;
            case 30:
                triggerTime = "100";
                break;
            case 45:
                triggerTime = "101";
                break;
        }

        // Replaces everything from index 4 onward with the three time bits, then adds a leading 0.
        // For example, 1100111 with TimeItem 15 becomes 1100010, then 01100010, which parses to
        // 98.
        chimeSettingsString.replace(4, binaryChimeSettings.length(), triggerTime);
        chimeSettingsString.insert(0, "0");

        String Address95 = Character.toString((char) Integer.parseInt(chimeSettingsString.toString(), 2));
        messageArrayToSend.set(94, Address95);

        String binaryChime2Settings = chimeSettingModel.getBinaryChime2Settings();
        StringBuilder chime2SettingsString = new StringBuilder(binaryChime2Settings);

        // ChimeNumberItem 1, 2 and 3 write 01, 10 and 11 into characters 4 and 5. Any other value
        // keeps the stored bits. The string needs at least seven characters for the bypass bit at
        // index 6.
        switch (ChimeNumberItem) {
            case 1:
                chime2SettingsString.setCharAt(4, '0');
                chime2SettingsString.setCharAt(5, '1');
                break;
            case 2:
                chime2SettingsString.setCharAt(4, '1');
                chime2SettingsString.setCharAt(5, '0');
                break;
            case 3:
                chime2SettingsString.setCharAt(4, '1');
                chime2SettingsString.setCharAt(5, '1');
                break;
        }

        if (BypassCheck)
            chime2SettingsString.setCharAt(6, '1');
        else
            chime2SettingsString.setCharAt(6, '0');

        // Unlike the other bytes, this one is parsed without a leading 0 added.
        String Address96 = Character.toString((char) Integer.parseInt(chime2SettingsString.toString(), 2));
        messageArrayToSend.set(95, Address96);


        // The rebuilt message is stored for this device before either branch runs, so both the
        // plain save and the sync path see the edit.
        String newMessageForSend = TextUtils.join("", messageArrayToSend);
        SharedPreferenceMethod.setDefaultMessageForSend(view.context(), deviceId, newMessageForSend);
        // A plain save reloads the list so the changed row shows, then confirms with a snackbar.
        // Save-and-sync instead hands the old message and the model to the sync dialog.
        if (!saveSetting) {

            List<ChimeSettingModel> dataList = dataSource.getAllData(SharedPreferenceMethod.getDeviceId(view.context()));
            if (dataList.size() == 0) {
                view.ShowEmptyList();
            } else {
                List<ZoneSettingModel> sensorModelList = dataSource.getAllZoneData(SharedPreferenceMethod.getDeviceId(view.context()));
                view.showDataList(dataList, sensorModelList);
            }
            view.showSnackBar(view.context().getString(R.string.update_setting), SnackbarType.MESSAGE);

        } else {
            view.showSyncDataDialog(dialog, oldMessageArrayForSend, chimeSettingModel);
        }
    }

    @Override
    public void setOldMessageArrayForSend(String oldMessageArrayForSend, ChimeSettingModel settingModel) {
        // Writes back the message it is given and clears the model's changed flag. Given the
        // message saveSetting read first, this reverses both effects of saveSetting.
        SharedPreferenceMethod.setDefaultMessageForSend(view.context(), deviceId, oldMessageArrayForSend);
        settingModel.setChangedItem(false);
        dataSource.Update(settingModel);
    }

    @Override
    public void syncData(int deviceId, String password) {
        // Uses the deviceId argument, not the field, both for sending and for the reset below.
        boolean isSuccess = Encoder.sendMessageMainActivity(view.context(), deviceId, password, null, null);
        if (isSuccess) {
            // On success, the stored message is replaced with a fixed string. Change flags are
            // then cleared through both the data source and DatabaseHelper, so rows stop showing
            // the changed highlight.
            SharedPreferenceMethod.setDefaultMessageForSend(view.context(), deviceId,
                    "))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))");
            dataSource.setAllIsChangeFalse();
            DatabaseHelper databaseHelper = new DatabaseHelper();
            databaseHelper.SetAllChangeFalse(view.context());
            view.showSnackBar(view.context().getString(R.string.sync_success), SnackbarType.SUCCESS);
        } else {
            view.showSnackBar(view.context().getString(R.string.error_message), SnackbarType.ERROR);

        }
        // The list is reloaded after both success and failure, so it reflects the current flags.
        List<ChimeSettingModel> dataList = dataSource.getAllData(SharedPreferenceMethod.getDeviceId(view.context()));
        if (dataList.size() == 0) {
            view.ShowEmptyList();
        } else {
            List<ZoneSettingModel> sensorModelList = dataSource.getAllZoneData(SharedPreferenceMethod.getDeviceId(view.context()));
            view.showDataList(dataList, sensorModelList);
        }
    }
}
