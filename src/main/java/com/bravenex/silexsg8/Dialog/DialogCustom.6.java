package com.bravenex.silexsg8.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Model.SmsDataModel.AdminStatusModel;
import com.bravenex.silexsg8.Model.SmsDataModel.AlarmContactModel;
import com.bravenex.silexsg8.Model.SmsDataModel.CallNumberModel;
import com.bravenex.silexsg8.Model.SmsDataModel.RemoteSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.SmsNumberModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.AlarmContact.AlarmContactContract;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.RemoteSetting.RemoteSettingContract;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.DeviceSettingContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialogs that confirm editing or removing alarm contacts, remote settings and admin entries.
 */
public class DialogCustom {
    //<editor-fold desc="Dialog View bind">

    private TextView tvPositive;
    private TextView tvNegative;
    private TextView tvSendNow;
    private TextView tvDialogTitle;
    private EditText etPassword;
    private EditText etNickName;
    private ImageView ivSaveName;

    //</editor-fold>

    private AlertDialog alertDialog;
    private Context context;

    private AlertDialog dialog;

    /**
     * Inti Fungsi : Untuk Create Dialog Alarm Contact
     */

    public void dialogAlarmContact(final AlarmContactContract.Presenter presenter, final AlarmContactModel settingModel, final CallNumberModel callNumberModel, final SmsNumberModel smsNumberModel) {
        // Builds the edit dialog for one alarm contact slot. The phone number, SMS flag and call
        // flag read below are the baseline. The send-now click compares against them to choose
        // between a name-only save and a full settings save.
        View ldDialog = View.inflate(context, R.layout.dialog_alarm_contact, null);
        baseDialog(ldDialog);


        // Appends to the title text already in the layout, so the slot number follows it after a
        // space.
        tvDialogTitle.append(" " + settingModel.getNumber());

        //<editor-fold desc="Dialog View bind">
        EditText etPhoneNumber = ldDialog.findViewById(R.id.etPhoneNumber_dAlarmContact);
        EditText etPhoneNumberRepeat = ldDialog.findViewById(R.id.etPhoneNumberRepeat_dAlarmContact);
        CheckBox cbIsActiveSms = ldDialog.findViewById(R.id.cbIsActiveSms_dAlarmContact);
        CheckBox cbIsActiveCall = ldDialog.findViewById(R.id.cbIsActiveCall_dAlarmContact);
        //</editor-fold>

        //<editor-fold desc="Initial Value">
        String alarmContactNickName = settingModel.getAlarmContactNickName();
        String defaultPhoneNumber = settingModel.getAlarmContactPhoneNumber();
        boolean defaultIsActiveSms = smsNumberModel.isSmsNumberStatus();
        boolean defaultIsActiveCall = callNumberModel.isCallNumberStatus();
        //</editor-fold>

        //<editor-fold desc="Checked Input">
        List<View> dialogItem = new ArrayList<>();
        dialogItem.add(etPhoneNumber);
        dialogItem.add(etPhoneNumberRepeat);
        dialogItem.add(cbIsActiveSms);
        dialogItem.add(cbIsActiveCall);
        //</editor-fold>

        //<editor-fold desc="Set NickName">
        ChaneName(ldDialog, settingModel.getAlarmContactNickName(), settingModel.getDeviceId(), dialogItem);

        // Saving the nickname needs the device password. The stored one is used when the device
        // remembers it; otherwise the typed one must pass checkPassword. A wrong password keeps
        // the dialog open with an error on the field.
        ivSaveName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // etNickName and etPassword are fields. They are read when the click happens, so
                // the views they hold at that moment are used.
                if (SharedPreferenceMethod.getSavePassword(context, settingModel.getDeviceId())) {
                    presenter.saveName(settingModel, etNickName.getText().toString().trim(), SharedPreferenceMethod.getPassword(context, settingModel.getDeviceId()));
                    alertDialog.dismiss();
                } else {
                    String password = etPassword.getText().toString().trim();
                    if (CommonMethod.checkPassword(context, settingModel.getDeviceId(), password)) {
                        presenter.saveName(settingModel, etNickName.getText().toString().trim(), password);
                        alertDialog.dismiss();
                    } else {
                        etPassword.setError(context.getString(R.string.wrong_password));
                    }
                }
            }
        });
        //</editor-fold>

        if (SharedPreferenceMethod.getModel(context) == 7) {
            etPhoneNumber.setVisibility(View.GONE);
            etPhoneNumberRepeat.setVisibility(View.GONE);
            tvPositive.setText(context.getString(R.string.save));
            tvSendNow.setVisibility(View.GONE);
            cbIsActiveSms.setVisibility(View.GONE);
            cbIsActiveCall.setVisibility(View.GONE);
        }
        // Hidden fields are filled too, so they still hold the baseline values.
        etNickName.setText(alarmContactNickName);
        etPhoneNumber.setText(defaultPhoneNumber);
        cbIsActiveSms.setChecked(defaultIsActiveSms);
        cbIsActiveCall.setChecked(defaultIsActiveCall);
        checkShowPasswordInput(ldDialog, settingModel.getDeviceId());

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                tvSendNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The two entries are matched after trimming. The unchanged test and the
                        // number passed on use the untrimmed text, so surrounding spaces count as
                        // a change.
                        if (etPhoneNumber.getText().toString().trim().equals(etPhoneNumberRepeat.getText().toString().trim())) {
                            // With a stored password no check is made and the dialog is not
                            // dismissed here. saveSetting receives the dialog instead.
                            if (SharedPreferenceMethod.getSavePassword(context, settingModel.getDeviceId())) {
                                // When the number and both flags equal the baseline, only the
                                // nickname is saved and no password is passed.
                                if (etPhoneNumber.getText().toString().equals(defaultPhoneNumber) && cbIsActiveSms.isChecked() == defaultIsActiveSms && cbIsActiveCall.isChecked() == defaultIsActiveCall) {
                                    presenter.saveName(settingModel, etNickName.getText().toString().trim());
                                } else {
                                    presenter.saveSetting(settingModel, callNumberModel, smsNumberModel, etPhoneNumber.getText().toString(), cbIsActiveSms.isChecked(), cbIsActiveCall.isChecked(), SharedPreferenceMethod.getPassword(context, settingModel.getDeviceId()), true, dialog);
                                }
                            } else {
                                String password = etPassword.getText().toString().trim();
                                if (CommonMethod.checkPassword(context, settingModel.getDeviceId(), password)) {
                                    if (etPhoneNumber.getText().toString().equals(defaultPhoneNumber) && cbIsActiveSms.isChecked() == defaultIsActiveSms && cbIsActiveCall.isChecked() == defaultIsActiveCall) {
                                        presenter.saveName(settingModel, etNickName.getText().toString().trim());
                                    } else {
                                        presenter.saveSetting(settingModel, callNumberModel, smsNumberModel, etPhoneNumber.getText().toString(), cbIsActiveSms.isChecked(), cbIsActiveCall.isChecked(), password, true, dialog);
                                    }
                                    // With a typed password the dialog closes after either save,
                                    // including a full settings save.
                                    dialog.dismiss();
                                } else {
                                    etPassword.setError(context.getString(R.string.wrong_password));
                                }
                            }
                        } else {
                            // Mismatched entries leave the dialog open with an error on the repeat
                            // field.
                            etPhoneNumberRepeat.setError(context.getString(R.string.invalid_phone_confirm));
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
        // show() comes last so the OnShowListener above is already registered when the dialog
        // appears; the click handlers are attached only from there.
        alertDialog.show();
    }

    /**
     * Inti Fungsi : Untuk Menghapus Alarm Contact
     */

    public void dialogAlarmContactRemove(final AlarmContactContract.Presenter presenter, final AlarmContactModel settingModel) {
        // Confirms removal of one alarm contact. Positive calls RemoveAlarmContact with false and
        // closes the dialog. Send-now calls it with true, does not close the dialog here, and
        // hands the dialog to the presenter.
        View ldDialog = View.inflate(context, R.layout.dialog_remove_confirm, null);
        baseDialog(ldDialog);

        // The title gets the slot number. Below it, only a null nickname falls back to the
        // numbered label; an empty nickname is shown as it is. The phone number goes on a second
        // line only when it is not null.
        tvDialogTitle.append(" " + settingModel.getNumber());

        //<editor-fold desc="Dialog View bind">
        TextView tvName = ldDialog.findViewById(R.id.tvName_dRemoveConfirm);
        //</editor-fold>


        //<editor-fold desc="Initial Value">
        tvName.setText(settingModel.getAlarmContactNickName() == null ? context.getResources().getString(R.string.alarm_contact_number) + " " + settingModel.getNumber() : settingModel.getAlarmContactNickName());
        tvName.append(settingModel.getAlarmContactPhoneNumber() == null ? "" : "\n" + settingModel.getAlarmContactPhoneNumber());
        checkShowPasswordInput(ldDialog, settingModel.getDeviceId());
        //</editor-fold>

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Every action needs either the stored password or a typed one that passes
                        // checkPassword. A wrong password leaves the dialog open with an error.
                        if (SharedPreferenceMethod.getSavePassword(context, settingModel.getDeviceId())) {
                            presenter.RemoveAlarmContact(settingModel, false,dialog);
                            dialog.dismiss();
                        } else {
                            String password = etPassword.getText().toString().trim();
                            if (CommonMethod.checkPassword(context, settingModel.getDeviceId(), password)) {
                                presenter.RemoveAlarmContact(settingModel, false,dialog);
                                dialog.dismiss();
                            } else {
                                etPassword.setError(context.getString(R.string.wrong_password));
                            }
                        }
                    }
                });
                tvSendNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SharedPreferenceMethod.getSavePassword(context, settingModel.getDeviceId())) {
                            // No dismiss here: the dialog is passed to the presenter with the flag
                            // set to true.
                            presenter.RemoveAlarmContact(settingModel, true,dialog);
                        } else {
                            String password = etPassword.getText().toString().trim();
                            if (CommonMethod.checkPassword(context, settingModel.getDeviceId(), password)) {
                                presenter.RemoveAlarmContact(settingModel, true,dialog);
                            } else {
                                etPassword.setError(context.getString(R.string.wrong_password));
                            }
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
     * Inti Fungsi : Untuk Menghapus Nomor Remote
     */

    public void dialogRemoteRemove(final RemoteSettingContract.Presenter presenter, final RemoteSettingModel settingModel) {
        // Same flow as the alarm contact removal, applied to one remote through RemoveRemote.
        View ldDialog = View.inflate(context, R.layout.dialog_remove_confirm, null);
        baseDialog(ldDialog);


        // The title gets the remote number. Below it, a null or blank nickname is replaced by the
        // remote label and number.
        tvDialogTitle.append(" " + settingModel.getNumber());

        //<editor-fold desc="Dialog View bind">
        TextView tvName = ldDialog.findViewById(R.id.tvName_dRemoveConfirm);
        //</editor-fold>

        //<editor-fold desc="Initial Value">
        tvName.setText((settingModel.getNicknameRemote() == null || settingModel.getNicknameRemote().trim().trim().equals("")) ? context.getResources().getString(R.string.remote_number) + " " + settingModel.getNumber() : settingModel.getNicknameRemote());
        checkShowPasswordInput(ldDialog, settingModel.getDeviceId());
        //</editor-fold>

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SharedPreferenceMethod.getSavePassword(context, settingModel.getDeviceId())) {
                            presenter.RemoveRemote(settingModel, false,dialog);
                            dialog.dismiss();
                        } else {
                            String password = etPassword.getText().toString().trim();
                            if (CommonMethod.checkPassword(context, settingModel.getDeviceId(), password)) {
                                presenter.RemoveRemote(settingModel, false,dialog);
                                dialog.dismiss();
                            } else {
                                etPassword.setError(context.getString(R.string.wrong_password));
                            }
                        }

                    }
                });

                tvSendNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SharedPreferenceMethod.getSavePassword(context, settingModel.getDeviceId())) {
                            // The dialog stays open here and is handed to RemoveRemote with the
                            // flag set to true.
                            presenter.RemoveRemote(settingModel, true,dialog);
                        } else {
                            String password = etPassword.getText().toString().trim();
                            if (CommonMethod.checkPassword(context, settingModel.getDeviceId(), password)) {
                                presenter.RemoveRemote(settingModel, true,dialog);
                            } else {
                                etPassword.setError(context.getString(R.string.wrong_password));
                            }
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
     * Inti Fungsi : Untuk menghapus nomor admin
     */

    public void dialogAdminRemove(final DeviceSettingContract.Presenter presenter, final AdminStatusModel settingModel, String oldName, final int adminNumber, final DialogInterface dialogChangeAdminName) {
        // Confirms removal of an admin entry. The title uses settingModel's number, while the
        // fallback name uses adminNumber; a null or blank oldName gets that fallback. Both this
        // dialog and dialogChangeAdminName are passed to RemoveAdmin.
        View ldDialog = View.inflate(context, R.layout.dialog_remove_confirm, null);
        baseDialog(ldDialog);


        tvDialogTitle.append(" " + settingModel.getNumber());


        //<editor-fold desc="Dialog View bind">
        TextView tvName = ldDialog.findViewById(R.id.tvName_dRemoveConfirm);
        //</editor-fold>

        //<editor-fold desc="Initial Value">
        tvName.setText((oldName == null || oldName.trim().trim().equals("")) ? context.getResources().getString(R.string.admin_number) + " " + adminNumber : oldName);

        checkShowPasswordInput(ldDialog, settingModel.getDeviceId());
        // The positive view is hidden, so removal only goes through send-now with the flag set to
        // true. The positive listener below is still attached but cannot be reached by a click.
        tvPositive.setVisibility(View.GONE);
        //</editor-fold>

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SharedPreferenceMethod.getSavePassword(context, settingModel.getDeviceId())) {
                            presenter.RemoveAdmin(settingModel, adminNumber, false,dialog,dialogChangeAdminName);
                            dialog.dismiss();
                        } else {
                            String password = etPassword.getText().toString().trim();
                            if (CommonMethod.checkPassword(context, settingModel.getDeviceId(), password)) {
                                presenter.RemoveAdmin(settingModel, adminNumber, false,dialog,dialogChangeAdminName);
                                dialog.dismiss();
                            } else {
                                etPassword.setError(context.getString(R.string.wrong_password));
                            }
                        }

                    }
                });
                tvSendNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SharedPreferenceMethod.getSavePassword(context, settingModel.getDeviceId())) {
                            // This dialog is not dismissed here. The presenter receives it along
                            // with dialogChangeAdminName.
                            presenter.RemoveAdmin(settingModel, adminNumber, true,dialog,dialogChangeAdminName);
                        } else {
                            String password = etPassword.getText().toString().trim();
                            if (CommonMethod.checkPassword(context, settingModel.getDeviceId(), password)) {
                                presenter.RemoveAdmin(settingModel, adminNumber, true,dialog,dialogChangeAdminName);
                            } else {
                                etPassword.setError(context.getString(R.string.wrong_password));
                            }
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

}
