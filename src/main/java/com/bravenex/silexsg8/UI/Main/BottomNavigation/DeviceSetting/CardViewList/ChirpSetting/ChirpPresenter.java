/*
 * Loads a device's chirp settings into the view and turns each edit into one character of the
 * pending message stored in shared preferences. saveSetting marks the row changed, rewrites its
 * bit string with the chosen volume and speaker mode, and stores the new message. When sending is
 * requested, the old message goes to the sync dialog. syncData sends the message, and on success
 * resets the stored message and clears the change flags. attachView, syncData and a save without
 * sending all reload the list and, for model 9, drop rows 1 to 3.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ChirpSetting;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.bravenex.silexsg8.Coder.Encoder;
import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Database.DatabaseHelper;
import com.bravenex.silexsg8.Enum.DatabaseEnum.ChirpEnum;
import com.bravenex.silexsg8.Enum.SnackbarType;
import com.bravenex.silexsg8.Helper.Logger;
import com.bravenex.silexsg8.Model.SmsDataModel.ChirpSettingModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ChirpSetting.Data.ChirpDataSource;

import java.util.ArrayList;
import java.util.List;

public class ChirpPresenter implements ChirpContract.Presenter {

    private ChirpContract.View view;
    private ChirpDataSource dataSource;
    /**
     * Read once in attachView and used by saveSetting and setOldMessageArrayForSend to pick the
     * stored message; syncData uses its own deviceId parameter instead.
     */
    private int deviceId;

    public ChirpPresenter(ChirpDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void attachView(ChirpContract.View view) {
        this.view = view;

        deviceId=SharedPreferenceMethod.getDeviceId(view.context());

        Logger.verbose(String.valueOf(deviceId));

        view.clickListenerList();

        List<ChirpSettingModel> modelList =dataSource.getAllData(SharedPreferenceMethod.getDeviceId(this.view.context()));

        // Model 9 keeps only rows 0 and 4 onward. Removing from the highest index first keeps the
        // lower indices valid; rows that are not present are skipped.
        if (SharedPreferenceMethod.getModel(view.context())==9){
            if(modelList.size()>3) modelList.remove(3);
            if(modelList.size()>2) modelList.remove(2);
            if(modelList.size()>1) modelList.remove(1);
        }

        if(modelList.size()==0){
            this.view.ShowEmptyList();
        }
        else {
            this.view.showDataList(modelList);
        }
    }

    @Override
    public void detachView() {
        view=null;
    }


    @Override
    public void saveSetting(ChirpSettingModel settingModel, int selectedChirp, int selectedVolume, boolean sendMessage, DialogInterface dialog) {
            // The changed flag is saved before the message is built; setOldMessageArrayForSend is
            // what clears it again.
            settingModel.setChangedItem(true);
            dataSource.Update(settingModel);

            // oDefaultMessage is the message as it was before this edit; it is kept unchanged and
            // passed to the sync dialog.
            String oDefaultMessage=SharedPreferenceMethod.getDefaultMessageForSend(view.context(),deviceId);
            ArrayList<String> messageArray = CommonMethod.ConvertMessageToArray(oDefaultMessage);

            String binary=settingModel.getBinaryChirpSetup();
            // Indices are 0-based: 2 to 3 hold the volume and 4 to 6 the speaker bits, while 0, 1
            // and anything after 6 keep the values that were read.
            StringBuilder stringBuilder=new StringBuilder(binary);
            //Chirp Volume 3-4
            String oVolume=binary.substring(2,4);

        if(SharedPreferenceMethod.getModel(view.context())!=9){
            // Volume codes here are LOW 00, MID 01 and HIGH 10; any other value keeps the bits
            // already in the string.
            if(selectedVolume== ChirpEnum.LOW.getIntValue()) oVolume="00";
            else if(selectedVolume== ChirpEnum.MID.getIntValue()) oVolume="01";
            else if(selectedVolume== ChirpEnum.HIGH.getIntValue()) oVolume="10";

            stringBuilder.replace(2,4,oVolume);

            // Bits 4 to 6 are cleared first so that only the selected mode's bits end up set, and
            // a mode matching no branch leaves them all zero.
            stringBuilder.setCharAt(4,'0');
            stringBuilder.setCharAt(5,'0');
            stringBuilder.setCharAt(6,'0');

            if(selectedChirp== ChirpEnum.ALL.getIntValue())
                stringBuilder.setCharAt(4,'1');
            else if(selectedChirp== ChirpEnum.SIREN.getIntValue())
                stringBuilder.setCharAt(5,'1');
            else if(selectedChirp== ChirpEnum.PANEL_SPEAKER.getIntValue())
                stringBuilder.setCharAt(6,'1');
            else if(selectedChirp== ChirpEnum.SIREN_MAIN_SPEAKER.getIntValue()){
                stringBuilder.setCharAt(5,'1');
                stringBuilder.setCharAt(6,'1');
            }
            else if(selectedChirp== ChirpEnum.OFF.getIntValue()){
                stringBuilder.setCharAt(4,'0');
                stringBuilder.setCharAt(5,'0');
                stringBuilder.setCharAt(6,'0');
            }
            else if (selectedChirp == ChirpEnum.MATCH_ARM.getIntValue()) {
                stringBuilder.setCharAt(4, '1');  // all
                stringBuilder.setCharAt(5, '0');  // siren
                stringBuilder.setCharAt(6, '1');  // panel speaker
            }

        }
        else {

            // Model 9 uses LOW 00 and HIGH 01, and writes the mode as 000, 001 or 010 in bits 4 to
            // 6 without clearing them first, so any other mode keeps the old bits.
            if(selectedVolume== ChirpEnum.LOW.getIntValue()) oVolume="00";
            else if(selectedVolume== ChirpEnum.HIGH.getIntValue()) oVolume="01";

            stringBuilder.replace(2,4,oVolume);

            if(selectedChirp==ChirpEnum.PANEL_SPEAKER.getIntValue()){
                stringBuilder.setCharAt(4,'0');
                stringBuilder.setCharAt(5,'0');
                stringBuilder.setCharAt(6,'0');
            }
            else if(selectedChirp==ChirpEnum.SIREN.getIntValue()){
                stringBuilder.setCharAt(4,'0');
                stringBuilder.setCharAt(5,'0');
                stringBuilder.setCharAt(6,'1');
            }
            else if(selectedChirp==ChirpEnum.SIREN_MAIN_SPEAKER.getIntValue()){
                stringBuilder.setCharAt(4,'0');
                stringBuilder.setCharAt(5,'1');
                stringBuilder.setCharAt(6,'0');
            }
        }

            // A leading zero is added and the string is read as base 2 into one char. For example,
            // 1100000 with MID and SIREN becomes 1101000, then 1101010, then 01101010, which is
            // 106.
            stringBuilder.insert(0,"0");
            String newBinary=stringBuilder.toString();
            int i=Integer.parseInt(newBinary,2);
            char newChirpSetup=(char)i;

            // The character lands at index alarmType plus 83; for example, alarm type 2 replaces
            // element 85, so the array must be at least that long.
            messageArray.set(settingModel.getAlarmType()+83, Character.toString(newChirpSetup));
            String oldMessageArrayForSend = TextUtils.join("", messageArray);

            // The edited message replaces the stored one at once, whether or not it is sent.
            SharedPreferenceMethod.setDefaultMessageForSend(view.context(),deviceId,oldMessageArrayForSend);

            if(sendMessage){
                view.showSyncDataDialog(dialog,oDefaultMessage,settingModel);
            }
            else {
                // Without sending, the list is reloaded from storage so the changed highlight
                // shows, with the same model 9 row trimming as attachView.
                List<ChirpSettingModel> modelList =dataSource.getAllData(SharedPreferenceMethod.getDeviceId(this.view.context()));

            if (SharedPreferenceMethod.getModel(view.context())==9){
                if(modelList.size()>3) modelList.remove(3);
                if(modelList.size()>2) modelList.remove(2);
                if(modelList.size()>1) modelList.remove(1);
            }

            if(modelList.size()==0){
                this.view.ShowEmptyList();
            }
            else {
                this.view.showDataList(modelList);
            }
                view.showSnackBar(view.context().getString(R.string.update_setting), SnackbarType.MESSAGE);
            }
    }

    @Override
    public void setOldMessageArrayForSend(String oldMessageArrayForSend, ChirpSettingModel settingModel) {
        // Writes the given message string back as the stored message, then clears the row's
        // changed flag and saves the row.
        SharedPreferenceMethod.setDefaultMessageForSend(view.context(),deviceId,oldMessageArrayForSend);
        settingModel.setChangedItem(false);
        dataSource.Update(settingModel);
    }

    @Override
    public void syncData(int deviceId, String password) {
        // The second argument is passed to the encoder as the password, and the stored message is
        // reset to the fixed string only when the send reports success.
        boolean send = Encoder.sendMessageMainActivity(view.context(), deviceId, password, null,null);
        if (send) {
            SharedPreferenceMethod.setDefaultMessageForSend(view.context(),
                    deviceId,"))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))");
            // Change flags are cleared both through the data source and through DatabaseHelper.
            dataSource.setAllIsChangeFalse();
            DatabaseHelper helper=new DatabaseHelper();
            helper.SetAllChangeFalse(view.context());
            view.showSnackBar(view.context().getString(R.string.sync_success), SnackbarType.SUCCESS);

        } else {
            view.showSnackBar(view.context().getString(R.string.error_message), SnackbarType.ERROR);
        }

        // The list is reloaded after both success and failure, so the highlights match the stored
        // flags.
        List<ChirpSettingModel> modelList =dataSource.getAllData(SharedPreferenceMethod.getDeviceId(this.view.context()));

        if (SharedPreferenceMethod.getModel(view.context())==9){
            if(modelList.size()>3) modelList.remove(3);
            if(modelList.size()>2) modelList.remove(2);
            if(modelList.size()>1) modelList.remove(1);
        }

        if(modelList.size()==0){
            this.view.ShowEmptyList();
        }
        else {
            this.view.showDataList(modelList);
        }
    }

}
