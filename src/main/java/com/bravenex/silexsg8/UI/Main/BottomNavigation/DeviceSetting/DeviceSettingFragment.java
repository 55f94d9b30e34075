/*
 * Shows the device settings screen: a set of setting cards, four admin slots, four audio alert
 * tiles and a bar for sending or dropping pending changes. A presenter built from a repository
 * does the work, and each tap is forwarded to it. It is attached in onStart, where it is also
 * asked to check for pending changes, and detached in onStop. It calls back through the view
 * contract to open setting dialogs, tint changed cards, fill admin names and show or hide the bar.
 * The set-time dialog is built here: Persian date and time pickers write zero-padded fields on
 * this fragment, and a six-character password is checked before all of it goes to the presenter.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.time.RadialPickerLayout;
import com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;
import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Dialog.DialogCustom;
import com.bravenex.silexsg8.Dialog.DialogCustomSync;
import com.bravenex.silexsg8.Enum.SnackbarType;
import com.bravenex.silexsg8.Helper.Logger;
import com.bravenex.silexsg8.Model.SmsDataModel.AdminStatusModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ChimeSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.DelayAlarmSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.DialSequenceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.MessagesSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ZoneSettingModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Base.BaseFragment;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.Data.DeviceSettingRepository;

import java.util.List;

/**
 * Passed as the listener to both pickers, so onTimeSet and onDateSet receive the user's picks and
 * write them into the date and time fields below.
 */
public class DeviceSettingFragment extends BaseFragment implements DeviceSettingContract.View,
        TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {
    //DateTime
    private static final String DATEPICKER = "DatePickerDialog";
    /**
     * Used only as the log tag when the time picker is cancelled; the pickers themselves are shown
     * under literal tags with the same text.
     */
    private static final String TIMEPICKER = "TimePickerDialog";
    /**
     * Date and time parts are kept as zero-padded strings. Each set-time dialog starts them at null,
     * and they stay null until a picker sets them.
     */
    private String year;
    private String month;
    private String day;
    private String hours;
    private String minute;

    /**
     * Set in onAttach and cleared in onDetach, so it is only usable between those two callbacks;
     * resource lookups, drawable tints and dialog inflation all depend on it.
     */
    private Context context;
    /**
     * Assigned twice, in onAttach and again in onCreate, and set to null in onDetach. Its view
     * link is separate: attachView in onStart and detachView in onStop.
     */
    private DeviceSettingContract.Presenter presenter;
    /**
     * Both dialog helpers are created in getDefaultData, and the click listeners and several
     * contract callbacks call into them.
     */
    private DialogCustom dialogCustom;
    private DialogCustomSync dialogCustomSync;
    private View lRoot;
    /**
     * Cards that the presenter can mark as changed get the change color. showSyncLayout(false)
     * resets eleven of them to white; cvDeviceInfo and cvSetTime are never recolored.
     */
    private CardView cvAlarmContact, cvRemoteSetting, cvDeviceInfo, cvAdminReport, cvAlarmDelay,
            cvSensorSetting, cvRelaySetting, cvZoneSetting, cvChime, cvChirp, cvAlarmTime, cvSetTime,cvDialSequence;
    private ConstraintLayout clBackAdmin1, clBackAdmin2, clBackAdmin3, clBackAdmin4, clAlertBack, clFireBack,
            clChangeBack, clEmergencyBack, clRemoveChanges, clSendChanges;
    private ImageView imgAdmin1, imgAdmin2, imgAdmin3, imgAdmin4, imgAlert, imgFire, imgChange, imgEmergency,
            imgCounterAdmin1, imgCounterAdmin2, imgCounterAdmin3, imgCounterAdmin4;
    private TextView tvAdminName1, tvAdminName2, tvAdminName3, tvAdminName4, tvAlert, tvFire, tvChange, tvEmergency;
    private View lSyncData;
    private ScrollView scrollView;

    /**
     * These views belong to the set-time dialog and are looked up again each time dialogSetTime
     * inflates a new layout. The picker callbacks write into the fields of the most recently built
     * dialog.
     */
    private TextView tvPasswordEnterPassword, tvPositive_dDateTime, tvNegative_dDateTime;
    private EditText etDate_dDateTime, etTime_dDateTime, etPassword_dSetTime;
    private View etPasswordLayout;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The repository gets the application context here. The instance built in onCreate
        // replaces this one.
        this.presenter = new DeviceSettingPresenter(new DeviceSettingRepository(context.getApplicationContext()));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
        this.presenter = null;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs after onAttach, so context is already set. This replaces the onAttach
        // presenter with one whose repository gets the attach context directly.
        this.presenter = new DeviceSettingPresenter(new DeviceSettingRepository(context));
    }

    /**
     * Looks up every view from rootView, then hides views by the hardware model stored in shared
     * preferences. Running it before clickListenerList is required, because the listeners are set
     * on these fields.
     */
    @Override
    public void setupView() {
        lRoot = rootView.findViewById(R.id.lRoot_fDeviceSetting);

        cvAlarmContact = rootView.findViewById(R.id.cvAlarmContact_fDeviceSetting);
        cvRemoteSetting = rootView.findViewById(R.id.cvRemoteSetting_fDeviceSetting);
        cvDeviceInfo = rootView.findViewById(R.id.cvDeviceInfo_fDeviceSetting);
        cvAdminReport = rootView.findViewById(R.id.cvAdminReport_fDeviceSetting);
        cvAlarmDelay = rootView.findViewById(R.id.cvAlarmDelay_fDeviceSetting);
        cvSensorSetting = rootView.findViewById(R.id.cvSensorSetting_fDeviceSetting);
        cvRelaySetting = rootView.findViewById(R.id.cvRelaySetting_fDeviceSetting);
        cvZoneSetting = rootView.findViewById(R.id.cvZoneSetting_fDeviceSetting);
        cvChime = rootView.findViewById(R.id.cvChime_fDeviceSetting);
        cvChirp = rootView.findViewById(R.id.cvChirp_fDeviceSetting);
        cvAlarmTime = rootView.findViewById(R.id.cvAlarmTime_fDeviceSetting);
        cvSetTime = rootView.findViewById(R.id.cvSetTime_fDeviceSetting);
        cvDialSequence = rootView.findViewById(R.id.cvDialSequence_fDeviceSetting);

        clBackAdmin1 = rootView.findViewById(R.id.clBackAdmin1_fDeviceSetting);
        imgAdmin1 = rootView.findViewById(R.id.imgAdmin1_fDeviceSetting);
        imgCounterAdmin1 = rootView.findViewById(R.id.imgCounterAdmin1_fDeviceSetting);
        tvAdminName1 = rootView.findViewById(R.id.tvAdminName1_fDeviceSetting);

        clBackAdmin2 = rootView.findViewById(R.id.clBackAdmin2_fDeviceSetting);
        imgAdmin2 = rootView.findViewById(R.id.imgAdmin2_fDeviceSetting);
        imgCounterAdmin2 = rootView.findViewById(R.id.imgCounterAdmin2_fDeviceSetting);
        tvAdminName2 = rootView.findViewById(R.id.tvAdminName2_fDeviceSetting);

        clBackAdmin3 = rootView.findViewById(R.id.clBackAdmin3_fDeviceSetting);
        imgAdmin3 = rootView.findViewById(R.id.imgAdmin3_fDeviceSetting);
        imgCounterAdmin3 = rootView.findViewById(R.id.imgCounterAdmin3_fDeviceSetting);
        tvAdminName3 = rootView.findViewById(R.id.tvAdminName3_fDeviceSetting);

        clBackAdmin4 = rootView.findViewById(R.id.clBackAdmin4_fDeviceSetting);
        imgAdmin4 = rootView.findViewById(R.id.imgAdmin4_fDeviceSetting);
        imgCounterAdmin4 = rootView.findViewById(R.id.imgCounterAdmin4_fDeviceSetting);
        tvAdminName4 = rootView.findViewById(R.id.tvAdminName4_fDeviceSetting);

        clAlertBack = rootView.findViewById(R.id.clAlertBack_fDeviceSetting);
        imgAlert = rootView.findViewById(R.id.imgAlert_fDeviceSetting);
        tvAlert = rootView.findViewById(R.id.tvAlert_fDeviceSetting);

        clFireBack = rootView.findViewById(R.id.clFireBack_fDeviceSetting);
        imgFire = rootView.findViewById(R.id.imgFire_fDeviceSetting);
        tvFire = rootView.findViewById(R.id.tvFire_fDeviceSetting);

        clChangeBack = rootView.findViewById(R.id.clChangeBack_fDeviceSetting);
        imgChange = rootView.findViewById(R.id.imgChange_fDeviceSetting);
        tvChange = rootView.findViewById(R.id.tvChange_fDeviceSetting);

        clEmergencyBack = rootView.findViewById(R.id.clEmergencyBack_fDeviceSetting);
        imgEmergency = rootView.findViewById(R.id.imgEmergency_fDeviceSetting);
        tvEmergency = rootView.findViewById(R.id.tvEmergency_fDeviceSetting);

        scrollView = rootView.findViewById(R.id.scrollView_fDeviceSetting);
        lSyncData = rootView.findViewById(R.id.l_lSyncData);
        clRemoveChanges = rootView.findViewById(R.id.clRemoveChanges_lSyncData);
        clSendChanges = rootView.findViewById(R.id.clSendChanges_lSyncData);

        // hide the items the current hardware model does not support
        if (SharedPreferenceMethod.getModel(context) == 7) {
            // Model value 7 hides only the dial sequence card. Any value other than 7 or 9 leaves
            // every view visible.
            cvDialSequence.setVisibility(View.GONE);
        }else if (SharedPreferenceMethod.getModel(context) == 9){
            // For model 9 the hidden views keep their field references, so later calls such as
            // setAdminStatus and showSyncLayout still write to them while they are gone from the
            // screen.
            cvChime.setVisibility(View.GONE);
            cvRelaySetting.setVisibility(View.GONE);
            clBackAdmin3.setVisibility(View.GONE);
            clBackAdmin4.setVisibility(View.GONE);
            clChangeBack.setVisibility(View.GONE);
            clEmergencyBack.setVisibility(View.GONE);
        }
    }

    @Override
    public void getDefaultData() {
        // Both helpers take the activity, and they must exist before any click or presenter
        // callback reaches showXxxDialog or the password dialogs.
        dialogCustom = new DialogCustom(getActivity());
        dialogCustomSync = new DialogCustomSync(getActivity());
    }

    @Override
    public int getLayoutRes() {
        // model 9 uses the lite layout
        if (SharedPreferenceMethod.getModel(context) == 9)
            return R.layout.fragment_device_setting_lite;
        // Every model value other than 9, including 7, uses the full layout.
        return R.layout.fragment_device_setting;
    }

    @Override
    public void showSnackBar(String message, SnackbarType snackbarType) {
        // The snackbar is anchored on the screen's root layout so it appears over this fragment.
        CommonMethod.snackBar(getActivity(), lRoot, message, snackbarType);
    }

    @Override
    public Context context() {
        // requireActivity throws IllegalStateException if the fragment is not attached, rather
        // than returning null.
        return requireActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        // attachView comes before checkChangeSetting so that any view callback the check makes
        // finds this fragment attached.
        presenter.attachView(this);
        presenter.checkChangeSetting();


    }


    @Override
    public void onStop() {
        super.onStop();
        // Pairs with attachView in onStart. The presenter object itself lives until onDetach
        // clears it.
        presenter.detachView();
    }

    @Override
    public void clickListenerList() {

        cvAlarmContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.alarmContact();
            }
        });

        cvRemoteSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.remoteSetting();
            }
        });

        cvSensorSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.sensorSetting();
            }
        });

        cvRelaySetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.relaySetting();
            }

        });

        cvAlarmTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getAlarmTime();
            }
        });

        cvChirp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                presenter.chirpSetting();
            }
        });

        cvAlarmDelay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getAlarmDelaySetting();
            }
        });

        cvZoneSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.zoneSetting();
            }
        });

        cvChime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.chimeSetting();
            }
        });

        cvAdminReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.adminReport();
            }
        });

        cvSetTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The set-time dialog is built in this fragment, and the presenter is passed in
                // only for the password lookup and the final dateTimeSetting call.
                dialogSetTime(presenter);

            }
        });

        cvDialSequence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.dialSequence();
            }
        });

        cvDeviceInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Device info goes through a password dialog, which receives the presenter to
                // carry out the request.
                dialogCustom.dialogPasswordDeviceSettingFragmentDeviceInfo(presenter);

            }
        });

        clBackAdmin1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Admin slots are numbered 1 to 4, the same numbers setAdminName switches on.
                presenter.checkAdminInfo(1);

            }
        });

        clBackAdmin2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.checkAdminInfo(2);
            }
        });

        clBackAdmin3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.checkAdminInfo(3);
            }
        });

        clBackAdmin4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.checkAdminInfo(4);
            }
        });

        clSendChanges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened from the bar with no pending dialog, message array or models, which is
                // why all eight extra arguments are null. showSyncDataDialog passes real values
                // when the presenter starts a sync.
                dialogCustomSync.dialogPasswordDeviceSettingFragmentSyncData(presenter, null,
                        null, null, null, null,
                        null, null, null);
            }
        });
        clRemoveChanges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remove-changes password dialog receives the presenter and the confirmation
                // text from resources.
                dialogCustom.dialogPasswordDeviceSettingFragmentRemoveChange(presenter, context.getString(R.string.remove_change));
            }
        });

    }

    @Override
    public void showSyncDataDialog(DialogInterface dialog, String oldMessageArrayForSend, DialSequenceModel dialSequenceModel, MessagesSettingModel messagesSettingModel, DelayAlarmSettingModel delayAlarmSettingModel, AdminStatusModel adminStatusModel, DialogInterface dialogChangeAdminName, ChimeSettingModel chimeSettingModel) {
        // Forwards the presenter's arguments, in the same order, to the sync helper, along with
        // the presenter.
        dialogCustomSync.dialogPasswordDeviceSettingFragmentSyncData(presenter, dialog, oldMessageArrayForSend,
                dialSequenceModel, messagesSettingModel, delayAlarmSettingModel, adminStatusModel, dialogChangeAdminName,chimeSettingModel);
    }

    @Override
    public void showAlarmDelaySettingDialog(DelayAlarmSettingModel delayAlarmSettingModel) {
        dialogCustom.dialogAlarmDelay(presenter, delayAlarmSettingModel);
    }

    @Override
    public void showAlarmTimeDialog(MessagesSettingModel messagesSettingModel, int HardwareModel) {
        dialogCustom.dialogAlarmTime(presenter, messagesSettingModel, HardwareModel);
    }

    @Override
    public void showDialSequenceDialog(DialSequenceModel dialSequenceModel) {
        dialogCustom.dialogDialSequence(presenter, dialSequenceModel);
    }

    @Override
    public void showChimeDialog(ChimeSettingModel settingModel, List<ZoneSettingModel> zoneSettingModelList) {
        dialogCustom.dialogChimeSetting(presenter,settingModel,zoneSettingModelList);
    }

    /**
     * Expects at least eleven entries, indexed as 0 admin report, 1 chime, 2 chirp, 3 alarm delay,
     * 4 relay, 5 remote, 6 sensor, 7 zone, 8 dial sequence, 9 alarm contact, 10 alarm time. A
     * false entry leaves that card's current color alone; only showSyncLayout(false) turns cards
     * back to white.
     */
    @Override
    public void changeBackgroundChangedItem(List<Boolean> ListChangeItem) {
        if (ListChangeItem.get(0)) {
            cvAdminReport.setCardBackgroundColor(getResources().getColor(R.color.chaneColor));
        }
        if (ListChangeItem.get(1)) {
            cvChime.setCardBackgroundColor(getResources().getColor(R.color.chaneColor));

        }
        if (ListChangeItem.get(2)) {
            cvChirp.setCardBackgroundColor(getResources().getColor(R.color.chaneColor));

        }
        if (ListChangeItem.get(3)) {
            cvAlarmDelay.setCardBackgroundColor(getResources().getColor(R.color.chaneColor));

        }
        if (ListChangeItem.get(4)) {
            cvRelaySetting.setCardBackgroundColor(getResources().getColor(R.color.chaneColor));

        }
        if (ListChangeItem.get(5)) {
            cvRemoteSetting.setCardBackgroundColor(getResources().getColor(R.color.chaneColor));

        }
        if (ListChangeItem.get(6)) {
            cvSensorSetting.setCardBackgroundColor(getResources().getColor(R.color.chaneColor));

        }
        if (ListChangeItem.get(7)) {
            cvZoneSetting.setCardBackgroundColor(getResources().getColor(R.color.chaneColor));

        }
        if (ListChangeItem.get(8)) {
            cvDialSequence.setCardBackgroundColor(getResources().getColor(R.color.chaneColor));

        }
        if (ListChangeItem.get(9)) {
            cvAlarmContact.setCardBackgroundColor(getResources().getColor(R.color.chaneColor));
        }
        if (ListChangeItem.get(10)) {
            cvAlarmTime.setCardBackgroundColor(getResources().getColor(R.color.chaneColor));
        }

    }

    /**
     * Single-card markers like this let the presenter tint one card after one dialog is saved,
     * without sending the whole change list.
     */
    @Override
    public void cvAlarmDelayChange() {
        cvAlarmDelay.setCardBackgroundColor(getResources().getColor(R.color.chaneColor));

    }

    @Override
    public void cvAlarmTimeChange() {
        cvAlarmTime.setCardBackgroundColor(getResources().getColor(R.color.chaneColor));
    }

    @Override
    public void cvDialSequenceChange() {
        cvDialSequence.setCardBackgroundColor(getResources().getColor(R.color.chaneColor));
    }

    @Override
    public void cvChimeChange() {
        cvChime.setCardBackgroundColor(getResources().getColor(R.color.chaneColor));
    }

    @Override
    public void removeAllCvBackground() {
        // Resets only the alarm delay card. Read as an ARGB int, -1 is 0xFFFFFFFF, opaque white.
        cvAlarmDelay.setCardBackgroundColor(-1);
    }

    /**
     * Each list needs four entries. A slot shows its stored name only when its status is true and
     * the name is not null; otherwise it shows the admin string plus the slot number. For example,
     * status true with name "Home" gives "Home", and status true with a null name gives the admin
     * string plus " 1". Only true slots get the black icon and a green counter tint, and false
     * slots are not changed back here.
     */
    @Override
    public void setAdminStatus(List<Boolean> adminStatus, List<String> adminList) {

        tvAdminName1.setText((adminStatus.get(0) && adminList.get(0) != null) ? adminList.get(0) : getString(R.string.admin) + " 1");
        tvAdminName2.setText((adminStatus.get(1) && adminList.get(1) != null) ? adminList.get(1) : getString(R.string.admin) + " 2");
        tvAdminName3.setText((adminStatus.get(2) && adminList.get(2) != null) ? adminList.get(2) : getString(R.string.admin) + " 3");
        tvAdminName4.setText((adminStatus.get(3) && adminList.get(3) != null) ? adminList.get(3) : getString(R.string.admin) + " 4");
        if (adminStatus.get(0)) {
            imgAdmin1.setImageResource(R.drawable.ic_f_dsetting_admin_black);
            DrawableCompat.setTint(imgCounterAdmin1.getDrawable(), ContextCompat.getColor(context, R.color.green));
        }
        if (adminStatus.get(1)) {
            imgAdmin2.setImageResource(R.drawable.ic_f_dsetting_admin_black);
            DrawableCompat.setTint(imgCounterAdmin2.getDrawable(), ContextCompat.getColor(context, R.color.green));
        }
        if (adminStatus.get(2)) {
            imgAdmin3.setImageResource(R.drawable.ic_f_dsetting_admin_black);
            DrawableCompat.setTint(imgCounterAdmin3.getDrawable(), ContextCompat.getColor(context, R.color.green));
        }
        if (adminStatus.get(3)) {
            imgAdmin4.setImageResource(R.drawable.ic_f_dsetting_admin_black);
            DrawableCompat.setTint(imgCounterAdmin4.getDrawable(), ContextCompat.getColor(context, R.color.green));
        }
    }

    /**
     * Indexes 0 to 3 are alert, fire, change and emergency. A true entry gives a red background
     * with white icon and text; a false entry gives the white background with fSettingAdminColor.
     * Both branches set every property, so repeated calls always match the latest list.
     */
    @Override
    public void setAudioAlertStatus(List<Boolean> audioAlertList) {
        //Alert
        if (audioAlertList.get(0)) {
            clAlertBack.setBackground(context.getResources().getDrawable(R.drawable.f_device_setting_back_red));
            DrawableCompat.setTint(imgAlert.getDrawable(), ContextCompat.getColor(context, R.color.white));
            tvAlert.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            clAlertBack.setBackground(context.getResources().getDrawable(R.drawable.f_device_setting_back_withe));
            DrawableCompat.setTint(imgAlert.getDrawable(), ContextCompat.getColor(context, R.color.fSettingAdminColor));
            tvAlert.setTextColor(context.getResources().getColor(R.color.fSettingAdminColor));
        }
        //Fire
        if (audioAlertList.get(1)) {
            clFireBack.setBackground(context.getResources().getDrawable(R.drawable.f_device_setting_back_red));
            DrawableCompat.setTint(imgFire.getDrawable(), ContextCompat.getColor(context, R.color.white));
            tvFire.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            clFireBack.setBackground(context.getResources().getDrawable(R.drawable.f_device_setting_back_withe));
            DrawableCompat.setTint(imgFire.getDrawable(), ContextCompat.getColor(context, R.color.fSettingAdminColor));
            tvFire.setTextColor(context.getResources().getColor(R.color.fSettingAdminColor));
        }
        //Change
        if (audioAlertList.get(2)) {
            clChangeBack.setBackground(context.getResources().getDrawable(R.drawable.f_device_setting_back_red));
            DrawableCompat.setTint(imgChange.getDrawable(), ContextCompat.getColor(context, R.color.white));
            tvChange.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            clChangeBack.setBackground(context.getResources().getDrawable(R.drawable.f_device_setting_back_withe));
            DrawableCompat.setTint(imgChange.getDrawable(), ContextCompat.getColor(context, R.color.fSettingAdminColor));
            tvChange.setTextColor(context.getResources().getColor(R.color.fSettingAdminColor));
        }
        //Emergency
        if (audioAlertList.get(3)) {
            clEmergencyBack.setBackground(context.getResources().getDrawable(R.drawable.f_device_setting_back_red));
            DrawableCompat.setTint(imgEmergency.getDrawable(), ContextCompat.getColor(context, R.color.white));
            tvEmergency.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            clEmergencyBack.setBackground(context.getResources().getDrawable(R.drawable.f_device_setting_back_withe));
            DrawableCompat.setTint(imgEmergency.getDrawable(), ContextCompat.getColor(context, R.color.fSettingAdminColor));
            tvEmergency.setTextColor(context.getResources().getColor(R.color.fSettingAdminColor));
        }

    }

    @Override
    public void setAdminName(int dialogNumber, String newAdminName) {
        // Slot numbers match checkAdminInfo's 1 to 4. Any other number changes nothing.
        switch (dialogNumber) {
            case 1:
                tvAdminName1.setText(newAdminName);
                break;
            case 2:
                tvAdminName2.setText(newAdminName);

                break;
            case 3:
                tvAdminName3.setText(newAdminName);

                break;
            case 4:
                tvAdminName4.setText(newAdminName);

                break;
        }
    }

    /**
     * Showing the bar also scrolls to the bottom so it comes into view. Hiding it resets the same
     * eleven cards that changeBackgroundChangedItem can tint.
     */
    @Override
    public void showSyncLayout(boolean show) {
        if (show) {
            lSyncData.setVisibility(View.VISIBLE);
            setScrollView();
        } else {
            lSyncData.setVisibility(View.GONE);

            cvAdminReport.setCardBackgroundColor(getResources().getColor(R.color.white));
            cvChime.setCardBackgroundColor(getResources().getColor(R.color.white));
            cvChirp.setCardBackgroundColor(getResources().getColor(R.color.white));
            cvAlarmDelay.setCardBackgroundColor(getResources().getColor(R.color.white));
            cvRelaySetting.setCardBackgroundColor(getResources().getColor(R.color.white));
            cvRemoteSetting.setCardBackgroundColor(getResources().getColor(R.color.white));
            cvSensorSetting.setCardBackgroundColor(getResources().getColor(R.color.white));
            cvZoneSetting.setCardBackgroundColor(getResources().getColor(R.color.white));
            cvDialSequence.setCardBackgroundColor(getResources().getColor(R.color.white));
            cvAlarmContact.setCardBackgroundColor(getResources().getColor(R.color.white));
            cvAlarmTime.setCardBackgroundColor(getResources().getColor(R.color.white));
        }

    }

    @Override
    public void showAdminChangeDialog(final AdminStatusModel adminStatus, final int number, final String oldAdminName, final String oldAdminNumber, final boolean phoneChange, final boolean isSG7) {
        dialogCustom.dialogChangeAdminName(presenter, adminStatus, number, oldAdminName, oldAdminNumber, phoneChange, isSG7);
    }


    /**
     * The 500 ms delay lets the newly visible bar be laid out before fullScroll measures the
     * content height.
     */
    void setScrollView() {
        //انجام اسکرول در اخرین مکان
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {

                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }, 500);

    }


    //DateTime
    public void dialogSetTime(final DeviceSettingContract.Presenter presenter) {
        // Clearing the parts first means picks from an earlier dialog cannot pass this dialog's
        // date and time checks.
        year = month = day = hours = minute = null;
        View view = View.inflate(context, R.layout.dialog_date_time, null);
        new DialogCustom(context).baseDialog(view);

        etDate_dDateTime = view.findViewById(R.id.etDate_dDateTime);
        etTime_dDateTime = view.findViewById(R.id.etTime_dDateTime);

        tvPasswordEnterPassword = view.findViewById(R.id.tvPasswordEnterPassword_dDateTime);
        etPasswordLayout = view.findViewById(R.id.etPasswordLayout_dDateTime);
        etPassword_dSetTime = view.findViewById(R.id.etPassword_dDateTime);

        tvPositive_dDateTime = view.findViewById(R.id.tvPositive_dDateTime);
        tvNegative_dDateTime = view.findViewById(R.id.tvNegative_dDateTime);

        etDate_dDateTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogGetDate();
            }
        });

        etTime_dDateTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogGetTime();
            }
        });
        // When the presenter already holds a password, it is pre-filled and its field hidden. The
        // last argument to dateTimeSetting tells the presenter whether it came from there.
        final String password = presenter.getPasswordData(); //check if password already entered

        //show or not password
        if (password != null) {
            etPassword_dSetTime.setText(password);
            etPasswordLayout.setVisibility(View.GONE);
            tvPasswordEnterPassword.setVisibility(View.GONE);
        } else {
            etPasswordLayout.setVisibility(View.VISIBLE);
            tvPasswordEnterPassword.setVisibility(View.VISIBLE);
        }


        // Not cancelable, so only the two buttons close the dialog, and both dismiss through the
        // DialogInterface handed to onShow.
        final AlertDialog alertDialog = new AlertDialog.Builder(context).setView(view).setCancelable(false).create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));  // omit the square shape in dialog
        // The button listeners are attached in onShow, and the positive one dismisses only after
        // every check passes.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                tvPositive_dDateTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The length must be exactly 6 after trimming. The trim applies only to
                        // this check; the text passed to dateTimeSetting is read without it.
                        if (etPassword_dSetTime.getText().toString().trim().length() != 6 ){
                            etPassword_dSetTime.setError(getString(R.string.pass_min_lenght));
                            return;
                        }
                        // The date error takes priority. day is set together with year and month
                        // in onDateSet, so when a date is picked this branch is decided by hours
                        // or minute; for example, a date with no time shows the time error.
                        if (year == null || month == null) {
                            etDate_dDateTime.setError(getString(R.string.please_select_date));
                        } else if (day == null || hours == null || minute == null) {
                            etTime_dDateTime.setError(getString(R.string.please_select_time));
                        } else {
                            // Every part arrives zero-padded from the picker callbacks, such as
                            // month "03" and minute "05".
                            presenter.dateTimeSetting(year, month, day, hours, minute, etPassword_dSetTime.getText().toString(), password != null);
                            dialog.dismiss();
                        }

                    }
                });

                tvNegative_dDateTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });
        alertDialog.show();

    }

    //SetTime
    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
        // Hour 9 becomes "09" and 14 stays "14"; minute 5 becomes "05", so the field shows
        // "09:05". If no date has been chosen, the date picker opens next, so both can be set in
        // one pass.
        hours = (hourOfDay < 10 ? "0" : "") + hourOfDay;
        // The parameter shadows the field, so this.minute is needed to store the padded value.
        this.minute = (minute < 10 ? "0" + minute : minute) + "";
        String time = hours + ":" + this.minute;
        etTime_dDateTime.setText(time);
        if (etDate_dDateTime.getText().toString().isEmpty() ) {
            dialogGetDate();
        }

    }

    //SetDate
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The callback month is zero-based, hence the +1: monthOfYear 2 with dayOfMonth 7 gives
        // month "03" and day "07". The year is stored unpadded. If the time is still empty, the
        // time picker opens next.
        this.year = String.valueOf(year);
        month = ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "";
        day = (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth) + "";
        String date = this.year + "/" + month + "/" + day;
        etDate_dDateTime.setText(date);
        if (etTime_dDateTime.getText().toString().isEmpty() ) {
            dialogGetTime();
        }

    }

    private void dialogGetTime() {

        // The picker starts at the current hour and minute from PersianCalendar, and the final
        // true argument selects 24-hour mode. This keeps hourOfDay in the 0 to 23 range that
        // onTimeSet pads.
        PersianCalendar now = new PersianCalendar();
        TimePickerDialog tpd = TimePickerDialog.newInstance(
                this,
                now.get(PersianCalendar.HOUR_OF_DAY),
                now.get(PersianCalendar.MINUTE),
                true
        );
        tpd.setThemeDark(false);
        tpd.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                Logger.verbose(TIMEPICKER, "Dialog was cancelled");
            }
        });
        // Shown through the activity's platform fragment manager rather than this fragment's child
        // manager. Cancelling only logs and leaves hours and minute null, which the positive
        // button's check then reports.
        tpd.show(getActivity().getFragmentManager(), "TimePickerDialog");
    }

    private void dialogGetDate() {
        // Starts at today's Persian year, month and day. There is no cancel listener, so a
        // cancelled pick leaves the date parts null and the positive button reports the missing
        // date.
        PersianCalendar now = new PersianCalendar();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this,
                now.getPersianYear(),
                now.getPersianMonth(),
                now.getPersianDay()
        );
        datePickerDialog.setThemeDark(false);
        datePickerDialog.show(getActivity().getFragmentManager(), "DatePickerDialog");


    }
}
