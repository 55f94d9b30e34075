package com.bravenex.silexsg8.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pranavpandey.android.dynamic.toasts.DynamicToast;
import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Enum.DatabaseEnum.RelayEnum;
import com.bravenex.silexsg8.Enum.Event;
import com.bravenex.silexsg8.Helper.Logger;
import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ZoneSettingModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Device.DeviceContract;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.DeviceSettingContract;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.Home.HomeContract;
import com.bravenex.silexsg8.UI.Main.MainContract;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * This class builds the app's custom dialogs. Each dialog reuses the shared button fields and the
 * single alertDialog field, so one instance should drive only one dialog at a time.
 */
public class DialogCustom {

    private Context context;
    private AlertDialog dialog;
    private AlertDialog alertDialog;

    private ImageView ivEditName;
    private ImageView ivSaveName;
    private ImageView ivCancelName;
    private TextView tvPositive;
    private TextView tvNegative;
    private TextView tvSendNow;
    private TextView tvEnterPass;
    private TextView tvConfirmText_dConfirm;
    private TextView tvDialogTitle;
    private EditText etNickName;
    private EditText etPassword;
    private View dialogPasswordLayout;
    private View etPasswordLayout;
    private boolean isEnableEditeName = true;
    private String errorMessage = "";

    String binaryHourAll;
    String binaryMinuteAll;
    String binarySecondAll;

    String binaryHourJust;
    String binaryMinuteJust;
    String binarySecondJust;

    String binaryPulseAll;
    String binaryPulseJust;
    String binaryOptionRelayAll;
    String binaryOptionRelayMode;

    StringBuilder binaryHourAllBuilder;
    StringBuilder binaryMinuteAllBuilder;
    StringBuilder binarySecondAllBuilder;

    StringBuilder binaryPulseAllBuilder;

    StringBuilder binaryOptionRelayAllBuilder;

    /**
     * This constructor inflates the password layout up front. baseDialogPassword inflates it again
     * for each dialog.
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
     * No views are bound here. A method must call baseDialog or baseDialogPassword before it
     * touches the view fields.
     */
    public DialogCustom(Context context, int s) {
        this.context = context;
    }

    /**
     * This rebuilds the password views on every call so each dialog gets fresh views. It
     * overwrites the shared fields, so one instance only tracks its most recent dialog.
     */
    private void baseDialogPassword(boolean setPassword, int deviceId, String title) {

        dialogPasswordLayout = View.inflate(context, R.layout.dialog_password, null);
        etPassword = dialogPasswordLayout.findViewById(R.id.etPassword_AddNewDevice);
        tvPositive = dialogPasswordLayout.findViewById(R.id.tvPositive);
        tvNegative = dialogPasswordLayout.findViewById(R.id.tvNegative);
        tvSendNow = dialogPasswordLayout.findViewById(R.id.tvSendNow);

        // The field is prefilled only when the caller asks for it and the device has its password
        // saved.
        if (setPassword && SharedPreferenceMethod.getSavePassword(context, deviceId))
            etPassword.setText(SharedPreferenceMethod.getPassword(context, deviceId));

        // Unlike baseDialog, this builder does not call setCancelable(false), so back and an
        // outside touch can close a password dialog.
        alertDialog = new AlertDialog.Builder(context).setView(dialogPasswordLayout).create();
        // title must not be null, since trim is called on it. A blank or whitespace-only title
        // leaves the dialog without a title.
        if (!title.trim().equals(""))
            alertDialog.setTitle(title);
        // A transparent window background lets the layout's own background shape show instead of
        // the default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * This binds the shared button and text fields from the given layout. Views a layout lacks
     * come back null, so callers must use only the fields their layout has.
     */
    public void baseDialog(View layoutDialog) {
        tvPositive = layoutDialog.findViewById(R.id.tvPositive);
        tvNegative = layoutDialog.findViewById(R.id.tvNegative);
        tvSendNow = layoutDialog.findViewById(R.id.tvSendNow);
        tvConfirmText_dConfirm = layoutDialog.findViewById(R.id.tvConfirmText_dConfirm);
        tvDialogTitle = layoutDialog.findViewById(R.id.tvDialogTitle);
        // Not cancelable: back and outside touches are ignored, so only the layout's buttons, or
        // the force-arm timer, close the dialog.
        alertDialog = new AlertDialog.Builder(context).setView(layoutDialog).setCancelable(false).create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    //Dialog Remove Device
    public void dialogPasswordForRemoveDevice(final DeviceContract.Presenter presenter, final DeviceModel deviceModel) {
        baseDialog(View.inflate(context, R.layout.dialog_confirm, null));

        tvConfirmText_dConfirm.setText(context.getString(R.string.confirm_remove_device));

        // Click listeners are attached once the dialog is showing, and they use the dialog passed
        // to onShow to close it.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The presenter removes the device before the dialog closes.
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
        // The saved-password flag picks the layout. dialog_confirm has no password field, so the
        // else branch in the click handler relies on etPassword, which only baseDialogPassword
        // binds.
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

                        // The flag is read again at click time, and the saved password is sent
                        // without asking the user.
                        if (SharedPreferenceMethod.getSavePassword(context, deviceModel.getId())) {
                            presenter.sendSMS(deviceModel.getId(), SharedPreferenceMethod.getPassword(context, deviceModel.getId()), event);
                            dialog.dismiss();
                        } else {
                            // The entered text is trimmed before it is checked, so surrounding
                            // spaces never reach the SMS.
                            String pass = etPassword.getText().toString().trim();
                            // The entered password is checked against the one stored for this
                            // device id before anything is sent.
                            if (CommonMethod.checkPassword(context, deviceModel.getId(), pass)) {
                                presenter.sendSMS(deviceModel.getId(), pass, event);
                                dialog.dismiss();
                            }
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
        // This is a one-element array so the anonymous click listener can assign to it, since
        // captured locals must be effectively final.
        final boolean[] state = new boolean[1];
        View viewDialog = null;
        // relayEnum must be TIMER, ON_OFF or PULSE. Any other value leaves viewDialog null, and
        // baseDialog then throws on findViewById.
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


        // baseDialog rebinds the shared tvPositive and tvNegative fields to this layout, and the
        // listeners below use those fields.
        baseDialog(viewDialog);

        final RadioGroup rgRelay = viewDialog.findViewById(R.id.rgRelay_dRelaySet);

        // These locals shadow the fields of the same name, because the relay layout has its own
        // password field.
        final View etPasswordLayout = viewDialog.findViewById(R.id.etPasswordLayout_dRelaySet);
        final EditText etPassword = viewDialog.findViewById(R.id.etPassword_dRelaySet);

        if (SharedPreferenceMethod.getSavePassword(context, deviceModel.getId()))
            etPasswordLayout.setVisibility(View.GONE);

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        // PULSE needs no radio choice. TIMER and ON_OFF send only after Start or
                        // Stop is checked; otherwise a warning toast is shown and the dialog stays
                        // open.
                        if (relayEnum == RelayEnum.PULSE || rgRelay.getCheckedRadioButtonId() == R.id.rbStart_dRelaySet || rgRelay.getCheckedRadioButtonId() == R.id.rbStop_dRelaySet) {

                            if (relayEnum == RelayEnum.PULSE) {
                                state[0] = true;
                            } else {
                                // true means Start and false means Stop. PULSE always sends true.
                                state[0] = rgRelay.getCheckedRadioButtonId() == R.id.rbStart_dRelaySet;
                            }
                            if (SharedPreferenceMethod.getSavePassword(context, deviceModel.getId())) {
                                presenter.sendRelaySMS(deviceModel.getId(), SharedPreferenceMethod.getPassword(context, deviceModel.getId()), relayEnum, state[0], number);
                                dialog.dismiss();
                            } else {
                                String pass = etPassword.getText().toString().trim();
                                if (CommonMethod.checkPassword(context, deviceModel.getId(), pass)) {
                                    presenter.sendRelaySMS(deviceModel.getId(), pass, relayEnum, state[0], number);
                                    dialog.dismiss();
                                }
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

    public void dialogShowForceArm(final HomeContract.Presenter presenter, final DeviceModel deviceModel, final boolean away, List<ZoneSettingModel> zoneSettingModelList) {
        View viewDialog = View.inflate(context, R.layout.dialog_force_arm, null);
        baseDialog(viewDialog);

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
                long millis = millisUntilFinished;
                // toSeconds truncates, so the display is rounded up by one. For example, 39,950 ms
                // left gives 39, shown as 40, and 600 ms left gives 0, shown as 1. The count
                // therefore runs from 40 down to 1 and never shows 0.
                long i = TimeUnit.MILLISECONDS.toSeconds(millis);
                i++;
                tvTimer.setText(String.format(Locale.getDefault(), "%d", i));
            }

            @Override
            public void onFinish() {
                if (alertDialog.isShowing() && alertDialog != null) {
                    presenter.SetForceArmCancel();
                    alertDialog.dismiss();
                }
            }
        }.start();

        // In stay mode the type text and the arm button's background are switched. Away keeps the
        // layout's defaults.
        if (!away) {
            tvForceTypeArm.setText(R.string.force_arm_Stay);
            rbArm.setBackground(context.getResources().getDrawable(R.drawable.ic_f_home_same_active_selector));
        }
        // Only zones numbered 1 to 5 get a row, and other numbers are skipped. If two entries
        // share a number, the later one's nickname wins.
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

        final View etPasswordLayout = viewDialog.findViewById(R.id.etPasswordLayout_dForceArm);
        final EditText etPassword = viewDialog.findViewById(R.id.etPassword_dForceArm);

        if (SharedPreferenceMethod.getSavePassword(context, deviceModel.getId()))
            etPasswordLayout.setVisibility(View.GONE);

        // Any selection re-enables both buttons and restores full opacity on the positive one.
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

                        if (SharedPreferenceMethod.getSavePassword(context, deviceModel.getId())) {
                            // Only the Disarm choice sends DISARM. Any other state, including no
                            // choice, sends the force-arm event for the away or stay mode passed
                            // in.
                            if (rgForceArm.getCheckedRadioButtonId() == R.id.rbDisArm_dForceArm)
                                presenter.sendSMS(deviceModel.getId(), SharedPreferenceMethod.getPassword(context, deviceModel.getId()), Event.DISARM);
                            else
                                presenter.sendSMS(deviceModel.getId(), SharedPreferenceMethod.getPassword(context, deviceModel.getId()), (away ? Event.ARM_AWAY_FORCE : Event.ARM_STAY_FORCE));

                            // SetForceArmCancel is called on every way out of this dialog:
                            // confirm, cancel and timer expiry.
                            presenter.SetForceArmCancel();
                            dialog.dismiss();
                        } else {
                            String pass = etPassword.getText().toString().trim();
                            if (CommonMethod.checkPassword(context, deviceModel.getId(), pass)) {
                                if (rgForceArm.getCheckedRadioButtonId() == R.id.rbDisArm_dForceArm)
                                    presenter.sendSMS(deviceModel.getId(), pass, Event.DISARM);
                                else
                                    presenter.sendSMS(deviceModel.getId(), pass, (away ? Event.ARM_AWAY_FORCE : Event.ARM_STAY_FORCE));

                                presenter.SetForceArmCancel();
                                dialog.dismiss();
                            }
                            etPassword.setError(context.getString(R.string.wrong_password));
                        }
                    }
                });
                tvNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
        final DeviceModel deviceModel = presenter.getDeviceModel();

        if (SharedPreferenceMethod.getSavePassword(context, deviceModel.getId())) {
            baseDialog(View.inflate(context, R.layout.dialog_confirm, null));
        } else {
            // The password dialog gets the data-sync message as its title. The confirm layout
            // keeps its own text.
            baseDialogPassword(true, deviceModel.getId(), context.getString(R.string.data_sync_message));
        }
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SharedPreferenceMethod.getSavePassword(context, deviceModel.getId())) {
                            // With a saved password, the sync starts straight away with the stored
                            // value.
                            presenter.syncData(deviceModel.getId(), SharedPreferenceMethod.getPassword(context, deviceModel.getId()));
                            dialog.dismiss();
                        } else {
                            String pass = etPassword.getText().toString().trim();
                            if (CommonMethod.checkPassword(context, deviceModel.getId(), pass)) {
                                presenter.syncData(deviceModel.getId(), pass);
                                dialog.dismiss();
                            }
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
                            }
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
        View viewDialog = View.inflate(context, R.layout.dialog_show_message, null);

        baseDialog(viewDialog);
        // The positive button is relabelled as remove for this confirmation.
        tvPositive.setText(context.getResources().getString(R.string.remove));
        TextView tvMessage = viewDialog.findViewById(R.id.tvMessage_dShowMessage);
        // The message is logged at verbose level before it is shown.
        Logger.verbose(strShow);
        tvMessage.setText(strShow);
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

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
     * This overload has no presenter, so both buttons only close the dialog and nothing is
     * removed.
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

}
