/*
 * Presenter for the relay list. It reads the current device id from shared preferences on attach,
 * loads relay rows and hardware data through RelayDataSource, and shows all relays only for
 * SG8_805_Q hardware, otherwise just the first. Edits are saved to the data source and also
 * spliced, as five encoded characters per relay, into a pending outgoing message kept in shared
 * preferences; syncData sends that message and resets it, while setOldMessageArrayForSend restores
 * an earlier copy. deviceId is set in attachView, so that call must come first.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.RelaySetting;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.bravenex.silexsg8.Coder.Encoder;
import com.bravenex.silexsg8.Coder.RenameEncoder;
import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Database.DatabaseHelper;
import com.bravenex.silexsg8.Enum.DatabaseEnum.HardwareVersion;
import com.bravenex.silexsg8.Enum.DatabaseEnum.RelayEnum;
import com.bravenex.silexsg8.Enum.SnackbarType;
import com.bravenex.silexsg8.Helper.Logger;
import com.bravenex.silexsg8.Helper.Tools;
import com.bravenex.silexsg8.Model.SmsDataModel.HardwareModel;
import com.bravenex.silexsg8.Model.SmsDataModel.RelaySettingModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.SmsHandler.SmsSender;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.RelaySetting.Data.RelayDataSource;

import java.util.ArrayList;
import java.util.List;

public class RelayPresenter implements RelayContract.Presenter {

    private RelayDataSource dataSource;
    private RelayContract.View view;
    /**
     * Used by saveSetting, saveName and setOldMessageArrayForSend; syncData takes its own device
     * id argument instead.
     */
    private int deviceId;

    public RelayPresenter(RelayDataSource dataSource) {
        this.dataSource = dataSource;
    }
    @Override
    public void attachView(RelayContract.View view) {
        this.view = view;

        deviceId = SharedPreferenceMethod.getDeviceId(view.context());
        Logger.verbose(String.valueOf(deviceId));

        Logger.verbose(String.valueOf(deviceId));

        view.clickListenerList();

        // show Data List
        Logger.verbose("deviceId = "+ deviceId);
        // Hardware data is read before the emptiness check; its VersionName decides how much of
        // the list is shown.
        HardwareModel hardwareModel = dataSource.getHardwareData(deviceId);
        List<RelaySettingModel> list = dataSource.getAllData(deviceId);
        // For SG8_805_Q hardware all relays are shown; for any other version name only the first
        // relay is shown, tagged with the SG7_705_S model code, so four stored relays would
        // display as one.
        if (list.size() == 0) {
            view.ShowEmptyList();
        } else {
            if (hardwareModel.VersionName.equals(HardwareVersion.SG8_805_Q.toString())){
                view.showDataList(list,HardwareVersion.SG8_805_Q.getIntValue());
            }else {
                List<RelaySettingModel> newList = new ArrayList<>();
                newList.add(list.get(0));
                view.showDataList(newList,HardwareVersion.SG7_705_S.getIntValue());
            }
        }
    }


    @Override
    public void detachView() {
        // After this the view is null, so no presenter call that touches the view may follow.
        this.view = null;
    }


    @Override
    public void saveSetting(RelaySettingModel model, String nickName, int relaySetting, int relaySettingPulse1, String hours, String minute, String second, boolean isSend, DialogInterface dialogInterface) {

        // Name and changed flag are saved first, whether or not the message is later sent or
        // restored.
        model.setNicknameRelay(nickName);
        model.setChangedItem(true);
        dataSource.Update(model);

        // The pending outgoing message is read from preferences and turned into a list of slots
        // that the relay fields overwrite below.
        String oldMessageForSend = SharedPreferenceMethod.getDefaultMessageForSend(view.context(),deviceId);
        ArrayList<String> messageArray = CommonMethod.ConvertMessageToArray(oldMessageForSend);

        // Mode field: the first three characters of the stored relay binary are kept, followed by
        // "00" and the RelayEnum mode code; if no mode matches, the old text from index 5 onward
        // is reused as the code.
        String relayBinary = model.getBinaryRelay();
        StringBuilder newRelay = new StringBuilder(relayBinary);
        String lastThreeNumberOfRelay = relayBinary.substring(5);
        if (relaySetting == RelayEnum.DISABLE.getIntValue()) {
            lastThreeNumberOfRelay = RelayEnum.DISABLE.toString();
        } else if (relaySetting == RelayEnum.ON_OFF.getIntValue()) {
            lastThreeNumberOfRelay = RelayEnum.ON_OFF.toString();
        } else if (relaySetting == RelayEnum.PULSE.getIntValue()) {
            lastThreeNumberOfRelay = RelayEnum.PULSE.toString();
        } else if (relaySetting == RelayEnum.TIMER.getIntValue()) {
            lastThreeNumberOfRelay = RelayEnum.TIMER.toString();
        }
        newRelay.replace(3, relayBinary.length(), "00" + lastThreeNumberOfRelay);


        //replace in pulse binary
        String pulseBinary = model.getBinaryPulse();
        StringBuilder newPulse = new StringBuilder(pulseBinary);
        // In pulse mode everything from index 3 is replaced by the selected pulse code; in any
        // other mode that tail becomes "0000", and an unmatched pulse option reuses the old tail
        // from index 3.
        if (relaySetting == RelayEnum.PULSE.getIntValue()) {
            String lastThreeNumberOfPulse = pulseBinary.substring(3);
            if (relaySettingPulse1 == RelayEnum.PULSE_02.getIntValue()) {
                lastThreeNumberOfPulse = RelayEnum.PULSE_02.toString();
            } else if (relaySettingPulse1 == RelayEnum.PULSE_03.getIntValue()) {
                lastThreeNumberOfPulse = RelayEnum.PULSE_03.toString();
            } else if (relaySettingPulse1 == RelayEnum.PULSE_04.getIntValue()) {
                lastThreeNumberOfPulse = RelayEnum.PULSE_04.toString();
            } else if (relaySettingPulse1 == RelayEnum.PULSE_06.getIntValue()) {
                lastThreeNumberOfPulse = RelayEnum.PULSE_06.toString();
            } else if (relaySettingPulse1 == RelayEnum.PULSE_08.getIntValue()) {
                lastThreeNumberOfPulse = RelayEnum.PULSE_08.toString();
            } else if (relaySettingPulse1 == RelayEnum.PULSE_10.getIntValue()) {
                lastThreeNumberOfPulse = RelayEnum.PULSE_10.toString();
            } else if (relaySettingPulse1 == RelayEnum.PULSE_12.getIntValue()) {
                lastThreeNumberOfPulse = RelayEnum.PULSE_12.toString();
            } else if (relaySettingPulse1 == RelayEnum.PULSE_15.getIntValue()) {
                lastThreeNumberOfPulse = RelayEnum.PULSE_15.toString();
            } else if (relaySettingPulse1 == RelayEnum.PULSE_20.getIntValue()) {
                lastThreeNumberOfPulse = RelayEnum.PULSE_20.toString();
            } else if (relaySettingPulse1 == RelayEnum.PULSE_25.getIntValue()) {
                lastThreeNumberOfPulse = RelayEnum.PULSE_25.toString();
            }
            newPulse.replace(3, pulseBinary.length(), lastThreeNumberOfPulse);
        } else {
            newPulse.replace(3, pulseBinary.length(), "0000");
        }


        //replace in hour binary
        String hourBinary = model.getBinaryHour();
        StringBuilder newHour = new StringBuilder(hourBinary);
        // Timer fields change only in timer mode and when the text is non-empty: the value is
        // converted to binary, its first two characters dropped, and the rest placed after the
        // field's first character. Minutes and seconds follow the same rule, and a non-numeric
        // entry makes Integer.parseInt throw NumberFormatException.
        if (!hours.equals("")) {
            if (relaySetting == RelayEnum.TIMER.getIntValue()) {
                String nHour = Tools.convertToBinary(Integer.parseInt(hours));
                String lastSixNumberOfHour = nHour.substring(2);
                newHour.replace(1, newHour.length(), lastSixNumberOfHour);
            }
        }

        //replace in minute binary
        String minuteBinary = model.getBinaryMinute();
        StringBuilder newMinute = new StringBuilder(minuteBinary);
        if (!minute.equals("")) {
            if (relaySetting == RelayEnum.TIMER.getIntValue()) {
                String nMinute = Tools.convertToBinary(Integer.parseInt(minute));
                String lastSixNumberOfMinute = nMinute.substring(2);
                newMinute.replace(1, newMinute.length(), lastSixNumberOfMinute);
            }
        }

        //replace in second binary
        String secondBinary = model.getBinarySecond();
        StringBuilder newSecond = new StringBuilder(secondBinary);
        if (!second.equals("")) {
            if (relaySetting == RelayEnum.TIMER.getIntValue()) {
                String nSecond = Tools.convertToBinary(Integer.parseInt(second));
                String lastSixNumberOfSecond = nSecond.substring(2);
                newSecond.replace(1, newSecond.length(), lastSixNumberOfSecond);

            }
        }
        // A leading 0 is prepended to each field before parsing it as base 2, and the parsed
        // number becomes one character code, for example "00000101" parses to 5.
        newRelay.insert(0,"0");
        newPulse.insert(0,"0");
        newHour.insert(0,"0");
        newMinute.insert(0,"0");
        newSecond.insert(0,"0");

        String relayChar = Character.toString((char) Integer.parseInt(newRelay.toString(), 2));
        String pulseChar = Character.toString((char) Integer.parseInt(newPulse.toString(), 2));
        String hourChar = Character.toString((char) Integer.parseInt(newHour.toString(), 2));
        String minuteChar = Character.toString((char) Integer.parseInt(newMinute.toString(), 2));
        String secondChar = Character.toString((char) Integer.parseInt(newSecond.toString(), 2));

        // Each relay owns five consecutive slots starting at 61 for relay 1, in the order relay,
        // pulse, second, minute, hour; relay 2 writes slots 66 to 70.
        messageArray.set((model.getNumber() - 1) * 5 + 61, relayChar);
        messageArray.set((model.getNumber() - 1) * 5 + 62, pulseChar);
        messageArray.set((model.getNumber() - 1) * 5 + 63, secondChar);
        messageArray.set((model.getNumber() - 1) * 5 + 64, minuteChar);
        messageArray.set((model.getNumber() - 1) * 5 + 65, hourChar);

        String newMessageForSend = TextUtils.join("", messageArray);

        // The edited message replaces the pending one in preferences before either branch, so it
        // persists whether or not the user syncs now.
        SharedPreferenceMethod.setDefaultMessageForSend(view.context(),deviceId,newMessageForSend);

        // With isSend the sync dialog receives the pre-edit message, which
        // setOldMessageArrayForSend can write back; otherwise the list is reloaded and redrawn
        // locally.
        if (isSend) {
            view.showSyncDataDialog(dialogInterface,oldMessageForSend,model);
        } else {
            // The reload repeats attachView's rule: full list for SG8_805_Q, only the first relay
            // otherwise.
            List<RelaySettingModel> list = dataSource.getAllData(SharedPreferenceMethod.getDeviceId(view.context()));
            if (list.size() == 0) {
                view.ShowEmptyList();
            } else {
                if (dataSource.getHardwareData(deviceId).VersionName.equals(HardwareVersion.SG8_805_Q.toString())){
                    view.showDataList(list,HardwareVersion.SG8_805_Q.getIntValue());
                }else {
                    List<RelaySettingModel> newList = new ArrayList<>();
                    newList.add(list.get(0));
                    view.showDataList(newList,HardwareVersion.SG7_705_S.getIntValue());
                }
            }
            view.updateAdapter();
            view.showSnackBar(view.context().getString(R.string.update_setting), SnackbarType.MESSAGE);
        }
    }

    @Override
    public void saveName(RelaySettingModel model,String newName,String passwordUser) {

        // The rename message is encoded from the relay number, the user password, a fixed
        // two-character tag and the new name.
        String renameMessage = new RenameEncoder().EncodeNameForSend(model.getNumber(),passwordUser,"O0",newName);
        // When the stored model value is 7 the name is saved locally with no SMS; otherwise the
        // local name changes only if SmsSender reports success, and a failure leaves the model
        // untouched.
        if (SharedPreferenceMethod.getModel(view.context()) != 7){
            String message_to_change_name = view.context().getResources().getString(R.string.message_change_relay_name);
            boolean ResultSend = SmsSender.SendTextSettingMessage(view.context(),renameMessage,deviceId,message_to_change_name);
            if (ResultSend){
                model.setNicknameRelay(newName);
                dataSource.Update(model);

                view.updateAdapter();

                view.showSnackBar(view.context().getResources().getString(R.string.rename_success),SnackbarType.SUCCESS);
            }else {
                view.showSnackBar(view.context().getResources().getString(R.string.rename_failed),SnackbarType.ERROR);
            }
        }else {
            model.setNicknameRelay(newName);
            dataSource.Update(model);

            view.updateAdapter();

            view.showSnackBar(view.context().getResources().getString(R.string.success_save),SnackbarType.SUCCESS);
        }

    }

    @Override
    public void setOldMessageArrayForSend(String oldMessageForSend,RelaySettingModel model) {
        // Writes back a saved copy of the pending message and clears this relay's changed flag,
        // undoing saveSetting's message edit and highlight while the new nickname stays.
        SharedPreferenceMethod.setDefaultMessageForSend(view.context(),deviceId,oldMessageForSend);
        model.setChangedItem(false);
        dataSource.Update(model);
    }

    @Override
    public void syncData(int deviceIdx,String passwordUser) {

        // On a successful send the pending message is reset to a fixed default and changed flags
        // are cleared through both the data source and DatabaseHelper; on failure nothing is
        // reset.
        boolean sendSuccess = Encoder.sendMessageMainActivity(view.context(),deviceIdx,passwordUser,null,null);
        if (sendSuccess){
            String defaultMessageForSend = "))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))";
            SharedPreferenceMethod.setDefaultMessageForSend(view.context(),deviceIdx,defaultMessageForSend);
            dataSource.setAllIsChangeFalse();

            new DatabaseHelper().SetAllChangeFalse(view.context());

            view.showSnackBar(view.context().getString(R.string.sync_success),SnackbarType.SUCCESS);
        }else {
            view.showSnackBar(view.context().getString(R.string.error_message),SnackbarType.ERROR);
        }

        // The list is reloaded whether or not the send succeeded, using the preference device id
        // for rows but deviceIdx for the hardware check.
        List<RelaySettingModel> list = dataSource.getAllData(SharedPreferenceMethod.getDeviceId(view.context()));
        if (list.size() == 0) {
            view.ShowEmptyList();
        } else {
            if (dataSource.getHardwareData(deviceIdx).VersionName.equals(HardwareVersion.SG8_805_Q.toString())){
                view.showDataList(list,HardwareVersion.SG8_805_Q.getIntValue());
            }else {
                List<RelaySettingModel> newList = new ArrayList<>();
                newList.add(list.get(0));
                view.showDataList(newList,HardwareVersion.SG7_705_S.getIntValue());
            }
        }
    }


}
