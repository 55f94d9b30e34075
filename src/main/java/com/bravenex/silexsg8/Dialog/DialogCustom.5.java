package com.bravenex.silexsg8.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Enum.DatabaseEnum.ChirpEnum;
import com.bravenex.silexsg8.Model.SmsDataModel.AdminReportModel;
import com.bravenex.silexsg8.Model.SmsDataModel.AdminStatusModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ChirpSettingModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.AdminReport.AdminReportContract;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ChirpSetting.ChirpContract;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.DeviceSettingContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the device-setting dialogs. Each method inflates its layout, passes it to baseDialog, and
 * then sets up the shared title and button views for that dialog.
 */
public class DialogCustom {
        private Context context;

        private AlertDialog alertDialog;
        private AlertDialog dialog;

        private TextView tvDialogTitle;
        private EditText etNickName;
        private EditText etPassword;
        private ImageView ivSaveName;

        private TextView tvPositive;
        private TextView tvNegative;
        private TextView tvSendNow;

        public void dialogChirp(final ChirpContract.Presenter presenter, final ChirpSettingModel settingModel) {
            // One-element arrays let the anonymous listeners write these values. If no button in a
            // group is checked, the value stays 0 on the first click, or keeps the previous
            // click's value after that.
            final int[] chirpSelected = new int[1];
            final int[] volumeSelected = new int[1];

            View ldDialog = View.inflate(context, R.layout.dialog_chirp, null);
            baseDialog(ldDialog);

            // With stored model 9, the title is left without the chirp state.
            if (SharedPreferenceMethod.getModel(context) != 9) {
                tvDialogTitle.append(" " + settingModel.getChirpState());
            }

            RadioGroup rgChirp = ldDialog.findViewById(R.id.rgChirp_dChirp);
            RadioGroup rgVolume = ldDialog.findViewById(R.id.rgVolume_dChirp);


            RadioButton rbAll = ldDialog.findViewById(R.id.rbAll_dChirp);
            RadioButton rbSirenMainSpeaker = ldDialog.findViewById(R.id.rbSirenMainSpeaker_dChirp);
            RadioButton rbSiren = ldDialog.findViewById(R.id.rbSiren_dChirp);
            RadioButton rbPanelSpeaker = ldDialog.findViewById(R.id.rbPanelSpeaker_dChirp);
            RadioButton rbMatchArm = ldDialog.findViewById(R.id.rbMatchArm_dChirp);
            RadioButton rbOnOff = ldDialog.findViewById(R.id.rbOnOff_dChirp);

            RadioButton rbLow = ldDialog.findViewById(R.id.rbLow_dChirp);
            RadioButton rbMid = ldDialog.findViewById(R.id.rbMid_dChirp);
            RadioButton rbHigh = ldDialog.findViewById(R.id.rbHigh_dChirp);

            // With stored model 9, these options are hidden so they can't be picked.
            if (SharedPreferenceMethod.getModel(context) == 9) {
                rbAll.setVisibility(View.GONE);
                rbMatchArm.setVisibility(View.GONE);
                rbOnOff.setVisibility(View.GONE);
                rbMid.setVisibility(View.GONE);
            }


            // This runs after the model-9 block, so it replaces that GONE with INVISIBLE or
            // VISIBLE. Match-arm is shown only while the chirp state equals DIS_ARM. INVISIBLE
            // keeps the button's space in the group.
            if (!settingModel.getChirpState().equals(ChirpEnum.DIS_ARM.toString()))
                rbMatchArm.setVisibility(View.INVISIBLE);
            else rbMatchArm.setVisibility(View.VISIBLE);

            // A mode that matches none of these values leaves no chirp button checked.
            int chirpMode = settingModel.getChirpMode();

            if (chirpMode == ChirpEnum.OFF.getIntValue())
                rbOnOff.setChecked(true);
            else if (chirpMode == ChirpEnum.ALL.getIntValue())
                rbAll.setChecked(true);
            else if (chirpMode == ChirpEnum.SIREN_MAIN_SPEAKER.getIntValue())
                rbSirenMainSpeaker.setChecked(true);
            else if (chirpMode == ChirpEnum.SIREN.getIntValue())
                rbSiren.setChecked(true);
            else if (chirpMode == ChirpEnum.PANEL_SPEAKER.getIntValue())
                rbPanelSpeaker.setChecked(true);
            else if (chirpMode == ChirpEnum.MATCH_ARM.getIntValue())
                rbMatchArm.setChecked(true);

            // A volume that matches none of these values leaves no volume button checked.
            int volume = settingModel.getVolume();
            if (volume == ChirpEnum.LOW.getIntValue())
                rbLow.setChecked(true);
            else if (volume == ChirpEnum.MID.getIntValue())
                rbMid.setChecked(true);
            else if (volume == ChirpEnum.HIGH.getIntValue())
                rbHigh.setChecked(true);

            // Buttons are wired in onShow so each handler gets the shown DialogInterface to hand
            // to the presenter and to dismiss.
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

                @Override
                public void onShow(final DialogInterface dialog) {

                    tvPositive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            int checkedRadioButtonId = rgChirp.getCheckedRadioButtonId();

                            if (checkedRadioButtonId == R.id.rbOnOff_dChirp)
                                chirpSelected[0] = ChirpEnum.OFF.getIntValue();
                            else if (checkedRadioButtonId == R.id.rbSirenMainSpeaker_dChirp)
                                chirpSelected[0] = ChirpEnum.SIREN_MAIN_SPEAKER.getIntValue();
                            else if (checkedRadioButtonId == R.id.rbSiren_dChirp)
                                chirpSelected[0] = ChirpEnum.SIREN.getIntValue();
                            else if (checkedRadioButtonId == R.id.rbPanelSpeaker_dChirp)
                                chirpSelected[0] = ChirpEnum.PANEL_SPEAKER.getIntValue();
                            else if (checkedRadioButtonId == R.id.rbAll_dChirp)
                                chirpSelected[0] = ChirpEnum.ALL.getIntValue();
                            else if (checkedRadioButtonId == R.id.rbMatchArm_dChirp)
                                chirpSelected[0] = ChirpEnum.MATCH_ARM.getIntValue();


                            int checkedRadioButtonId2 = rgVolume.getCheckedRadioButtonId();

                            if (checkedRadioButtonId2 == R.id.rbLow_dChirp)
                                volumeSelected[0] = ChirpEnum.LOW.getIntValue();
                            else if (checkedRadioButtonId2 == R.id.rbMid_dChirp)
                                volumeSelected[0] = ChirpEnum.MID.getIntValue();
                            else if (checkedRadioButtonId2 == R.id.rbHigh_dChirp)
                                volumeSelected[0] = ChirpEnum.HIGH.getIntValue();

                            // false marks a plain save. The dialog is dismissed right after the
                            // presenter call.
                            presenter.saveSetting(settingModel, chirpSelected[0], volumeSelected[0], false, dialog);

                            dialog.dismiss();
                        }
                    });

                    tvSendNow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int checkedRadioButtonId = rgChirp.getCheckedRadioButtonId();

                            if (checkedRadioButtonId == R.id.rbOnOff_dChirp)
                                chirpSelected[0] = ChirpEnum.OFF.getIntValue();
                            else if (checkedRadioButtonId == R.id.rbSirenMainSpeaker_dChirp)
                                chirpSelected[0] = ChirpEnum.SIREN_MAIN_SPEAKER.getIntValue();
                            else if (checkedRadioButtonId == R.id.rbSiren_dChirp)
                                chirpSelected[0] = ChirpEnum.SIREN.getIntValue();
                            else if (checkedRadioButtonId == R.id.rbPanelSpeaker_dChirp)
                                chirpSelected[0] = ChirpEnum.PANEL_SPEAKER.getIntValue();
                            else if (checkedRadioButtonId == R.id.rbAll_dChirp)
                                chirpSelected[0] = ChirpEnum.ALL.getIntValue();
                            else if (checkedRadioButtonId == R.id.rbMatchArm_dChirp)
                                chirpSelected[0] = ChirpEnum.MATCH_ARM.getIntValue();


                            int checkedRadioButtonId2 = rgVolume.getCheckedRadioButtonId();

                            if (checkedRadioButtonId2 == R.id.rbLow_dChirp)
                                volumeSelected[0] = ChirpEnum.LOW.getIntValue();
                            else if (checkedRadioButtonId2 == R.id.rbMid_dChirp)
                                volumeSelected[0] = ChirpEnum.MID.getIntValue();
                            else if (checkedRadioButtonId2 == R.id.rbHigh_dChirp)
                                volumeSelected[0] = ChirpEnum.HIGH.getIntValue();

                            // true marks send-now. The dialog stays open, and the presenter gets
                            // it in case it needs to close it.
                            presenter.saveSetting(settingModel, chirpSelected[0], volumeSelected[0], true, dialog);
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
         * reportName is a string resource id, because setText(int) loads a resource. number is
         * appended to the title.
         */
        public void dialogChangeAdminReportSetting(final AdminReportContract.Presenter presenter, final AdminReportModel settingModel, int reportName, final int number) {
            View ldDialog = View.inflate(context, R.layout.dialog_admin_report, null);
            baseDialog(ldDialog);
            tvDialogTitle.append(" " + number);

            TextView tvName = ldDialog.findViewById(R.id.tvName_dAdminReport);
            final CheckBox cbAdmin1 = ldDialog.findViewById(R.id.cbAdmin1_dAdminReport);
            final CheckBox cbAdmin2 = ldDialog.findViewById(R.id.cbAdmin2_dAdminReport);
            final CheckBox cbAdmin3 = ldDialog.findViewById(R.id.cbAdmin3_dAdminReport);
            final CheckBox cbAdmin4 = ldDialog.findViewById(R.id.cbAdmin4_dAdminReport);

            // Admin 3 and 4 are only hidden here. Their checked state is still loaded below and
            // sent on save.
            if (SharedPreferenceMethod.getModel(context) == 9) {
                cbAdmin3.setVisibility(View.GONE);
                cbAdmin4.setVisibility(View.GONE);
            }

            tvName.setText(reportName);

            if (settingModel.isAdmin_1()) cbAdmin1.setChecked(true);
            if (settingModel.isAdmin_2()) cbAdmin2.setChecked(true);
            if (settingModel.isAdmin_3()) cbAdmin3.setChecked(true);
            if (settingModel.isAdmin_4()) cbAdmin4.setChecked(true);
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

                @Override
                public void onShow(final DialogInterface dialog) {

                    tvPositive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The positive button saves with false and then closes the dialog.
                            presenter.saveSetting(settingModel, cbAdmin1.isChecked(), cbAdmin2.isChecked(), cbAdmin3.isChecked(), cbAdmin4.isChecked(), false, dialog);
                            dialog.dismiss();

                        }
                    });

                    tvSendNow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Send-now passes true and leaves the dialog open.
                            presenter.saveSetting(settingModel, cbAdmin1.isChecked(), cbAdmin2.isChecked(), cbAdmin3.isChecked(), cbAdmin4.isChecked(), true, dialog);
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

        public void dialogChangeAdminName(final DeviceSettingContract.Presenter presenter, final AdminStatusModel settingModel, final int adminNumber, final String oldName, final String oldPhone, final boolean isAllowChangeAdmin, boolean isSg7) {
            final View ldDialog = View.inflate(context, R.layout.dialog_change_admin_name, null);
            baseDialog(ldDialog);

            final EditText etNewAdminPhone = ldDialog.findViewById(R.id.etNewAdminPhone_dChangeAdminName);
            TextView tvNewAdminPhone = ldDialog.findViewById(R.id.tvNewAdminPhone_dChangeAdminName);
            final EditText etNewAdminPhoneRepeat = ldDialog.findViewById(R.id.etNewAdminPhoneRepeat_dChangeAdminName);
            TextView tvNewAdminPhoneRepeat = ldDialog.findViewById(R.id.tvNewAdminPhoneRepeat_dChangeAdminName);
            ImageView ivRemoveDevice = ldDialog.findViewById(R.id.ivRemoveDevice_dChangeAdminName);
            TextView tvRemoveAdmin = ldDialog.findViewById(R.id.tvRemoveAdmin_dChangeAdminName);
            View llRemoveDevice = ldDialog.findViewById(R.id.llRemoveDevice_dChangeAdminName);

            // The phone-entry and removal views are collected so ChaneName gets them together with
            // the name and device id.
            List<View> list = new ArrayList<>();
            list.add(etNewAdminPhone);
            list.add(tvNewAdminPhone);
            list.add(etNewAdminPhoneRepeat);
            list.add(tvNewAdminPhoneRepeat);
            list.add(ivRemoveDevice);
            list.add(tvRemoveAdmin);
            list.add(llRemoveDevice);

            ChaneName(ldDialog, oldName, settingModel.getDeviceId(), list);

            ivSaveName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This follows the same password rule as the positive button. A wrong password
                    // keeps the dialog open with an error on the field.
                    if (SharedPreferenceMethod.getSavePassword(context, settingModel.getDeviceId())) {
                        presenter.saveName(settingModel, etNickName.getText().toString().trim(), SharedPreferenceMethod.getPassword(context, settingModel.getDeviceId()), adminNumber);
                        alertDialog.dismiss();
                    } else {
                        String password = etPassword.getText().toString().trim();

                        if (CommonMethod.checkPassword(context, settingModel.getDeviceId(), password)) {
                            presenter.saveName(settingModel, etNickName.getText().toString().trim(), password, adminNumber);
                            alertDialog.dismiss();
                        } else {
                            etPassword.setError(context.getString(R.string.wrong_password));
                        }
                    }
                }
            });

            // When admins can't be changed, or for isSg7, the phone and remove controls are
            // hidden. tvNewAdminPhone uses INVISIBLE so its space stays. The remove row itself is
            // handled by the check below.
            if (!isAllowChangeAdmin || isSg7) {
                etNewAdminPhone.setVisibility(View.GONE);
                tvNewAdminPhone.setVisibility(View.INVISIBLE);
                ivRemoveDevice.setVisibility(View.GONE);
                tvRemoveAdmin.setVisibility(View.GONE);
                etNewAdminPhoneRepeat.setVisibility(View.GONE);
                tvNewAdminPhoneRepeat.setVisibility(View.GONE);
            }

            // The remove row is always hidden for admin 1. For admins 2 to 4 it is hidden when
            // that admin's flag is false. Other numbers leave it visible.
            if (adminNumber == 1 || (adminNumber == 2 && !settingModel.isAdmin_2()) || (adminNumber == 3 && !settingModel.isAdmin_3()) || (adminNumber == 4 && !settingModel.isAdmin_4()))
                llRemoveDevice.setVisibility(View.GONE);

            // The old phone is set before the watcher below is attached, so it is shown unchanged
            // and not rewritten with a "0" or "+" prefix.
            etNewAdminPhone.setText(oldPhone);

            // Runs after the phone field is filled, so the password input check sees the dialog
            // with its final content.
            checkShowPasswordInput(ldDialog, settingModel.getDeviceId());

            etNewAdminPhone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Calling setText here runs this watcher again. It stops because the new text
                    // then starts with "+", or with a single "0" and a non-zero character. For
                    // example "0044123" becomes "+44123" and "912" becomes "0912". Empty or blank
                    // text is left alone. setSelection moves the cursor back to the end after the
                    // text is replaced.
                    if (etNewAdminPhone.getText().toString().startsWith("00")) {
                        etNewAdminPhone.setText("+" + etNewAdminPhone.getText().toString().substring(2));
                        etNewAdminPhone.setSelection(etNewAdminPhone.getText().toString().length());
                    } else if (!etNewAdminPhone.getText().toString().trim().equals("") &&
                            !etNewAdminPhone.getText().toString().startsWith("0") &&
                            !etNewAdminPhone.getText().toString().startsWith("+")) {
                        etNewAdminPhone.setText("0" + etNewAdminPhone.getText().toString());
                        etNewAdminPhone.setSelection(etNewAdminPhone.getText().toString().length());
                    }
                }
            });

            etNewAdminPhoneRepeat.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The repeat field gets the same rule so both entries can be compared in the
                    // same form.
                    if (etNewAdminPhoneRepeat.getText().toString().startsWith("00")) {
                        etNewAdminPhoneRepeat.setText("+" + etNewAdminPhoneRepeat.getText().toString().substring(2));
                        etNewAdminPhoneRepeat.setSelection(etNewAdminPhoneRepeat.getText().toString().length());
                    } else if (!etNewAdminPhoneRepeat.getText().toString().trim().equals("") &&
                            !etNewAdminPhoneRepeat.getText().toString().startsWith("0") &&
                            !etNewAdminPhoneRepeat.getText().toString().startsWith("+")) {
                        etNewAdminPhoneRepeat.setText("0" + etNewAdminPhoneRepeat.getText().toString());
                        etNewAdminPhoneRepeat.setSelection(etNewAdminPhoneRepeat.getText().toString().length());
                    }
                }
            });

            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

                @Override
                public void onShow(final DialogInterface dialog) {

                    tvPositive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Both fields are trimmed before comparing, so two empty fields also
                            // match. On a mismatch the error goes on the repeat field and the
                            // dialog stays open.
                            if (etNewAdminPhone.getText().toString().trim().equals(etNewAdminPhoneRepeat.getText().toString().trim())) {

                                // A saved password for this device skips the typed one. Otherwise
                                // the typed password must pass checkPassword, or an error is shown
                                // and nothing is sent.
                                if (SharedPreferenceMethod.getSavePassword(context, settingModel.getDeviceId())) {

                                    presenter.chaneAdminSetting(adminNumber, etNewAdminPhone.getText().toString().trim(), oldPhone, SharedPreferenceMethod.getPassword(context, settingModel.getDeviceId()), isAllowChangeAdmin);
                                    dialog.dismiss();
                                } else {
                                    String password = etPassword.getText().toString().trim();

                                    if (CommonMethod.checkPassword(context, settingModel.getDeviceId(), password)) {
                                        presenter.chaneAdminSetting(adminNumber, etNewAdminPhone.getText().toString().trim(), oldPhone, password, isAllowChangeAdmin);
                                        alertDialog.dismiss();
                                    } else {
                                        etPassword.setError(context.getString(R.string.wrong_password));
                                    }
                                }
                            } else
                                etNewAdminPhoneRepeat.setError(context.getString(R.string.invalid_phone_confirm));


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

            // The remove row opens a further dialog and passes this one along with the same admin
            // data.
            llRemoveDevice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogAdminRemove(presenter, settingModel, oldName, adminNumber, alertDialog);
                }
            });
            alertDialog.show();
        }
    }
