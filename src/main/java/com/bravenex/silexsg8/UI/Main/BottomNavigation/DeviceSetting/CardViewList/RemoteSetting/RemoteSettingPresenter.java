/*
 * Handles edits to a device's remotes by updating the stored model and a pending settings message
 * kept per device in shared preferences, then refreshing the view. saveSetting and RemoveRemote
 * each rewrite the single character of that message that belongs to the remote, and flag the
 * remote as changed. syncData sends the message and, on success, resets it and clears the changed
 * flags. setOldMessageArrayForSend writes back a message saved before an edit. saveName sends a
 * rename SMS at once, except on model 7. attachView must run first, since every method uses the
 * view and the deviceId it sets.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.RemoteSetting;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.bravenex.silexsg8.Coder.Encoder;
import com.bravenex.silexsg8.Coder.RenameEncoder;
import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Database.DatabaseHelper;
import com.bravenex.silexsg8.Enum.SnackbarType;
import com.bravenex.silexsg8.Helper.Logger;
import com.bravenex.silexsg8.Model.SmsDataModel.RemoteSettingModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.SmsHandler.SmsSender;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.RemoteSetting.Data.RemoteSettingDataSource;

import java.util.List;

public class RemoteSettingPresenter implements RemoteSettingContract.Presenter {

    private RemoteSettingContract.View view;
    private RemoteSettingDataSource dataSource;
    private int deviceId;

    public RemoteSettingPresenter(RemoteSettingDataSource remoteSettingDataSource) {
        dataSource = remoteSettingDataSource;
    }

    @Override
    public void attachView(RemoteSettingContract.View view) {
        this.view = view;

        // The field is used by the save, rename and remove methods and is set only here, so a
        // change of device takes effect only on the next attach.
        deviceId = SharedPreferenceMethod.getDeviceId(view.context());
        Logger.verbose(deviceId + "");
        this.view.clickListenerList();

        List<RemoteSettingModel> remoteSettingModelList = dataSource.getAllRemote(SharedPreferenceMethod.getDeviceId(view.context()));
        // An empty list shows the empty state, and no adapter is built.
        if (remoteSettingModelList.size() == 0) {
            this.view.ShowEmptyList();
        } else {
            this.view.showRemoteList(remoteSettingModelList);
        }
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void saveSetting(RemoteSettingModel remote, String nikName,boolean isActiveRemote, boolean isArmAway, boolean isArmStay, boolean isDisArm, boolean isPowerOn, boolean sendNow, DialogInterface dialog) {
        remote.setNicknameRemote(nikName);
        // Marking the remote changed lets its row be tinted until a successful sync clears the
        // flag.
        remote.setChangedItem(true);
        dataSource.Update(remote);

        // The message as it was before this edit is kept unchanged, so it can go to the sync
        // dialog and later be written back through setOldMessageArrayForSend.
        String oldMessageArrayForSend = SharedPreferenceMethod.getDefaultMessageForSend(view.context(), deviceId);

        List<String> messageArray = CommonMethod.ConvertMessageToArray(oldMessageArrayForSend);

        // Each remote is one character of the message, built from its flag bits
        StringBuilder newBinary = new StringBuilder(remote.getBinaryStringRemote());
        // Position 2 is stored inverted: an active remote writes '0'. The binary string must have
        // at least seven characters, all '0' or '1', or setCharAt or parseInt below throws.
        newBinary.setCharAt(2, isActiveRemote ? '0' : '1');
        newBinary.setCharAt(3, isArmStay ? '1' : '0');
        newBinary.setCharAt(4, isArmAway ? '1' : '0');
        newBinary.setCharAt(5, isDisArm ? '1' : '0');
        newBinary.setCharAt(6, isPowerOn ? '1' : '0');
        // The added leading zero does not change the parsed value. For example, "1100000" with
        // active, arm stay and power on set and the others off becomes "1101001", then "01101001",
        // which parses to 105, the character 'i'.
        newBinary.insert(0, "0");

        int decimal = Integer.parseInt(newBinary.toString(), 2);
        String hexData = Character.toString((char) decimal);

        // Remote n sits at index n + 28, so remote 1 writes index 29; the array must be longer
        // than that, or set throws.
        messageArray.set(remote.getNumber() + 28, hexData);

        String defaultMessageForSend = TextUtils.join("", messageArray);
        SharedPreferenceMethod.setDefaultMessageForSend(view.context(), deviceId, defaultMessageForSend);

        view.showSnackBar(view.context().getString(R.string.update_setting), SnackbarType.MESSAGE);

        //ارسال
        if (sendNow) {
            // When sending now, the list is not reloaded here; the dialog takes over.
            view.showSyncDataDialog(dialog, oldMessageArrayForSend, remote);
        } else {
            List<RemoteSettingModel> remoteSettingModelList = dataSource.getAllRemote(SharedPreferenceMethod.getDeviceId(view.context()));
            if (remoteSettingModelList.size() == 0) {
                view.ShowEmptyList();
            } else {
                view.showRemoteList(remoteSettingModelList);
            }
        }
    }

    @Override
    public void saveName(RemoteSettingModel remote, String nikName, String password) {
        RenameEncoder renameEncoder = new RenameEncoder();

        // Remotes are grouped four per sector
        String sector = null;
        int objectNumber = 1;
        // Remote n maps to sector R followed by (n - 1) / 4, plus a position from 1 to 4 inside
        // that sector: remote 7 gives R1 and object 3. A number of 0 or less falls in R0 with
        // itself as the object number. A number above 16 leaves sector null and object number 1.
        if (remote.getNumber() <= 4) {
            sector = "R0";
            objectNumber = remote.getNumber();
        } else if (remote.getNumber() <= 8) {
            sector = "R1";
            objectNumber = remote.getNumber() - 4;
        } else if (remote.getNumber() <= 12) {
            sector = "R2";
            objectNumber = remote.getNumber() - 8;
        } else if (remote.getNumber() <= 16) {
            sector = "R3";
            objectNumber = remote.getNumber() - 12;
        }

        String changeNameMessage = renameEncoder.EncodeNameForSend(objectNumber, password, sector, nikName);

        // Model 7 skips the SMS and only saves the name locally; every other model saves the name
        // only if the SMS was sent.
        if (SharedPreferenceMethod.getModel(view.context()) != 7) {
            String sendMessage = view.context().getResources().getString(R.string.message_change_remote_name);

            boolean send = SmsSender.SendTextSettingMessage(view.context(), changeNameMessage, deviceId, sendMessage);

            if (send) {
                remote.setNicknameRemote(nikName);
                dataSource.Update(remote);

                // Refreshing the adapter is enough, because the row's model object was changed in
                // place.
                view.updateAdapter();
                view.showSnackBar(view.context().getResources().getString(R.string.rename_success), SnackbarType.SUCCESS);
            } else {
                view.showSnackBar(view.context().getResources().getString(R.string.rename_failed), SnackbarType.ERROR);
            }
        } else {
            remote.setNicknameRemote(nikName);
            dataSource.Update(remote);

            view.updateAdapter();
            view.showSnackBar(view.context().getResources().getString(R.string.success_save), SnackbarType.SUCCESS);
        }
    }

    @Override
    public void setOldMessageArrayForSend(String oldMessageArrayForSend, RemoteSettingModel remoteSettingModel) {
        // Restores the earlier pending message and clears this remote's changed flag. Nickname and
        // other model changes already saved stay as they are.
        SharedPreferenceMethod.setDefaultMessageForSend(view.context(), deviceId, oldMessageArrayForSend);
        remoteSettingModel.setChangedItem(false);
        dataSource.Update(remoteSettingModel);
    }

    @Override
    public void syncData(int deviceId, String password) {
        if (Encoder.sendMessageMainActivity(view.context(), deviceId, password, null, null)) {
            // Reset the pending message once it has been sent
            SharedPreferenceMethod.setDefaultMessageForSend(view.context(), deviceId,
                    "))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))");

            dataSource.setAllIsChangeFalse();
            new DatabaseHelper().SetAllChangeFalse(view.context());
            view.showSnackBar(view.context().getString(R.string.sync_success), SnackbarType.SUCCESS);
        }else {
            view.showSnackBar(view.context().getString(R.string.error_message), SnackbarType.ERROR);
        }

        // The list is reloaded whether or not sending succeeded, using the stored device id rather
        // than the parameter.
        List<RemoteSettingModel> remoteSettingModelList = dataSource.getAllRemote(SharedPreferenceMethod.getDeviceId(view.context()));
        if (remoteSettingModelList.size() == 0) {
            view.ShowEmptyList();
        } else {
            view.showRemoteList(remoteSettingModelList);
        }
    }

    @Override
    public void RemoveRemote(RemoteSettingModel remote, boolean sendNow, DialogInterface dialog) {
        remote.setChangedItem(true);
        dataSource.Update(remote);

        String oldMessageArrayForSend = SharedPreferenceMethod.getDefaultMessageForSend(view.context(), deviceId);

        List<String> messageArray = CommonMethod.ConvertMessageToArray(oldMessageArrayForSend);

        StringBuilder newBinary = new StringBuilder(remote.getBinaryStringRemote());
        // Clearing position 1 is the removal step, and the other flags are kept. For example,
        // "1101001" becomes "1001001", then "01001001", which parses to 73, the character 'I'.
        newBinary.setCharAt(1, '0');
        newBinary.insert(0, "0");

        int decimal = Integer.parseInt(newBinary.toString(), 2);
        String hexData = Character.toString((char) decimal);

        messageArray.set(remote.getNumber() + 28, hexData);

        String defaultMessageForSend = TextUtils.join("", messageArray);
        SharedPreferenceMethod.setDefaultMessageForSend(view.context(), deviceId, defaultMessageForSend);

        // Unlike saveSetting, no update snackbar is shown before choosing between the sync dialog
        // and a reload.
        if (sendNow) {
            view.showSyncDataDialog(dialog, oldMessageArrayForSend, remote);
        } else {
            List<RemoteSettingModel> remoteSettingModelList = dataSource.getAllRemote(SharedPreferenceMethod.getDeviceId(view.context()));
            if (remoteSettingModelList.size() == 0) {
                view.ShowEmptyList();
            } else {
                view.showRemoteList(remoteSettingModelList);
            }
        }
    }
}
