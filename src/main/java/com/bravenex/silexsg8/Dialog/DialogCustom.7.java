package com.bravenex.silexsg8.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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
import com.bravenex.silexsg8.Enum.DatabaseEnum.RelayEnum;
import com.bravenex.silexsg8.Model.SmsDataModel.RelaySettingModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.RelaySetting.RelayContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the views of the dialog being shown in fields shared by the helpers and listeners. Each
 * dialogRelay call overwrites the binary fields, so one instance serves one open dialog at a time.
 */
public class DialogCustom {
    private Context context;
    private AlertDialog dialog;

    private AlertDialog alertDialog;
    private TextView tvDialogTitle, tvPositive, tvNegative, tvSendNow;
    private ImageView ivSaveName;
    private EditText etNickName, etPassword;

    String binaryOptionRelayAll, binaryHourAll, binaryMinuteAll, binarySecondAll, binaryPulseAll;
    String binaryOptionRelayMode, binaryHourJust, binaryMinuteJust, binarySecondJust, binaryPulseJust;
    StringBuilder binaryOptionRelayAllBuilder, binaryHourAllBuilder, binaryMinuteAllBuilder, binarySecondAllBuilder, binaryPulseAllBuilder;

    public void dialogRelay(final RelayContract.Presenter presenter, final RelaySettingModel relaySettingModel, final int deviceModel){
        // These are single-element arrays so the anonymous click listeners can write to them. A
        // local int captured by an inner class must be effectively final.
        final int[] relaySelected = new int[1];
        final int[] relayPulse = new int[1];

        View dialogView = View.inflate(context, R.layout.dialog_relay,null);

        // tvDialogTitle, ivSaveName, alertDialog and the button views are not assigned in this
        // method, so they must be set once this call returns.
        baseDialog(dialogView);
        tvDialogTitle.append(" " + relaySettingModel.getNumber());

        final RadioGroup rgRelayMode_dRelay = dialogView.findViewById(R.id.rgRelayMode_dRelay);
        RadioButton rbDisable_dRelay = dialogView.findViewById(R.id.rbDisable_dRelay);
        RadioButton rbOnOff_dRelay = dialogView.findViewById(R.id.rbOnOff_dRelay);
        RadioButton rbPulse_dRelay = dialogView.findViewById(R.id.rbPulse_dRelay);
        RadioButton rbTimer_dRelay = dialogView.findViewById(R.id.rbTimer_dRelay);

        final RadioGroup rgPulse_dRelay = dialogView.findViewById(R.id.rgPulse_dRelay);
        RadioButton rbPulse_02_dRelay = dialogView.findViewById(R.id.rbPulse_02_dRelay);
        RadioButton rbPulse_03_dRelay = dialogView.findViewById(R.id.rbPulse_03_dRelay);
        RadioButton rbPulse_04_dRelay = dialogView.findViewById(R.id.rbPulse_04_dRelay);
        RadioButton rbPulse_06_dRelay = dialogView.findViewById(R.id.rbPulse_06_dRelay);
        RadioButton rbPulse_08_dRelay = dialogView.findViewById(R.id.rbPulse_08_dRelay);
        RadioButton rbPulse_10_dRelay = dialogView.findViewById(R.id.rbPulse_10_dRelay);
        RadioButton rbPulse_12_dRelay = dialogView.findViewById(R.id.rbPulse_12_dRelay);
        RadioButton rbPulse_15_dRelay = dialogView.findViewById(R.id.rbPulse_15_dRelay);
        RadioButton rbPulse_20_dRelay = dialogView.findViewById(R.id.rbPulse_20_dRelay);
        RadioButton rbPulse_25_dRelay = dialogView.findViewById(R.id.rbPulse_25_dRelay);

        final EditText etHour_dRelay = dialogView.findViewById(R.id.etHour_dRelay);
        final EditText etMinute_dRelay = dialogView.findViewById(R.id.etMinute_dRelay);
        final EditText etSecond_dRelay = dialogView.findViewById(R.id.etSecond_dRelay);

        List<View> dialogItem = new ArrayList<>();
        dialogItem.add(rgRelayMode_dRelay);
        dialogItem.add(rbDisable_dRelay);
        dialogItem.add(rbOnOff_dRelay);
        dialogItem.add(rbPulse_dRelay);
        dialogItem.add(rbTimer_dRelay);
        dialogItem.add(rgPulse_dRelay);
        dialogItem.add(rbPulse_02_dRelay);
        dialogItem.add(rbPulse_03_dRelay);
        dialogItem.add(rbPulse_04_dRelay);
        dialogItem.add(rbPulse_06_dRelay);
        dialogItem.add(rbPulse_08_dRelay);
        dialogItem.add(rbPulse_10_dRelay);
        dialogItem.add(rbPulse_12_dRelay);
        dialogItem.add(rbPulse_15_dRelay);
        dialogItem.add(rbPulse_20_dRelay);
        dialogItem.add(rbPulse_25_dRelay);
        dialogItem.add(etHour_dRelay);
        dialogItem.add(etMinute_dRelay);
        dialogItem.add(etSecond_dRelay);

        ChaneName(dialogView, relaySettingModel.getNicknameRelay(), relaySettingModel.getDeviceId(), dialogItem);

        // When a password is stored for this device, it is used without reading the password
        // field. Otherwise the typed password must pass checkPassword. A wrong password shows an
        // error and keeps the dialog open.
        ivSaveName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SharedPreferenceMethod.getSavePassword(context,relaySettingModel.getDeviceId())){
                    presenter.saveName(relaySettingModel, etNickName.getText().toString().trim(), SharedPreferenceMethod.getPassword(context,relaySettingModel.getDeviceId()));

                    alertDialog.dismiss();
                } else if (CommonMethod.checkPassword(context, relaySettingModel.getDeviceId(), etPassword.getText().toString().trim())) {
                    presenter.saveName(relaySettingModel, etNickName.getText().toString().trim(), etPassword.getText().toString().trim());

                    alertDialog.dismiss();
                } else {
                    etPassword.setError(context.getString(R.string.wrong_password));
                }
            }
        });

        binaryOptionRelayAll = relaySettingModel.getBinaryRelay();
        binaryHourAll = relaySettingModel.getBinaryHour();
        binaryMinuteAll = relaySettingModel.getBinaryMinute();
        binarySecondAll = relaySettingModel.getBinarySecond();
        binaryPulseAll = relaySettingModel.getBinaryPulse();

        binaryOptionRelayAllBuilder = new StringBuilder(binaryOptionRelayAll);
        binaryHourAllBuilder = new StringBuilder(binaryHourAll);
        binaryMinuteAllBuilder = new StringBuilder(binaryMinuteAll);
        binarySecondAllBuilder = new StringBuilder(binarySecondAll);
        binaryPulseAllBuilder = new StringBuilder(binaryPulseAll);

        // The mode is everything from index 5 on, and it is matched below against two-character
        // codes. Only a 7-character relay string selects a mode; a string shorter than 5
        // characters throws here.
        binaryOptionRelayMode = binaryOptionRelayAll.substring(5);
        binaryHourJust = binaryHourAll.substring(1);
        binaryMinuteJust = binaryMinuteAll.substring(1);
        binarySecondJust = binarySecondAll.substring(1);
        // The pulse code is everything from index 3 on, and it is matched against four-character
        // codes, so the pulse string must be 7 characters long to match.
        binaryPulseJust = binaryPulseAll.substring(3);

        //_____________________________________________layout_activateAndSelectedTime___________________________________________//
        for (int i = 0; i < rgPulse_dRelay.getChildCount(); i++) {
            rgPulse_dRelay.getChildAt(i).setEnabled(false);
        }
        etHour_dRelay.setEnabled(false);
        etMinute_dRelay.setEnabled(false);
        etSecond_dRelay.setEnabled(false);

        // The mode codes map to buttons as follows: 00 disable, 01 on/off, 10 pulse, 11 timer.
        if (binaryOptionRelayMode.equals("00")) {
            rbDisable_dRelay.setChecked(true);
        } else if (binaryOptionRelayMode.equals("01")) {
            rbOnOff_dRelay.setChecked(true);
        } else if (binaryOptionRelayMode.equals("10")) {
            rbPulse_dRelay.setChecked(true);
            for (int i = 0; i < rgPulse_dRelay.getChildCount(); i++) {
                rgPulse_dRelay.getChildAt(i).setEnabled(true);
            }
        } else if (binaryOptionRelayMode.equals("11")) {
            rbTimer_dRelay.setChecked(true);
            etHour_dRelay.setEnabled(true);
            etMinute_dRelay.setEnabled(true);
            etSecond_dRelay.setEnabled(true);
        }

        // A pulse code outside 0000 to 1001 leaves no pulse button checked. Save then keeps
        // relayPulse at its previous value, which is 0 before any click.
        if (binaryPulseJust.equals("0000")) {
            //co 2s
            rbPulse_02_dRelay.setChecked(true);
        } else if (binaryPulseJust.equals("0001")) {
            //co 3s
            rbPulse_03_dRelay.setChecked(true);
        } else if (binaryPulseJust.equals("0010")) {
            //co 4s
            rbPulse_04_dRelay.setChecked(true);
        } else if (binaryPulseJust.equals("0011")) {
            //co 6s
            rbPulse_06_dRelay.setChecked(true);
        } else if (binaryPulseJust.equals("0100")) {
            //co 8s
            rbPulse_08_dRelay.setChecked(true);
        } else if (binaryPulseJust.equals("0101")) {
            //co 10s
            rbPulse_10_dRelay.setChecked(true);
        } else if (binaryPulseJust.equals("0110")) {
            //co 12s
            rbPulse_12_dRelay.setChecked(true);
        } else if (binaryPulseJust.equals("0111")) {
            //co 15s
            rbPulse_15_dRelay.setChecked(true);
        } else if (binaryPulseJust.equals("1000")) {
            //co 20s
            rbPulse_20_dRelay.setChecked(true);
        } else if (binaryPulseJust.equals("1001")) {
            //co 25s
            rbPulse_25_dRelay.setChecked(true);
        }

        StringBuilder hourBuilder, minuteBuilder, secondBuilder;

        // Single-digit values get a leading zero, so 5 becomes "05" and 12 stays "12". These
        // strings are the hints that Save sends when a field is untouched.
        if (String.valueOf(relaySettingModel.getHourTimer()).length() == 1) {
            hourBuilder = new StringBuilder(String.valueOf(relaySettingModel.getHourTimer()));
            hourBuilder.insert(0, "0");
        } else {
            hourBuilder = new StringBuilder(String.valueOf(relaySettingModel.getHourTimer()));
        }

        if (String.valueOf(relaySettingModel.getMinuteTimer()).length() == 1) {
            minuteBuilder = new StringBuilder(String.valueOf(relaySettingModel.getMinuteTimer()));
            minuteBuilder.insert(0, "0");
        } else {
            minuteBuilder = new StringBuilder(String.valueOf(relaySettingModel.getMinuteTimer()));
        }

        if (String.valueOf(relaySettingModel.getSecondTimer()).length() == 1) {
            secondBuilder = new StringBuilder(String.valueOf(relaySettingModel.getSecondTimer()));
            secondBuilder.insert(0, "0");
        } else {
            secondBuilder = new StringBuilder(String.valueOf(relaySettingModel.getSecondTimer()));
        }

        //Enter time
        etHour_dRelay.setHint(hourBuilder);

        etMinute_dRelay.setHint(minuteBuilder);


        etSecond_dRelay.setHint(secondBuilder);

        // On focus, any typed value moves into the hint and the field is cleared. The user types a
        // fresh value while the old one stays visible, and an empty field later falls back to the
        // hint.
        etHour_dRelay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if (!etHour_dRelay.getText().toString().isEmpty()) {
                        etHour_dRelay.setHint(etHour_dRelay.getText().toString());
                        etHour_dRelay.setText("");
                    }
                    etHour_dRelay.requestFocus();
                    etHour_dRelay.setCursorVisible(true);
                }
            }
        });

        etMinute_dRelay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if (!etMinute_dRelay.getText().toString().isEmpty()) {
                        etMinute_dRelay.setHint(etMinute_dRelay.getText().toString());
                        etMinute_dRelay.setText("");
                    }
                    etMinute_dRelay.requestFocus();
                    etMinute_dRelay.setCursorVisible(true);
                }
            }
        });

        etSecond_dRelay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if (!etSecond_dRelay.getText().toString().isEmpty()) {
                        etSecond_dRelay.setHint(etSecond_dRelay.getText().toString());
                        etSecond_dRelay.setText("");
                    }
                    etSecond_dRelay.requestFocus();
                    etSecond_dRelay.setCursorVisible(true);
                }
            }
        });

        etHour_dRelay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // After two digits, focus moves to the minute field. This also fires when the cap
                // above sets 17 or 18, because setText counts as a text change.
                if (etHour_dRelay.length() == 2) {
                    etHour_dRelay.clearFocus();

                    etMinute_dRelay.requestFocus();
                    etMinute_dRelay.setCursorVisible(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!etHour_dRelay.getText().toString().isEmpty()) {
                    // Hour cap: above 17 with any non-zero minute or second becomes 17, and above
                    // 18 becomes 18, so the timer never passes 18:00:00. For example, 20 with
                    // 00:00 gives 18, and 20 with minute 05 gives 17. Setting the text runs this
                    // watcher again: 17 fails the test above 17, and 18 fails both branches, so it
                    // stops after one more pass. The warning shows for every hour above 17, even
                    // when nothing is changed.
                    if (Integer.valueOf(etHour_dRelay.getText() != null && !etHour_dRelay.getText().toString().trim().equals("") ? etHour_dRelay.getText().toString() : "0") > 17) {
                        if (!etMinute_dRelay.getText().toString().isEmpty() && Integer.valueOf(etMinute_dRelay.getText() != null && !etMinute_dRelay.getText().toString().trim().equals("") ? etMinute_dRelay.getText().toString() : "0") > 0
                                || !etSecond_dRelay.getText().toString().isEmpty() && Integer.valueOf(etSecond_dRelay.getText() != null && !etSecond_dRelay.getText().toString().trim().equals("") ? etSecond_dRelay.getText().toString() : "0") > 0
                                || !etMinute_dRelay.getHint().toString().isEmpty() && Integer.valueOf(etMinute_dRelay.getText() != null && !etMinute_dRelay.getText().toString().trim().equals("") ? etMinute_dRelay.getHint().toString() : "0") > 0
                                || !etSecond_dRelay.getHint().toString().isEmpty() && Integer.valueOf(etSecond_dRelay.getText() != null && !etSecond_dRelay.getText().toString().trim().equals("") ? etSecond_dRelay.getHint().toString() : "0") > 0) {
                            etHour_dRelay.setText("17");
                        } else if (Integer.valueOf(etHour_dRelay.getText() != null && !etHour_dRelay.getText().toString().trim().equals("") ? etHour_dRelay.getText().toString() : "0") > (18)) {
                            etHour_dRelay.setText("18");
                        }

                        DynamicToast.makeWarning(context, context.getString(R.string.hours_error), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        etMinute_dRelay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (etMinute_dRelay.length() == 2) {
                    etMinute_dRelay.clearFocus();

                    etSecond_dRelay.requestFocus();
                    etSecond_dRelay.setCursorVisible(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etHour_dRelay.getText() != null && !etMinute_dRelay.getText().toString().isEmpty()) {

                    // With the hour at exactly 18, any non-zero minute becomes 00. Otherwise a
                    // minute above 59 becomes 59. Only the hour text is checked, and an empty hour
                    // counts as 0. Setting 00 or 59 runs this watcher once more and then stops,
                    // because neither value triggers a branch.
                    if (Integer.valueOf(etMinute_dRelay.getText() != null && !etMinute_dRelay.getText().toString().trim().equals("") ? etMinute_dRelay.getText().toString() : "0") > 0
                            && etHour_dRelay.getText() != null
                            && Integer.valueOf(etHour_dRelay.getText().toString().trim().equals("") ? "0" : etHour_dRelay.getText().toString()) == 18) {
                        etMinute_dRelay.setText("00");

                        DynamicToast.makeWarning(context, context.getString(R.string.hours_error), Toast.LENGTH_SHORT).show();

                    } else if (Integer.valueOf(etMinute_dRelay.getText() != null && !etMinute_dRelay.getText().toString().trim().equals("") ? etMinute_dRelay.getText().toString() : "0") > 59) {
                        etMinute_dRelay.setText("59");

                        DynamicToast.makeWarning(context, context.getString(R.string.minutes_error), Toast.LENGTH_SHORT).show();

                    }

                    // The hint always carries the last accepted minute. Save falls back to it when
                    // the field is left empty.
                    if (!etMinute_dRelay.getText().toString().isEmpty()) {
                        etMinute_dRelay.setHint(etMinute_dRelay.getText().toString());
                    }
                }
            }
        });

        etSecond_dRelay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etSecond_dRelay.getText() != null && !etSecond_dRelay.getText().toString().isEmpty()) {
                    // A time of exactly 0:00:00 becomes 0:00:01, so the timer is never zero. Only
                    // the exact text "00" triggers this; "0" does not. An empty hour or minute
                    // counts as 0.
                    if (((etSecond_dRelay.getText() != null && !etSecond_dRelay.getText().toString().trim().equals("") ? etSecond_dRelay.getText().toString() : "00").equals("00"))
                            && etMinute_dRelay.getText() != null
                            && Integer.valueOf(etMinute_dRelay.getText() != null && !etMinute_dRelay.getText().toString().trim().equals("") ? etMinute_dRelay.getText().toString() : "0") == 0
                            && etHour_dRelay.getText() != null
                            && Integer.valueOf(etHour_dRelay.getText() != null && !etHour_dRelay.getText().toString().trim().equals("") ? etHour_dRelay.getText().toString() : "0") == 0) {
                        etSecond_dRelay.setText("01");

                    } else if (Integer.valueOf(etSecond_dRelay.getText() != null && !etSecond_dRelay.getText().toString().trim().equals("") ? etSecond_dRelay.getText().toString() : "0") > 0
                            && Integer.valueOf(etHour_dRelay.getText() != null && !etHour_dRelay.getText().toString().trim().equals("") ? etHour_dRelay.getText().toString() : "0") == 18) {
                        etSecond_dRelay.setText("00");

                        DynamicToast.makeWarning(context, context.getString(R.string.hours_error), Toast.LENGTH_SHORT).show();

                    } else {
                        if (Integer.valueOf(etSecond_dRelay.getText() != null && !etSecond_dRelay.getText().toString().trim().equals("") ? etSecond_dRelay.getText().toString() : "0") > 59) {
                            etSecond_dRelay.setText("59");

                            DynamicToast.makeWarning(context, context.getString(R.string.second_error), Toast.LENGTH_SHORT).show();

                        }

                        if (!etSecond_dRelay.getText().toString().isEmpty()) {
                            etSecond_dRelay.setHint(etSecond_dRelay.getText().toString());
                        }
                    }

                }
            }
        });

        // These are the same enable rules as the initial setup above, applied when the user
        // changes mode. Keep the two in sync. Disable and on/off enable nothing, pulse enables
        // only the pulse buttons, and timer enables only the time fields.
        RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.rbDisable_dRelay) {
                    for (int i = 0; i < rgPulse_dRelay.getChildCount(); i++) {
                        rgPulse_dRelay.getChildAt(i).setEnabled(false);
                    }
                    etHour_dRelay.setEnabled(false);
                    etMinute_dRelay.setEnabled(false);
                    etSecond_dRelay.setEnabled(false);
                } else if (checkedId == R.id.rbOnOff_dRelay) {
                    for (int i = 0; i < rgPulse_dRelay.getChildCount(); i++) {
                        rgPulse_dRelay.getChildAt(i).setEnabled(false);
                    }
                    etHour_dRelay.setEnabled(false);
                    etMinute_dRelay.setEnabled(false);
                    etSecond_dRelay.setEnabled(false);
                } else if (checkedId == R.id.rbPulse_dRelay) {
                    for (int i = 0; i < rgPulse_dRelay.getChildCount(); i++) {
                        rgPulse_dRelay.getChildAt(i).setEnabled(true);
                    }
                    etHour_dRelay.setEnabled(false);
                    etMinute_dRelay.setEnabled(false);
                    etSecond_dRelay.setEnabled(false);
                } else if (checkedId == R.id.rbTimer_dRelay) {
                    for (int i = 0; i < rgPulse_dRelay.getChildCount(); i++) {
                        rgPulse_dRelay.getChildAt(i).setEnabled(false);
                    }
                    etHour_dRelay.setEnabled(true);
                    etMinute_dRelay.setEnabled(true);
                    etSecond_dRelay.setEnabled(true);
                }
            }
        };

        rgRelayMode_dRelay.setOnCheckedChangeListener(onCheckedChangeListener);

        // The button listeners are attached when the dialog is shown, so they can dismiss it
        // through the DialogInterface given here.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialogInterface) {
                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // If no mode button is checked, getCheckedRadioButtonId gives -1. No
                        // branch matches and relaySelected keeps its previous value, which is 0 at
                        // first.
                        int checkedRelayIdSelected = rgRelayMode_dRelay.getCheckedRadioButtonId();
                        if (checkedRelayIdSelected == R.id.rbDisable_dRelay) {
                            relaySelected[0] = RelayEnum.DISABLE.getIntValue();
                        } else if (checkedRelayIdSelected == R.id.rbOnOff_dRelay) {
                            relaySelected[0] = RelayEnum.ON_OFF.getIntValue();
                        } else if (checkedRelayIdSelected == R.id.rbPulse_dRelay) {
                            relaySelected[0] = RelayEnum.PULSE.getIntValue();
                        } else if (checkedRelayIdSelected == R.id.rbTimer_dRelay) {
                            relaySelected[0] = RelayEnum.TIMER.getIntValue();
                        }

                        int checkedRelayPulseIdSelected = rgPulse_dRelay.getCheckedRadioButtonId();
                        if (checkedRelayPulseIdSelected == R.id.rbPulse_02_dRelay) {
                            relayPulse[0] = RelayEnum.PULSE_02.getIntValue();
                        } else if (checkedRelayPulseIdSelected == R.id.rbPulse_03_dRelay) {
                            relayPulse[0] = RelayEnum.PULSE_03.getIntValue();
                        } else if (checkedRelayPulseIdSelected == R.id.rbPulse_04_dRelay) {
                            relayPulse[0] = RelayEnum.PULSE_04.getIntValue();
                        } else if (checkedRelayPulseIdSelected == R.id.rbPulse_06_dRelay) {
                            relayPulse[0] = RelayEnum.PULSE_06.getIntValue();
                        } else if (checkedRelayPulseIdSelected == R.id.rbPulse_08_dRelay) {
                            relayPulse[0] = RelayEnum.PULSE_08.getIntValue();
                        } else if (checkedRelayPulseIdSelected == R.id.rbPulse_10_dRelay) {
                            relayPulse[0] = RelayEnum.PULSE_10.getIntValue();
                        } else if (checkedRelayPulseIdSelected == R.id.rbPulse_12_dRelay) {
                            relayPulse[0] = RelayEnum.PULSE_12.getIntValue();
                        } else if (checkedRelayPulseIdSelected == R.id.rbPulse_15_dRelay) {
                            relayPulse[0] = RelayEnum.PULSE_15.getIntValue();
                        } else if (checkedRelayPulseIdSelected == R.id.rbPulse_20_dRelay) {
                            relayPulse[0] = RelayEnum.PULSE_20.getIntValue();
                        } else if (checkedRelayPulseIdSelected == R.id.rbPulse_25_dRelay) {
                            relayPulse[0] = RelayEnum.PULSE_25.getIntValue();
                        }


                        // Empty fields take their hint, so untouched fields send the stored
                        // zero-padded value, for example "05". This must run before the checks
                        // below, which read the text.
                        if (etHour_dRelay.getText().toString().isEmpty()) {
                            etHour_dRelay.setText(etHour_dRelay.getHint().toString());
                        }

                        if (etMinute_dRelay.getText().toString().isEmpty()) {
                            etMinute_dRelay.setText(etMinute_dRelay.getHint().toString());
                        }

                        if (etSecond_dRelay.getText().toString().isEmpty()) {
                            etSecond_dRelay.setText(etSecond_dRelay.getHint().toString());
                        }

                        checkRelayTime32(etHour_dRelay, etMinute_dRelay, etSecond_dRelay);

                        // The setting is saved and the dialog closed only when minute and second
                        // are both under 60. Otherwise nothing is sent and the dialog stays open.
                        // Parsing uses Integer.valueOf, so any text it cannot parse throws.
                        if (Integer.valueOf(etMinute_dRelay.getText() != null && !etMinute_dRelay.getText().toString().trim().equals("") ? etMinute_dRelay.getText().toString() : "0") < 60 &&
                                Integer.valueOf(etSecond_dRelay.getText() != null && !etSecond_dRelay.getText().toString().trim().equals("") ? etSecond_dRelay.getText().toString() : "0") < 60) {
                            // Save passes false and then dismisses the dialog itself.
                            presenter.saveSetting(relaySettingModel,
                                    etNickName.getText().toString(),
                                    relaySelected[0],
                                    relayPulse[0],
                                    etHour_dRelay.getText().toString(),
                                    etMinute_dRelay.getText().toString(),
                                    etSecond_dRelay.getText().toString(),
                                    false,
                                    dialogInterface);

                            dialogInterface.dismiss();
                        }

                    }
                });

                // This is the same mode, pulse and time handling as Save; keep both in sync. It
                // differs only in passing true and not dismissing the dialog here; dialogInterface
                // is handed to the presenter instead.
                tvSendNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int checkedRelayIdSelected = rgRelayMode_dRelay.getCheckedRadioButtonId();
                        if (checkedRelayIdSelected == R.id.rbDisable_dRelay) {
                            relaySelected[0] = RelayEnum.DISABLE.getIntValue();
                        } else if (checkedRelayIdSelected == R.id.rbOnOff_dRelay) {
                            relaySelected[0] = RelayEnum.ON_OFF.getIntValue();
                        } else if (checkedRelayIdSelected == R.id.rbPulse_dRelay) {
                            relaySelected[0] = RelayEnum.PULSE.getIntValue();
                        } else if (checkedRelayIdSelected == R.id.rbTimer_dRelay) {
                            relaySelected[0] = RelayEnum.TIMER.getIntValue();
                        }

                        int checkedRelayPulseIdSelected = rgPulse_dRelay.getCheckedRadioButtonId();
                        if (checkedRelayPulseIdSelected == R.id.rbPulse_02_dRelay) {
                            relayPulse[0] = RelayEnum.PULSE_02.getIntValue();
                        } else if (checkedRelayPulseIdSelected == R.id.rbPulse_03_dRelay) {
                            relayPulse[0] = RelayEnum.PULSE_03.getIntValue();
                        } else if (checkedRelayPulseIdSelected == R.id.rbPulse_04_dRelay) {
                            relayPulse[0] = RelayEnum.PULSE_04.getIntValue();
                        } else if (checkedRelayPulseIdSelected == R.id.rbPulse_06_dRelay) {
                            relayPulse[0] = RelayEnum.PULSE_06.getIntValue();
                        } else if (checkedRelayPulseIdSelected == R.id.rbPulse_08_dRelay) {
                            relayPulse[0] = RelayEnum.PULSE_08.getIntValue();
                        } else if (checkedRelayPulseIdSelected == R.id.rbPulse_10_dRelay) {
                            relayPulse[0] = RelayEnum.PULSE_10.getIntValue();
                        } else if (checkedRelayPulseIdSelected == R.id.rbPulse_12_dRelay) {
                            relayPulse[0] = RelayEnum.PULSE_12.getIntValue();
                        } else if (checkedRelayPulseIdSelected == R.id.rbPulse_15_dRelay) {
                            relayPulse[0] = RelayEnum.PULSE_15.getIntValue();
                        } else if (checkedRelayPulseIdSelected == R.id.rbPulse_20_dRelay) {
                            relayPulse[0] = RelayEnum.PULSE_20.getIntValue();
                        } else if (checkedRelayPulseIdSelected == R.id.rbPulse_25_dRelay) {
                            relayPulse[0] = RelayEnum.PULSE_25.getIntValue();
                        }

                        if (etHour_dRelay.getText().toString().isEmpty()) {
                            etHour_dRelay.setText(etHour_dRelay.getHint().toString());
                        }

                        if (etMinute_dRelay.getText().toString().isEmpty()) {
                            etMinute_dRelay.setText(etMinute_dRelay.getHint().toString());
                        }

                        if (etSecond_dRelay.getText().toString().isEmpty()) {
                            etSecond_dRelay.setText(etSecond_dRelay.getHint().toString());
                        }

                        checkRelayTime32(etHour_dRelay, etMinute_dRelay, etSecond_dRelay);

                        if (Integer.valueOf(etMinute_dRelay.getText() != null && !etMinute_dRelay.getText().toString().trim().equals("") ? etMinute_dRelay.getText().toString() : "0") < 60 &&
                                Integer.valueOf(etSecond_dRelay.getText() != null && !etSecond_dRelay.getText().toString().trim().equals("") ? etSecond_dRelay.getText().toString() : "0") < 60) {
                            presenter.saveSetting(relaySettingModel,
                                    etNickName.getText().toString(),
                                    relaySelected[0],
                                    relayPulse[0],
                                    etHour_dRelay.getText().toString(),
                                    etMinute_dRelay.getText().toString(),
                                    etSecond_dRelay.getText().toString(),
                                    true,
                                    dialogInterface);
                        }
                    }
                });

                // Cancel only dismisses the dialog. Nothing typed is saved.
                tvNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogInterface.dismiss();
                    }
                });
            }
        });
        alertDialog.show();
    }

}
