/*
 * Loads a device's zone settings for the view and turns zone edits into changes to a per-device
 * pending settings message kept in shared preferences. saveSetting rewrites one entry of that
 * message from the zone's binary string, then either asks for a sync dialog or refreshes the list.
 * setOldMessageArrayForSend undoes such an edit. syncData sends through the encoder and, on
 * success, resets the pending message and the changed flags. attachView must run first, since it
 * sets the view and the cached device id the other methods use.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ZoneSetting;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.bravenex.silexsg8.Coder.Encoder;
import com.bravenex.silexsg8.Coder.RenameEncoder;
import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Database.DatabaseHelper;
import com.bravenex.silexsg8.Enum.SnackbarType;
import com.bravenex.silexsg8.Helper.Logger;
import com.bravenex.silexsg8.Model.SmsDataModel.HardwareModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ZoneSettingModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.SmsHandler.SmsSender;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ZoneSetting.Data.ZoneSettingDataSource;

import java.util.ArrayList;
import java.util.List;

public class ZoneSettingPresenter implements ZoneSettingContract.Presenter {
    private ZoneSettingContract.View view;
    private int deviceId;

    public ZoneSettingPresenter(ZoneSettingDataSource dataSource) {
        this.dataSource = dataSource;
    }

    private ZoneSettingDataSource dataSource;

    @Override
    public void attachView(ZoneSettingContract.View view) {
        this.view = view;
        deviceId = SharedPreferenceMethod.getDeviceId(view.context());
        Logger.verbose(String.valueOf(deviceId));
        Logger.verbose(String.valueOf(deviceId));
        view.clickListenerList();

        List<ZoneSettingModel> modelList = dataSource.getAllZoneSetting(SharedPreferenceMethod.getDeviceId(view.context()));

        if (modelList.size() == 0) {
            view.ShowEmptyList();
        } else {
            view.showZoneList(modelList, dataSource.getHardwareModel(SharedPreferenceMethod.getDeviceId(view.context())));
        }
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void saveSetting(ZoneSettingModel model, String zoneName, boolean isActiveSensor, int zoneType, boolean isCheckBox, DialogInterface dialog) {
        // Generate New Message
        model.setNickNameZone(zoneName);
        // The changed flag is persisted so the adapter highlights the row;
        // setOldMessageArrayForSend is what clears it again.
        model.setChangedItem(true);
        dataSource.Update(model);

        // The pre-edit message is kept unmodified so it can be handed to the sync dialog and
        // restored later.
        String oldMessageArrayForSend = SharedPreferenceMethod.getDefaultMessageForSend(view.context(), deviceId);

        ArrayList<String> messageArray = CommonMethod.ConvertMessageToArray(oldMessageArrayForSend);

        String oldBinary = model.getZoneSettingBinary();

        // The zone byte is edited as a binary string: index 2 is the active bit and index 4 onward
        // the 3-bit zone type; indices 0, 1 and 3 are copied unchanged.
        StringBuilder builder = new StringBuilder(oldBinary);

        Logger.verbose(builder.toString());

        //Active
        if (isActiveSensor)
            builder.setCharAt(2, '1');
        else
            builder.setCharAt(2, '0');

        // Zone type bits from index 4
        String newType = oldBinary.substring(4);
        // zoneType 0 to 7 maps to its 3-bit binary form; any other value falls through and keeps
        // the old type bits.
        switch (zoneType) {
            case 0:
                newType = "000";
                break;
            case 1:
                newType = "001";
                break;
            case 2:
                newType = "010";
                break;
            case 3:
                newType = "011";
                break;
            case 4:
                newType = "100";
                break;
            case 5:
                newType = "101";
                break;
            case 6:
                newType = "110";
                break;
            case 7:
                newType = "111";
                break;
        }

        Logger.verbose(oldBinary + " " + newType);

        Logger.verbose(builder.toString());
        // Everything from index 4 to the old length becomes the three type bits, so a 7-character
        // binary stays 7 characters.
        builder.replace(4, oldBinary.length(), newType);
        Logger.verbose(builder.toString());

        // Pads to 8 bits; e.g. "0000001", active with type 5, becomes "0010101", then "00010101",
        // which parses to 21.
        builder.insert(0, "0");

        // Each zone's entry sits at offset 88 plus the zone number, e.g. zone 3 writes index 91,
        // so the message array must be longer than that index or set throws.
        int MessagePossition = (int) (long) model.getNumber() + 88;
        char newOriginalASCII = (char) Integer.parseInt(builder.toString(), 2);
        String newASCII = Character.toString(newOriginalASCII);

        messageArray.set(MessagePossition, newASCII);
        Logger.verbose("ZONE SETTING BINARY", builder.toString());
        Logger.verbose("ASCII", newASCII);
        Logger.verbose("POSS+9", MessagePossition + "");

        String newMessageForSend = TextUtils.join("", messageArray);
        Logger.verbose(newMessageForSend);

        SharedPreferenceMethod.setDefaultMessageForSend(view.context(), deviceId,
                newMessageForSend);

        // With the checkbox set, only the sync dialog is shown here; otherwise the list is
        // reloaded and a snackbar confirms the update.
        if (isCheckBox)
            view.showSyncDataDialog(dialog, oldMessageArrayForSend, model);
        else {
            List<ZoneSettingModel> modelList = dataSource.getAllZoneSetting(SharedPreferenceMethod.getDeviceId(view.context()));

            if (modelList.size() == 0) {
                view.ShowEmptyList();
            } else {
                HardwareModel hardwareModel = dataSource.getHardwareModel(SharedPreferenceMethod.getDeviceId(view.context()));
                view.showZoneList(modelList, hardwareModel);
            }
            view.updateAdapter();
            view.showSnackBar(view.context().getString(R.string.update_setting), SnackbarType.MESSAGE);
        }

    }


    @Override
    public void saveName(final ZoneSettingModel model, final String zoneText, String pass) {
        final String newMessageForSend = new RenameEncoder().EncodeNameForSend(
                model.getNumber(), pass, "Z0", zoneText);

        // For every device model except 7 the rename goes out by SMS and is saved locally only if
        // sending reports success; model 7 saves locally with no SMS.
        if (SharedPreferenceMethod.getModel(view.context()) != 7) {
            String message = view.context().getResources().getString(R.string.message_change_zone_name);
            if (SmsSender.SendTextSettingMessage(view.context(), newMessageForSend, deviceId, message)) {
                model.setNickNameZone(zoneText);
                dataSource.Update(model);
                view.updateAdapter();
                view.showSnackBar(view.context().getResources().getString(R.string.rename_success), SnackbarType.SUCCESS);
            } else {
                view.showSnackBar(view.context().getResources().getString(R.string.rename_failed), SnackbarType.ERROR);
            }
        } else {
            model.setNickNameZone(zoneText);
            dataSource.Update(model);
            view.updateAdapter();
            view.showSnackBar(view.context().getResources().getString(R.string.success_save), SnackbarType.SUCCESS);
        }
    }

    @Override
    public void setOldMessageArrayForSend(String oldMessageArrayForSend, ZoneSettingModel model) {
        // Restores the message captured before a saveSetting edit and clears that zone's changed
        // flag, undoing both effects of the edit.
        SharedPreferenceMethod.setDefaultMessageForSend(view.context(), deviceId, oldMessageArrayForSend);
        model.setChangedItem(false);
        dataSource.Update(model);
    }

    @Override
    public void syncData(int deviceId, String pass) {
        // The deviceId parameter shadows the field, so the send and the message reset use the id
        // the caller passes.
        if (Encoder.sendMessageMainActivity(view.context(), deviceId, pass, null, null)) {
            SharedPreferenceMethod.setDefaultMessageForSend(view.context(), deviceId,
                    "))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))");
            dataSource.setAllIsChangeFalse();
            new DatabaseHelper().SetAllChangeFalse(view.context());
            view.showSnackBar(view.context().getString(R.string.sync_success), SnackbarType.SUCCESS);
        } else {
            view.showSnackBar(view.context().getString(R.string.error_message), SnackbarType.ERROR);
        }

        // The list is reloaded whether or not the send succeeded.
        List<ZoneSettingModel> modelList = dataSource.getAllZoneSetting(SharedPreferenceMethod.getDeviceId(view.context()));

        if (modelList.size() == 0) {
            view.ShowEmptyList();
        } else {
            HardwareModel hardwareModel = dataSource.getHardwareModel(SharedPreferenceMethod.getDeviceId(view.context()));
            view.showZoneList(modelList, hardwareModel);
        }

        view.updateAdapter();
    }
}
