package com.bravenex.silexsg8.Dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pranavpandey.android.dynamic.toasts.DynamicToast;
import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Model.SmsDataModel.HardwareModel;
import com.bravenex.silexsg8.Model.SmsDataModel.SensorSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ZoneSettingModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.SensorSetting.SensorSettingContract;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ZoneSetting.ZoneSettingContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the sensor and zone setting dialogs. The view fields and the rename flags are instance
 * state, so each dialog built overwrites what the previous one left.
 */
public class DialogCustom {
    private Context context;

    private TextView tvDialogTitle, tvPositive, tvNegative;
    private EditText etNickName, etPassword;
    private ImageView ivSaveName;
    private TextView tvSendNow;

    private AlertDialog dialog;
    private AlertDialog alertDialog;
    /**
     * Instance fields rather than locals. The zone dialog changes them from its listeners after it
     * is built.
     */
    private boolean isEnableEditeName = true;
    private String errorMessage = "";

    /**
     * Shows the settings dialog for one sensor. Save, Send now and rename all go through the given
     * presenter.
     */
    public void dialogChangeSensorSetting(SensorSettingContract.Presenter presenter, SensorSettingModel sensorSettingModel) {
        // A one-element array lets the anonymous listeners below change the chosen zone. It starts
        // at 0 and takes a value from 1 to 5 only through the radio group listener.
        final int[] zoneType = new int[1];
        final View ldSensorSetting = View.inflate(context, R.layout.dialog_sensor_setting, null);

        // Called before any use of the title, button, name and password fields below.
        baseDialog(ldSensorSetting);

        tvDialogTitle.append(" " + sensorSettingModel.getNumber());

        CheckBox cbIsByPass = ldSensorSetting.findViewById(R.id.cbIsByPass_dSensorSetting);
        RadioButton rbZone1 = ldSensorSetting.findViewById(R.id.rbZone1_dSensorSetting);
        RadioButton rbZone2 = ldSensorSetting.findViewById(R.id.rbZone2_dSensorSetting);
        RadioButton rbZone3 = ldSensorSetting.findViewById(R.id.rbZone3_dSensorSetting);
        RadioButton rbZone4 = ldSensorSetting.findViewById(R.id.rbZone4_dSensorSetting);
        RadioButton rbZone5 = ldSensorSetting.findViewById(R.id.rbZone5_dSensorSetting);

        RadioGroup rgSensor = ldSensorSetting.findViewById(R.id.rgSensor_dSensorSetting);

        List<View> dialogItem = new ArrayList<>();
        dialogItem.add(cbIsByPass);
        dialogItem.add(rbZone1);
        dialogItem.add(rbZone2);
        dialogItem.add(rbZone3);
        dialogItem.add(rbZone4);
        dialogItem.add(rbZone5);
        dialogItem.add(rgSensor);


        ChaneName(ldSensorSetting, sensorSettingModel.getNicknameSensor(), sensorSettingModel.getDeviceId(), dialogItem);
        ivSaveName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the device password is stored, it is used without asking. Otherwise the typed
                // password must pass checkPassword, and a wrong one keeps the dialog open with an
                // error on the field.
                if (SharedPreferenceMethod.getSavePassword(context, sensorSettingModel.getDeviceId())) {
                    presenter.saveName(sensorSettingModel, etNickName.getText().toString().trim(), SharedPreferenceMethod.getPassword(context, sensorSettingModel.getDeviceId()));
                    alertDialog.dismiss();
                } else {
                    String password = etPassword.getText().toString().trim();
                    if (CommonMethod.checkPassword(context, sensorSettingModel.getDeviceId(), password)) {
                        presenter.saveName(sensorSettingModel, etNickName.getText().toString().trim(), password);
                        alertDialog.dismiss();
                    } else {
                        etPassword.setError(context.getString(R.string.wrong_password));
                    }

                }

            }
        });

        // A bypassed sensor has its zone choices disabled and dimmed to 30% opacity. A sensor that
        // is not bypassed keeps the layout's own enabled state and opacity.
        boolean isByPass = sensorSettingModel.isByPassSensor();
        cbIsByPass.setChecked(isByPass);
        for (int i = 0; i < rgSensor.getChildCount(); i++) {
            rgSensor.getChildAt(i).setEnabled(!isByPass);
            if (isByPass) {
                rgSensor.getChildAt(i).setAlpha(0.3f);
            }

        }
        // Only zones 1 to 5 have a button. Any other value leaves no zone checked.
        switch (sensorSettingModel.getBelongToZone()) {
            case 1:
                rbZone1.setChecked(true);
                break;
            case 2:
                rbZone2.setChecked(true);
                break;
            case 3:
                rbZone3.setChecked(true);
                break;
            case 4:
                rbZone4.setChecked(true);
                break;

            case 5:
                rbZone5.setChecked(true);
                break;

        }

        // Turning bypass on locks every zone choice, and turning it off restores them to full
        // opacity.
        cbIsByPass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (!isChecked) {
                    for (int i = 0; i < rgSensor.getChildCount(); i++) {
                        rgSensor.getChildAt(i).setEnabled(true);
                        rgSensor.getChildAt(i).setAlpha(1);

                    }

                } else {
                    for (int i = 0; i < rgSensor.getChildCount(); i++) {
                        rgSensor.getChildAt(i).setEnabled(false);
                        rgSensor.getChildAt(i).setAlpha(0.3f);
                    }

                }


            }
        });

        rgSensor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbZone1_dSensorSetting) {
                    zoneType[0] = 1;
                } else if (checkedId == R.id.rbZone2_dSensorSetting) {
                    zoneType[0] = 2;
                } else if (checkedId == R.id.rbZone3_dSensorSetting) {
                    zoneType[0] = 3;
                } else if (checkedId == R.id.rbZone4_dSensorSetting) {
                    zoneType[0] = 4;
                } else if (checkedId == R.id.rbZone5_dSensorSetting) {
                    zoneType[0] = 5;
                }
            }
        });


        // The button handlers are attached once the dialog is shown.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {

                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saves without sending and closes the dialog. The name is passed
                        // untrimmed, unlike in the rename handler.
                        presenter.saveSetting(sensorSettingModel, etNickName.getText().toString(), cbIsByPass.isChecked(), zoneType[0], false, dialog);
                        dialog.dismiss();

                    }
                });

                // Passes true to send immediately. This handler does not dismiss the dialog
                // itself; the dialog is handed to the presenter.
                tvSendNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.saveSetting(sensorSettingModel, etNickName.getText().toString(), cbIsByPass.isChecked(), zoneType[0], true, dialog);

                    }
                });
                tvNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                    }
                });


            }
        });

        alertDialog.show();
    }

    /**
     * Shows the settings dialog for one zone. The type comes from the last three characters of the
     * zone's binary setting string.
     */
    public void dialogChangeZoneSetting(ZoneSettingContract.Presenter presenter, ZoneSettingModel zoneSettingModel, HardwareModel hardwareModel) {
        final int[] zoneType = new int[1];
        final View ldZoneSetting = View.inflate(context, R.layout.dialog_zone_setting, null);
        baseDialog(ldZoneSetting);
        tvDialogTitle.append(" " + zoneSettingModel.getNumber());


        RadioGroup rgZone = ldZoneSetting.findViewById(R.id.rgZone_dZoneSetting);

        RadioButton rbZoneAway = ldZoneSetting.findViewById(R.id.rbZoneAway_dZoneSetting);
        RadioButton rbZoneStay = ldZoneSetting.findViewById(R.id.rbZoneStay_dZoneSetting);
        RadioButton rbZoneTamper = ldZoneSetting.findViewById(R.id.rbZoneTamper_dZoneSetting);
        RadioButton rbZoneFire = ldZoneSetting.findViewById(R.id.rbZoneFire_dZoneSetting);
        RadioButton rbZoneEntry = ldZoneSetting.findViewById(R.id.rbZoneEntry_dZoneSetting);
        RadioButton rbZonePanic = ldZoneSetting.findViewById(R.id.rbZonePanic_dZoneSetting);
        RadioButton rbZoneHoldUp = ldZoneSetting.findViewById(R.id.rbZoneHoldUp_dZoneSetting);
        RadioButton rbZoneNone = ldZoneSetting.findViewById(R.id.rbZoneNone_dZoneSetting);

        CheckBox cbIsByPass = ldZoneSetting.findViewById(R.id.cbIsByPass_dZoneSetting);
        CheckBox cbIsChimeActive = ldZoneSetting.findViewById(R.id.cbIsChimeActive_dZoneSetting);


        String zoneSettingBinary = zoneSettingModel.getZoneSettingBinary();
        // Drops the first four characters, leaving the three-bit type code. For example, a
        // remainder of "101" is 5 (Entry). The string must be at least four characters long, and
        // the code matches below only when exactly three characters remain.
        zoneSettingBinary = zoneSettingBinary.substring(4);
        List<View> dialogItem = new ArrayList<>();
        dialogItem.add(cbIsByPass);
        // Model 9 has no chime option and no Entry, Panic or Hold-up types. Those views are hidden
        // and left out of dialogItem.
        if (SharedPreferenceMethod.getModel(context) == 9) {
            cbIsChimeActive.setVisibility(View.GONE);
        } else {
            dialogItem.add(cbIsChimeActive);
        }

        dialogItem.add(rgZone);
        dialogItem.add(rbZoneAway);
        dialogItem.add(rbZoneStay);
        dialogItem.add(rbZoneTamper);
        dialogItem.add(rbZoneFire);

        if (SharedPreferenceMethod.getModel(context) == 9) {

            rbZoneEntry.setVisibility(View.GONE);
            rbZonePanic.setVisibility(View.GONE);
            rbZoneHoldUp.setVisibility(View.GONE);

        } else {
            dialogItem.add(rbZoneEntry);
            dialogItem.add(rbZonePanic);
            dialogItem.add(rbZoneHoldUp);

        }


        dialogItem.add(rbZoneNone);
        ChaneName(ldZoneSetting, zoneSettingModel.getNickNameZone(), zoneSettingModel.getDeviceId(), dialogItem);
        // A zone whose type is None ("000") cannot be renamed. The same flag and message are set
        // again when None is chosen in the radio group.
        if (zoneSettingBinary.equals("000")) {
            isEnableEditeName = false;
            errorMessage = context.getString(R.string.zone_none_rename_error);
        }
        ivSaveName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the sensor dialog, the zone name is normalized before it is saved.
                String name = normalizeText(etNickName.getText().toString());
                if (SharedPreferenceMethod.getSavePassword(context, zoneSettingModel.getDeviceId())) {
                    presenter.saveName(zoneSettingModel, name, SharedPreferenceMethod.getPassword(context, zoneSettingModel.getDeviceId()));
                    alertDialog.dismiss();
                } else {
                    String password = etPassword.getText().toString().trim();
                    if (CommonMethod.checkPassword(context, zoneSettingModel.getDeviceId(), password)) {
                        presenter.saveName(zoneSettingModel, name, password);
                        alertDialog.dismiss();
                    } else {
                        etPassword.setError(context.getString(R.string.wrong_password));
                    }

                }
            }
        });
        // The code read as a binary number gives zoneType directly: "000" is 0 (None) and "111" is
        // 7 (Hold-up). A code outside these eight leaves no button checked and zoneType at 0.
        if (zoneSettingBinary.equals("000")) {
            rbZoneNone.setChecked(true);
            zoneType[0] = 0;
        } else if (zoneSettingBinary.equals("001")) {
            rbZoneAway.setChecked(true);
            zoneType[0] = 1;
        } else if (zoneSettingBinary.equals("010")) {
            rbZoneStay.setChecked(true);
            zoneType[0] = 2;
        } else if (zoneSettingBinary.equals("011")) {
            rbZoneTamper.setChecked(true);
            zoneType[0] = 3;
        } else if (zoneSettingBinary.equals("100")) {
            rbZoneFire.setChecked(true);
            zoneType[0] = 4;
        } else if (zoneSettingBinary.equals("101")) {
            rbZoneEntry.setChecked(true);
            zoneType[0] = 5;
        } else if (zoneSettingBinary.equals("110")) {
            rbZonePanic.setChecked(true);
            zoneType[0] = 6;
        } else if (zoneSettingBinary.equals("111")) {
            rbZoneHoldUp.setChecked(true);
            zoneType[0] = 7;
        }

        // Bypass is shown as on only for a zone that is not None, whatever the model's bypass flag
        // says.
        if (zoneSettingModel.isBypassZone() && !zoneSettingBinary.equals("000")) {
            cbIsByPass.setChecked(true);

        } else {
            cbIsByPass.setChecked(false);
        }


        // The box is checked exactly when the model's chime flag is false.
        if (zoneSettingModel.isChimeZone()) {
            cbIsChimeActive.setChecked(false);
        } else {
            cbIsChimeActive.setChecked(true);
        }
        final CheckBox cbIsByPass1 = cbIsByPass;
        rgZone.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Changing the type while bypass is checked shows a warning but still accepts the
                // change.
                if (cbIsByPass1.isChecked()) {
                    DynamicToast.makeWarning(context, context.getString(R.string.bypass_enable_note), Toast.LENGTH_SHORT).show();
                }

                // Choosing None disables renaming with its message. Every other type enables
                // renaming again, but errorMessage is left as it was.
                if (checkedId == R.id.rbZoneNone_dZoneSetting) {
                    zoneType[0] = 0;
                    isEnableEditeName = false;
                    errorMessage = context.getString(R.string.zone_none_rename_error);
                } else if (checkedId == R.id.rbZoneAway_dZoneSetting) {
                    zoneType[0] = 1;
                    isEnableEditeName = true;

                } else if (checkedId == R.id.rbZoneStay_dZoneSetting) {
                    zoneType[0] = 2;
                    isEnableEditeName = true;
                } else if (checkedId == R.id.rbZoneTamper_dZoneSetting) {
                    zoneType[0] = 3;
                    isEnableEditeName = true;
                } else if (checkedId == R.id.rbZoneFire_dZoneSetting) {
                    zoneType[0] = 4;
                    isEnableEditeName = true;
                } else if (checkedId == R.id.rbZoneEntry_dZoneSetting) {
                    zoneType[0] = 5;
                    isEnableEditeName = true;
                } else if (checkedId == R.id.rbZonePanic_dZoneSetting) {
                    zoneType[0] = 6;
                    isEnableEditeName = true;
                } else if (checkedId == R.id.rbZoneHoldUp_dZoneSetting) {
                    zoneType[0] = 7;
                    isEnableEditeName = true;
                }
            }
        });


        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {

                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saves without sending and closes the dialog.
                        presenter.saveSetting(zoneSettingModel, etNickName.getText().toString(), cbIsByPass.isChecked(), zoneType[0], false, dialog);
                        dialog.dismiss();

                    }
                });

                tvSendNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends immediately. The dialog stays open here and is passed to the
                        // presenter.
                        presenter.saveSetting(zoneSettingModel, etNickName.getText().toString(), cbIsByPass.isChecked(), zoneType[0], true, dialog);

                    }
                });

                tvNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                    }
                });


            }
        });

        alertDialog.show();
    }

}
