package com.bravenex.silexsg8.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.pranavpandey.android.dynamic.toasts.DynamicToast;
import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Enum.DatabaseEnum.AlarmTimeEnum;
import com.bravenex.silexsg8.Enum.DatabaseEnum.HardwareVersion;
import com.bravenex.silexsg8.Enum.ZonTypeEnum;
import com.bravenex.silexsg8.Helper.Logger;
import com.bravenex.silexsg8.Model.SmsDataModel.DialSequenceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.MessagesSettingModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.DeviceSettingContract;
import java.util.List;

/**
 * Builds the device-setting dialogs. Each call overwrites the shared alertDialog and button
 * fields, so one instance serves one open dialog at a time.
 */
public class DialogCustom {

    private EditText etPassword;
    private AlertDialog dialog;
    private TextView tvPositive;
    private TextView tvNegative;
    private TextView tvSendNow;
    private Context context;
    private AlertDialog alertDialog;

    /*
     * Dialogs customize for setting screen
     * */
    public void dialogAlarmTime(DeviceSettingContract.Presenter presenter, MessagesSettingModel settingModel, int deviceModel) {
        // One-element array so the click lambdas below can write the chosen value, since a
        // captured local must be effectively final.
        final String[] time = new String[1];
        View view = View.inflate(context, R.layout.dialog_alarm_time, null);
        RadioGroup rgAlarmTime = view.findViewById(R.id.rgAlarmTime_dAlarmTime);
        baseDialog(view);
        RadioButton rbAlarm1 = view.findViewById(R.id.rbAlarm1_dAlarmTime);
        RadioButton rbAlarm2 = view.findViewById(R.id.rbAlarm2_dAlarmTime);
        RadioButton rbAlarm3 = view.findViewById(R.id.rbAlarm3_dAlarmTime);
        RadioButton rbAlarm5 = view.findViewById(R.id.rbAlarm5_dAlarmTime);
        RadioButton rbAlarm10 = view.findViewById(R.id.rbAlarm10_dAlarmTime);
        RadioButton rbAlarm60 = view.findViewById(R.id.rbAlarm60_dAlarmTime);
        RadioButton rbAlarm20 = view.findViewById(R.id.rbAlarm20_dAlarmTime);
        RadioButton rbAlarm30 = view.findViewById(R.id.rbAlarm30_dAlarmTime);
        RadioButton rbAlarmInfinite = view.findViewById(R.id.rbAlarmInfinite_dAlarmTime);
        CheckBox cbIsMute = view.findViewById(R.id.cbIsMute_dAlarmTime);
        // For model 9 only the 2, 5 and 20 options stay visible. These are the same three buttons
        // the SG8_LITE branch maps on save.
        if (SharedPreferenceMethod.getModel(context) == 9) {
            rbAlarm1.setVisibility(View.GONE);
            rbAlarm3.setVisibility(View.GONE);
            rbAlarm10.setVisibility(View.GONE);
            rbAlarm60.setVisibility(View.GONE);
            rbAlarm30.setVisibility(View.GONE);
            rbAlarmInfinite.setVisibility(View.GONE);
        }

        Logger.verbose("" + settingModel.getAlarmTime());
        switch (settingModel.getAlarmTime()) {
            // Stored value 0 means muted. The 5 option is selected only as a placeholder, and the
            // group is disabled by hand because the mute listener is not attached yet.
            case 0:
                cbIsMute.setChecked(true);
                rbAlarm5.setChecked(true);
                rgAlarmTime.check(R.id.rbAlarm5_dAlarmTime);
                for (int i = 0; i < rgAlarmTime.getChildCount(); i++) {
                    (rgAlarmTime.getChildAt(i)).setEnabled(false);
                }
                break;
            case 1:
                rbAlarm1.setChecked(true);
                rgAlarmTime.check(R.id.rbAlarm1_dAlarmTime);
                break;
            case 2:
                rbAlarm2.setChecked(true);
                rgAlarmTime.check(R.id.rbAlarm2_dAlarmTime);
                break;
            case 3:
                rbAlarm3.setChecked(true);
                rgAlarmTime.check(R.id.rbAlarm3_dAlarmTime);
                break;
            case 4:
                rbAlarm5.setChecked(true);
                rgAlarmTime.check(R.id.rbAlarm5_dAlarmTime);
                break;
            case 5:
                rbAlarm10.setChecked(true);
                rgAlarmTime.check(R.id.rbAlarm10_dAlarmTime);
                break;
            case 6:
                rbAlarm20.setChecked(true);
                rgAlarmTime.check(R.id.rbAlarm20_dAlarmTime);
                break;
            case 7:
                rbAlarm30.setChecked(true);
                rgAlarmTime.check(R.id.rbAlarm30_dAlarmTime);
                break;
            case 8:
                rbAlarm60.setChecked(true);
                rgAlarmTime.check(R.id.rbAlarm60_dAlarmTime);
                break;
            case 9:
                rbAlarmInfinite.setChecked(true);
                rgAlarmTime.check(R.id.rbAlarmInfinite_dAlarmTime);
            default:
                break;
        }
        // This is registered after the initial checks, so setting cbIsMute above does not fire it.
        // Unmuting re-enables every child of the group, including ones hidden for model 9.
        cbIsMute.setOnCheckedChangeListener((buttonView, isChecked) -> {
            for (int i = 0; i < rgAlarmTime.getChildCount(); i++) {
                (rgAlarmTime.getChildAt(i)).setEnabled(!isChecked);
            }
        });
        // Click handlers are attached once the dialog is shown. They use whichever tvPositive,
        // tvSendNow and tvNegative baseDialog left in the fields.
        alertDialog.setOnShowListener(dialog -> {
            tvPositive.setOnClickListener(v -> {
                Logger.verbose("aabb00", "" + deviceModel);
                if (cbIsMute.isChecked()) {
                    Logger.verbose("aabb0", "" + deviceModel);
                    time[0] = AlarmTimeEnum.ALARM_OFF.toString();
                } else if (deviceModel == HardwareVersion.SG8_LITE.getIntValue()) {
                    Logger.verbose("aabb1", "" + deviceModel);
                    Logger.verbose("aabb2", "" + deviceModel);
                    // This maps three buttons onto ALARM1..ALARM3, so for this hardware the enum
                    // name is not the minute count (20 becomes ALARM3). For any other checked
                    // button, time[0] keeps the value from an earlier click in this dialog, or
                    // null on the first click.
                    switch (rgAlarmTime.getCheckedRadioButtonId()) {
                        case R.id.rbAlarm2_dAlarmTime:
                            time[0] = AlarmTimeEnum.ALARM1.toString();
                            break;
                        case R.id.rbAlarm5_dAlarmTime:
                            time[0] = AlarmTimeEnum.ALARM2.toString();
                            break;
                        case R.id.rbAlarm20_dAlarmTime:
                            time[0] = AlarmTimeEnum.ALARM3.toString();
                            break;
                    }
                } else {
                    Logger.verbose("aabb1", "" + deviceModel);
                    Logger.verbose("aabb3", "" + deviceModel);
                    switch (rgAlarmTime.getCheckedRadioButtonId()) {
                        case R.id.rbAlarm1_dAlarmTime:
                            time[0] = AlarmTimeEnum.ALARM1.toString();
                            break;
                        case R.id.rbAlarm2_dAlarmTime:
                            time[0] = AlarmTimeEnum.ALARM2.toString();
                            break;
                        case R.id.rbAlarm3_dAlarmTime:
                            time[0] = AlarmTimeEnum.ALARM3.toString();
                            break;
                        case R.id.rbAlarm5_dAlarmTime:
                            time[0] = AlarmTimeEnum.ALARM5.toString();
                            break;
                        case R.id.rbAlarm10_dAlarmTime:
                            time[0] = AlarmTimeEnum.ALARM10.toString();
                            break;
                        case R.id.rbAlarm20_dAlarmTime:
                            time[0] = AlarmTimeEnum.ALARM20.toString();
                            break;
                        case R.id.rbAlarm30_dAlarmTime:
                            time[0] = AlarmTimeEnum.ALARM30.toString();
                            break;
                        case R.id.rbAlarm60_dAlarmTime:
                            time[0] = AlarmTimeEnum.ALARM60.toString();
                            break;
                        case R.id.rbAlarmInfinite_dAlarmTime:
                            time[0] = AlarmTimeEnum.ALARM_INFINITE.toString();
                            break;
                    }

                }
                // Save passes false for the send flag and then closes the dialog itself.
                presenter.saveAlarmTime(settingModel, time[0], false, dialog);
                dialog.dismiss();
            });
            // Send Now passes true and does not dismiss. The dialog is handed to the presenter, so
            // closing is left to it.
            tvSendNow.setOnClickListener(v -> {
                if (cbIsMute.isChecked()) {
                    time[0] = AlarmTimeEnum.ALARM_OFF.toString();
                } else if (deviceModel == HardwareVersion.SG8_LITE.getIntValue()) {
                    Logger.verbose("aabb2", "" + deviceModel);
                    switch (rgAlarmTime.getCheckedRadioButtonId()) {
                        case R.id.rbAlarm2_dAlarmTime:
                            time[0] = AlarmTimeEnum.ALARM1.toString();
                            break;
                        case R.id.rbAlarm5_dAlarmTime:
                            time[0] = AlarmTimeEnum.ALARM2.toString();
                            break;
                        case R.id.rbAlarm20_dAlarmTime:
                            time[0] = AlarmTimeEnum.ALARM3.toString();
                            break;
                    }
                } else {
                    switch (rgAlarmTime.getCheckedRadioButtonId()) {
                        case R.id.rbAlarm1_dAlarmTime:
                            time[0] = AlarmTimeEnum.ALARM1.toString();
                            break;
                        case R.id.rbAlarm2_dAlarmTime:
                            time[0] = AlarmTimeEnum.ALARM2.toString();
                            break;
                        case R.id.rbAlarm3_dAlarmTime:
                            time[0] = AlarmTimeEnum.ALARM3.toString();
                            break;
                        case R.id.rbAlarm5_dAlarmTime:
                            time[0] = AlarmTimeEnum.ALARM5.toString();
                            break;
                        case R.id.rbAlarm10_dAlarmTime:
                            time[0] = AlarmTimeEnum.ALARM10.toString();
                            break;
                        case R.id.rbAlarm20_dAlarmTime:
                            time[0] = AlarmTimeEnum.ALARM20.toString();
                            break;
                        case R.id.rbAlarm30_dAlarmTime:
                            time[0] = AlarmTimeEnum.ALARM30.toString();
                            break;
                        case R.id.rbAlarm60_dAlarmTime:
                            time[0] = AlarmTimeEnum.ALARM60.toString();
                            break;
                        case R.id.rbAlarmInfinite_dAlarmTime:
                            time[0] = AlarmTimeEnum.ALARM_INFINITE.toString();
                            break;
                    }
                }
                presenter.saveAlarmTime(settingModel, time[0], true, dialog);
            });
            tvNegative.setOnClickListener(v -> dialog.dismiss());
        });
        alertDialog.show();
    }

    /**
     * Dial sequence codes run from 0 to 3 and are stored and sent as the same numbers the radio
     * buttons represent.
     */
    public void dialogDialSequence(DeviceSettingContract.Presenter presenter, DialSequenceModel dialSequenceModel) {
        View view = View.inflate(context, R.layout.dialog_dial_sequence, null);
        baseDialog(view);
        RadioButton rbSmsGsmLine = view.findViewById(R.id.rbSmsGsmLine_dDialSequence);
        RadioButton rbGsmSmsLine = view.findViewById(R.id.rbGsmSmsLine_dDialSequence);
        RadioButton rbSmsGsm = view.findViewById(R.id.rbSmsGsm_dDialSequence);
        RadioButton rbGsmSms = view.findViewById(R.id.rbGsmSms_dDialSequence);
        // Model 9 keeps only the two options without the line variant, codes 2 and 3.
        if (SharedPreferenceMethod.getModel(context) == 9) {
            rbSmsGsmLine.setVisibility(View.GONE);
            rbGsmSmsLine.setVisibility(View.GONE);
        }
        // A stored code outside 0..3 leaves no button checked.
        if (dialSequenceModel.getDialSequenceNumber() == 0) {
            rbSmsGsmLine.setChecked(true);
        } else if (dialSequenceModel.getDialSequenceNumber() == 1) {
            rbGsmSmsLine.setChecked(true);
        } else if (dialSequenceModel.getDialSequenceNumber() == 2) {
            rbSmsGsm.setChecked(true);
        } else if (dialSequenceModel.getDialSequenceNumber() == 3) {
            rbGsmSms.setChecked(true);
        }
        alertDialog.setOnShowListener(dialog -> {
            tvPositive.setOnClickListener(v -> {
                if (rbSmsGsmLine.isChecked())
                    presenter.saveDialSequence(dialSequenceModel, 0, false, dialog);
                else if (rbGsmSmsLine.isChecked())
                    presenter.saveDialSequence(dialSequenceModel, 1, false, dialog);
                else if (rbSmsGsm.isChecked())
                    presenter.saveDialSequence(dialSequenceModel, 2, false, dialog);
                else if (rbGsmSms.isChecked())
                    presenter.saveDialSequence(dialSequenceModel, 3, false, dialog);
                // This runs even when no button is checked, so the dialog can close without
                // anything being saved.
                dialog.dismiss();
            });
            tvSendNow.setOnClickListener(v -> {
                if (rbSmsGsmLine.isChecked())
                    presenter.saveDialSequence(dialSequenceModel, 0, true, dialog);
                else if (rbGsmSmsLine.isChecked())
                    presenter.saveDialSequence(dialSequenceModel, 1, true, dialog);
                else if (rbSmsGsm.isChecked())
                    presenter.saveDialSequence(dialSequenceModel, 2, true, dialog);
                else if (rbGsmSms.isChecked())
                    presenter.saveDialSequence(dialSequenceModel, 3, true, dialog);
            });
            tvNegative.setOnClickListener(v -> dialog.dismiss());
        });
        alertDialog.show();
    }

    /**
     * Shows a message with only the close button. Closing also finishes the calling activity.
     */
    public void dialogShowMessage(AppCompatActivity activity, String message) {
        View view = View.inflate(context, R.layout.dialog_show_message, null);
        baseDialog(view);
        TextView tvMessage = view.findViewById(R.id.tvMessage_dShowMessage);
        Logger.verbose(message);
        tvMessage.setText(message);
        tvPositive.setVisibility(View.GONE);
        // The activity is finished before the dialog is dismissed.
        alertDialog.setOnShowListener(dialog -> tvNegative.setOnClickListener(v -> {
            activity.finish();
            dialog.dismiss();
        }));
        alertDialog.show();
    }

    /**
     * Same layout as dialogShowMessage, but with a help title, and closing leaves the activity
     * open.
     */
    public void dialogShowMessageHelp(AppCompatActivity activity, String message) {
        View view = View.inflate(context, R.layout.dialog_show_message, null);
        baseDialog(view);
        TextView tvMessage = view.findViewById(R.id.tvMessage_dShowMessage);
        TextView tvDialogHead = view.findViewById(R.id.tvDialogHead_dShowMessage);
        tvMessage.setText(message);
        tvPositive.setVisibility(View.GONE);
        tvDialogHead.setText(R.string.help_message);
        alertDialog.setOnShowListener(dialog -> tvNegative.setOnClickListener(v -> dialog.dismiss()));
        alertDialog.show();
    }

    /**
     * State for the rename row, shared with checkShowPasswordInput and inVisiblePasswordInput.
     * Edit is blocked while isEnableEditeName is false, and errorMessage is then shown instead.
     */
    private EditText etNickName;
    private ImageView ivSaveName;
    private boolean isEnableEditeName = true;
    private ImageView ivCancelName;
    private ImageView ivEditName;
    private String errorMessage = "";
    private View etPasswordLayout;
    private TextView tvEnterPass;


    /**
     * Wires the edit and cancel icons of the rename row. dialogItem lists the views that must be
     * locked while the name is being edited.
     */
    private void ChaneName(View ldDialog, String oldName, int deviceId, List<View> dialogItem) {
        etNickName = ldDialog.findViewById(R.id.etNickName_changeName);
        ivSaveName = ldDialog.findViewById(R.id.ivSaveName_changeName);
        ivCancelName = ldDialog.findViewById(R.id.ivCancelName_changeName);
        ivEditName = ldDialog.findViewById(R.id.ivEditName_changeName);
        etNickName.setText(oldName);
        ivEditName.setOnClickListener(v -> {
            // When editing is not allowed, nothing changes and only the warning toast appears.
            if (isEnableEditeName) {
                ivEditName.setVisibility(View.GONE);
                ivCancelName.setVisibility(View.VISIBLE);
                ivSaveName.setVisibility(View.VISIBLE);
                checkShowPasswordInput(ldDialog,deviceId);
                // If a password layout exists, the action button fields are replaced by the ones
                // inside it. Later enable and disable calls then act on those buttons, not on the
                // ones from baseDialog.
                View passwordLayout = ldDialog.findViewById(R.id.etPasswordLayout_dialog);
                if (passwordLayout != null){
                    tvPositive = passwordLayout.findViewById(R.id.tvPositive);
                    tvNegative = passwordLayout.findViewById(R.id.tvNegative);
                    tvSendNow = passwordLayout.findViewById(R.id.tvSendNow);

                }
                etNickName.setEnabled(true);
                for (View view :
                        dialogItem) {
                    view.setEnabled(false);
                }
                if (tvSendNow != null)
                    tvSendNow.setEnabled(false);
                if (tvPositive != null)
                    tvPositive.setEnabled(false);
                if (tvNegative != null)
                    tvNegative.setEnabled(false);
            } else {
                // errorMessage starts empty, so the toast has no text until something sets the
                // field.
                DynamicToast.makeWarning(context, errorMessage, Toast.LENGTH_LONG).show();
            }
        });
        // Cancel restores oldName and unlocks everything that edit mode locked.
        ivCancelName.setOnClickListener(view ->
        {
            ivEditName.setVisibility(View.VISIBLE);
            ivCancelName.setVisibility(View.GONE);
            ivSaveName.setVisibility(View.GONE);
            etNickName.setEnabled(false);
            etNickName.setText(oldName);
            for (View viewItem :
                    dialogItem) {
                viewItem.setEnabled(true);
            }
            if (tvSendNow != null)
                tvSendNow.setEnabled(true);
            if (tvPositive != null)
                tvPositive.setEnabled(true);
            if (tvNegative != null)
                tvNegative.setEnabled(true);
            // This relies on checkShowPasswordInput having filled the password fields, which the
            // edit click does.
            inVisiblePasswordInput();
        });
    }

    /**
     * The password prompt is shown only when no password is saved for deviceId. The found views
     * are kept so they can be hidden again on cancel.
     */
    private void checkShowPasswordInput(View ldDialog, int deviceId) {
        etPasswordLayout = ldDialog.findViewById(R.id.etPasswordLayout_dialog);
        etPassword = ldDialog.findViewById(R.id.etPassword_dialog);
        tvEnterPass = ldDialog.findViewById(R.id.tvEnterPass_dialog);
        if (!SharedPreferenceMethod.getSavePassword(context, deviceId)) {
            tvEnterPass.setVisibility(View.VISIBLE);
            etPasswordLayout.setVisibility(View.VISIBLE);
        } else {
            etPasswordLayout.setVisibility(View.GONE);
            tvEnterPass.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the prompt regardless of whether a password is saved.
     */
    private void inVisiblePasswordInput() {
        etPasswordLayout.setVisibility(View.GONE);
        tvEnterPass.setVisibility(View.GONE);
    }

    /**
     * Chime is allowed only for Away, Stay and Entry zones.
     */
    private void checkZoneForChime(RadioButton view, int type) {
        if (type != ZonTypeEnum.Away.getIntValue() &&
                type != ZonTypeEnum.Stay.getIntValue() &&
                type != ZonTypeEnum.Entry.getIntValue()) {
            // The button is only ever disabled here and is never re-enabled, so reusing the view
            // for another zone keeps it off.
            view.setEnabled(false);
        }
    }
}
