/*
 * Shows a confirm-or-password prompt before a device's settings are sent, with one overload per
 * settings screen that routes the result to that screen's presenter. Each overload checks whether
 * a password is saved for the device id. If one is, baseDialog builds a non-cancelable confirm
 * dialog from dialog_confirm; if not, baseDialogPassword builds a password-entry dialog from
 * dialog_password. Both helpers overwrite the shared alertDialog and button fields, and the
 * overload then wires the buttons in an OnShowListener and shows the dialog. Confirming calls
 * presenter.syncData with the saved or checked password and closes the caller's dialog too;
 * cancelling hands the old message string back to the presenter.
 */
package com.bravenex.silexsg8.Dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Helper.Logger;
import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.AdminReportModel;
import com.bravenex.silexsg8.Model.SmsDataModel.AdminStatusModel;
import com.bravenex.silexsg8.Model.SmsDataModel.AlarmContactModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ChimeSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ChirpSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.DelayAlarmSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.DialSequenceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.MessagesSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.RelaySettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.RemoteSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.SensorSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ZoneSettingModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.AdminReport.AdminReportContract;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.AlarmContact.AlarmContactContract;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ChimeSetting.ChimeContract;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ChirpSetting.ChirpContract;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.RelaySetting.RelayContract;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.RemoteSetting.RemoteSettingContract;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.SensorSetting.SensorSettingContract;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ZoneSetting.ZoneSettingContract;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.DeviceSettingContract;

/**
 * Holds one prompt at a time. alertDialog, the button TextViews and etPassword are plain fields
 * that every build replaces. The anonymous listeners read them through the outer instance when
 * they run, not when they are created. A second overload call on the same instance while a prompt
 * is open therefore repoints the earlier prompt's listeners at the newer views.
 */
public class DialogCustomSync {
    /**
     * Used to inflate layouts, build the AlertDialog, read the per-device password preferences and
     * look up the wrong-password string.
     */
    private Context context;
    /**
     * The most recently inflated password layout. The constructor inflates one, and
     * baseDialogPassword replaces it with a fresh one on every call.
     */
    private View dialogPasswordLayout;
    /**
     * Read by the positive-button listeners at click time, only on the branch where no password is
     * saved. That is the only path where the password layout is the one on screen.
     */
    private EditText etPassword;
    private AlertDialog alertDialog;
    /**
     * Bound to whichever layout was built last; the listeners attached in onShow use tvPositive
     * and tvNegative as they stand at that moment.
     */
    private TextView tvPositive, tvNegative, tvSendNow;
    private TextView tvConfirmText_dConfirm;

    /**
     * Inflates an initial password layout so the view fields are not null from the start. Each
     * overload rebuilds them through baseDialog or baseDialogPassword before it attaches listeners
     * or shows anything.
     */
    public DialogCustomSync(Context context) {
        this.context = context;

        dialogPasswordLayout = View.inflate(context, R.layout.dialog_password, null);
        etPassword = dialogPasswordLayout.findViewById(R.id.etPassword_AddNewDevice);

        tvPositive = dialogPasswordLayout.findViewById(R.id.tvPositive);
        tvNegative = dialogPasswordLayout.findViewById(R.id.tvNegative);
        tvSendNow = dialogPasswordLayout.findViewById(R.id.tvSendNow);

    }

    /**
     * Builds the password-entry dialog from a fresh dialog_password layout and rebinds every view
     * field to it, so listeners attached afterwards act on the views actually shown. Each overload
     * calls it with isShowPassword true and an empty title, so the trimmed title equals "" and no
     * title is set. The window background is made transparent so only the layout's own drawing is
     * visible; the dialog keeps the builder's default cancelable setting.
     */
    private void baseDialogPassword(boolean isShowPassword, int DeviceId, String title) {
        // The saved-password lookup is keyed by the device id, the same key the overloads use to
        // choose between the two dialog kinds.
        if (isShowPassword)
            // fill in saved password
            if (SharedPreferenceMethod.getSavePassword(context, DeviceId))
                etPassword.setText(SharedPreferenceMethod.getPassword(context, DeviceId));

        // A new layout is inflated on each call because an Android View can have only one parent.
        // A layout already placed in an earlier dialog can't become the content of a new one.
        dialogPasswordLayout = View.inflate(context, R.layout.dialog_password, null);
        etPassword = dialogPasswordLayout.findViewById(R.id.etPassword_AddNewDevice);

        // Rebound together with etPassword so that every field points into the same freshly
        // inflated layout.
        tvPositive = dialogPasswordLayout.findViewById(R.id.tvPositive);
        tvNegative = dialogPasswordLayout.findViewById(R.id.tvNegative);
        tvSendNow = dialogPasswordLayout.findViewById(R.id.tvSendNow);

        // create dialog [login]
        alertDialog = new AlertDialog
                .Builder(context)
                .setView(dialogPasswordLayout)
                .create();

        // set title
        if (!title.trim().equals(""))
            alertDialog.setTitle(title);

        // transparent background
        alertDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
    }


    /**
     * Builds the confirm dialog around a layout the caller inflates, which each overload passes as
     * a fresh dialog_confirm, and rebinds the button fields to that layout. setCancelable(false)
     * stops the back button and outside taps from closing it, so it ends only through the buttons.
     * The window background is made transparent so the layout draws its own frame.
     */
    public void baseDialog(View ldDialog) {
        tvPositive = ldDialog.findViewById(R.id.tvPositive);
        tvNegative = ldDialog.findViewById(R.id.tvNegative);
        tvSendNow = ldDialog.findViewById(R.id.tvSendNow);
        tvConfirmText_dConfirm = ldDialog.findViewById(R.id.tvConfirmText_dConfirm);

        // create dialog

        alertDialog = new AlertDialog
                .Builder(context)
                .setView(ldDialog)
                .setCancelable(false)
                .create();

        // transparent background
        alertDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
    }


    /**
     * Variant for the main device settings screen. It takes the device from
     * presenter.getDeviceModel() rather than from a settings model and passes two extra nulls to
     * syncData. On success it also closes dialogChangeAdminName, and on cancel it hands the
     * presenter five models along with the old message string.
     */
    public void dialogPasswordDeviceSettingFragmentSyncData(
            final DeviceSettingContract.Presenter presenter,
            final DialogInterface dialogInterface,
            final String oldMessageArrayForSend,
            final DialSequenceModel dialSequenceModel,
            final MessagesSettingModel messageSettingModel,
            final DelayAlarmSettingModel delayAlarmSettingModel,
            final AdminStatusModel adminStatusModel,
            final DialogInterface dialogChangeAdminName,
            final ChimeSettingModel chimeSettingModel
    ) {

        // Captured once as final, so the layout choice and the listeners that run later use the
        // same device id.
        final DeviceModel deviceModel = presenter.getDeviceModel();

        // Chooses the layout: with a saved password the user only confirms; without one they must
        // type it. The same preference is read again inside the click listener.
        if (SharedPreferenceMethod.getSavePassword(context, deviceModel.getId()))
            baseDialog(View.inflate(context, R.layout.dialog_confirm, null));
        else
            baseDialogPassword(true, deviceModel.getId(), "");


        //add dialog show listener to overwrite positive button listener
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            // Listeners are attached here, while the dialog is showing. tvPositive and tvNegative
            // are read from the fields at this moment, so the build above must still be the latest
            // one on this instance.
            @Override
            public void onShow(final DialogInterface dialog) {

                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        // The branch is rechecked at click time. The saved path sends the stored
                        // password and never reads etPassword, which in the confirm layout is not
                        // a field on screen.
                        if (SharedPreferenceMethod.getSavePassword(context, deviceModel.getId())) {
                            presenter.syncData(deviceModel.getId(), SharedPreferenceMethod.getPassword(context, deviceModel.getId()), null, null);
                            // This dialog is closed first, then the caller's dialogs. Either
                            // caller dialog may be null when the screen has no such dialog open,
                            // and the null checks skip it.
                            dialog.dismiss();
                            if (dialogInterface != null)
                                dialogInterface.dismiss();

                            if (dialogChangeAdminName != null)
                                dialogChangeAdminName.dismiss();

                        } else {
                            // Surrounding spaces are dropped before checking, so " 1234 " is
                            // checked and sent as "1234".
                            String password = etPassword.getText().toString().trim();
                            // Only a password that passes CommonMethod.checkPassword for this
                            // device id is sent; the same trimmed string is passed to syncData.
                            if (CommonMethod.checkPassword(context, deviceModel.getId(), password)) {
                                // sync
                                presenter.syncData(deviceModel.getId(), password, null, null);
                                dialog.dismiss();
                                if (dialogInterface != null)
                                    dialogInterface.dismiss();

                                if (dialogChangeAdminName != null)
                                    dialogChangeAdminName.dismiss();
                            } else {
                                // The error is shown inline on the field and nothing is dismissed,
                                // so the user can correct the entry and press confirm again.
                                etPassword.setError(context.getString(R.string.wrong_password));
                            }
                        }
                    }
                });

                // Cancel closes only this prompt; the caller's dialogInterface and
                // dialogChangeAdminName stay open.
                tvNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A null old message string means there is nothing to restore, so the
                        // presenter is not called and the dialog just closes.
                        if (oldMessageArrayForSend != null)
                            presenter.setOldMessageArrayForSend(oldMessageArrayForSend, dialSequenceModel, messageSettingModel, delayAlarmSettingModel, adminStatusModel, chimeSettingModel);
                        dialog.dismiss();
                    }
                });

            }
        });
        // Shown only after the OnShowListener is registered, so the listener is in place before
        // the dialog appears.
        alertDialog.show();
    }


    ////////////////////////////////////////////////////////////////////////////////////////////


    public void dialogPasswordDeviceSettingFragmentSyncData(
            final RemoteSettingContract.Presenter presenter,
            final DialogInterface dialogInterface,
            final String oldMessageArrayForSend,
            final RemoteSettingModel settingModel
    ) {

        // Remote settings variant. The device id comes from settingModel, syncData takes only the
        // id and password, and cancel passes back the old string with that model.
        if (SharedPreferenceMethod.getSavePassword(context, settingModel.getDeviceId()))
            baseDialog(View.inflate(context, R.layout.dialog_confirm, null));
        else
            baseDialogPassword(true, settingModel.getDeviceId(), "");


        //add dialog show listener to overwrite positive button listener
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            // Runs once the dialog is up; the confirm and cancel handlers below are bound to the
            // views of the layout just built.
            @Override
            public void onShow(final DialogInterface dialog) {

                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Re-read at click time rather than relying on the layout choice made
                        // before showing.
                        if (SharedPreferenceMethod.getSavePassword(context, settingModel.getDeviceId())) {
                            // The password comes straight from preferences, and no field is read.
                            presenter.syncData(settingModel.getDeviceId(), SharedPreferenceMethod.getPassword(context, settingModel.getDeviceId()));
                            dialog.dismiss();
                            if (dialogInterface != null)
                                dialogInterface.dismiss();
                        } else {
                            // Only reached when the password layout is showing; the value is
                            // trimmed before checking.
                            String password = etPassword.getText().toString().trim();
                            // When the check fails, nothing is sent and the prompt stays open.
                            if (CommonMethod.checkPassword(context, settingModel.getDeviceId(), password)) {
                                // sync
                                presenter.syncData(settingModel.getDeviceId(), password);
                                dialog.dismiss();
                                if (dialogInterface != null)
                                    dialogInterface.dismiss();
                            } else {
                                etPassword.setError(context.getString(R.string.wrong_password));
                            }
                        }
                    }
                });

                // Restores the previous message string on the presenter before closing, leaving
                // the caller's dialog open.
                tvNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (oldMessageArrayForSend != null)
                            presenter.setOldMessageArrayForSend(oldMessageArrayForSend, settingModel);
                        dialog.dismiss();
                    }
                });

            }
        });
        // Displays the dialog; the buttons become active only through the listeners attached in
        // onShow.
        alertDialog.show();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////


    public void dialogPasswordDeviceSettingFragmentSyncData(
            final RelayContract.Presenter presenter,
            final DialogInterface dialogInterface,
            final String oldMessageArrayForSend,
            final RelaySettingModel settingModel
    ) {

        // Relay settings variant with the same flow as the remote one: device id from the model, a
        // two-argument syncData, and the model handed back on cancel.
        if (SharedPreferenceMethod.getSavePassword(context, settingModel.getDeviceId()))
            baseDialog(View.inflate(context, R.layout.dialog_confirm, null));
        else
            baseDialogPassword(true, settingModel.getDeviceId(), "");


        //add dialog show listener to overwrite positive button listener
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {

                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With a saved password, confirm sends without any typing; the dialog
                        // shown in this case has no password field of its own.
                        if (SharedPreferenceMethod.getSavePassword(context, settingModel.getDeviceId())) {
                            presenter.syncData(settingModel.getDeviceId(), SharedPreferenceMethod.getPassword(context, settingModel.getDeviceId()));

                            dialog.dismiss();
                            if (dialogInterface != null)
                                dialogInterface.dismiss();
                        } else {
                            // Typed-password path; the trimmed text is what both the check and
                            // syncData receive.
                            String password = etPassword.getText().toString().trim();
                            if (CommonMethod.checkPassword(context, settingModel.getDeviceId(), password)) {
                                // sync
                                presenter.syncData(settingModel.getDeviceId(), password);
                                dialog.dismiss();
                                if (dialogInterface != null)
                                    dialogInterface.dismiss();
                            } else {
                                etPassword.setError(context.getString(R.string.wrong_password));
                            }
                        }
                    }
                });

                // Cancel leaves the caller's dialog open; only this prompt closes.
                tvNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (oldMessageArrayForSend != null)
                            presenter.setOldMessageArrayForSend(oldMessageArrayForSend, settingModel);
                        dialog.dismiss();
                    }
                });

            }
        });
        alertDialog.show();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////


    public void dialogPasswordDeviceSettingFragmentSyncData(
            final SensorSettingContract.Presenter presenter,
            final DialogInterface dialogInterface,
            final String oldMessageArrayForSend,
            final SensorSettingModel settingModel
    ) {

        // Sensor settings variant, identical in shape to the relay and remote ones but routed to
        // the sensor presenter and model.
        if (SharedPreferenceMethod.getSavePassword(context, settingModel.getDeviceId()))
            baseDialog(View.inflate(context, R.layout.dialog_confirm, null));
        else
            baseDialogPassword(true, settingModel.getDeviceId(), "");


        //add dialog show listener to overwrite positive button listener
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {

                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The same device id keys both this preference check and the password
                        // lookup on the next line.
                        if (SharedPreferenceMethod.getSavePassword(context, settingModel.getDeviceId())) {
                            presenter.syncData(settingModel.getDeviceId(), SharedPreferenceMethod.getPassword(context, settingModel.getDeviceId()));

                            dialog.dismiss();
                            if (dialogInterface != null)
                                dialogInterface.dismiss();
                        } else {
                            String password = etPassword.getText().toString().trim();
                            // A false result keeps the dialog open and marks the field with the
                            // wrong-password string.
                            if (CommonMethod.checkPassword(context, settingModel.getDeviceId(), password)) {
                                // sync
                                presenter.syncData(settingModel.getDeviceId(), password);
                                dialog.dismiss();
                                if (dialogInterface != null)
                                    dialogInterface.dismiss();
                            } else {
                                etPassword.setError(context.getString(R.string.wrong_password));
                            }
                        }
                    }
                });

                // The old string is passed back only when the caller supplied one.
                tvNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (oldMessageArrayForSend != null)
                            presenter.setOldMessageArrayForSend(oldMessageArrayForSend, settingModel);
                        dialog.dismiss();
                    }
                });

            }
        });
        alertDialog.show();
    }


    ////////////////////////////////////////////////////////////////////////////////////////////


    public void dialogPasswordDeviceSettingFragmentSyncData(
            final ChirpContract.Presenter presenter,
            final DialogInterface dialogInterface,
            final String oldMessageArrayForSend,
            final ChirpSettingModel settingModel
    ) {

        // Chirp settings variant. It matches the others except that it writes verbose log lines
        // showing which confirm branch ran.
        if (SharedPreferenceMethod.getSavePassword(context, settingModel.getDeviceId()))
            baseDialog(View.inflate(context, R.layout.dialog_confirm, null));
        else
            baseDialogPassword(true, settingModel.getDeviceId(), "");


        //add dialog show listener to overwrite positive button listener
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {

                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SharedPreferenceMethod.getSavePassword(context, settingModel.getDeviceId())) {
                            // Logged when the saved-password branch is taken at click time.
                            Logger.verbose("Password save");
                            presenter.syncData(settingModel.getDeviceId(), SharedPreferenceMethod.getPassword(context, settingModel.getDeviceId()));

                            dialog.dismiss();
                            if (dialogInterface != null)
                                dialogInterface.dismiss();
                        } else {

                            // Logged on entering the typed-password branch, before the check.
                            Logger.verbose("Password save Not 1");
                            String password = etPassword.getText().toString().trim();
                            if (CommonMethod.checkPassword(context, settingModel.getDeviceId(), password)) {
                                // Logged only after the typed password passes the check, just
                                // before syncing.
                                Logger.verbose("Password save Not 2");

                                // sync
                                presenter.syncData(settingModel.getDeviceId(), password);
                                dialog.dismiss();

                                if (dialogInterface != null)
                                    dialogInterface.dismiss();
                            } else {
                                // Reached when the check fails; nothing is sent and the prompt
                                // remains.
                                etPassword.setError(context.getString(R.string.wrong_password));
                            }
                        }
                    }
                });

                tvNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (oldMessageArrayForSend != null)
                            presenter.setOldMessageArrayForSend(oldMessageArrayForSend, settingModel);
                        dialog.dismiss();
                    }
                });

            }
        });
        alertDialog.show();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////

    public void dialogPasswordDeviceSettingFragmentSyncData(
            final ZoneSettingContract.Presenter presenter,
            final DialogInterface dialogInterface,
            final String oldMessageArrayForSend,
            final ZoneSettingModel settingModel
    ) {
        // Zone settings variant: the device id comes from the model, syncData gets the id and
        // password, and cancel returns the old string with the model.
        if (SharedPreferenceMethod.getSavePassword(context, settingModel.getDeviceId()))
            baseDialog(View.inflate(context, R.layout.dialog_confirm, null));
        else
            baseDialogPassword(true, settingModel.getDeviceId(), "");


        //add dialog show listener to overwrite positive button listener
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {

                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Saved-password path; the caller's dialog is closed after this prompt.
                        if (SharedPreferenceMethod.getSavePassword(context, settingModel.getDeviceId())) {
                            presenter.syncData(settingModel.getDeviceId(), SharedPreferenceMethod.getPassword(context, settingModel.getDeviceId()));

                            dialog.dismiss();
                            if (dialogInterface != null)
                                dialogInterface.dismiss();
                        } else {
                            // The typed text is trimmed before it is checked and sent.
                            String password = etPassword.getText().toString().trim();
                            if (CommonMethod.checkPassword(context, settingModel.getDeviceId(), password)) {
                                // sync
                                presenter.syncData(settingModel.getDeviceId(), password);
                                dialog.dismiss();
                                if (dialogInterface != null)
                                    dialogInterface.dismiss();
                            } else {
                                etPassword.setError(context.getString(R.string.wrong_password));
                            }
                        }
                    }
                });

                tvNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (oldMessageArrayForSend != null)
                            presenter.setOldMessageArrayForSend(oldMessageArrayForSend, settingModel);
                        dialog.dismiss();
                    }
                });

            }
        });
        // Shown last, after the show listener that wires the buttons is set.
        alertDialog.show();

    }

    ////////////////////////////////////////////////////////////////////////////////////////////

    public void dialogPasswordDeviceSettingFragmentSyncData(
            final ChimeContract.Presenter presenter,
            final DialogInterface dialogInterface,
            final String oldMessageArrayForSend,
            final ChimeSettingModel settingModel
    ) {
        // Chime settings variant, following the same confirm and cancel flow with the chime
        // presenter and model.
        if (SharedPreferenceMethod.getSavePassword(context, settingModel.getDeviceId()))
            baseDialog(View.inflate(context, R.layout.dialog_confirm, null));
        else
            baseDialogPassword(true, settingModel.getDeviceId(), "");


        //add dialog show listener to overwrite positive button listener
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {

                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The preference decides the path when the button is pressed, not when the
                        // dialog was built.
                        if (SharedPreferenceMethod.getSavePassword(context, settingModel.getDeviceId())) {
                            presenter.syncData(settingModel.getDeviceId(), SharedPreferenceMethod.getPassword(context, settingModel.getDeviceId()));
                            dialog.dismiss();

                            if (dialogInterface != null)
                                dialogInterface.dismiss();
                        } else {
                            // Without a saved password, the typed field supplies the password,
                            // trimmed.
                            String password = etPassword.getText().toString().trim();
                            if (CommonMethod.checkPassword(context, settingModel.getDeviceId(), password)) {

                                // sync
                                presenter.syncData(settingModel.getDeviceId(), password);
                                dialog.dismiss();
                                if (dialogInterface != null)
                                    dialogInterface.dismiss();
                            } else {
                                etPassword.setError(context.getString(R.string.wrong_password));
                            }
                        }
                    }
                });

                // Cancel hands the old message string back to the presenter when present, then
                // closes only this prompt.
                tvNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (oldMessageArrayForSend != null)
                            presenter.setOldMessageArrayForSend(oldMessageArrayForSend, settingModel);
                        dialog.dismiss();
                    }
                });

            }
        });
        alertDialog.show();
    }


    ////////////////////////////////////////////////////////////////////////////////////////////


    public void dialogPasswordDeviceSettingFragmentSyncData(
            final AlarmContactContract.Presenter presenter,
            final DialogInterface dialogInterface,
            final String oldMessageArrayForSend,
            final AlarmContactModel settingModel,
            final String translateMessage,
            final boolean isSendSetting
    ) {

        // Alarm contact variant. translateMessage and isSendSetting are passed unchanged to
        // syncData on both the saved and the typed path, after the id, the password and a null.
        if (SharedPreferenceMethod.getSavePassword(context, settingModel.getDeviceId()))
            baseDialog(View.inflate(context, R.layout.dialog_confirm, null));
        else
            baseDialogPassword(true, settingModel.getDeviceId(), "");


        //add dialog show listener to overwrite positive button listener
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {

                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        if (SharedPreferenceMethod.getSavePassword(context, settingModel.getDeviceId())) {
                            // Uses the stored password together with the caller's translateMessage
                            // and isSendSetting flag.
                            presenter.syncData(settingModel.getDeviceId(), SharedPreferenceMethod.getPassword(context, settingModel.getDeviceId()), null, translateMessage, isSendSetting);
                            dialog.dismiss();

                            if (dialogInterface != null)
                                dialogInterface.dismiss();

                        } else {
                            String password = etPassword.getText().toString().trim();
                            if (CommonMethod.checkPassword(context, settingModel.getDeviceId(), password)) {
                                // sync
                                presenter.syncData(settingModel.getDeviceId(), password, null, translateMessage, isSendSetting);
                                dialog.dismiss();
                                if (dialogInterface != null)
                                    dialogInterface.dismiss();
                            } else {
                                etPassword.setError(context.getString(R.string.wrong_password));
                            }
                        }
                    }
                });

                // Cancel restores the old string with the contact model; translateMessage and
                // isSendSetting are not used on this path.
                tvNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (oldMessageArrayForSend != null)
                            presenter.setOldMessageArrayForSend(oldMessageArrayForSend, settingModel);
                        dialog.dismiss();
                    }
                });

            }
        });
        alertDialog.show();
    }

    /**
     * Admin report variant. The device id comes from settingModel, syncData takes the id and
     * password, and cancel returns the old string with the model.
     */
    public void dialogPasswordDeviceSettingFragmentSyncData(
            final AdminReportContract.Presenter presenter,
            final DialogInterface dialogInterface,
            final String oldMessageArrayForSend,
            final AdminReportModel settingModel
    ) {

        // A saved password selects the confirm-only layout; otherwise the user must type the
        // password.
        if (SharedPreferenceMethod.getSavePassword(context, settingModel.getDeviceId()))
            baseDialog(View.inflate(context, R.layout.dialog_confirm, null));
        else
            baseDialogPassword(true, settingModel.getDeviceId(), "");


        //add dialog show listener to overwrite positive button listener
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {

                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Checked again on click, so the stored password is read fresh from
                        // preferences at that moment.
                        if (SharedPreferenceMethod.getSavePassword(context, settingModel.getDeviceId())) {
                            presenter.syncData(settingModel.getDeviceId(), SharedPreferenceMethod.getPassword(context, settingModel.getDeviceId()));
                            dialog.dismiss();
                            if (dialogInterface != null)
                                dialogInterface.dismiss();
                        } else {
                            String password = etPassword.getText().toString().trim();
                            // syncData runs only when the check passes, and both dialogs close
                            // right after it.
                            if (CommonMethod.checkPassword(context, settingModel.getDeviceId(), password)) {
                                // sync
                                presenter.syncData(settingModel.getDeviceId(), password);
                                dialog.dismiss();
                                if (dialogInterface != null)
                                    dialogInterface.dismiss();
                            } else {
                                etPassword.setError(context.getString(R.string.wrong_password));
                            }
                        }
                    }
                });

                tvNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Nothing is restored when the old string is null, and the dialog still
                        // closes.
                        if (oldMessageArrayForSend != null)
                            presenter.setOldMessageArrayForSend(oldMessageArrayForSend, settingModel);
                        dialog.dismiss();
                    }
                });

            }
        });
        // Displays the prompt; the buttons do nothing until onShow has attached their listeners.
        alertDialog.show();
    }
}
