/*
 * Builds and shows the app's modal dialogs for an alarm panel: password prompts, confirmations, a
 * force-arm countdown, and one editor per device setting (alarm delay, remotes, sensors, zones,
 * chime, chirp, admins, alarm contacts, relays, alarm time, dial sequence). Each public method
 * inflates a layout and passes it to baseDialog or baseDialogPassword, which bind the shared
 * button fields and create alertDialog. The method then presets the views from a model and
 * attaches the button listeners inside an OnShowListener before calling show. In most editors the
 * save button passes false to the presenter and closes the dialog, while send now passes true
 * together with the dialog and leaves it open. A password comes from SharedPreferenceMethod when
 * one is saved for the device; otherwise a typed one must pass CommonMethod.checkPassword.
 * Renaming goes through ChaneName, which locks the other inputs while a nickname is being edited.
 */
package com.bravenex.silexsg8.Dialog;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.pranavpandey.android.dynamic.toasts.DynamicToast;
import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Enum.DatabaseEnum.AlarmTimeEnum;
import com.bravenex.silexsg8.Enum.DatabaseEnum.ChirpEnum;
import com.bravenex.silexsg8.Enum.DatabaseEnum.HardwareVersion;
import com.bravenex.silexsg8.Enum.DatabaseEnum.RelayEnum;
import com.bravenex.silexsg8.Enum.Event;
import com.bravenex.silexsg8.Enum.ZonTypeEnum;
import com.bravenex.silexsg8.Helper.Logger;
import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.AdminReportModel;
import com.bravenex.silexsg8.Model.SmsDataModel.AdminStatusModel;
import com.bravenex.silexsg8.Model.SmsDataModel.AlarmContactModel;
import com.bravenex.silexsg8.Model.SmsDataModel.CallNumberModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ChimeSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ChirpSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.DelayAlarmSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.DialSequenceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.HardwareModel;
import com.bravenex.silexsg8.Model.SmsDataModel.MessagesSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.RelaySettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.RemoteSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.SensorSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.SmsNumberModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ZoneSettingModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Device.DeviceContract;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.AdminReport.AdminReportContract;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.AlarmContact.AlarmContactContract;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ChimeSetting.ChimeContract;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ChirpSetting.ChirpContract;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.RelaySetting.RelayContract;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.RemoteSetting.RemoteSettingContract;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.SensorSetting.SensorSettingContract;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ZoneSetting.ZoneSettingContract;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.DeviceSettingContract;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.Home.HomeContract;
import com.bravenex.silexsg8.UI.Main.MainContract;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * This class builds the app's custom dialogs. Each dialog reuses the shared button fields and the
 * single alertDialog field, so one instance should drive only one dialog at a time.
 *
 * Builds the settings dialogs. Each public method runs baseDialog first, because the listeners
 * read alertDialog, tvPositive, tvNegative, tvSendNow and tvDialogTitle from the fields.
 *
 * Builds the sensor and zone setting dialogs. The view fields and the rename flags are instance
 * state, so each dialog built overwrites what the previous one left.
 *
 * Builds the app's custom dialogs; each method inflates its layout into the shared base dialog and
 * wires the yes, no and send now buttons to the presenter.
 *
 * Builds the device-setting dialogs. Each method inflates its layout, passes it to baseDialog, and
 * then sets up the shared title and button views for that dialog.
 *
 * Dialogs that confirm editing or removing alarm contacts, remote settings and admin entries.
 *
 * Holds the views of the dialog being shown in fields shared by the helpers and listeners. Each
 * dialogRelay call overwrites the binary fields, so one instance serves one open dialog at a time.
 *
 * Builds the device-setting dialogs. Each call overwrites the shared alertDialog and button
 * fields, so one instance serves one open dialog at a time.
 */
public class DialogCustom {

    /**
     * Context used to inflate every layout, read preferences, strings and colours, and build each
     * AlertDialog. The same context serves every dialog this instance shows, so dialogs must be
     * built on a context that can host windows.
     */
    private Context context;
    private AlertDialog dialog;
    //base dialog view
    private AlertDialog alertDialog;

    //<editor-fold desc="Dialog View bind">
    private ImageView ivEditName;
    /**
     * Rename icons bound by ChaneName from the current dialog's layout. ChaneName only wires the
     * edit and cancel icons, so each caller attaches its own save listener to ivSaveName after
     * ChaneName returns.
     */
    private ImageView ivSaveName;
    private ImageView ivCancelName;
    //layout dialog buttons yes, no and send now
    private TextView tvPositive;
    /**
     * Rebound by baseDialog, baseDialogPassword and ChaneName. A layout that lacks one of these
     * views leaves the field null, which is why ChaneName checks each of them before use.
     */
    private TextView tvNegative;
    /**
     * Send now button of the setting layouts. Its listener passes true to the presenter together
     * with the dialog, and the dialog is not dismissed from here.
     */
    private TextView tvSendNow;
    /**
     * Label above the typed password. checkShowPasswordInput binds and shows or hides it together
     * with etPasswordLayout, and inVisiblePasswordInput hides both.
     */
    private TextView tvEnterPass;
    /**
     * Message line of dialog_confirm. Only the remove-device prompt writes to it; with other
     * layouts the lookup in baseDialog can return null.
     */
    private TextView tvConfirmText_dConfirm;
    /**
     * Header text of the setting layouts. Callers append the item number after baseDialog returns,
     * so remote 3 shows the layout's title text followed by " 3".
     */
    private TextView tvDialogTitle;
    /**
     * Nickname field bound by ChaneName. Save and rename listeners read it at click time, so it
     * must belong to the dialog currently shown.
     */
    private EditText etNickName;
    /**
     * Typed password field. It is set by the constructor, baseDialogPassword and
     * checkShowPasswordInput, so it always refers to the field of the most recently bound layout,
     * and the click listeners read it through this field.
     */
    private EditText etPassword;
    /**
     * Root of a dialog_password layout. The constructor and baseDialogPassword each inflate a
     * fresh one.
     */
    private View dialogPasswordLayout;
    /**
     * Container of the typed password in the setting layouts. checkShowPasswordInput shows it only
     * when no password is saved, and inVisiblePasswordInput hides it again when a rename is
     * cancelled.
     */
    private View etPasswordLayout;
    //</editor-fold>
    private boolean isEnableEditeName = true;
    /**
     * With isEnableEditeName above, it controls ChaneName's edit icon. While the flag is false the
     * icon shows this text as a warning instead of opening the rename; the zone dialog sets both
     * when the zone type is none.
     */
    private String errorMessage = "";
    /**
     * Set only when the chime dialog is opened from the chime list; it then takes the dialog's
     * save and send now instead of the device-setting presenter.
     */
    private ChimeContract.Presenter chimePresenter;

    /**
     * Full binary relay texts from RelaySettingModel, copied into these fields on each dialogRelay
     * call. They overwrite whatever a previous relay dialog on this instance left.
     */
    String binaryHourAll;
    String binaryMinuteAll;
    String binarySecondAll;

    /**
     * Hour, minute and second texts without their first character, taken with substring(1) of the
     * full values.
     */
    String binaryHourJust;
    String binaryMinuteJust;
    String binarySecondJust;

    /**
     * binaryPulseJust is the pulse text from index 3 on and is matched against four-character
     * codes. binaryOptionRelayMode is the relay text from index 5 on and is matched against
     * two-character codes.
     */
    String binaryPulseAll;
    String binaryPulseJust;
    String binaryOptionRelayAll;
    String binaryOptionRelayMode;

    /**
     * Mutable copies of the full binary texts. A new set is made on each dialogRelay call.
     */
    StringBuilder binaryHourAllBuilder;
    StringBuilder binaryMinuteAllBuilder;
    StringBuilder binarySecondAllBuilder;

    StringBuilder binaryPulseAllBuilder;

    StringBuilder binaryOptionRelayAllBuilder;

    /**
     * Binds a password layout at construction, so etPassword and the three button fields are not
     * null before the first dialog is built. Any dialog method rebinds them to its own layout.
     */
    public DialogCustom(Context context) {
        this.context = context;
        dialogPasswordLayout = View.inflate(context, R.layout.dialog_password, null);
        etPassword = dialogPasswordLayout.findViewById(R.id.etPassword_AddNewDevice);
        tvPositive = dialogPasswordLayout.findViewById(R.id.tvPositive);
        tvNegative = dialogPasswordLayout.findViewById(R.id.tvNegative);
        tvSendNow = dialogPasswordLayout.findViewById(R.id.tvSendNow);
    }

    /**
     * Keeps only the context. The view fields stay null until a dialog method binds them, so the
     * caller must build a dialog before anything reads those fields.
     */
    public DialogCustom(Context context, int s) {
        this.context = context;
    }

    /**
     * Builds alertDialog around a fresh dialog_password layout and rebinds the password and button
     * fields to it. The field is prefilled only when setPassword is true and a password is saved
     * for deviceId. The title is set only when it is non-blank after trim, so "  " gives no title.
     * Unlike baseDialog this does not call setCancelable(false), so the dialog keeps the builder's
     * default and back press can close it.
     */
    private void baseDialogPassword(boolean setPassword, int deviceId, String title) {

        // A new layout on each call, so the dialog never receives a view that already belongs to
        // an earlier dialog.
        dialogPasswordLayout = View.inflate(context, R.layout.dialog_password, null);
        etPassword = dialogPasswordLayout.findViewById(R.id.etPassword_AddNewDevice);
        tvPositive = dialogPasswordLayout.findViewById(R.id.tvPositive);
        tvNegative = dialogPasswordLayout.findViewById(R.id.tvNegative);
        tvSendNow = dialogPasswordLayout.findViewById(R.id.tvSendNow);

        // setPassword lets a caller ask for the prefill; it happens only when the saved-password
        // flag is set for this device.
        if (setPassword && SharedPreferenceMethod.getSavePassword(context, deviceId))
            etPassword.setText(SharedPreferenceMethod.getPassword(context, deviceId));

        alertDialog = new AlertDialog.Builder(context).setView(dialogPasswordLayout).create();
        if (!title.trim().equals(""))
            alertDialog.setTitle(title);
        // A transparent window background lets the layout's own shape show in place of the
        // platform's dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Binds the shared button, confirm-text and title fields from layoutDialog and creates a
     * non-cancellable alertDialog around it, so back press and outside taps do nothing and only
     * the buttons close it. Views that the layout lacks are bound as null. Callers must run this
     * before touching tvPositive, tvDialogTitle or alertDialog, because those fields still point
     * to the previous dialog until then.
     */
    public void baseDialog(View layoutDialog) {
        tvPositive = layoutDialog.findViewById(R.id.tvPositive);
        tvNegative = layoutDialog.findViewById(R.id.tvNegative);
        tvSendNow = layoutDialog.findViewById(R.id.tvSendNow);
        tvConfirmText_dConfirm = layoutDialog.findViewById(R.id.tvConfirmText_dConfirm);
        tvDialogTitle = layoutDialog.findViewById(R.id.tvDialogTitle);
        alertDialog = new AlertDialog.Builder(context).setView(layoutDialog).setCancelable(false).create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    //Dialog Remove Device
    public void dialogPasswordForRemoveDevice(final DeviceContract.Presenter presenter, final DeviceModel deviceModel) {
        // Confirms removal of a device. No password is asked: yes calls RemoveDevice and then
        // closes, and no only closes.
        baseDialog(View.inflate(context, R.layout.dialog_confirm, null));

        tvConfirmText_dConfirm.setText(context.getString(R.string.confirm_remove_device));

        // The button listeners are attached in onShow, once the dialog is shown. Each button
        // closes the dialog itself, since baseDialog made it non-cancellable.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        presenter.RemoveDevice(deviceModel);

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
        alertDialog.show();
    }

    //Dialog Password For All SMS
    public void dialogPasswordHomeFragment(final HomeContract.Presenter presenter, final DeviceModel deviceModel, final Event event) {
        // With a saved password the dialog is a plain confirmation; without one it asks for the
        // password. The click handler reads the saved flag again, so both stay in step as long as
        // the flag does not change while the dialog is open.
        if (SharedPreferenceMethod.getSavePassword(context, deviceModel.getId())) {
            baseDialog(View.inflate(context, R.layout.dialog_confirm, null));
        } else {
            // A prefill is requested, but this branch runs only when no password is saved, so the
            // field starts empty.
            baseDialogPassword(true, deviceModel.getId(), "");
        }


        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The saved flag is read again at click time rather than reusing the
                        // layout choice made when the dialog was built.
                        if (SharedPreferenceMethod.getSavePassword(context, deviceModel.getId())) {
                            presenter.sendSMS(deviceModel.getId(), SharedPreferenceMethod.getPassword(context, deviceModel.getId()), event);
                            dialog.dismiss();
                        } else {
                            // The password is trimmed before the check, so " 123456 " is tested
                            // and sent as "123456". A wrong password keeps the dialog open and
                            // puts the error on the field.
                            String pass = etPassword.getText().toString().trim();
                            if (CommonMethod.checkPassword(context, deviceModel.getId(), pass)) {
                                presenter.sendSMS(deviceModel.getId(), pass, event);
                                dialog.dismiss();
                            } else
                                etPassword.setError(context.getString(R.string.wrong_password));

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

    //Dialog Relay settings
    public void dialogRelayTriggerHomeFragment(final HomeContract.Presenter presenter, final DeviceModel deviceModel, final RelayEnum relayEnum, final int number) {
        // A one-element array, so the click listener, an inner class, can write the state it
        // passes on.
        final boolean[] state = new boolean[1];
        View viewDialog = null;
        // Only TIMER, ON_OFF and PULSE choose a layout; the relay type must be one of these for
        // baseDialog to receive a view.
        switch (relayEnum) {
            case TIMER:
                viewDialog = View.inflate(context, R.layout.dialog_relay_timer, null);
                break;
            case ON_OFF:
                viewDialog = View.inflate(context, R.layout.dialog_relay_onoff, null);
                break;
            case PULSE:
                viewDialog = View.inflate(context, R.layout.dialog_relay_puls, null);
                break;
        }


        baseDialog(viewDialog);

        // Start and stop choices for timer and on/off relays; the pulse layout is used without a
        // choice.
        final RadioGroup rgRelay = viewDialog.findViewById(R.id.rgRelay_dRelaySet);

        // The password views are looked up in the relay layout itself, not through
        // checkShowPasswordInput, so they are locals here and do not replace the shared fields.
        final View etPasswordLayout = viewDialog.findViewById(R.id.etPasswordLayout_dRelaySet);
        final EditText etPassword = viewDialog.findViewById(R.id.etPassword_dRelaySet);

        // With a saved password the typed field is hidden and the saved password is sent instead.
        if (SharedPreferenceMethod.getSavePassword(context, deviceModel.getId()))
            etPasswordLayout.setVisibility(View.GONE);

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        // A pulse needs no choice; timer and on/off need start or stop selected,
                        // otherwise a warning toast appears and the dialog stays open.
                        if (relayEnum == RelayEnum.PULSE || rgRelay.getCheckedRadioButtonId() == R.id.rbStart_dRelaySet || rgRelay.getCheckedRadioButtonId() == R.id.rbStop_dRelaySet) {

                            if (relayEnum == RelayEnum.PULSE) {
                                // Pulse always sends state true. For the other types true means
                                // start, so selecting stop sends false.
                                state[0] = true;
                            } else {
                                state[0] = rgRelay.getCheckedRadioButtonId() == R.id.rbStart_dRelaySet;
                            }
                            if (SharedPreferenceMethod.getSavePassword(context, deviceModel.getId())) {
                                // number is passed through unchanged, together with the relay type
                                // and state, to build the relay SMS.
                                presenter.sendRelaySMS(deviceModel.getId(), SharedPreferenceMethod.getPassword(context, deviceModel.getId()), relayEnum, state[0], number);
                                dialog.dismiss();
                            } else {
                                String pass = etPassword.getText().toString().trim();
                                if (CommonMethod.checkPassword(context, deviceModel.getId(), pass)) {
                                    presenter.sendRelaySMS(deviceModel.getId(), pass, relayEnum, state[0], number);
                                    dialog.dismiss();
                                } else
                                    etPassword.setError(context.getString(R.string.wrong_password));
                            }
                        } else {
                            DynamicToast.makeWarning(context, context.getResources().getString(R.string.select_action)).show();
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
     * Asks whether to force arm, away or stay as given by the away flag, or to disarm, and lists
     * the zones from zoneSettingModelList. The dialog closes itself after 40 seconds. Every way
     * out, confirm, no or timeout, calls SetForceArmCancel on the presenter.
     */
    public void dialogShowForceArm(final HomeContract.Presenter presenter, final DeviceModel deviceModel, final boolean away, List<ZoneSettingModel> zoneSettingModelList) {
        View viewDialog = View.inflate(context, R.layout.dialog_force_arm, null);
        baseDialog(viewDialog);

        // Zone rows for zones 1 to 5; the loop below makes a row visible only when the list has a
        // zone with that number.
        LinearLayout llZone1 = viewDialog.findViewById(R.id.llZone1_dForceArm);
        LinearLayout llZone2 = viewDialog.findViewById(R.id.llZone2_dForceArm);
        LinearLayout llZone3 = viewDialog.findViewById(R.id.llZone3_dForceArm);
        LinearLayout llZone4 = viewDialog.findViewById(R.id.llZone4_dForceArm);
        LinearLayout llZone5 = viewDialog.findViewById(R.id.llZone5_dForceArm);

        TextView tvZone1 = viewDialog.findViewById(R.id.tvZone1_dForceArm);
        TextView tvZone2 = viewDialog.findViewById(R.id.tvZone2_dForceArm);
        TextView tvZone3 = viewDialog.findViewById(R.id.tvZone3_dForceArm);
        TextView tvZone4 = viewDialog.findViewById(R.id.tvZone4_dForceArm);
        TextView tvZone5 = viewDialog.findViewById(R.id.tvZone5_dForceArm);

        TextView tvForceTypeArm = viewDialog.findViewById(R.id.tvForceArmTypeText_dForceArm);
        final RadioGroup rgForceArm = viewDialog.findViewById(R.id.rgForceArm_dForceArm);
        RadioButton rbArm = viewDialog.findViewById(R.id.rbArm_dForceArm);

        final TextView tvTimer = viewDialog.findViewById(R.id.tvTimer_dFxorceArm);
        // Timer for cancel dialog
        new CountDownTimer(40000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds rounded up: 39,950 ms left gives 39 + 1 = 40 and 850 ms
                // gives 0 + 1 = 1, so the count shown while ticking never reaches 0.
                long millis = millisUntilFinished;
                long i = TimeUnit.MILLISECONDS.toSeconds(millis);
                i++;
                tvTimer.setText(String.format(Locale.getDefault(), "%d", i));
            }

            @Override
            public void onFinish() {
                // The timer keeps running after a button closes the dialog, so onFinish acts only
                // while the dialog is still showing; in that case the timeout counts as a cancel.
                if (alertDialog.isShowing() && alertDialog != null) {
                    presenter.SetForceArmCancel();
                    alertDialog.dismiss();
                }
            }
        }.start();

        // Stay mode swaps the type text and the arm button's background; away keeps the layout's
        // defaults.
        if (!away) {
            tvForceTypeArm.setText(R.string.force_arm_Stay);
            rbArm.setBackground(context.getResources().getDrawable(R.drawable.ic_f_home_same_active_selector));
        }
        // Only zones numbered 1 to 5 fill a row with their nickname; other numbers are skipped,
        // and rows without a matching entry keep the visibility the layout gives them.
        for (int i = 0; i < zoneSettingModelList.size(); i++) {
            switch (zoneSettingModelList.get(i).getNumber()) {
                case 1:
                    llZone1.setVisibility(View.VISIBLE);

                    tvZone1.setText(zoneSettingModelList.get(i).getNickNameZone());
                    break;
                case 2:
                    llZone2.setVisibility(View.VISIBLE);
                    tvZone2.setText(zoneSettingModelList.get(i).getNickNameZone());
                    break;
                case 3:
                    llZone3.setVisibility(View.VISIBLE);
                    tvZone3.setText(zoneSettingModelList.get(i).getNickNameZone());
                    break;
                case 4:
                    llZone4.setVisibility(View.VISIBLE);
                    tvZone4.setText(zoneSettingModelList.get(i).getNickNameZone());
                    break;
                case 5:
                    llZone5.setVisibility(View.VISIBLE);
                    tvZone5.setText(zoneSettingModelList.get(i).getNickNameZone());
                    break;
            }
        }

        // Local password views of the force-arm layout, hidden when a password is saved, as in the
        // relay prompt.
        final View etPasswordLayout = viewDialog.findViewById(R.id.etPasswordLayout_dForceArm);
        final EditText etPassword = viewDialog.findViewById(R.id.etPassword_dForceArm);

        if (SharedPreferenceMethod.getSavePassword(context, deviceModel.getId()))
            etPasswordLayout.setVisibility(View.GONE);

        // Any choice in the group enables the positive and negative buttons and sets the positive
        // one to full opacity, so both become usable once a radio is picked.
        rgForceArm.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                tvPositive.setEnabled(true);
                tvPositive.setAlpha(1);

                tvNegative.setEnabled(true);
            }
        });

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Disarm is sent when that radio is checked; otherwise the forced arm
                        // event that matches away, so away false sends ARM_STAY_FORCE.
                        if (SharedPreferenceMethod.getSavePassword(context, deviceModel.getId())) {
                            if (rgForceArm.getCheckedRadioButtonId() == R.id.rbDisArm_dForceArm)
                                presenter.sendSMS(deviceModel.getId(), SharedPreferenceMethod.getPassword(context, deviceModel.getId()), Event.DISARM);
                            else
                                presenter.sendSMS(deviceModel.getId(), SharedPreferenceMethod.getPassword(context, deviceModel.getId()), (away ? Event.ARM_AWAY_FORCE : Event.ARM_STAY_FORCE));

                            // Called after sending, so the presenter's force-arm state is cleared
                            // after a confirm, just as after no or a timeout.
                            presenter.SetForceArmCancel();
                            dialog.dismiss();
                        } else {
                            // The typed password is trimmed and checked before anything is sent. A
                            // wrong password leaves the dialog open with an error while the
                            // countdown keeps running.
                            String pass = etPassword.getText().toString().trim();
                            if (CommonMethod.checkPassword(context, deviceModel.getId(), pass)) {
                                if (rgForceArm.getCheckedRadioButtonId() == R.id.rbDisArm_dForceArm)
                                    presenter.sendSMS(deviceModel.getId(), pass, Event.DISARM);
                                else
                                    presenter.sendSMS(deviceModel.getId(), pass, (away ? Event.ARM_AWAY_FORCE : Event.ARM_STAY_FORCE));

                                presenter.SetForceArmCancel();
                                dialog.dismiss();
                            } else
                                etPassword.setError(context.getString(R.string.wrong_password));
                        }
                    }
                });
                tvNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // No also cancels the pending force arm before the dialog closes.
                        presenter.SetForceArmCancel();
                        dialog.dismiss();
                    }
                });
            }
        });
        alertDialog.show();
    }

    //Dialog Password For data sync
    public void dialogPasswordMainActivity(final MainContract.Presenter presenter) {
        // The device comes from the presenter, so the presenter must hold a device model before
        // this is called.
        final DeviceModel deviceModel = presenter.getDeviceModel();

        if (SharedPreferenceMethod.getSavePassword(context, deviceModel.getId())) {
            baseDialog(View.inflate(context, R.layout.dialog_confirm, null));
        } else {
            // The password prompt carries the data-sync message as its title; the saved-password
            // path uses the plain confirm layout instead.
            baseDialogPassword(true, deviceModel.getId(), context.getString(R.string.data_sync_message));
        }
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SharedPreferenceMethod.getSavePassword(context, deviceModel.getId())) {
                            presenter.syncData(deviceModel.getId(), SharedPreferenceMethod.getPassword(context, deviceModel.getId()));
                            dialog.dismiss();
                        } else {
                            String pass = etPassword.getText().toString().trim();
                            if (CommonMethod.checkPassword(context, deviceModel.getId(), pass)) {
                                // syncData receives the device id and the password that passed the
                                // check.
                                presenter.syncData(deviceModel.getId(), pass);
                                dialog.dismiss();
                            } else
                                etPassword.setError(context.getString(R.string.wrong_password));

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
     * Same flow as the home prompt, but a confirm requests device info from the presenter; the
     * false argument is passed through unchanged.
     */
    public void dialogPasswordDeviceSettingFragmentDeviceInfo(final DeviceSettingContract.Presenter presenter) {
        final DeviceModel deviceModel = presenter.getDeviceModel();

        if (SharedPreferenceMethod.getSavePassword(context, deviceModel.getId())) {
            baseDialog(View.inflate(context, R.layout.dialog_confirm, null));
        } else {
            baseDialogPassword(true, deviceModel.getId(), "");
        }


        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (SharedPreferenceMethod.getSavePassword(context, deviceModel.getId())) {
                            presenter.deviceInfo(deviceModel.getId(), SharedPreferenceMethod.getPassword(context, deviceModel.getId()), false);
                            dialog.dismiss();
                        } else {
                            String pass = etPassword.getText().toString().trim();
                            if (CommonMethod.checkPassword(context, deviceModel.getId(), pass)) {
                                presenter.deviceInfo(deviceModel.getId(), pass, false);
                                dialog.dismiss();
                            } else
                                etPassword.setError(context.getString(R.string.wrong_password));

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

    //Dialog Confirm Remove Changes
    public void dialogPasswordDeviceSettingFragmentRemoveChange(final DeviceSettingContract.Presenter presenter, final String strShow) {
        // Shows strShow and offers removal: yes calls removeChanges and then closes, and no only
        // closes.
        View viewDialog = View.inflate(context, R.layout.dialog_show_message, null);

        baseDialog(viewDialog);
        tvPositive.setText(context.getResources().getString(R.string.remove));
        TextView tvMessage = viewDialog.findViewById(R.id.tvMessage_dShowMessage);
        // The message is also written to the verbose log before it is shown.
        Logger.verbose(strShow);
        tvMessage.setText(strShow);
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // removeChanges runs before the dialog closes.
                        presenter.removeChanges();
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
        alertDialog.show();
    }

    /**
     * Overload without a presenter: both buttons only close the dialog, so it serves as a notice
     * even though the positive button reads remove.
     */
    public void dialogPasswordDeviceSettingFragmentRemoveChange(final String strShow) {
        View viewDialog = View.inflate(context, R.layout.dialog_show_message, null);

        baseDialog(viewDialog);
        tvPositive.setText(context.getResources().getString(R.string.remove));
        TextView tvMessage = viewDialog.findViewById(R.id.tvMessage_dShowMessage);
        Logger.verbose(strShow);
        tvMessage.setText(strShow);
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
        alertDialog.show();
    }

    /**
     * Edits the alarm delay. The model stores a code 0 to 4, and the presenter receives the number
     * of the checked button: code 0x02 checks the 6 button, and saving with it checked passes 6.
     */
    public void dialogAlarmDelay(final DeviceSettingContract.Presenter presenter, final DelayAlarmSettingModel delayAlarmSettingModel) {

        View ldDialog = View.inflate(context, R.layout.dialog_alarm_delay, null);
        baseDialog(ldDialog);

        final RadioButton rbOff = (RadioButton) ldDialog.findViewById(R.id.rbOff_dAlarmDelay);
        final RadioButton rbDelay3 = (RadioButton) ldDialog.findViewById(R.id.rbDelay3_dAlarmDelay);
        final RadioButton rbDelay6 = (RadioButton) ldDialog.findViewById(R.id.rbDelay6_dAlarmDelay);
        final RadioButton rbDelay10 = (RadioButton) ldDialog.findViewById(R.id.rbDelay10_dAlarmDelay);
        final RadioButton rbDelay15 = (RadioButton) ldDialog.findViewById(R.id.rbDelay15_dAlarmDelay);

        // On model 9 only the off and 10 buttons stay visible. A stored code for a hidden button
        // still checks that button, although the user cannot see it.
        if (SharedPreferenceMethod.getModel(context) == 9){
            rbDelay3.setVisibility(View.GONE);
            rbDelay6.setVisibility(View.GONE);
            rbDelay15.setVisibility(View.GONE);
        }

        // Delay codes are compared as bytes: 0x00 off, 0x01 the 3 button, 0x02 the 6 button, 0x03
        // the 10 button and 0x04 the 15 button. Any other code leaves every button unchecked.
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

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {

                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // When no button is checked nothing is saved, yet the dialog still closes.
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
                        dialog.dismiss();
                    }
                });

                // Send now maps the checked button the same way but passes true and the dialog,
                // which stays open for the presenter.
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
     * Edits one remote: its nickname and which commands it may send. The active checkbox is
     * inverted: it is checked when the remote is not active, and saveSetting receives its
     * negation. At least one box must stay checked, and the active box counts.
     */
    public void dialogChangeRemoteSetting(final RemoteSettingContract.Presenter presenter, final RemoteSettingModel settingModel) {

        View ldDialog = View.inflate(context, R.layout.dialog_remote_setting, null);
        baseDialog(ldDialog);

        // Appends the remote number to the layout's title, e.g. " 2" for remote 2.
        tvDialogTitle.append(" " + settingModel.getNumber());

        final CheckBox cbActiveRemote = (CheckBox) ldDialog.findViewById(R.id.cbActiveRemote_dRemoteSetting);
        final CheckBox cbArmAway = (CheckBox) ldDialog.findViewById(R.id.cbArmAway_dRemoteSetting);
        final CheckBox cbArmStay = (CheckBox) ldDialog.findViewById(R.id.cbArmStay_dRemoteSetting);
        final CheckBox cbDisArm = (CheckBox) ldDialog.findViewById(R.id.cbDisArm_dRemoteSetting);
        final CheckBox cbPower = (CheckBox) ldDialog.findViewById(R.id.cbPower_dRemoteSetting);

        // Views that ChaneName locks while the nickname is being edited and unlocks when the
        // rename is cancelled.
        List<View> dialogItem = new ArrayList<View>();
        dialogItem.add(cbActiveRemote);
        dialogItem.add(cbArmAway);
        dialogItem.add(cbArmStay);
        dialogItem.add(cbDisArm);
        dialogItem.add(cbPower);

        ChaneName(ldDialog, settingModel.getNicknameRemote(), settingModel.getDeviceId(), dialogItem);

        // Set after ChaneName, which binds ivSaveName and etNickName to this layout; the rename
        // sends at once instead of waiting for save.
        ivSaveName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Digits in any script become ASCII digits, so a name typed with Persian digits is
                // saved with 0 to 9, and surrounding spaces are trimmed.
                String newName = normalizeText(etNickName.getText().toString());

                // With a saved password the rename is sent and the dialog closes. A typed password
                // must pass the check first; a wrong one leaves the dialog open with an error on
                // the field.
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


        // The command boxes mirror the model's flags; the power box reflects the relay-option
        // flag.
        cbArmAway.setChecked(settingModel.isArmAway());
        cbArmStay.setChecked(settingModel.isArmStay());
        cbDisArm.setChecked(settingModel.isDisarm());
        cbPower.setChecked(settingModel.isOptionRelay());
        // Checked means inactive, so isActiveRemote false shows a checked box.
        cbActiveRemote.setChecked(!settingModel.isActiveRemote());

        // The command boxes follow the stored state when the dialog opens: an inactive remote
        // shows them disabled at half opacity. Later toggles of the active box update them through
        // the listener below.
        boolean isActiveRemote = settingModel.isActiveRemote();
        cbArmAway.setEnabled(isActiveRemote);
        cbArmStay.setEnabled(isActiveRemote);
        cbDisArm.setEnabled(isActiveRemote);
        cbPower.setEnabled(isActiveRemote);

        if (!isActiveRemote) {
            cbArmAway.setAlpha((float) 0.5);
            cbArmStay.setAlpha((float) 0.5);
            cbDisArm.setAlpha((float) 0.5);
            cbPower.setAlpha((float) 0.5);
        }

        // On model 9 the four command boxes are always disabled and the active box gets no
        // listener, so toggling it changes no other box.
        if (SharedPreferenceMethod.getModel(context) == 9){
            cbArmAway.setEnabled(false);
            cbArmStay.setEnabled(false);
            cbDisArm.setEnabled(false);
            cbPower.setEnabled(false);
        }else {
            cbActiveRemote.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checked, meaning inactive, disables the command boxes at half opacity;
                    // unchecked enables them at full opacity.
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

        // Each command box re-checks itself with a warning if the click left no box checked, e.g.
        // unchecking arm away while the other three and the active box are unchecked.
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
                        // The same at-least-one rule is checked again on save, covering states
                        // that no click produced, such as the initial ones.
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

                            // Closes only after a valid save; the warning path leaves the dialog
                            // open.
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
                            // Same values as save, with true; the dialog stays open and is handed
                            // to the presenter.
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
     * Edits the device entry itself: name, panel phone number, SIM slot, icon and stored password,
     * then passes the updated model to UpdateDevice together with the previous phone number.
     * Unlike the other editors, this dialog is made cancellable just before it is shown.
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

        final EditText etPassword = (EditText) ldDialog.findViewById(R.id.etPassword_dDeviceSetting);
        final CheckBox cbSavePassword = (CheckBox) ldDialog.findViewById(R.id.cbSavePassword_dDeviceSetting);

        // The phone number at open time, so UpdateDevice receives both the old and the new number.
        final String LastDeviceNumber = deviceModel.getPhoneNumber();

        // Tapping any radio or the save-password box hides the keyboard while a text field in the
        // dialog has focus.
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

        // The fields start from the stored device values.
        etDeviceName.setText(deviceModel.getDeviceName());
        etPhoneNumber.setText(deviceModel.getPhoneNumber());

        // A non-null stored password prefills the field and checks save-password; null leaves the
        // field empty and the box unchecked.
        String devicePassword = presenter.getPasswordData(deviceModel.getId());

        if (devicePassword != null) {
            etPassword.setText(devicePassword);
            cbSavePassword.setChecked(true);
        } else {
            cbSavePassword.setChecked(false);
        }


        // Phones without dual SIM hide the SIM choice. Otherwise slot 1 is checked when the stored
        // number is 1, and slot 2 for any other value.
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


        // Icons 1 to 4 map to factory, home, office and shop; any other value, 0 included, checks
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

        etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Normalizes the country prefix. Each setText runs this watcher again, so rewrites
                // chain until none applies: "0098098912" becomes "0098912". A number without a
                // leading zero gets one, or two when it is longer than 10 characters: "912345678"
                // becomes "0912345678" and "98912345678" becomes "0098912345678".
                if (etPhoneNumber.getText().toString().startsWith("00980098"))
                    etPhoneNumber.setText("0098" + etPhoneNumber.getText().toString().substring(8));
                else if (etPhoneNumber.getText().toString().startsWith("0098098"))
                    etPhoneNumber.setText("0098" + etPhoneNumber.getText().toString().substring(7));
                else if (etPhoneNumber.getText().toString().startsWith("009898"))
                    etPhoneNumber.setText("0098" + etPhoneNumber.getText().toString().substring(6));
                else if (etPhoneNumber.getText().toString().startsWith("00980"))
                    etPhoneNumber.setText("0098" + etPhoneNumber.getText().toString().substring(5));

                else if (etPhoneNumber.getText().toString().length() > 1 && !etPhoneNumber.getText().toString().startsWith("0")) {
                    if (etPhoneNumber.getText().toString().length() > 10)
                        etPhoneNumber.setText("00" + etPhoneNumber.getText().toString());
                    else
                        etPhoneNumber.setText("0" + etPhoneNumber.getText().toString());

                    // Only the leading-zero branch moves the cursor to the end, so typing
                    // continues after the last digit.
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

                        // Checks stop at the first failing field: the name must be non-blank, the
                        // phone 10 to 14 characters after trim, and the password exactly 6
                        // characters after trim. Name and number are written into deviceModel as
                        // each one passes, before the later checks run.
                        if (etDeviceName.getText().toString().trim().length() < 1) {
                            etDeviceName.setError(context.getResources().getString(R.string.enter_device_name));
                            return;
                        }

                        deviceModel.setDeviceName(etDeviceName.getText().toString());

                        if (etPhoneNumber.getText().toString().trim().length() < 10 || etPhoneNumber.getText().toString().trim().length() > 14) {
                            etPhoneNumber.setError(context.getResources().getString(R.string.invalid_sim_number));
                            return;
                        }
                        deviceModel.setPhoneNumber(etPhoneNumber.getText().toString());

                        // Any length other than six shows the length error and keeps the dialog
                        // open.
                        if (etPassword.getText().toString().trim().length() != 6) {
                            etPassword.setError(context.getResources().getString(R.string.pass_min_lenght));
                            return;
                        }

                        int selectedId = rgSimNumber.getCheckedRadioButtonId();
                        // The checked radio's tag holds the number that is stored, so a tag of "2"
                        // stores SIM 2; the icon group below works the same way.
                        RadioButton rbSimChecked = (RadioButton) ldDialog.findViewById(selectedId);
                        deviceModel.setSimNumber(  Integer.parseInt(rbSimChecked.getTag().toString()) );


                        selectedId = rgDeviceIcon.getCheckedRadioButtonId();
                        RadioButton rbIconChecked = (RadioButton) ldDialog.findViewById(selectedId);
                        deviceModel.setIcon( Integer.parseInt(rbIconChecked.getTag().toString()) );

                        // The edited device is marked active before the update.
                        deviceModel.setIsActive(true);
                        // The typed password goes to the presenter together with the save-password
                        // choice.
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

        // Overrides baseDialog's non-cancellable setting for this dialog only.
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Edits one sensor: its nickname, bypass, and the zone 1 to 5 it belongs to. Bypass disables
     * the zone buttons and fades them to 0.3 opacity.
     */
    public void dialogChangeSensorSetting(SensorSettingContract.Presenter presenter, SensorSettingModel sensorSettingModel) {
        // Zone code written by the group listener below and sent on save or send now.
        final int[] zoneType = new int[1];
        final View ldSensorSetting = View.inflate(context, R.layout.dialog_sensor_setting, null);

        baseDialog(ldSensorSetting);

        // Appends the sensor number to the title.
        tvDialogTitle.append(" " + sensorSettingModel.getNumber());

        CheckBox cbIsByPass = ldSensorSetting.findViewById(R.id.cbIsByPass_dSensorSetting);
        RadioButton rbZone1 = ldSensorSetting.findViewById(R.id.rbZone1_dSensorSetting);
        RadioButton rbZone2 = ldSensorSetting.findViewById(R.id.rbZone2_dSensorSetting);
        RadioButton rbZone3 = ldSensorSetting.findViewById(R.id.rbZone3_dSensorSetting);
        RadioButton rbZone4 = ldSensorSetting.findViewById(R.id.rbZone4_dSensorSetting);
        RadioButton rbZone5 = ldSensorSetting.findViewById(R.id.rbZone5_dSensorSetting);

        RadioGroup rgSensor = ldSensorSetting.findViewById(R.id.rgSensor_dSensorSetting);

        // Views locked during a rename, including the whole zone group.
        List<View> dialogItem = new ArrayList<>();
        dialogItem.add(cbIsByPass);
        dialogItem.add(rbZone1);
        dialogItem.add(rbZone2);
        dialogItem.add(rbZone3);
        dialogItem.add(rbZone4);
        dialogItem.add(rbZone5);
        dialogItem.add(rgSensor);


        ChaneName(ldSensorSetting, sensorSettingModel.getNicknameSensor(), sensorSettingModel.getDeviceId(), dialogItem);
        // Attached after ChaneName bound ivSaveName to this layout. Same rename flow as the remote
        // dialog, but the name is only trimmed.
        ivSaveName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        boolean isByPass = sensorSettingModel.isByPassSensor();
        cbIsByPass.setChecked(isByPass);
        // The initial state follows the model: a bypassed sensor gets disabled, faded zone
        // buttons, while the others keep the layout's opacity.
        for (int i = 0; i < rgSensor.getChildCount(); i++) {
            rgSensor.getChildAt(i).setEnabled(!isByPass);
            if (isByPass) {
                rgSensor.getChildAt(i).setAlpha(0.3f);
            }

        }
        // Zones 1 to 5 check the matching button; any other value leaves no button checked.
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

        cbIsByPass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Unchecking bypass restores every child of the group to enabled and full opacity;
                // checking it disables and fades them again.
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
                // Maps the checked button to its zone number 1 to 5.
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


        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {

                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the nickname as typed, the bypass flag and the zone code with
                        // false, then closes.
                        presenter.saveSetting(sensorSettingModel, etNickName.getText().toString(), cbIsByPass.isChecked(), zoneType[0], false, dialog);
                        dialog.dismiss();

                    }
                });

                // Same values with true; the dialog stays open for the presenter.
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
     * Edits one zone: its nickname, bypass and zone type. The type comes from the last three
     * characters of the model's binary text and is sent as a code 0 to 7. A zone of type none
     * cannot be renamed.
     */
    public void dialogChangeZoneSetting(ZoneSettingContract.Presenter presenter, ZoneSettingModel zoneSettingModel, HardwareModel hardwareModel) {
        final int[] zoneType = new int[1];
        final View ldZoneSetting = View.inflate(context, R.layout.dialog_zone_setting, null);
        baseDialog(ldZoneSetting);
        // Appends the zone number to the title.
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
        // Drops the first four characters: for a value such as "0000101" this leaves "101", which
        // selects entry and code 5.
        zoneSettingBinary = zoneSettingBinary.substring(4);
        List<View> dialogItem = new ArrayList<>();
        dialogItem.add(cbIsByPass);
        // Model 9 hides the chime box and, below, the entry, panic and hold-up types, and leaves
        // them out of the rename lock list.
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


        // None stays in the lock list on every model.
        dialogItem.add(rbZoneNone);
        ChaneName(ldZoneSetting, zoneSettingModel.getNickNameZone(), zoneSettingModel.getDeviceId(), dialogItem);
        // Type none blocks renaming: ChaneName's edit icon then shows errorMessage and opens
        // nothing.
        if (zoneSettingBinary.equals("000")) {
            isEnableEditeName = false;
            errorMessage = context.getString(R.string.zone_none_rename_error);
        }
        // Rename through normalizeText, as in the remote dialog, with the same saved or typed
        // password rule.
        ivSaveName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Three-bit codes in order: 000 none, 001 away, 010 stay, 011 tamper, 100 fire, 101 entry,
        // 110 panic, 111 hold-up, giving zoneType 0 to 7. Any other text leaves zoneType 0 and no
        // button checked.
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

        // Bypass shows as checked only for a zone whose type is not none.
        if (zoneSettingModel.isBypassZone() && !zoneSettingBinary.equals("000")) {
            cbIsByPass.setChecked(true);

        } else {
            cbIsByPass.setChecked(false);
        }


        // The chime box is checked when the model's chime flag is false, and unchecked when it is
        // true.
        if (zoneSettingModel.isChimeZone()) {
            cbIsChimeActive.setChecked(false);
        } else {
            cbIsChimeActive.setChecked(true);
        }
        final CheckBox cbIsByPass1 = cbIsByPass;
        rgZone.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Changing the type while bypass is checked shows a warning, but the change still
                // applies.
                if (cbIsByPass1.isChecked()) {
                    DynamicToast.makeWarning(context, context.getString(R.string.bypass_enable_note), Toast.LENGTH_SHORT).show();
                }

                // Picking none blocks renaming and sets its message; any other type allows
                // renaming again.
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
                        // Sends the nickname as typed, the bypass flag and the type code with
                        // false, then closes; send now below passes true and leaves the dialog
                        // open.
                        presenter.saveSetting(zoneSettingModel, etNickName.getText().toString(), cbIsByPass.isChecked(), zoneType[0], false, dialog);
                        dialog.dismiss();

                    }
                });

                tvSendNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
        // The chime dialog reads five zones by index 0 to 4, so zoneSettingModelList must hold at
        // least five entries in zone order. Saving goes to chimePresenter when one is set, and to
        // presenter otherwise.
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

        final int[] chimeSetup = new int[1];//1=open 2=close 3=open/close
        // Delay in tenths of a second as sent, e.g. the 1.5 button gives 15.
        final int[] delayTime = new int[1];
        final int[] zone = new int[1];//1=z1 2=z2 .. 5=z5
        //set data to view from parameter
        tvZoneName1.setText(zoneSettingModelList.get(0).getNickNameZone());
        // Nicknames for zones 2 to 5 fill the matching name labels, as for zone 1.
        tvZoneName2.setText(zoneSettingModelList.get(1).getNickNameZone());
        tvZoneName3.setText(zoneSettingModelList.get(2).getNickNameZone());
        tvZoneName4.setText(zoneSettingModelList.get(3).getNickNameZone());
        tvZoneName5.setText(zoneSettingModelList.get(4).getNickNameZone());
        // Only the not-bypassed case enables the three groups here; with bypass, the groups keep
        // whatever state the layout gives them until the box is toggled.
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
            // Chime mode 1 to 3 checks open, close or both; other values leave no button checked.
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
            // The stored delay is an index 0 to 5 into 0.5, 1.0, 1.5, 2.0, 3.0 and 4.5 seconds,
            // while saving passes 5 to 45; index 2 checks the 1.5 button, which saves as 15.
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
            // The first zone flagged for chime, in list order, is checked; later flagged zones are
            // ignored.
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
        // Zones whose type is not away, stay or entry cannot be chosen for chime.
        checkZoneForChime(rbZone2,zoneSettingModelList.get(1).getZoneType());
        checkZoneForChime(rbZone3,zoneSettingModelList.get(2).getZoneType());
        checkZoneForChime(rbZone4,zoneSettingModelList.get(3).getZoneType());
        checkZoneForChime(rbZone5,zoneSettingModelList.get(4).getZoneType());
        //set zone type
        setZoneTypeForChime(tvZoneName1,tvZoneType1,zoneSettingModelList.get(0).getZoneType());
        // Every zone gets its type label; ineligible zones are also shown in black text.
        setZoneTypeForChime(tvZoneName2,tvZoneType2,zoneSettingModelList.get(1).getZoneType());
        setZoneTypeForChime(tvZoneName3,tvZoneType3,zoneSettingModelList.get(2).getZoneType());
        setZoneTypeForChime(tvZoneName4,tvZoneType4,zoneSettingModelList.get(3).getZoneType());
        setZoneTypeForChime(tvZoneName5,tvZoneType5,zoneSettingModelList.get(4).getZoneType());


        //set button listener by state
        cbIsByPass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Enable everything first, then disable the ineligible zones again; in the reverse
                // order, tamper or fire zones would stay selectable after bypass is turned off.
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
                        // Bypass on disables all three groups; the buttons already checked stay
                        // checked.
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
            @Override
            public void onShow(final DialogInterface dialog) {
                //set positive view
                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //get chime setup value
                        switch (rgChimeSetup.getCheckedRadioButtonId()){
                            // Reads the three groups into the arrays. When a group has nothing
                            // checked, its value stays at its last setting, 0 on the first click.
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

                        // chimePresenter takes precedence when set, so the list-row overload's
                        // presenter receives the save instead of the null device-setting
                        // presenter.
                        if (chimePresenter != null)
                            chimePresenter.saveSetting(settingModel,zoneSettingModelList,chimeSetup[0],delayTime[0],zone[0],cbIsByPass.isChecked(),false,dialog);
                        else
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
                            // Send now reads the groups the same way and passes true, leaving the
                            // dialog open.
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
                        if (chimePresenter != null)
                            chimePresenter.saveSetting(settingModel,zoneSettingModelList,chimeSetup[0],delayTime[0],zone[0],cbIsByPass.isChecked(),true,dialog);
                        else
                            presenter.saveChimeSetting(settingModel,zoneSettingModelList,chimeSetup[0],delayTime[0],zone[0],cbIsByPass.isChecked(),true,dialog);
                    }
                });
                //set negative view
                tvNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });

        //show dialog chime
        alertDialog.show();
    }

    /**
     * The same chime dialog for a row of the chime list: its save and send now go to the list's
     * presenter, which takes the same values.
     */
    public void dialogChimeSetting(final ChimeContract.Presenter presenter, final ChimeSettingModel settingModel, final List<ZoneSettingModel> zoneSettingModelList) {
        // The field is set before delegating, so the shared body's click listeners find it. The
        // cast selects the device-setting overload, which gets a null presenter.
        chimePresenter = presenter;
        dialogChimeSetting((DeviceSettingContract.Presenter) null, settingModel, zoneSettingModelList);
    }

    /**
     * Edits a chirp setting: output mode and volume, both read and sent as ChirpEnum int values.
     */
    public void dialogChirp(final ChirpContract.Presenter presenter, final ChirpSettingModel settingModel) {
        final int[] chirpSelected = new int[1];
        final int[] volumeSelected = new int[1];

        View ldDialog = View.inflate(context, R.layout.dialog_chirp, null);
        baseDialog(ldDialog);

        // Model 9 keeps the plain title; other models append the chirp state text.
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

        // Model 9 hides the all, match-arm, on/off and mid buttons.
        if (SharedPreferenceMethod.getModel(context) == 9) {
            rbAll.setVisibility(View.GONE);
            rbMatchArm.setVisibility(View.GONE);
            rbOnOff.setVisibility(View.GONE);
            rbMid.setVisibility(View.GONE);
        }


        // Match arm is offered only when the chirp state equals the disarm state's text; INVISIBLE
        // keeps its space in the layout. This runs after the model 9 check, so it sets the
        // button's final visibility.
        if (!settingModel.getChirpState().equals(ChirpEnum.DIS_ARM.toString()))
            rbMatchArm.setVisibility(View.INVISIBLE);
        else rbMatchArm.setVisibility(View.VISIBLE);

        int chirpMode = settingModel.getChirpMode();

        // The stored mode checks the matching button; an unknown value leaves the group unchecked.
        // The volume below works the same way.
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

        int volume = settingModel.getVolume();
        if (volume == ChirpEnum.LOW.getIntValue())
            rbLow.setChecked(true);
        else if (volume == ChirpEnum.MID.getIntValue())
            rbMid.setChecked(true);
        else if (volume == ChirpEnum.HIGH.getIntValue())
            rbHigh.setChecked(true);

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(final DialogInterface dialog) {

                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // With no button checked, the previous value stays, 0 on the first click.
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

                        // Saved with false, then the dialog closes.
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

                        // Same mapping with true; the dialog stays open for the presenter.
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
     * Edits which admins receive report number; reportName is a string resource id shown as the
     * report's label. The admin boxes start unchecked and are checked only for flags that are
     * true.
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

        // Model 9 hides admins 3 and 4.
        if (SharedPreferenceMethod.getModel(context) == 9) {
            cbAdmin3.setVisibility(View.GONE);
            cbAdmin4.setVisibility(View.GONE);
        }

        // setText(int) treats reportName as a string resource id.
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

                        // Sends the four admin flags with false, then closes; send now passes true
                        // and leaves the dialog open.
                        presenter.saveSetting(settingModel, cbAdmin1.isChecked(), cbAdmin2.isChecked(), cbAdmin3.isChecked(), cbAdmin4.isChecked(), false, dialog);
                        dialog.dismiss();

                    }
                });

                tvSendNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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

    /**
     * Edits an admin: nickname, phone number typed twice, and an entry point for removal. When
     * changing admins is not allowed, or isSg7 is true, the phone and remove controls are hidden
     * and only the rename is left.
     */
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

        // Views locked while the nickname is being edited.
        List<View> list = new ArrayList<>();
        list.add(etNewAdminPhone);
        list.add(tvNewAdminPhone);
        list.add(etNewAdminPhoneRepeat);
        list.add(tvNewAdminPhoneRepeat);
        list.add(ivRemoveDevice);
        list.add(tvRemoveAdmin);
        list.add(llRemoveDevice);

        ChaneName(ldDialog, oldName, settingModel.getDeviceId(), list);

        // The rename trims the name and passes adminNumber, so the presenter renames the right
        // admin.
        ivSaveName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // The new-phone label is made INVISIBLE and keeps its space, while the other controls are
        // made GONE.
        if (!isAllowChangeAdmin || isSg7) {
            etNewAdminPhone.setVisibility(View.GONE);
            tvNewAdminPhone.setVisibility(View.INVISIBLE);
            ivRemoveDevice.setVisibility(View.GONE);
            tvRemoveAdmin.setVisibility(View.GONE);
            etNewAdminPhoneRepeat.setVisibility(View.GONE);
            tvNewAdminPhoneRepeat.setVisibility(View.GONE);
        }

        // The remove row is hidden for admin 1, and for admins 2 to 4 whose flag is false, e.g.
        // admin 3 with isAdmin_3 false gets no remove row.
        if (adminNumber == 1 || (adminNumber == 2 && !settingModel.isAdmin_2()) || (adminNumber == 3 && !settingModel.isAdmin_3()) || (adminNumber == 4 && !settingModel.isAdmin_4()))
            llRemoveDevice.setVisibility(View.GONE);

        // Only the first field is prefilled, so the repeat must be typed before a save passes
        // unless oldPhone is blank. The watcher is added after this, so oldPhone appears without
        // the prefix rewrite.
        etNewAdminPhone.setText(oldPhone);

        // Shows the typed password field only when no password is saved for the device.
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
                // Rewrites as the user types: a leading "00" becomes "+", so "0044" becomes "+44",
                // and a non-blank number starting with neither 0 nor + gets a 0, so "912" becomes
                // "0912". setText reruns the watcher, which then finds nothing more to change.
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
                // The repeat field follows the same prefix rules, so both entries compare equal
                // after the same rewrite.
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

                        // Both entries must match after trim; a mismatch puts the error on the
                        // repeat field and nothing is sent.
                        if (etNewAdminPhone.getText().toString().trim().equals(etNewAdminPhoneRepeat.getText().toString().trim())) {

                            if (SharedPreferenceMethod.getSavePassword(context, settingModel.getDeviceId())) {

                                // Passes the old phone and the permission flag along with the new
                                // number.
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
        // data. It is built on its own DialogCustom, so this dialog's view fields stay its own.
        llRemoveDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DialogCustom(context).dialogAdminRemove(presenter, settingModel, oldName, adminNumber, alertDialog);
            }
        });
        alertDialog.show();
    }

    /**
     * Inti Fungsi : Untuk Create Dialog Alarm Contact
     */

    public void dialogAlarmContact(final AlarmContactContract.Presenter presenter, final AlarmContactModel settingModel, final CallNumberModel callNumberModel, final SmsNumberModel smsNumberModel) {
        // Edits alarm contact number N: nickname, phone typed twice, and whether it gets SMS and
        // calls, starting from the SMS and call models. If the phone and both flags are unchanged,
        // only the nickname is saved; otherwise saveSetting carries them with the password.
        View ldDialog = View.inflate(context, R.layout.dialog_alarm_contact, null);
        baseDialog(ldDialog);


        tvDialogTitle.append(" " + settingModel.getNumber());

        //<editor-fold desc="Dialog View bind">
        EditText etPhoneNumber = ldDialog.findViewById(R.id.etPhoneNumber_dAlarmContact);
        EditText etPhoneNumberRepeat = ldDialog.findViewById(R.id.etPhoneNumberRepeat_dAlarmContact);
        CheckBox cbIsActiveSms = ldDialog.findViewById(R.id.cbIsActiveSms_dAlarmContact);
        CheckBox cbIsActiveCall = ldDialog.findViewById(R.id.cbIsActiveCall_dAlarmContact);
        //</editor-fold>

        //<editor-fold desc="Initial Value">
        String alarmContactNickName = settingModel.getAlarmContactNickName();
        // Defaults kept for comparison at click time to tell a rename from a real setting change.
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

        ivSaveName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            // On model 7 only the nickname and the save button remain: the phone fields, the
            // checkboxes and send now are hidden and the positive button reads save.
            etPhoneNumber.setVisibility(View.GONE);
            etPhoneNumberRepeat.setVisibility(View.GONE);
            tvPositive.setText(context.getString(R.string.save));
            tvSendNow.setVisibility(View.GONE);
            cbIsActiveSms.setVisibility(View.GONE);
            cbIsActiveCall.setVisibility(View.GONE);
        }
        // Set again after ChaneName, which already wrote the same nickname.
        etNickName.setText(alarmContactNickName);
        etPhoneNumber.setText(defaultPhoneNumber);
        etPhoneNumberRepeat.setText(defaultPhoneNumber);
        cbIsActiveSms.setChecked(defaultIsActiveSms);
        cbIsActiveCall.setChecked(defaultIsActiveCall);
        // Shows the typed password field only when no password is saved for the device.
        checkShowPasswordInput(ldDialog, settingModel.getDeviceId());

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Save (the only action on model 7): the same checks and choice as send
                        // now below, but the change is kept pending and the dialog closes.
                        if (etPhoneNumber.getText().toString().trim().equals(etPhoneNumberRepeat.getText().toString().trim())) {
                            boolean isSavedPassword = SharedPreferenceMethod.getSavePassword(context, settingModel.getDeviceId());
                            String password = isSavedPassword ? SharedPreferenceMethod.getPassword(context, settingModel.getDeviceId()) : etPassword.getText().toString().trim();
                            if (isSavedPassword || CommonMethod.checkPassword(context, settingModel.getDeviceId(), password)) {
                                if (etPhoneNumber.getText().toString().equals(defaultPhoneNumber) && cbIsActiveSms.isChecked() == defaultIsActiveSms && cbIsActiveCall.isChecked() == defaultIsActiveCall) {
                                    presenter.saveName(settingModel, etNickName.getText().toString().trim());
                                } else {
                                    presenter.saveSetting(settingModel, callNumberModel, smsNumberModel, etPhoneNumber.getText().toString(), cbIsActiveSms.isChecked(), cbIsActiveCall.isChecked(), password, false, dialog);
                                }
                                dialog.dismiss();
                            } else {
                                etPassword.setError(context.getString(R.string.wrong_password));
                            }
                        } else {
                            etPhoneNumberRepeat.setError(context.getString(R.string.invalid_phone_confirm));
                        }
                    }
                });
                tvSendNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Send now applies the same matching and password checks as save, but a
                        // changed setting is passed with true.
                        if (etPhoneNumber.getText().toString().trim().equals(etPhoneNumberRepeat.getText().toString().trim())) {
                            if (SharedPreferenceMethod.getSavePassword(context, settingModel.getDeviceId())) {
                                // With unchanged phone and flags, send now saves only the
                                // nickname, without the true flag.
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
                                    dialog.dismiss();
                                } else {
                                    etPassword.setError(context.getString(R.string.wrong_password));
                                }
                            }
                        } else {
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
        alertDialog.show();
    }

    /**
     * Inti Fungsi : Untuk Menghapus Alarm Contact
     */

    public void dialogAlarmContactRemove(final AlarmContactContract.Presenter presenter, final AlarmContactModel settingModel) {
        // Confirms removing alarm contact N. The name line shows the nickname, or the
        // contact-number label with N when the nickname is null, and the phone on a second line
        // when one is stored.
        View ldDialog = View.inflate(context, R.layout.dialog_remove_confirm, null);
        baseDialog(ldDialog);

        tvDialogTitle.append(" " + settingModel.getNumber());

        //<editor-fold desc="Dialog View bind">
        TextView tvName = ldDialog.findViewById(R.id.tvName_dRemoveConfirm);
        //</editor-fold>


        //<editor-fold desc="Initial Value">
        tvName.setText(settingModel.getAlarmContactNickName() == null ? context.getResources().getString(R.string.alarm_contact_number) + " " + settingModel.getNumber() : settingModel.getAlarmContactNickName());
        tvName.append(settingModel.getAlarmContactPhoneNumber() == null ? "" : "\n" + settingModel.getAlarmContactPhoneNumber());
        // Shows the typed password field only when no password is saved.
        checkShowPasswordInput(ldDialog, settingModel.getDeviceId());
        //</editor-fold>

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removal with false closes the dialog; send now passes true and leaves it
                        // open for the presenter.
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
        // The same confirmation as the alarm contact removal, for a remote; a null or blank
        // nickname falls back to the remote-number label with N.
        View ldDialog = View.inflate(context, R.layout.dialog_remove_confirm, null);
        baseDialog(ldDialog);


        tvDialogTitle.append(" " + settingModel.getNumber());

        //<editor-fold desc="Dialog View bind">
        TextView tvName = ldDialog.findViewById(R.id.tvName_dRemoveConfirm);
        //</editor-fold>

        //<editor-fold desc="Initial Value">
        tvName.setText((settingModel.getNicknameRemote() == null || settingModel.getNicknameRemote().trim().trim().equals("")) ? context.getResources().getString(R.string.remote_number) + " " + settingModel.getNumber() : settingModel.getNicknameRemote());
        // Shows the typed password field only when no password is saved.
        checkShowPasswordInput(ldDialog, settingModel.getDeviceId());
        //</editor-fold>

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Remove with false closes after the call; send now below passes true and
                        // leaves the dialog open.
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
        // Confirms removal of an admin entry. The title and the fallback name use adminNumber; a
        // null or blank oldName gets that fallback. Both this dialog and dialogChangeAdminName are
        // passed to RemoveAdmin.
        View ldDialog = View.inflate(context, R.layout.dialog_remove_confirm, null);
        baseDialog(ldDialog);


        // Appends the admin number to the title.
        tvDialogTitle.append(" " + adminNumber);


        //<editor-fold desc="Dialog View bind">
        TextView tvName = ldDialog.findViewById(R.id.tvName_dRemoveConfirm);
        //</editor-fold>

        //<editor-fold desc="Initial Value">
        tvName.setText((oldName == null || oldName.trim().trim().equals("")) ? context.getResources().getString(R.string.admin_number) + " " + adminNumber : oldName);

        checkShowPasswordInput(ldDialog, settingModel.getDeviceId());
        // Hides the positive button, so removal goes through send now with true; no closes without
        // removing.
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

    /**
     * Edits a relay: nickname, mode (disable, on/off, pulse, timer), pulse length and timer
     * duration. Stored binary texts choose the initial mode and pulse, and the hour, minute and
     * second fields show the stored timer as hints that the user overwrites. Watchers keep the
     * duration within 18 hours with minutes and seconds up to 59, and saving sends mode and pulse
     * as RelayEnum ints with the three time strings.
     */
    public void dialogRelay(final RelayContract.Presenter presenter, final RelaySettingModel relaySettingModel, final int deviceModel){
        final int[] relaySelected = new int[1];
        final int[] relayPulse = new int[1];

        View dialogView = View.inflate(context, R.layout.dialog_relay,null);

        baseDialog(dialogView);
        // Appends the relay number to the title.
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

        // Every mode, pulse and time control is locked while the nickname is being edited.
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

        // Rename with the saved password, or with a typed one that passes the check; otherwise an
        // error on the field.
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

        // The model's binary texts fill the shared fields, overwriting those of any earlier relay
        // dialog on this instance.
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

        // The mode is the text from index 5 and the pulse the text from index 3; both are compared
        // below against fixed codes.
        binaryOptionRelayMode = binaryOptionRelayAll.substring(5);
        binaryHourJust = binaryHourAll.substring(1);
        binaryMinuteJust = binaryMinuteAll.substring(1);
        binarySecondJust = binarySecondAll.substring(1);
        binaryPulseJust = binaryPulseAll.substring(3);

        //_____________________________________________layout_activateAndSelectedTime___________________________________________//
        for (int i = 0; i < rgPulse_dRelay.getChildCount(); i++) {
            rgPulse_dRelay.getChildAt(i).setEnabled(false);
        }
        etHour_dRelay.setEnabled(false);
        etMinute_dRelay.setEnabled(false);
        etSecond_dRelay.setEnabled(false);

        // Mode codes: 00 disable, 01 on/off, 10 pulse, 11 timer. Any other text checks nothing and
        // leaves all dependent controls disabled.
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

        // Codes 0000 to 1001 select the ten pulse lengths in order; other codes leave no pulse
        // button checked.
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

        // Stored timer parts become two-digit hints: 5 becomes "05" and 12 stays "12".
        StringBuilder hourBuilder, minuteBuilder, secondBuilder;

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

        // On focus, any typed value moves into the hint and the field is cleared, so new typing
        // replaces the value while the hint still shows it. Saving refills empty fields from their
        // hints.
        etHour_dRelay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if (!etHour_dRelay.getText().toString().isEmpty()) {
                        etHour_dRelay.setHint(etHour_dRelay.getText().toString());
                        etHour_dRelay.setText("");
                    }
                    // Focus is requested again inside the listener and the cursor is shown,
                    // keeping the entry on the tapped field.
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
                // Two typed hour digits move focus to minutes; minutes do the same for seconds.
                if (etHour_dRelay.length() == 2) {
                    etHour_dRelay.clearFocus();

                    etMinute_dRelay.requestFocus();
                    etMinute_dRelay.setCursorVisible(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Hours above 17 are clamped with a warning: "25" with minutes "10" becomes "17",
                // since 18 hours is allowed only with zero minutes and seconds; "19" with minutes
                // and seconds empty becomes "18"; "18" with empty fields is kept but still warns.
                // Hints count only when the matching field has text, so a cleared field adds
                // nothing.
                if (!etHour_dRelay.getText().toString().isEmpty()) {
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
                // Minutes above 0 with hour 18 reset to "00", so 18:30 becomes 18:00; otherwise
                // minutes above 59 become "59". The result is then copied into the hint.
                if (etHour_dRelay.getText() != null && !etMinute_dRelay.getText().toString().isEmpty()) {

                    if (Integer.valueOf(etMinute_dRelay.getText() != null && !etMinute_dRelay.getText().toString().trim().equals("") ? etMinute_dRelay.getText().toString() : "0") > 0
                            && etHour_dRelay.getText() != null
                            && Integer.valueOf(etHour_dRelay.getText().toString().trim().equals("") ? "0" : etHour_dRelay.getText().toString()) == 18) {
                        etMinute_dRelay.setText("00");

                        DynamicToast.makeWarning(context, context.getString(R.string.hours_error), Toast.LENGTH_SHORT).show();

                    } else if (Integer.valueOf(etMinute_dRelay.getText() != null && !etMinute_dRelay.getText().toString().trim().equals("") ? etMinute_dRelay.getText().toString() : "0") > 59) {
                        etMinute_dRelay.setText("59");

                        DynamicToast.makeWarning(context, context.getString(R.string.minutes_error), Toast.LENGTH_SHORT).show();

                    }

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
                // A duration of zero is not allowed: seconds "00" with hour and minutes 0 becomes
                // "01". Only the exact text "00" triggers this, so "0" is left alone. Seconds
                // above 0 with hour 18 become "00"; otherwise seconds above 59 become "59", and
                // the value is copied to the hint.
                if (etSecond_dRelay.getText() != null && !etSecond_dRelay.getText().toString().isEmpty()) {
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

        // Each mode change enables only the controls that mode uses and disables the rest,
        // matching the initial setup above.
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

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialogInterface) {
                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Mode and pulse are read from their groups; when a group has nothing
                        // checked, the array keeps its previous value, 0 at first.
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


                        // Empty fields take their hint, which holds the stored or last typed
                        // value, so untouched fields send the stored time.
                        if (etHour_dRelay.getText().toString().isEmpty()) {
                            etHour_dRelay.setText(etHour_dRelay.getHint().toString());
                        }

                        if (etMinute_dRelay.getText().toString().isEmpty()) {
                            etMinute_dRelay.setText(etMinute_dRelay.getHint().toString());
                        }

                        if (etSecond_dRelay.getText().toString().isEmpty()) {
                            etSecond_dRelay.setText(etSecond_dRelay.getHint().toString());
                        }

                        // checkRelayTime32 may lower the seconds before the range check below.
                        checkRelayTime32(etHour_dRelay, etMinute_dRelay, etSecond_dRelay);

                        // Saves only when minutes and seconds are below 60; otherwise the click
                        // does nothing and the dialog stays open.
                        if (Integer.valueOf(etMinute_dRelay.getText() != null && !etMinute_dRelay.getText().toString().trim().equals("") ? etMinute_dRelay.getText().toString() : "0") < 60 &&
                                Integer.valueOf(etSecond_dRelay.getText() != null && !etSecond_dRelay.getText().toString().trim().equals("") ? etSecond_dRelay.getText().toString() : "0") < 60) {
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

                        // Send now fills the time and clamps it in the same way, then passes true
                        // without closing.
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

    /*
     * Dialogs customize for setting screen
     * */
    public void dialogAlarmTime(DeviceSettingContract.Presenter presenter, MessagesSettingModel settingModel, int deviceModel) {
        // The alarm time chosen at click time, as an AlarmTimeEnum name; it stays null if no case
        // matches.
        final String[] time = new String[1];
        View view = View.inflate(context, R.layout.dialog_alarm_time, null);
        RadioGroup rgAlarmTime = view.findViewById(R.id.rgAlarmTime_dAlarmTime);
        // The group was looked up before baseDialog; both work on the same inflated view, so the
        // order does not matter.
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
        // Model 9 leaves only the 2, 5 and 20 buttons visible.
        if (SharedPreferenceMethod.getModel(context) == 9) {
            rbAlarm1.setVisibility(View.GONE);
            rbAlarm3.setVisibility(View.GONE);
            rbAlarm10.setVisibility(View.GONE);
            rbAlarm60.setVisibility(View.GONE);
            rbAlarm30.setVisibility(View.GONE);
            rbAlarmInfinite.setVisibility(View.GONE);
        }

        Logger.verbose("" + settingModel.getAlarmTime());
        // A stored alarm time of 1 to 9 checks the matching button; 0 means muted, so mute is
        // checked, 5 is selected and the whole group is disabled. Checking through the group as
        // well keeps getCheckedRadioButtonId in step.
        switch (settingModel.getAlarmTime()) {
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
        // Mute disables every button in the group; unmuting enables them again.
        cbIsMute.setOnCheckedChangeListener((buttonView, isChecked) -> {
            for (int i = 0; i < rgAlarmTime.getChildCount(); i++) {
                (rgAlarmTime.getChildAt(i)).setEnabled(!isChecked);
            }
        });
        alertDialog.setOnShowListener(dialog -> {
            tvPositive.setOnClickListener(v -> {
                Logger.verbose("aabb00", "" + deviceModel);
                if (cbIsMute.isChecked()) {
                    Logger.verbose("aabb0", "" + deviceModel);
                    time[0] = AlarmTimeEnum.ALARM_OFF.toString();
                } else if (deviceModel == HardwareVersion.SG8_LITE.getIntValue()) {
                    Logger.verbose("aabb1", "" + deviceModel);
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
                // Saved with false and the dialog closes; send now below repeats the mapping with
                // true and leaves it open.
                presenter.saveAlarmTime(settingModel, time[0], false, dialog);
                dialog.dismiss();
            });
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
     * Dial sequence codes run from 0 to 3 and are stored as the same numbers the radio buttons
     * represent; the presenter sends SG8 lite's 2 and 3 as its codes 0 and 1.
     */
    public void dialogDialSequence(DeviceSettingContract.Presenter presenter, DialSequenceModel dialSequenceModel) {
        View view = View.inflate(context, R.layout.dialog_dial_sequence, null);
        baseDialog(view);
        RadioButton rbSmsGsmLine = view.findViewById(R.id.rbSmsGsmLine_dDialSequence);
        RadioButton rbGsmSmsLine = view.findViewById(R.id.rbGsmSmsLine_dDialSequence);
        RadioButton rbSmsGsm = view.findViewById(R.id.rbSmsGsm_dDialSequence);
        RadioButton rbGsmSms = view.findViewById(R.id.rbGsmSms_dDialSequence);
        // Model 9 hides the two options that include the line, leaving codes 2 and 3.
        if (SharedPreferenceMethod.getModel(context) == 9) {
            rbSmsGsmLine.setVisibility(View.GONE);
            rbGsmSmsLine.setVisibility(View.GONE);
        }
        // Stored codes 0 to 3 check one of the four orders; another code leaves all four
        // unchecked.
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
                // With no button checked nothing is saved, but the dialog still closes.
                if (rbSmsGsmLine.isChecked())
                    presenter.saveDialSequence(dialSequenceModel, 0, false, dialog);
                else if (rbGsmSmsLine.isChecked())
                    presenter.saveDialSequence(dialSequenceModel, 1, false, dialog);
                else if (rbSmsGsm.isChecked())
                    presenter.saveDialSequence(dialSequenceModel, 2, false, dialog);
                else if (rbGsmSms.isChecked())
                    presenter.saveDialSequence(dialSequenceModel, 3, false, dialog);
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
     * Shows a message with only the negative button, which finishes the given activity and then
     * closes the dialog.
     */
    public void dialogShowMessage(AppCompatActivity activity, String message) {
        View view = View.inflate(context, R.layout.dialog_show_message, null);
        baseDialog(view);
        TextView tvMessage = view.findViewById(R.id.tvMessage_dShowMessage);
        Logger.verbose(message);
        tvMessage.setText(message);
        tvPositive.setVisibility(View.GONE);
        // The negative button is the only way out, since baseDialog made the dialog
        // non-cancellable.
        alertDialog.setOnShowListener(dialog -> tvNegative.setOnClickListener(v -> {
            activity.finish();
            dialog.dismiss();
        }));
        alertDialog.show();
    }

    /**
     * The same message layout with the help heading; its negative button only closes the dialog
     * and leaves the activity running.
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
     * Binds the nickname views of ldDialog to the fields and shows oldName. When renaming is
     * allowed, the edit icon shows save and cancel, shows the password input if needed, and
     * disables dialogItem and the dialog buttons; cancel undoes all of that and restores oldName.
     * Callers must attach the save listener themselves.
     */
    private void ChaneName(View ldDialog, String oldName, int deviceId, List<View> dialogItem) {
        etNickName = ldDialog.findViewById(R.id.etNickName_changeName);
        ivSaveName = ldDialog.findViewById(R.id.ivSaveName_changeName);
        ivCancelName = ldDialog.findViewById(R.id.ivCancelName_changeName);
        ivEditName = ldDialog.findViewById(R.id.ivEditName_changeName);
        etNickName.setText(oldName);
        ivEditName.setOnClickListener(v -> {
            // When renaming is blocked, the icon only shows errorMessage and nothing is unlocked.
            if (isEnableEditeName) {
                ivEditName.setVisibility(View.GONE);
                ivCancelName.setVisibility(View.VISIBLE);
                ivSaveName.setVisibility(View.VISIBLE);
                checkShowPasswordInput(ldDialog,deviceId);
                // If the password container exists, the button fields are rebound from inside it;
                // a lookup that finds nothing returns null, hence the null checks below.
                View passwordLayout = ldDialog.findViewById(R.id.etPasswordLayout_dialog);
                if (passwordLayout != null){
                    tvPositive = passwordLayout.findViewById(R.id.tvPositive);
                    tvNegative = passwordLayout.findViewById(R.id.tvNegative);
                    tvSendNow = passwordLayout.findViewById(R.id.tvSendNow);

                }
                // The nickname is editable only during a rename; cancel disables it again.
                etNickName.setEnabled(true);
                for (View view :
                        dialogItem) {
                    // Locks the other inputs so that only the nickname can change while the rename
                    // is open.
                    view.setEnabled(false);
                }
                if (tvSendNow != null)
                    tvSendNow.setEnabled(false);
                if (tvPositive != null)
                    tvPositive.setEnabled(false);
                if (tvNegative != null)
                    tvNegative.setEnabled(false);
            } else {
                DynamicToast.makeWarning(context, errorMessage, Toast.LENGTH_LONG).show();
            }
        });
        ivCancelName.setOnClickListener(view ->
        {
            ivEditName.setVisibility(View.VISIBLE);
            ivCancelName.setVisibility(View.GONE);
            ivSaveName.setVisibility(View.GONE);
            etNickName.setEnabled(false);
            // Restores oldName, dropping any typed change.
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
            // Hides the password input shown by the edit icon; this relies on
            // checkShowPasswordInput having bound etPasswordLayout and tvEnterPass.
            inVisiblePasswordInput();
        });
    }

    /**
     * Binds the password views of ldDialog and shows them only when no password is saved for
     * deviceId. etPassword then points to this layout's field, which the click listeners read.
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

    private void inVisiblePasswordInput() {
        etPasswordLayout.setVisibility(View.GONE);
        tvEnterPass.setVisibility(View.GONE);
    }

    /**
     * Disables a chime zone button unless the zone type is away, stay or entry. It never enables a
     * button, so callers enable first.
     */
    private void checkZoneForChime(RadioButton view, int type) {
        if (type != ZonTypeEnum.Away.getIntValue() &&
                type != ZonTypeEnum.Stay.getIntValue() &&
                type != ZonTypeEnum.Entry.getIntValue()) {
            view.setEnabled(false);
        }
    }

    /**
     * Eligible types keep their colours and others turn black. Labels cover none, away, stay,
     * tamper, fire, entry, panic and mute panic; any other type leaves the label unchanged.
     */
    private void setZoneTypeForChime(TextView txtZoneN, TextView txtZoneType, int zoneType) {
        if (zoneType != ZonTypeEnum.Away.getIntValue() &&
                zoneType != ZonTypeEnum.Stay.getIntValue() &&
                zoneType != ZonTypeEnum.Entry.getIntValue()) {
            txtZoneType.setTextColor(context.getResources().getColor(R.color.textBlack));
            txtZoneN.setTextColor(context.getResources().getColor(R.color.textBlack));
        }

        if (zoneType == ZonTypeEnum.None.getIntValue())
            txtZoneType.setText(context.getResources().getText(R.string.none));
        else if (zoneType == ZonTypeEnum.Away.getIntValue())
            txtZoneType.setText(context.getResources().getText(R.string.away));
        else if (zoneType == ZonTypeEnum.Stay.getIntValue())
            txtZoneType.setText(context.getResources().getText(R.string.stay));
        else if (zoneType == ZonTypeEnum.Tamper.getIntValue())
            txtZoneType.setText(context.getResources().getText(R.string.tamper));
        else if (zoneType == ZonTypeEnum.Fire.getIntValue())
            txtZoneType.setText(context.getResources().getText(R.string.fire));
        else if (zoneType == ZonTypeEnum.Entry.getIntValue())
            txtZoneType.setText(context.getResources().getText(R.string.entry));
        else if (zoneType == ZonTypeEnum.Panic.getIntValue())
            txtZoneType.setText(context.getResources().getText(R.string.panic));
        else if (zoneType == ZonTypeEnum.MutePanic.getIntValue())
            txtZoneType.setText(context.getResources().getText(R.string.mute_panic));
    }

    private void hideSoftKeyboard(Activity activity, View view) {
        // Hides the keyboard only when an EditText in the dialog has focus; the window token of
        // view is used, which shares the dialog's window.
        if (this.alertDialog.getCurrentFocus() != null && this.alertDialog.getCurrentFocus() instanceof EditText) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        }
    }

    private void checkRelayTime32(EditText editTextHour, EditText editTextMinute, EditText editTextSecond) {
        // 32:32:32 is clamped by setting the seconds to 31; later fields are parsed only if the earlier ones are 32
        int h = Integer.valueOf((editTextHour.getText() != null && !editTextHour.getText().toString().trim().equals("")) ? editTextHour.getText().toString() : "0");
        // Parsing stops early, so "10:32:32" reads only the hour and changes nothing, while
        // "32:32:32" becomes "32:32:31".
        if (h == 32) {
            int m = Integer.valueOf((editTextMinute.getText() != null && !editTextMinute.getText().toString().trim().equals("")) ? editTextMinute.getText().toString() : "0");
            if (m == 32) {
                int s = Integer.valueOf((editTextSecond.getText() != null && !editTextSecond.getText().toString().trim().equals("")) ? editTextSecond.getText().toString() : "0");
                if (s == 32) {
                    editTextSecond.setText("31");
                }
            }
        }
    }

    /**
     * Turns every Unicode digit into its ASCII value and trims the result; null becomes "". For
     * example "Zone ۳ " becomes "Zone 3", while letters and other characters are kept as they are.
     */
    private String normalizeText(String text) {
        if (text == null) {
            return "";
        }

        // Iterate over all characters in the text
        StringBuilder normalizedText = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            // Check if the character is a digit
            if (Character.isDigit(c)) {
                // Convert the digit to an integer value and append it to the normalized text
                int digit = Character.getNumericValue(c);
                // getNumericValue gives the digit's value, so appending the int writes its ASCII
                // form, e.g. 3 for a Persian or Arabic-Indic three.
                normalizedText.append(digit);
            } else {
                // Append the character as is to the normalized text
                normalizedText.append(c);
            }
        }

        // Trim runs after the conversion, so leading and trailing spaces are removed from the
        // result.
        return normalizedText.toString().trim();
    }

}
