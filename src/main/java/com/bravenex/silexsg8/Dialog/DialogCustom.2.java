package com.bravenex.silexsg8.Dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.DelayAlarmSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.RemoteSettingModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Device.DeviceContract;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.RemoteSetting.RemoteSettingContract;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.DeviceSettingContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the settings dialogs. Each public method runs baseDialog first, because the listeners
 * read alertDialog, tvPositive, tvNegative, tvSendNow and tvDialogTitle from the fields.
 */
public class DialogCustom {

    private Context context;

    private AlertDialog alertDialog, dialog;

    private TextView tvPositive, tvNegative;
    private TextView tvDialogTitle;

    private EditText etNickName, etPassword;
    private TextView tvSendNow;

    private ImageView ivSaveName;



    /**
     * Shows the alarm-delay choice. The stored code 0x00..0x04 maps to Off, 3, 6, 10 or 15, and
     * the presenter gets that number rather than the code. For example, a stored 0x03 checks
     * rbDelay10 and saving passes 10.
     */
    public void dialogAlarmDelay(final DeviceSettingContract.Presenter presenter, final DelayAlarmSettingModel delayAlarmSettingModel) {

        View ldDialog = View.inflate(context, R.layout.dialog_alarm_delay, null);
        baseDialog(ldDialog);

        final RadioButton rbOff = (RadioButton) ldDialog.findViewById(R.id.rbOff_dAlarmDelay);
        final RadioButton rbDelay3 = (RadioButton) ldDialog.findViewById(R.id.rbDelay3_dAlarmDelay);
        final RadioButton rbDelay6 = (RadioButton) ldDialog.findViewById(R.id.rbDelay6_dAlarmDelay);
        final RadioButton rbDelay10 = (RadioButton) ldDialog.findViewById(R.id.rbDelay10_dAlarmDelay);
        final RadioButton rbDelay15 = (RadioButton) ldDialog.findViewById(R.id.rbDelay15_dAlarmDelay);

        // With model 9 only Off and 10 stay visible. Hiding a button does not clear its checked
        // state.
        if (SharedPreferenceMethod.getModel(context) == 9){
            rbDelay3.setVisibility(View.GONE);
            rbDelay6.setVisibility(View.GONE);
            rbDelay15.setVisibility(View.GONE);
        }

        // A stored code outside 0x00..0x04 leaves every button unchecked. Positive then saves
        // nothing but still closes the dialog.
        if (delayAlarmSettingModel.getDelayAlarm() == (byte) 0x00) {
            rbOff.setChecked(true);
        } else if (delayAlarmSettingModel.getDelayAlarm() == (byte) 0x01) {
            rbDelay3.setChecked(true);
        } else if (delayAlarmSettingModel.getDelayAlarm() == (byte) 0x02) {
            rbDelay6.setChecked(true);
        } else if (delayAlarmSettingModel.getDelayAlarm() == (byte) 0x03) {
            rbDelay10.setChecked(true);
        } else if (delayAlarmSettingModel.getDelayAlarm() == (byte) 0x04) {
            rbDelay15.setChecked(true);
        }

        // Button listeners are attached in onShow, so the DialogInterface handed to the presenter
        // is the one being shown.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {

                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (rbOff.isChecked()) {
                            presenter.saveAlarmDelaySetting(delayAlarmSettingModel, 0, false, dialog);
                        } else if (rbDelay3.isChecked()) {
                            presenter.saveAlarmDelaySetting(delayAlarmSettingModel, 3, false, dialog);
                        } else if (rbDelay6.isChecked()) {
                            presenter.saveAlarmDelaySetting(delayAlarmSettingModel, 6, false, dialog);
                        } else if (rbDelay10.isChecked()) {
                            presenter.saveAlarmDelaySetting(delayAlarmSettingModel, 10, false, dialog);
                        } else if (rbDelay15.isChecked()) {
                            presenter.saveAlarmDelaySetting(delayAlarmSettingModel, 15, false, dialog);
                        }
                        // Positive always closes after saving. Send Now leaves the dialog open and
                        // passes it to the presenter with the flag set to true.
                        dialog.dismiss();
                    }
                });

                tvSendNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (rbOff.isChecked()) {
                            presenter.saveAlarmDelaySetting(delayAlarmSettingModel, 0, true, dialog);
                        } else if (rbDelay3.isChecked()) {
                            presenter.saveAlarmDelaySetting(delayAlarmSettingModel, 3, true, dialog);
                        } else if (rbDelay6.isChecked()) {
                            presenter.saveAlarmDelaySetting(delayAlarmSettingModel, 6, true, dialog);
                        } else if (rbDelay10.isChecked()) {
                            presenter.saveAlarmDelaySetting(delayAlarmSettingModel, 10, true, dialog);
                        } else if (rbDelay15.isChecked()) {
                            presenter.saveAlarmDelaySetting(delayAlarmSettingModel, 15, true, dialog);
                        }
                    }
                });

                tvNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });

        alertDialog.show();
    }


    /**
     * Shows one remote's settings. cbActiveRemote is inverted: checked means the remote is
     * inactive, and saving passes its negation.
     */
    public void dialogChangeRemoteSetting(final RemoteSettingContract.Presenter presenter, final RemoteSettingModel settingModel) {

        View ldDialog = View.inflate(context, R.layout.dialog_remote_setting, null);
        baseDialog(ldDialog);

        // Adds the remote number after the title text already in place.
        tvDialogTitle.append(" " + settingModel.getNumber());

        final CheckBox cbActiveRemote = (CheckBox) ldDialog.findViewById(R.id.cbActiveRemote_dRemoteSetting);
        final CheckBox cbArmAway = (CheckBox) ldDialog.findViewById(R.id.cbArmAway_dRemoteSetting);
        final CheckBox cbArmStay = (CheckBox) ldDialog.findViewById(R.id.cbArmStay_dRemoteSetting);
        final CheckBox cbDisArm = (CheckBox) ldDialog.findViewById(R.id.cbDisArm_dRemoteSetting);
        final CheckBox cbPower = (CheckBox) ldDialog.findViewById(R.id.cbPower_dRemoteSetting);

        // These views are handed to ChaneName together with the nickname and device id.
        List<View> dialogItem = new ArrayList<View>();
        dialogItem.add(cbActiveRemote);
        dialogItem.add(cbArmAway);
        dialogItem.add(cbArmStay);
        dialogItem.add(cbDisArm);
        dialogItem.add(cbPower);

        ChaneName(ldDialog, settingModel.getNicknameRemote(), settingModel.getDeviceId(), dialogItem);

        ivSaveName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only this name path runs the text through normalizeText. saveSetting below takes
                // the nickname field as typed.
                String newName = normalizeText(etNickName.getText().toString());

                // With a saved password the stored one is used without asking. Otherwise the typed
                // one must pass checkPassword. A failure keeps the dialog open and marks the
                // field.
                if (SharedPreferenceMethod.getSavePassword(context, settingModel.getDeviceId())) {

                    presenter.saveName(settingModel,
                            newName,
                            SharedPreferenceMethod.getPassword(context, settingModel.getDeviceId()));

                    alertDialog.dismiss();

                } else {

                    String enterPassword = etPassword.getText().toString().trim();

                    if (CommonMethod.checkPassword(context, settingModel.getDeviceId(), enterPassword)) {
                        presenter.saveName(settingModel,
                                newName,
                                enterPassword);
                        alertDialog.dismiss();
                    } else {
                        etPassword.setError(context.getString(R.string.wrong_password));
                    }
                }
            }

        });


        // These initial states are set before any OnCheckedChangeListener is attached, so they do
        // not fire it. The enabled state and alpha are therefore applied by hand below.
        cbArmAway.setChecked(settingModel.isArmAway());
        cbArmStay.setChecked(settingModel.isArmStay());
        cbDisArm.setChecked(settingModel.isDisarm());
        cbPower.setChecked(settingModel.isOptionRelay());
        cbActiveRemote.setChecked(!settingModel.isActiveRemote());

        boolean isActiveRemote = settingModel.isActiveRemote();
        cbArmAway.setEnabled(isActiveRemote);
        cbArmStay.setEnabled(isActiveRemote);
        cbDisArm.setEnabled(isActiveRemote);
        cbPower.setEnabled(isActiveRemote);

        // Half alpha marks the four options as disabled while the remote is inactive.
        if (!isActiveRemote) {
            cbArmAway.setAlpha((float) 0.5);
            cbArmStay.setAlpha((float) 0.5);
            cbDisArm.setAlpha((float) 0.5);
            cbPower.setAlpha((float) 0.5);
        }

        // With model 9 the options stay disabled whatever cbActiveRemote shows, because the toggle
        // listener is never attached.
        if (SharedPreferenceMethod.getModel(context) == 9){
            cbArmAway.setEnabled(false);
            cbArmStay.setEnabled(false);
            cbDisArm.setEnabled(false);
            cbPower.setEnabled(false);
        }else {
            // Checking cbActiveRemote (inactive) greys out and disables the four options.
            // Unchecking it restores them.
            cbActiveRemote.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    cbArmAway.setEnabled(!isChecked);
                    cbArmStay.setEnabled(!isChecked);
                    cbDisArm.setEnabled(!isChecked);
                    cbPower.setEnabled(!isChecked);

                    if (isChecked) {
                        cbArmAway.setAlpha((float) 0.5);
                        cbArmStay.setAlpha((float) 0.5);
                        cbDisArm.setAlpha((float) 0.5);
                        cbPower.setAlpha((float) 0.5);
                    } else {
                        cbArmAway.setAlpha((float) 1.0);
                        cbArmStay.setAlpha((float) 1.0);
                        cbDisArm.setAlpha((float) 1.0);
                        cbPower.setAlpha((float) 1.0);
                    }
                }
            });
        }

        // onClick runs after the box has toggled, so isChecked is the new state. At least one of
        // the five boxes must stay checked. Unchecking the last one warns and re-checks it. A
        // checked cbActiveRemote alone satisfies the rule.
        cbArmAway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!cbArmAway.isChecked() && !cbArmStay.isChecked() && !cbDisArm.isChecked() && !cbPower.isChecked() && !cbActiveRemote.isChecked()) {
                    DynamicToast.makeWarning(context, context.getString(R.string.error_all_remote_setting_inactive), Toast.LENGTH_LONG).show();
                    cbArmAway.setChecked(true);
                }
            }
        });

        cbArmStay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!cbArmAway.isChecked() && !cbArmStay.isChecked() && !cbDisArm.isChecked() && !cbPower.isChecked() && !cbActiveRemote.isChecked()) {
                    DynamicToast.makeWarning(context, context.getString(R.string.error_all_remote_setting_inactive), Toast.LENGTH_LONG).show();
                    cbArmStay.setChecked(true);
                }

            }
        });

        cbDisArm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!cbArmAway.isChecked() && !cbArmStay.isChecked() && !cbDisArm.isChecked() && !cbPower.isChecked() && !cbActiveRemote.isChecked()) {
                    DynamicToast.makeWarning(context, context.getString(R.string.error_all_remote_setting_inactive), Toast.LENGTH_LONG).show();
                    cbDisArm.setChecked(true);
                }

            }
        });

        cbPower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!cbArmAway.isChecked() && !cbArmStay.isChecked() && !cbDisArm.isChecked() && !cbPower.isChecked() && !cbActiveRemote.isChecked()) {
                    DynamicToast.makeWarning(context, context.getString(R.string.error_all_remote_setting_inactive), Toast.LENGTH_LONG).show();
                    cbPower.setChecked(true);
                }
            }
        });

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {

                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The same at-least-one rule is checked again here, because cbActiveRemote
                        // has no click guard and can leave all five unchecked.
                        if (!cbArmAway.isChecked() && !cbArmStay.isChecked() && !cbDisArm.isChecked() && !cbPower.isChecked() && !cbActiveRemote.isChecked()) {
                            DynamicToast.makeWarning(context, context.getString(R.string.error_all_remote_setting_inactive), Toast.LENGTH_LONG).show();
                        } else {
                            presenter.saveSetting(settingModel,
                                    etNickName.getText().toString(),
                                    (!cbActiveRemote.isChecked()),
                                    cbArmAway.isChecked(),
                                    cbArmStay.isChecked(),
                                    cbDisArm.isChecked(),
                                    cbPower.isChecked(),
                                    false,
                                    dialog);

                            // Closes only when the rule passes. Send Now below never closes the
                            // dialog itself.
                            dialog.dismiss();
                        }

                    }
                });

                tvSendNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (!cbArmAway.isChecked() && !cbArmStay.isChecked() && !cbDisArm.isChecked() && !cbPower.isChecked() && !cbActiveRemote.isChecked()) {
                            DynamicToast.makeWarning(context, context.getString(R.string.error_all_remote_setting_inactive), Toast.LENGTH_LONG).show();
                        } else {
                            presenter.saveSetting(settingModel,
                                    etNickName.getText().toString(),
                                    !(cbActiveRemote.isChecked()),
                                    cbArmAway.isChecked(),
                                    cbArmStay.isChecked(),
                                    cbDisArm.isChecked(),
                                    cbPower.isChecked(),
                                    true,
                                    dialog);
                        }
                    }
                });

                tvNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });

        alertDialog.show();
    }



    /**
     * Edits a device. deviceModel is changed in place, field by field, as each check passes. An
     * early return leaves the name, and possibly the number, already written.
     */
    public void dialogChangeDeviceSetting(final Activity activity, final DeviceContract.Presenter presenter, final DeviceModel deviceModel) {
        final View ldDialog = View.inflate(context, R.layout.dialog_device_setting, null);
        baseDialog(ldDialog);

        final EditText etDeviceName = (EditText) ldDialog.findViewById(R.id.etDeviceName_dDeviceSetting);
        final EditText etPhoneNumber = (EditText) ldDialog.findViewById(R.id.etPhoneNumber_dDeviceSetting);

        final TextView tvSimNumber = (TextView) ldDialog.findViewById(R.id.tvSimNumber_dDeviceSetting);
        final RadioButton rbSim1 = (RadioButton) ldDialog.findViewById(R.id.rbSim1_dDeviceSetting);
        final RadioButton rbSim2 = (RadioButton) ldDialog.findViewById(R.id.rbSim2_dDeviceSetting);
        final RadioGroup rgSimNumber = (RadioGroup) ldDialog.findViewById(R.id.rgSimNumber_dDeviceSetting);
        final RadioGroup rgDeviceIcon = (RadioGroup) ldDialog.findViewById(R.id.rgDeviceIcon_dDeviceSetting);

        final RadioButton rbFactory = (RadioButton) ldDialog.findViewById(R.id.rbFactory_dDeviceSetting);
        final RadioButton rbHome = (RadioButton) ldDialog.findViewById(R.id.rbHome_dDeviceSetting);
        final RadioButton rbOffice = (RadioButton) ldDialog.findViewById(R.id.rbOffice_dDeviceSetting);
        final RadioButton rbShop = (RadioButton) ldDialog.findViewById(R.id.rbShop_dDeviceSetting);
        final RadioButton rbVilla = (RadioButton) ldDialog.findViewById(R.id.rbVilla_dDeviceSetting);

        // This local etPassword hides the field of the same name within this method.
        final EditText etPassword = (EditText) ldDialog.findViewById(R.id.etPassword_dDeviceSetting);
        final CheckBox cbSavePassword = (CheckBox) ldDialog.findViewById(R.id.cbSavePassword_dDeviceSetting);

        // Captured before any edit, so the presenter gets the number as it was when the dialog
        // opened.
        final String LastDeviceNumber = deviceModel.getPhoneNumber();

        // Choosing any radio button or the checkbox closes the keyboard opened for the name field.
        rbSim1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(activity, etDeviceName);
            }
        });

        rbSim2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(activity, etDeviceName);
            }
        });

        rbFactory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(activity, etDeviceName);
            }
        });

        rbHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(activity, etDeviceName);
            }
        });

        rbOffice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(activity, etDeviceName);
            }
        });

        rbShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(activity, etDeviceName);
            }
        });

        rbVilla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(activity, etDeviceName);
            }
        });

        cbSavePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(activity, etDeviceName);
            }
        });

        etDeviceName.setText(deviceModel.getDeviceName());
        etPhoneNumber.setText(deviceModel.getPhoneNumber());

        // A non-null stored password is prefilled and ticks Save Password. Null leaves the field
        // empty and unticked.
        String devicePassword = presenter.getPasswordData(deviceModel.getId());

        if (devicePassword != null) {
            etPassword.setText(devicePassword);
            cbSavePassword.setChecked(true);
        } else {
            cbSavePassword.setChecked(false);
        }


        // On a single-SIM phone the SIM choice is hidden. Otherwise 1 checks SIM 1 and any other
        // value checks SIM 2.
        if (!CommonMethod.checkPhoneIsDualSim(context)) {
            tvSimNumber.setVisibility(View.GONE);
            rgSimNumber.setVisibility(View.GONE);
        } else {
            if (deviceModel.getSimNumber() == 1) {
                rbSim1.setChecked(true);
            } else {
                rbSim2.setChecked(true);
            }
        }


        // Icon values 1..4 map to factory, home, office and shop. Any other value falls back to
        // villa.
        if (deviceModel.getIcon() == 1) {
            rbFactory.setChecked(true);
        } else if (deviceModel.getIcon() == 2) {
            rbHome.setChecked(true);
        } else if (deviceModel.getIcon() == 3) {
            rbOffice.setChecked(true);
        } else if (deviceModel.getIcon() == 4) {
            rbShop.setChecked(true);
        } else {
            rbVilla.setChecked(true);
        }

        // setText inside afterTextChanged re-enters this watcher. The loop ends once no prefix
        // rule matches the rewritten text.
        etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Repeated country prefixes collapse to one "0098". For example, "00980098912"
                // becomes "0098912", and "00980912" drops the 0 after 0098 to give "0098912".
                if (etPhoneNumber.getText().toString().startsWith("00980098"))
                    etPhoneNumber.setText("0098" + etPhoneNumber.getText().toString().substring(8));
                else if (etPhoneNumber.getText().toString().startsWith("0098098"))
                    etPhoneNumber.setText("0098" + etPhoneNumber.getText().toString().substring(7));
                else if (etPhoneNumber.getText().toString().startsWith("009898"))
                    etPhoneNumber.setText("0098" + etPhoneNumber.getText().toString().substring(6));
                else if (etPhoneNumber.getText().toString().startsWith("00980"))
                    etPhoneNumber.setText("0098" + etPhoneNumber.getText().toString().substring(5));

                else if (etPhoneNumber.getText().toString().length() > 1 && !etPhoneNumber.getText().toString().startsWith("0")) {
                    // A number of more than one character with no leading 0 gets "00" if it is
                    // longer than 10 characters, or "0" if not. For example, "989121234567" (12)
                    // becomes "00989121234567", and "912345678" becomes "0912345678". A single
                    // digit is left alone until the next keystroke.
                    if (etPhoneNumber.getText().toString().length() > 10)
                        etPhoneNumber.setText("00" + etPhoneNumber.getText().toString());
                    else
                        etPhoneNumber.setText("0" + etPhoneNumber.getText().toString());

                    // setText moves the cursor, so it is put back at the end for continued typing.
                    etPhoneNumber.setSelection(etPhoneNumber.getText().length());
                }
            }
        });

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {

                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The name must have at least one non-blank character, but it is stored
                        // untrimmed.
                        if (etDeviceName.getText().toString().trim().length() < 1) {
                            etDeviceName.setError(context.getResources().getString(R.string.enter_device_name));
                            return;
                        }

                        deviceModel.setDeviceName(etDeviceName.getText().toString());

                        // The trimmed number must be 10 to 14 characters long, counting prefixes.
                        // For example, "09121234567" is 11 and "00989121234567" is 14.
                        if (etPhoneNumber.getText().toString().trim().length() < 10 || etPhoneNumber.getText().toString().trim().length() > 14) {
                            etPhoneNumber.setError(context.getResources().getString(R.string.invalid_sim_number));
                            return;
                        }
                        deviceModel.setPhoneNumber(etPhoneNumber.getText().toString());

                        // The trimmed password must be exactly 6 characters. The untrimmed text is
                        // what goes to the presenter.
                        if (etPassword.getText().toString().trim().length() != 6) {
                            etPassword.setError(context.getResources().getString(R.string.pass_min_lenght));
                            return;
                        }

                        // Each SIM and icon radio button's tag must hold an integer string.
                        // Integer.parseInt turns it into the stored value and throws on anything
                        // else.
                        int selectedId = rgSimNumber.getCheckedRadioButtonId();
                        RadioButton rbSimChecked = (RadioButton) ldDialog.findViewById(selectedId);
                        deviceModel.setSimNumber(  Integer.parseInt(rbSimChecked.getTag().toString()) );


                        selectedId = rgDeviceIcon.getCheckedRadioButtonId();
                        RadioButton rbIconChecked = (RadioButton) ldDialog.findViewById(selectedId);
                        deviceModel.setIcon( Integer.parseInt(rbIconChecked.getTag().toString()) );

                        // Every successful save marks the device active.
                        deviceModel.setIsActive(true);
                        presenter.UpdateDevice(deviceModel, LastDeviceNumber, etPassword.getText().toString(), cbSavePassword.isChecked());

                        dialog.dismiss();
                    }
                });

                tvNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });

        alertDialog.setCancelable(true);
        alertDialog.show();
    }

}
