package com.bravenex.silexsg8.Dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.bravenex.silexsg8.Model.SmsDataModel.ChimeSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ZoneSettingModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.DeviceSettingContract;
import java.util.List;

/**
 * Builds the app's custom dialogs; each method inflates its layout into the shared base dialog and
 * wires the yes, no and send now buttons to the presenter.
 */
public class DialogCustom {
    //base dialog view
    private AlertDialog alertDialog;
    //layout dialog buttons yes, no and send now
    private TextView tvPositive, tvNegative,tvSendNow;
    /**
     * Used to inflate each dialog layout, so it must be set before any dialog method runs.
     */
    private Context context;
    /**
     * The onShow callback's own dialog parameter shadows this field, so the buttons dismiss the
     * shown dialog, not this one.
     */
    private AlertDialog dialog;

    ////////////////////////////////////////
    ///////// Chime Setting Dialog  ////////
    ///////// dialog_chime.xml  /////////
    ////////////////////////////////////////
    public void dialogChimeSetting (final DeviceSettingContract.Presenter presenter, final ChimeSettingModel settingModel, final List<ZoneSettingModel> zoneSettingModelList){
        //inflate dialog_chime
        final View chimeDialog = View.inflate(context, R.layout.dialog_chime,null);
        //view base dialog custom
        baseDialog(chimeDialog);

        //init views of dialog
        final RadioGroup rgChimeSetup = chimeDialog.findViewById(R.id.rgChimeSetup_dChime);
        final RadioGroup rgDelayTime = chimeDialog.findViewById(R.id.rgDelayTime_dChime);
        final RadioGroup rgZone = chimeDialog.findViewById(R.id.rgZone_dChime);
        final CheckBox cbIsByPass = chimeDialog.findViewById(R.id.cbIsByPass_dChime);
        final RadioButton rbOpenTrigger = chimeDialog.findViewById(R.id.rbOpenTrigger_dChime);
        final RadioButton rbCloseTrigger = chimeDialog.findViewById(R.id.rbCloseTrigger_dChime);
        final RadioButton rbOpenCloseTrigger = chimeDialog.findViewById(R.id.rbOpenCloseTrigger_dChime);
        final RadioButton rb05 = chimeDialog.findViewById(R.id.rb05_dChime);
        final RadioButton rb10 = chimeDialog.findViewById(R.id.rb10_dChime);
        final RadioButton rb15 = chimeDialog.findViewById(R.id.rb15_dChime);
        final RadioButton rb20 = chimeDialog.findViewById(R.id.rb20_dChime);
        final RadioButton rb30 = chimeDialog.findViewById(R.id.rb30_dChime);
        final RadioButton rb45 = chimeDialog.findViewById(R.id.rb45_dChime);
        final RadioButton rbZone1 = chimeDialog.findViewById(R.id.rbZone1_dChime);
        final RadioButton rbZone2 = chimeDialog.findViewById(R.id.rbZone2_dChime);
        final RadioButton rbZone3 = chimeDialog.findViewById(R.id.rbZone3_dChime);
        final RadioButton rbZone4 = chimeDialog.findViewById(R.id.rbZone4_dChime);
        final RadioButton rbZone5 = chimeDialog.findViewById(R.id.rbZone5_dChime);
        final TextView tvZoneName1 = chimeDialog.findViewById(R.id.tvNameZone1_dChime);
        final TextView tvZoneName2 = chimeDialog.findViewById(R.id.tvNameZone2_dChime);
        final TextView tvZoneName3 = chimeDialog.findViewById(R.id.tvNameZone3_dChime);
        final TextView tvZoneName4 = chimeDialog.findViewById(R.id.tvNameZone4_dChime);
        final TextView tvZoneName5 = chimeDialog.findViewById(R.id.tvNameZone5_dChime);
        final TextView tvZoneType1 = chimeDialog.findViewById(R.id.tvTypeZone1_dChime);
        final TextView tvZoneType2 = chimeDialog.findViewById(R.id.tvTypeZone2_dChime);
        final TextView tvZoneType3 = chimeDialog.findViewById(R.id.tvTypeZone3_dChime);
        final TextView tvZoneType4 = chimeDialog.findViewById(R.id.tvTypeZone4_dChime);
        final TextView tvZoneType5 = chimeDialog.findViewById(R.id.tvTypeZone5_dChime);

        // One-element arrays let the anonymous click listeners write these values, since captured
        // locals must be effectively final. They start at 0 and are shared by yes and send now, so
        // a value from an earlier send now click stays when a group has nothing checked.
        final int[] chimeSetup = new int[1];//1=open 2=close 3=open/close
        final int[] delayTime = new int[1];
        final int[] zone = new int[1];//1=z1 2=z2 .. 5=z5
        //set data to view from parameter
        tvZoneName1.setText(zoneSettingModelList.get(0).getNickNameZone());
        // zoneSettingModelList must hold at least five entries, because indexes 0 to 4 are read
        // here and in the listeners; a shorter list throws IndexOutOfBoundsException.
        tvZoneName2.setText(zoneSettingModelList.get(1).getNickNameZone());
        tvZoneName3.setText(zoneSettingModelList.get(2).getNickNameZone());
        tvZoneName4.setText(zoneSettingModelList.get(3).getNickNameZone());
        tvZoneName5.setText(zoneSettingModelList.get(4).getNickNameZone());
        // Only the non-bypass branch touches enabled state; when bypass is on, the groups keep
        // whatever state the layout gives them.
        if (settingModel.isBypassChime()){
            //chime off cb on
            cbIsByPass.setChecked(true);
        }else {
            //chime on cb off
            cbIsByPass.setChecked(false);
            //enabled chime list
            for (int i=0; i < rgChimeSetup.getChildCount(); i++) {
                rgChimeSetup.getChildAt(i).setEnabled(true);
            }
            //enabled delay list
            for (int i=0; i < rgDelayTime.getChildCount(); i++) {
                rgDelayTime.getChildAt(i).setEnabled(true);
            }
            //enabled zone list
            for (int i=0; i < rgZone.getChildCount(); i++) {
                rgZone.getChildAt(i).setEnabled(true);
            }
        }
        //set chime setup
        switch (settingModel.getChimeMode()){
            // Modes other than 1, 2 or 3 leave no trigger button checked.
            case 1:
                rbOpenTrigger.setChecked(true);
                break;
            case 2:
                rbCloseTrigger.setChecked(true);
                break;
            case 3:
                rbOpenCloseTrigger.setChecked(true);
                break;
        }
        //set delay time
        switch (settingModel.getDelayTimeValue()){
            // The model stores the delay as an index 0 to 5, but saving sends tenths of a second,
            // e.g. index 4 checks rb30 and a save then passes 30 (3.0 s).
            case 0:
                rb05.setChecked(true);
                break;
            case 1:
                rb10.setChecked(true);
                break;
            case 2:
                rb15.setChecked(true);
                break;
            case 3:
                rb20.setChecked(true);
                break;
            case 4:
                rb30.setChecked(true);
                break;
            case 5:
                rb45.setChecked(true);
                break;
        }
        //set zone list
        if (zoneSettingModelList.get(0).isChimeZone()){
            // Only the lowest-indexed chime zone is checked; if several are flagged the rest are
            // ignored, and if none are, zone is sent as 0 unless an earlier click set it.
            rbZone1.setChecked(true);
        }else if (zoneSettingModelList.get(1).isChimeZone()){
            rbZone2.setChecked(true);
        }else if (zoneSettingModelList.get(2).isChimeZone()){
            rbZone3.setChecked(true);
        }else if (zoneSettingModelList.get(3).isChimeZone()){
            rbZone4.setChecked(true);
        }else if (zoneSettingModelList.get(4).isChimeZone()){
            rbZone5.setChecked(true);
        }
        //check zones for chime by zone type
        checkZoneForChime(rbZone1,zoneSettingModelList.get(0).getZoneType());
        // Runs after the zone radio buttons are checked and enabled, so neither step undoes what
        // it sets per zone type.
        checkZoneForChime(rbZone2,zoneSettingModelList.get(1).getZoneType());
        checkZoneForChime(rbZone3,zoneSettingModelList.get(2).getZoneType());
        checkZoneForChime(rbZone4,zoneSettingModelList.get(3).getZoneType());
        checkZoneForChime(rbZone5,zoneSettingModelList.get(4).getZoneType());
        //set zone type
        setZoneTypeForChime(tvZoneName1,tvZoneType1,zoneSettingModelList.get(0).getZoneType());
        setZoneTypeForChime(tvZoneName2,tvZoneType2,zoneSettingModelList.get(1).getZoneType());
        setZoneTypeForChime(tvZoneName3,tvZoneType3,zoneSettingModelList.get(2).getZoneType());
        setZoneTypeForChime(tvZoneName4,tvZoneType4,zoneSettingModelList.get(3).getZoneType());
        setZoneTypeForChime(tvZoneName5,tvZoneType5,zoneSettingModelList.get(4).getZoneType());


        //set button listener by state
        cbIsByPass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked){
                    //enabled chime list
                    for (int i=0; i < rgChimeSetup.getChildCount(); i++) {
                        rgChimeSetup.getChildAt(i).setEnabled(true);
                    }
                    //enabled delay list
                    for (int i=0; i < rgDelayTime.getChildCount(); i++) {
                        rgDelayTime.getChildAt(i).setEnabled(true);
                    }
                    //enabled zone list
                    for (int i=0; i < rgZone.getChildCount(); i++) {
                        rgZone.getChildAt(i).setEnabled(true);
                    }
                    //check zones for chime by zone type
                    checkZoneForChime(rbZone1,zoneSettingModelList.get(0).getZoneType());
                    checkZoneForChime(rbZone2,zoneSettingModelList.get(1).getZoneType());
                    checkZoneForChime(rbZone3,zoneSettingModelList.get(2).getZoneType());
                    checkZoneForChime(rbZone4,zoneSettingModelList.get(3).getZoneType());
                    checkZoneForChime(rbZone5,zoneSettingModelList.get(4).getZoneType());
                }else {
                    //disabled chime list
                    for (int i=0; i < rgChimeSetup.getChildCount(); i++) {
                        // Disabling keeps each group's current selection, so a save while bypassed
                        // still sends those values with the bypass flag.
                        rgChimeSetup.getChildAt(i).setEnabled(false);
                    }
                    //disabled delay list
                    for (int i=0; i < rgDelayTime.getChildCount(); i++) {
                        rgDelayTime.getChildAt(i).setEnabled(false);
                    }
                    //disabled zone list
                    for (int i=0; i < rgZone.getChildCount(); i++) {
                        rgZone.getChildAt(i).setEnabled(false);
                    }
                }
            }
        });

        //set btn listener press
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            // Button listeners are attached in onShow so they use the dialog instance that is
            // actually shown.
            @Override
            public void onShow(final DialogInterface dialog) {
                //set positive view
                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //get chime setup value
                        switch (rgChimeSetup.getCheckedRadioButtonId()){
                            // A group with nothing checked returns -1, matches no case, and leaves
                            // the previous value in the array.
                            case R.id.rbOpenTrigger_dChime ://Open trigger
                                chimeSetup[0] = 1;
                                break;
                            case R.id.rbCloseTrigger_dChime ://Close trigger
                                chimeSetup[0] = 2;
                                break;
                            case R.id.rbOpenCloseTrigger_dChime ://Open and close trigger
                                chimeSetup[0] = 3;
                                break;
                        }
                        //get delay time value
                        switch (rgDelayTime.getCheckedRadioButtonId()){
                            case R.id.rb05_dChime://00.5 second
                                delayTime[0] = 5;
                                break;
                            case R.id.rb10_dChime://01.0 second
                                delayTime[0] = 10;
                                break;
                            case R.id.rb15_dChime://01.5 second
                                delayTime[0] = 15;
                                break;
                            case R.id.rb20_dChime://02.0 second
                                delayTime[0] = 20;
                                break;
                            case R.id.rb30_dChime://03.0 second
                                delayTime[0] = 30;
                                break;
                            case R.id.rb45_dChime://04.5 second
                                delayTime[0] = 45;
                                break;
                        }
                        //get zone
                        switch (rgZone.getCheckedRadioButtonId()){
                            case R.id.rbZone1_dChime:
                                zone[0] = 1;
                                break;
                            case R.id.rbZone2_dChime:
                                zone[0] = 2;
                                break;
                            case R.id.rbZone3_dChime:
                                zone[0] = 3;
                                break;
                            case R.id.rbZone4_dChime:
                                zone[0] = 4;
                                break;
                            case R.id.rbZone5_dChime:
                                zone[0] = 5;
                                break;
                        }

                        // Saves with send now off, then dismisses here.
                        presenter.saveChimeSetting(settingModel,zoneSettingModelList,chimeSetup[0],delayTime[0],zone[0],cbIsByPass.isChecked(),false,dialog);
                        //close dialog
                        dialog.dismiss();
                    }
                });
                //set send now view
                tvSendNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //get chime setup value
                        switch (rgChimeSetup.getCheckedRadioButtonId()){
                            case R.id.rbOpenTrigger_dChime ://Open trigger
                                chimeSetup[0] = 1;
                                break;
                            case R.id.rbCloseTrigger_dChime ://Close trigger
                                chimeSetup[0] = 2;
                                break;
                            case R.id.rbOpenCloseTrigger_dChime ://Open and close trigger
                                chimeSetup[0] = 3;
                                break;
                        }
                        //get delay time value
                        switch (rgDelayTime.getCheckedRadioButtonId()){
                            case R.id.rb05_dChime://00.5 second
                                delayTime[0] = 5;
                                break;
                            case R.id.rb10_dChime://01.0 second
                                delayTime[0] = 10;
                                break;
                            case R.id.rb15_dChime://01.5 second
                                delayTime[0] = 15;
                                break;
                            case R.id.rb20_dChime://02.0 second
                                delayTime[0] = 20;
                                break;
                            case R.id.rb30_dChime://03.0 second
                                delayTime[0] = 30;
                                break;
                            case R.id.rb45_dChime://04.5 second
                                delayTime[0] = 45;
                                break;
                        }
                        //get zone
                        switch (rgZone.getCheckedRadioButtonId()){
                            case R.id.rbZone1_dChime:
                                zone[0] = 1;
                                break;
                            case R.id.rbZone2_dChime:
                                zone[0] = 2;
                                break;
                            case R.id.rbZone3_dChime:
                                zone[0] = 3;
                                break;
                            case R.id.rbZone4_dChime:
                                zone[0] = 4;
                                break;
                            case R.id.rbZone5_dChime:
                                zone[0] = 5;
                                break;
                        }
                        // Same save with send now on; this path does not dismiss, the dialog is
                        // handed to the presenter.
                        presenter.saveChimeSetting(settingModel,zoneSettingModelList,chimeSetup[0],delayTime[0],zone[0],cbIsByPass.isChecked(),true,dialog);
                    }
                });
                //set negative view
                tvNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes without saving, so none of the changes made in the dialog reach
                        // the presenter.
                        dialog.dismiss();
                    }
                });
            }
        });

        //show dialog chime
        alertDialog.show();
    }

}
