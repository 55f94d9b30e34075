/*
 * Drives the main screen of an alarm-panel control app as the view half of a presenter pair.
 * HomePresenter, built over a HomeRepository in onCreate, pushes device info, arm state, power
 * level, relay settings, countdowns and alerts into the view methods here. Taps on state tiles,
 * relays and alarm buttons go back to the presenter, either directly or through password dialogs
 * tagged with an Event. The lifecycle order matters: onAttach stores the context, onCreate builds
 * the presenter, setupView caches the widgets, onStart attaches the view and shows any alert
 * carried by the launching Intent, and onStop detaches it. Relay countdowns are held in a map of
 * timers keyed by their row, and the last received text message can be matched to the device
 * number to show which admin or remote made the last change.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.Home;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.content.Intent;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Dialog.DialogCustom;
import com.bravenex.silexsg8.Enum.DatabaseEnum.RelayEnum;
import com.bravenex.silexsg8.Enum.Event;
import com.bravenex.silexsg8.Enum.SnackbarType;
import com.bravenex.silexsg8.Helper.Logger;
import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.AdminStatusModel;
import com.bravenex.silexsg8.Model.SmsDataModel.RelaySettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ZoneSettingModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Base.BaseFragment;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.Home.Data.HomeRepository;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.Support.Message.MessageHistoryActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// این فایل، کلاس HomeFragment است که فرگمنت اصلی (صفحه‌ی اصلی) اپلیکیشن را کنترل می‌کند. وظایف اصلی آن عبارت‌اند از:
// نمایش و مدیریت زندگی چرخه‌ی فرگمنت (ایجاد، ثبت، توقف).
// راه‌اندازی و مقداردهی اولیه‌ی عناصر رابط کاربری (UI).
// مدیریت رویدادهای کلیک (مانند کلیک روی دکمه‌ها و رله‌ها).
// نمایش اطلاعات دستگاه (نام دستگاه، شماره تلفن، آیکون و نوع مدل).
// نمایش وضعیت فعلی سیستم (فعال، نیمه فعال، غیرفعال و ...).
// نمایش و مدیریت هشدارها، زمان‌سنج‌ها و پیام‌های سیستمی.
// پاسخ به رویدادهای دریافتی (مانند پیام‌های جدید یا اعلان‌ها) از طریق Intent یا پیام‌ها.
// مدیریت حالت‌های مختلف UI مانند نمایش هشدارها، تنظیمات رله، نمایش زون‌ها و سایر دیالوگ‌های تعاملی.
// استفاده از Presenter برای جداسازی منطق از نمایش در معماری MVP.

// در واقع، این فایل هسته‌ی اصلی کنترل رابط کاربری در صفحه‌ی اصلی اپلیکیشن است.
public class HomeFragment extends BaseFragment implements HomeContract.View {
    /**
     * Widget fields are filled once by setupView and then read by the listeners and presenter
     * callbacks; any of those that ran before setupView would find them null.
     */
    private Button bActive_home, bInactive_home, bOptionRelay_home, bSemiActive_home, bUpdateInfo;
    private View rootLayout;
    private View clActive, clSemiActive, clInactive, clState, clPowerState, clUpdateInfo, clUpdateBack, clRelaySetting, clRelaySetting1, clRelaySetting2, clRelaySetting3, clRelaySetting4;
    private View llWaiteForSync, llState, llSimOperator;
    private View llForceZone , llZone1, llZone2, llZone3, llZone4, llZone5;
    private View llDeviceHardwareState, llSpeakerCutOff, llTelLine, llAuxFuse;
    private View llRelayRemainTime, llRelay1, llRelay2, llRelay3, llRelay4;
    private ImageView imgState, imgPowerState, imgAlarmType, imgUpdate, imgAlarmType_fHome;
    private ImageView imgRelay, imgRelay1, imgRelay2, imgRelay3, imgRelay4, imgChangeBy_fHome;
    private LottieAnimationView animationView;
    private TextView tvAlarmMessage, tvReasonOfAlarm, tvReasonOfAlarm_fHome, tvTime, tvLastChangeNumber;
    private TextView tvRelayControlName, tvRelayControlName2, tvRelayName1, tvRelayName2, tvRelayName3, tvRelayName4;
    private TextView tvState, tvPowerState;
    private TextView tvZone1, tvZone2, tvZone3, tvZone4, tvZone5;
    private TextView tvRelay1Name, tvRelay2Name, tvRelay3Name, tvRelay4Name;
    private TextView tvRelay1Remain, tvRelay2Remain, tvRelay3Remain, tvRelay4Remain;
    private TextView tvRelay1Estimated, tvRelay2Estimated, tvRelay3Estimated, tvRelay4Estimated;
    private View cvShowMessageHistory;
    private SlidingUpPanelLayout sliding_up_layout;
    private ConstraintLayout parent, clAlert, clStopAlarm, clStopDialing, clStopAlarmDialing, clAlarmObserved, clFocusRelaySetting;
    private boolean isAlertDismissed = false; // Flag to prevent re-showing alert after dismissal
    private TextView tvSimOperator, tvDeviceName, tvPhoneNumber, tvAdminNumber;
    private HorizontalScrollView hsvRelaySetting;
    /**
     * Holds one live CountDownTimer per relay row view (llRelay1 to llRelay4). SetRemainTime
     * replaces and cancels the earlier timer for the same row, and onDestroyView cancels them all.
     */
    private final Map<View, CountDownTimer> relayTimers = new HashMap<>();

    private ImageView ivDeviceIcon;

    /**
     * Created in onCreate and bound to this view only between onStart and onStop; the listeners
     * and dialogs hand their commands to it.
     */
    private HomeContract.Presenter presenter;

    /**
     * Set in onAttach and cleared in onDetach, so getLayoutRes, context() and the resource lookups
     * in the view callbacks see null if they run after detachment.
     */
    Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the host context for resource lookups, the repository and the SharedPreferences
        // reads made in this class.
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference once the fragment leaves its activity.
        context = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The repository takes the context stored by onAttach, which Android runs before onCreate.
        // As a result, the presenter exists before any view setup or listener runs.
        presenter = new HomePresenter(new HomeRepository(context));
    }

    @Override
    public void setupView() {
        // rootView comes from the base class. Each lookup resolves an id in whichever layout
        // getLayoutRes chose.
        rootLayout = rootView.findViewById(R.id.lRoot_fHome);

        llSimOperator = rootView.findViewById(R.id.llSimOperator_fHome);
        tvSimOperator = rootView.findViewById(R.id.tvSimOperator_fHome);

        tvDeviceName = rootView.findViewById(R.id.tvDeviceName_fHome);
        tvPhoneNumber = rootView.findViewById(R.id.tvPhoneNumber_fHome);
        ivDeviceIcon = rootView.findViewById(R.id.ivDeviceIcon_fHome);

        tvAdminNumber = rootView.findViewById(R.id.tvAdminNumber_fHome);

        clUpdateInfo = rootView.findViewById(R.id.clUpdateInfo_fHome);
        clActive = rootView.findViewById(R.id.clActive_fHome);
        clSemiActive = rootView.findViewById(R.id.clSemiActive_fHome);
        clInactive = rootView.findViewById(R.id.clInactive_fHome);
        clRelaySetting = rootView.findViewById(R.id.clRelaySetting_fHome);
        llWaiteForSync = rootView.findViewById(R.id.llWaiteForSync_fHome);
        llState = rootView.findViewById(R.id.llState_fHome);
        imgState = rootView.findViewById(R.id.imgState_fHome);
        tvState = rootView.findViewById(R.id.tvState_fHome);
        clState = rootView.findViewById(R.id.clState_fHome);
        tvTime = rootView.findViewById(R.id.tvTime_fHome);
        imgPowerState = rootView.findViewById(R.id.imgPowerState_fHome);
        tvPowerState = rootView.findViewById(R.id.tvPowerState_fHome);
        clPowerState = rootView.findViewById(R.id.clPowerState_fHome);
        imgChangeBy_fHome = rootView.findViewById(R.id.imgChangeBy_fHome);
        tvLastChangeNumber = rootView.findViewById(R.id.tvLastChangeNumber_fHome);
        clUpdateBack = rootView.findViewById(R.id.clUpdateBack_fHome);
        imgUpdate = rootView.findViewById(R.id.imgUpdate_fHome);
        animationView = rootView.findViewById(R.id.animation_view);
        cvShowMessageHistory = rootView.findViewById(R.id.cvShowMessageHistory_fHome);
        clAlert = rootView.findViewById(R.id.clAlert_fHome);
        sliding_up_layout = rootView.findViewById(R.id.sliding_up_layout_fHome);
        imgAlarmType = rootView.findViewById(R.id.imgAlarmType_sUpPanel);
        tvAlarmMessage = rootView.findViewById(R.id.tvAlarmMessage_sUpPanel);
        imgAlarmType_fHome = rootView.findViewById(R.id.imgAlarmType_fHome);
        tvReasonOfAlarm = rootView.findViewById(R.id.tvReasonOfAlarm_sUpPanel);
        tvReasonOfAlarm_fHome = rootView.findViewById(R.id.tvReasonOfAlarm_fHome);
        clStopAlarm = rootView.findViewById(R.id.clStopAlarm_sUpPanel);
        clStopDialing = rootView.findViewById(R.id.clStopDialing_sUpPanel);
        clStopAlarmDialing = rootView.findViewById(R.id.clStopAlarmDialing_sUpPanel);
        clAlarmObserved = rootView.findViewById(R.id.clAlarmObserved_sUpPanel);
        hsvRelaySetting = rootView.findViewById(R.id.hsvRelaySetting_fHome);
        clFocusRelaySetting = rootView.findViewById(R.id.clFocusRelaySetting_fHome);
        parent = rootView.findViewById(R.id.parent_fHome);
        imgRelay = rootView.findViewById(R.id.imgRelay_fHome);
        imgRelay1 = rootView.findViewById(R.id.imgRelay1_fHome);
        imgRelay2 = rootView.findViewById(R.id.imgRelay2_fHome);
        imgRelay3 = rootView.findViewById(R.id.imgRelay3_fHome);
        imgRelay4 = rootView.findViewById(R.id.imgRelay4_fHome);
        tvRelayControlName = rootView.findViewById(R.id.tvRelayControlName_fHome);
        tvRelayControlName2 = rootView.findViewById(R.id.tvRelayControlName2_fHome);
        tvRelayName1 = rootView.findViewById(R.id.tvRelayName1_fHome);
        tvRelayName2 = rootView.findViewById(R.id.tvRelayName2_fHome);
        tvRelayName3 = rootView.findViewById(R.id.tvRelayName3_fHome);
        tvRelayName4 = rootView.findViewById(R.id.tvRelayName4_fHome);
        clRelaySetting1 = rootView.findViewById(R.id.clRelaySetting1_fHome);
        clRelaySetting2 = rootView.findViewById(R.id.clRelaySetting2_fHome);
        clRelaySetting3 = rootView.findViewById(R.id.clRelaySetting3_fHome);
        clRelaySetting4 = rootView.findViewById(R.id.clRelaySetting4_fHome);


        // These zone rows are used by showForceArmZone and are picked by zone number 1 to 5.
        llForceZone = rootView.findViewById(R.id.llForceZone_fHome);
        tvZone1 = rootView.findViewById(R.id.tvZone1_fHome);
        tvZone2 = rootView.findViewById(R.id.tvZone2_fHome);
        tvZone3 = rootView.findViewById(R.id.tvZone3_fHome);
        tvZone4 = rootView.findViewById(R.id.tvZone4_fHome);
        tvZone5 = rootView.findViewById(R.id.tvZone5_fHome);

        llZone1 = rootView.findViewById(R.id.llZone1_fHome);
        llZone2 = rootView.findViewById(R.id.llZone2_fHome);
        llZone3 = rootView.findViewById(R.id.llZone3_fHome);
        llZone4 = rootView.findViewById(R.id.llZone4_fHome);
        llZone5 = rootView.findViewById(R.id.llZone5_fHome);

        llDeviceHardwareState = rootView.findViewById(R.id.llDeviceHardwareState_fHome);
        llSpeakerCutOff = rootView.findViewById(R.id.llSpeakerCutOff_fHome);
        llTelLine = rootView.findViewById(R.id.llTelLine_fHome);
        llAuxFuse = rootView.findViewById(R.id.llAuxFuse_fHome);

        // Countdown rows, one per relay, serve as the keys of relayTimers and as the targets of
        // ShowRelayRemainTime.
        llRelayRemainTime = rootView.findViewById(R.id.llRelayRemainTime_fHome);
        llRelay1 = rootView.findViewById(R.id.llRelay1_fHome);
        llRelay2 = rootView.findViewById(R.id.llRelay2_fHome);
        llRelay3 = rootView.findViewById(R.id.llRelay3_fHome);
        llRelay4 = rootView.findViewById(R.id.llRelay4_fHome);

        tvRelay1Name = rootView.findViewById(R.id.tvRelay1Name_fHome);
        tvRelay2Name = rootView.findViewById(R.id.tvRelay2Name_fHome);
        tvRelay3Name = rootView.findViewById(R.id.tvRelay3Name_fHome);
        tvRelay4Name = rootView.findViewById(R.id.tvRelay4Name_fHome);
        tvRelay1Remain = rootView.findViewById(R.id.tvRelay1Remain_fHome);
        tvRelay2Remain = rootView.findViewById(R.id.tvRelay2Remain_fHome);
        tvRelay3Remain = rootView.findViewById(R.id.tvRelay3Remain_fHome);
        tvRelay4Remain = rootView.findViewById(R.id.tvRelay4Remain_fHome);
        tvRelay1Estimated = rootView.findViewById(R.id.tvRelay1Estimated_fHome);
        tvRelay2Estimated = rootView.findViewById(R.id.tvRelay2Estimated_fHome);
        tvRelay3Estimated = rootView.findViewById(R.id.tvRelay3Estimated_fHome);
        tvRelay4Estimated = rootView.findViewById(R.id.tvRelay4Estimated_fHome);

    }

    @Override
    public int getLayoutRes() {
        // A stored model value of 9 selects the lite layout, and any other value selects the full
        // one. The read uses the context field, so it depends on onAttach having run.
        if (SharedPreferenceMethod.getModel(context) == 9) {
            return R.layout.fragment_home_lite;
        } else
            return R.layout.fragment_home;
    }

    @Override
    public Context context() {
        // Returns the attached context, or null between onDetach and the next onAttach.
        return context;
    }

    @Override
    public void showSnackBar(String text, SnackbarType type) {
        // Snackbars are anchored to rootLayout, so this needs setupView to have cached that view.
        CommonMethod.snackBar(getActivity(), rootLayout, text, type);
    }

    @Override
    public void clickListenerList() {
        // The sync hint, the update card and the three state tiles all open the same password
        // dialog and differ only in the Event passed. The dialog receives the presenter and the
        // current device model, so the confirmed command goes through the presenter.
        llWaiteForSync.setOnClickListener(view -> {
            new DialogCustom(getActivity()).dialogPasswordHomeFragment(presenter,presenter.getDeviceModel(),Event.UPDATE);
        });

        clUpdateInfo.setOnClickListener(view -> {
            new DialogCustom(getActivity()).dialogPasswordHomeFragment(presenter,presenter.getDeviceModel(),Event.UPDATE);
        });

        // clActive sends DISARM, clSemiActive sends ARM_STAY and clInactive sends ARM_AWAY. Each
        // Event is fixed to its tile and does not depend on the state shown in tvState.
        clActive.setOnClickListener(view -> {
            new DialogCustom(getActivity()).dialogPasswordHomeFragment(presenter,presenter.getDeviceModel(),Event.DISARM);
        });

        clSemiActive.setOnClickListener(view -> {
            new DialogCustom(getActivity()).dialogPasswordHomeFragment(presenter,presenter.getDeviceModel(),Event.ARM_STAY);
        });

        clInactive.setOnClickListener(view -> {
            new DialogCustom(getActivity()).dialogPasswordHomeFragment(presenter,presenter.getDeviceModel(),Event.ARM_AWAY);
        });

        clRelaySetting.setOnClickListener(view -> {
            // The relay control card leaves the next step to the presenter; the relay rows below
            // pass 1-based relay numbers.
            presenter.clickOptionRelay();
        });

        // Both the remaining-time rows and the relay setting cards call clickOptionRelayItem with
        // the same 1-based number, so relay 1 behaves alike from either place.
        llRelay1.setOnClickListener(view -> {
            presenter.clickOptionRelayItem(1);
        });

        llRelay2.setOnClickListener(view -> {
            presenter.clickOptionRelayItem(2);
        });

        llRelay3.setOnClickListener(view -> {
            presenter.clickOptionRelayItem(3);
        });

        llRelay4.setOnClickListener(view -> {
            presenter.clickOptionRelayItem(4);
        });

        clRelaySetting1.setOnClickListener(view -> {
            presenter.clickOptionRelayItem(1);
        });

        clRelaySetting2.setOnClickListener(view -> {
            presenter.clickOptionRelayItem(2);
        });

        clRelaySetting3.setOnClickListener(view -> {
            presenter.clickOptionRelayItem(3);
        });

        clRelaySetting4.setOnClickListener(view -> {
            presenter.clickOptionRelayItem(4);
        });

        cvShowMessageHistory.setOnClickListener(view -> {
            // Opens MessageHistoryActivity through the CommonMethod helper, using the stored
            // context.
            CommonMethod.intentActivityWithoutFinish(context,MessageHistoryActivity.class);
        });

        clAlert.setOnClickListener(v -> {
            // Tapping the alert bar toggles the panel. From any state other than EXPANDED or
            // ANCHORED it moves to ANCHORED; from EXPANDED or ANCHORED it collapses.
            if (sliding_up_layout.getPanelState() != SlidingUpPanelLayout.PanelState.EXPANDED && sliding_up_layout.getPanelState() != SlidingUpPanelLayout.PanelState.ANCHORED) {
                sliding_up_layout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
            } else {
                sliding_up_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });

        clStopAlarm.setOnClickListener(v -> {
            // The panel collapses as soon as the dialog is created, without waiting for the
            // password to be confirmed or cancelled. The two handlers below do the same with their
            // own Events.
            new DialogCustom(getActivity()).dialogPasswordHomeFragment(presenter,presenter.getDeviceModel(),Event.CANCEL_ALARM);
            sliding_up_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        });

        clStopDialing.setOnClickListener(v -> {
            new DialogCustom(getActivity()).dialogPasswordHomeFragment(presenter,presenter.getDeviceModel(),Event.CANCEL_DIALING);
            sliding_up_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        });

        clStopAlarmDialing.setOnClickListener(v -> {
            new DialogCustom(getActivity()).dialogPasswordHomeFragment(presenter,presenter.getDeviceModel(),Event.CANCEL_ALARM_DIALING);
            sliding_up_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        });

        clAlarmObserved.setOnClickListener(v -> {
            isAlertDismissed = true; // Set the flag to true when alert is dismissed
            // Marking the alarm observed dims the alert bar to 30% opacity and restores the
            // normal-state texts and icon. showAlert later restores full opacity, and the flag
            // stops onStart from showing the Intent alert again.
            clAlert.setAlpha(0.3f);
            tvReasonOfAlarm.setText(R.string.normal_state);
            tvReasonOfAlarm_fHome.setText(R.string.normal_state);
            tvAlarmMessage.setText("");
            imgAlarmType.setImageResource(R.drawable.ic_f_home_alert);
            imgAlarmType_fHome.setImageResource(R.drawable.ic_f_home_alert);
            sliding_up_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching here and detaching in onStop limits presenter callbacks to the time the
        // fragment is started.
        presenter.attachView(this);
        Intent intent = getActivity().getIntent();
        if (intent == null) return;

        // Alerts opened from a notification arrive as NotifType and NotifMessage extras on the
        // activity's Intent, and both must be present for an alert to show.
        String notifType = intent.getStringExtra("NotifType");
        String notifMessage = intent.getStringExtra("NotifMessage");

        // Only show alert if it hasn't been dismissed
        if (!isAlertDismissed && notifType != null && notifMessage != null) {
            showAlert(notifType, notifMessage);
            // Clear the extras to prevent re-showing
            intent.removeExtra("NotifType");
            intent.removeExtra("NotifMessage");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.detachView();
    }

    @Override
    public void onDestroyView() {
        // Timers are cancelled before super.onDestroyView so that none keeps writing to the row
        // and text views being torn down. Clearing the map also drops their references.
        for (CountDownTimer timer : relayTimers.values()) {
            timer.cancel();
        }
        relayTimers.clear();
        super.onDestroyView();
    }

    @Override
    public void showDeviceInfo(DeviceModel deviceModel, AdminStatusModel adminStatusModel, String simCardOperator) {
        // A null device model leaves every field unchanged.
        if (deviceModel != null) {
            // Any exception inside the block is caught and dropped, so views after the failing
            // step keep their earlier values.
            try {
                // A null operator hides the SIM row instead of leaving an old operator name on
                // screen.
                if (simCardOperator != null) {
                    llSimOperator.setVisibility(VISIBLE);
                    tvSimOperator.setText(simCardOperator);
                } else {
                    llSimOperator.setVisibility(GONE);
                }

                tvDeviceName.setText(deviceModel.getDeviceName());
                tvPhoneNumber.setText(deviceModel.getPhoneNumber());

                // The admin label changes only when adminStatusModel is present. Model 7 shows the
                // bare admin word; other models append the number, so admin number 2 gives the
                // admin string followed by " 2".
                if (adminStatusModel != null){
                    if (deviceModel.getModel() == 7){
                        tvAdminNumber.setText(context.getResources().getString(R.string.admin));
                    }else{
                        tvAdminNumber.setText(context.getResources().getString(R.string.admin) + " " + adminStatusModel.getNumber());
                    }
                }

                // Icon codes 1 to 5 each pick a building drawable; any other code leaves the
                // previous icon in place.
                switch (deviceModel.getIcon()) {
                    case 1:
                        ivDeviceIcon.setImageResource(R.drawable.ic_device_factory);
                        break;
                    case 2:
                        ivDeviceIcon.setImageResource(R.drawable.ic_device_home);
                        break;
                    case 3:
                        ivDeviceIcon.setImageResource(R.drawable.ic_device_office);
                        break;
                    case 4:
                        ivDeviceIcon.setImageResource(R.drawable.ic_device_shop);
                        break;
                    case 5:
                        ivDeviceIcon.setImageResource(R.drawable.ic_device_villa);
                        break;
                }
            } catch (Exception e) {
            }
        }

    }

    @Override
    public void setSystemState(Event state) {
        // Only DISARM, ARM_STAY and ARM_AWAY change the view, and any other Event is ignored. Each
        // case hides the sync hint, shows the state row, and paints the state text, update
        // background, update icon and animation in one colour: green, yellow or red.
        switch (state) {
            case DISARM:
                llWaiteForSync.setVisibility(GONE);
                llState.setVisibility(View.VISIBLE);
                // DISARM is shown with the R.string.inactive text and the green colour, as the
                // resource ids below show.
                tvState.setText(context.getResources().getString(R.string.inactive));
                imgState.setImageResource(R.drawable.ic_f_home_active);
                tvState.setTextColor(context.getResources().getColor(R.color.green));

                clUpdateBack.setBackground(context.getResources().getDrawable(R.drawable.f_home_update_back_green));
                // Tints the update icon's current drawable to match the state colour.
                DrawableCompat.setTint(imgUpdate.getDrawable(), ContextCompat.getColor(context, R.color.green));
                // The KeyPath "**" matches every layer of the Lottie animation, and a SRC_ATOP
                // colour filter repaints all of its drawn pixels in the state colour. Each state
                // change registers a new callback for the COLOR_FILTER property.
                animationView.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new SimpleLottieValueCallback<ColorFilter>() {
                    @Override
                    public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                        return new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.green), PorterDuff.Mode.SRC_ATOP);
                    }
                });
                break;
            case ARM_STAY:
                llWaiteForSync.setVisibility(GONE);
                llState.setVisibility(View.VISIBLE);
                // ARM_STAY uses the semi-active icon and text, coloured yellow.
                imgState.setImageResource(R.drawable.ic_f_home_seme_active);
                tvState.setText(context.getResources().getString(R.string.semi_active));
                tvState.setTextColor(context.getResources().getColor(R.color.yellow));

                clUpdateBack.setBackground(context.getResources().getDrawable(R.drawable.f_home_update_back_yellow));
                DrawableCompat.setTint(imgUpdate.getDrawable(), ContextCompat.getColor(context, R.color.yellow));
                animationView.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new SimpleLottieValueCallback<ColorFilter>() {
                    @Override
                    public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                        return new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.yellow), PorterDuff.Mode.SRC_ATOP);
                    }
                });
                break;
            case ARM_AWAY:
                llWaiteForSync.setVisibility(GONE);
                llState.setVisibility(View.VISIBLE);

                // ARM_AWAY is shown with the R.string.active text and red.
                imgState.setImageResource(R.drawable.ic_f_home_inactive);
                tvState.setText(context.getResources().getString(R.string.active));
                tvState.setTextColor(context.getResources().getColor(R.color.red));

                clUpdateBack.setBackground(context.getResources().getDrawable(R.drawable.f_home_update_back_red));
                DrawableCompat.setTint(imgUpdate.getDrawable(), ContextCompat.getColor(context, R.color.red));
                animationView.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new SimpleLottieValueCallback<ColorFilter>() {
                    @Override
                    public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                        return new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.red), PorterDuff.Mode.SRC_ATOP);
                    }
                });
                break;
        }
    }

    @Override
    public void setRelayControlName(String relayControlName) {
        // The same name is written to both relay-control labels, one for each place the control
        // appears in the layout.
        tvRelayControlName.setText(relayControlName);
        tvRelayControlName2.setText(relayControlName);
    }

    @Override
    public void setPowerState(int battery) {
        // Codes 0 to 3 go from mains power through good, low and very low battery, each with its
        // own text, icon and colour. Any other value leaves the previous power state on screen.
        if (battery == 0) {
            tvPowerState.setText(context.getResources().getString(R.string.direct_electricityy));
            imgPowerState.setImageResource(R.drawable.ic_power);
            tvPowerState.setTextColor(context.getResources().getColor(R.color.green));
        } else if (battery == 1) {
            tvPowerState.setText(context.getResources().getString(R.string.battery_goodd));
            imgPowerState.setImageResource(R.drawable.ic_power_normal);
            tvPowerState.setTextColor(context.getResources().getColor(R.color.textBlack));
        } else if (battery == 2) {
            tvPowerState.setText(context.getResources().getString(R.string.battery_loww));
            imgPowerState.setImageResource(R.drawable.ic_power_low);
            tvPowerState.setTextColor(context.getResources().getColor(R.color.yellow));
        } else if (battery == 3) {
            tvPowerState.setText(context.getResources().getString(R.string.battery_very_loww));
            imgPowerState.setImageResource(R.drawable.ic_power_very_low);
            tvPowerState.setTextColor(context.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void setLastUpdateTime(String updateTime) {
        // Shows the time string exactly as given, with no formatting here.
        tvTime.setText(updateTime);
    }

    @Override
    public void getDefaultData() {
    }

    @Override
    public void setAdminNumber(int adminNumber, String changedType) {
        // Numbers outside 1 to 4 fall back to 1, so a parsed 0 or 7 is shown as "1". Only "remote"
        // selects the remote icon; "admin" and any other type use the admin icon.
        if (adminNumber < 1 || adminNumber > 4)
            adminNumber = 1;
        tvLastChangeNumber.setText(String.valueOf(adminNumber));
        if ("admin".equals(changedType)) {
            imgChangeBy_fHome.setImageResource(R.drawable.ic_admin);
        } else if ("remote".equals(changedType)) {
            imgChangeBy_fHome.setImageResource(R.drawable.remote_1000);
        } else {
            imgChangeBy_fHome.setImageResource(R.drawable.ic_admin);
        }
    }

    @Override
    public void handleLastMessage(Context context) {
        try {
            // Retrieve last SMS details from SharedPreferences, as SmsListener stores them
            // Both keys must be present and the sender must be non-blank. Otherwise the method
            // returns without touching the view.
            String lastBody = SharedPreferenceMethod.getLastReceivedSms(context);
            String lastSender = SharedPreferenceMethod.getLastReceivedSmsSender(context);

            // Exit if required data is missing
            if (lastBody == null || lastSender == null || lastSender.trim().isEmpty()) {
                return;
            }

            // Ensure presenter is initialized
            HomeContract.Presenter presenter = this.presenter;
            if (presenter == null) {
                return;
            }

            // Get device model from presenter
            DeviceModel deviceModel = presenter.getDeviceModel();
            // Without a stored device number there is nothing to compare the sender against.
            if (deviceModel == null || deviceModel.getPhoneNumber() == null) {
                return;
            }

            // Normalize numbers for reliable comparison
            String normalizedSender = normalizeIranianNumber(lastSender);
            // Both numbers go through the same normalisation. For example, "+98 912-345-6789" and
            // "00989123456789" both become "09123456789".
            String normalizedDevice = normalizeIranianNumber(deviceModel.getPhoneNumber());

            // A number made only of spaces or separators normalises to an empty string, and the
            // method ends here.
            if (normalizedSender.isEmpty() || normalizedDevice.isEmpty()) {
                return;
            }

            // Check if sender matches the device number (full or partial)
            boolean fullMatch = normalizedSender.endsWith(normalizedDevice);
            boolean reverseMatch = normalizedDevice.endsWith(normalizedSender);
            if (!fullMatch && !reverseMatch) {
                return;
            }

            // Normalize Arabic/Variant Persian characters to Persian (safety net)
            String normalizedBody = lastBody
                    .replace("ي", "ی")
                    .replace("ك", "ک");

            // Handle Persian messages with regex for admin/remote
            // Pattern: (ادمین|ریموت) followed by spaces and digits, with word boundary
            // MULTILINE lets ^ match at the start of any line of the message
            Pattern pattern = Pattern.compile("^(ادمین|ریموت)\\s*(\\d+)\\b", Pattern.MULTILINE);
            // In Java, \d matches only ASCII 0-9 by default, so numbers written in other digit
            // forms do not match. \b also rejects digits followed directly by a Latin letter.
            Matcher matcher = pattern.matcher(normalizedBody);
            // find() uses only the first matching line. For example, a body whose second line is
            // the second keyword followed by " 3" yields "remote" and 3.
            if (matcher.find()) {
                // The first keyword maps to "admin" and the second to "remote", the two types that
                // setAdminNumber handles.
                String changedType = "ادمین".equals(matcher.group(1)) ? "admin" : "remote";
                String numberStr = matcher.group(2);
                if (numberStr != null) {
                    try {
                        // A digit run too long for an int, such as "99999999999", throws
                        // NumberFormatException and is only logged. A parsed value outside 1 to 4
                        // is replaced by 1 inside setAdminNumber.
                        int adminNumber = Integer.parseInt(numberStr);
                        setAdminNumber(adminNumber, changedType);
                    } catch (NumberFormatException e) {
                        Logger.verbose("Failed to parse admin/remote number: " + numberStr);
                    }
                }
            }
        } catch (Exception e) {
            // Any other Exception is logged and printed but not rethrown, so a bad stored message
            // cannot break the caller.
            Logger.verbose("Error in handleLastMessage: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Normalize Iranian phone numbers to local format starting with 0 for comparison.
     */
    private String normalizeIranianNumber(String number) {
        // A null number becomes an empty string, which handleLastMessage rejects.
        if (number == null) return "";
        // remove spaces, dashes and parentheses
        String n = number.trim().replace(" ", "").replace("-", "").replace("(", "").replace(")", "");
        // strip country/region prefixes
        if (n.startsWith("+98")) {
            // "+989123456789" drops its three-character prefix and becomes "09123456789". The
            // "0098" branch below drops four characters to reach the same result.
            n = "0" + n.substring(3);
        } else if (n.startsWith("0098")) {
            n = "0" + n.substring(4);
        } else if (n.startsWith("98") && n.length() == 12) {
            // e.g., 98XXXXXXXXXX (without +), convert to 0XXXXXXXXXX
            n = "0" + n.substring(2);
        }
        // A number with no recognised prefix is returned with only its separators removed.
        return n;
    }

    @Override
    public void showAlert(String notifType, String notifMessage) {
        // Full opacity undoes the 0.3 dimming applied when an alert is marked observed.
        clAlert.setAlpha(1);
        tvAlarmMessage.setText(notifMessage);

        // notifType must not be null, because switching on a null String throws
        // NullPointerException; onStart checks this first. A type matching none of the five fixed
        // labels keeps the previous reason text and icons, but the message is still updated and
        // the panel still opens.
        switch (notifType) {
            case "اضطرار":
                tvReasonOfAlarm.setText(R.string.emergency_alert);
                tvReasonOfAlarm_fHome.setText(R.string.emergency_alert);
                imgAlarmType.setImageResource(R.drawable.ic_f_dsetting_alert_red);
                imgAlarmType_fHome.setImageResource(R.drawable.ic_f_dsetting_alert_red);
                break;
            case "سرقت":
                tvReasonOfAlarm.setText(R.string.theft_alert);
                tvReasonOfAlarm_fHome.setText(R.string.theft_alert);
                imgAlarmType.setImageResource(R.drawable.ic_f_dsetting_alerts_red);
                imgAlarmType_fHome.setImageResource(R.drawable.ic_f_dsetting_alerts_red);
                break;
            case "دستکاری":
                tvReasonOfAlarm.setText(R.string.manipulation_alert);
                tvReasonOfAlarm_fHome.setText(R.string.manipulation_alert);
                imgAlarmType.setImageResource(R.drawable.ic_f_dsetting_change_red);
                imgAlarmType_fHome.setImageResource(R.drawable.ic_f_dsetting_change_red);
                break;
            case "آتش سوزی":
                tvReasonOfAlarm.setText(R.string.fire_alert);
                tvReasonOfAlarm_fHome.setText(R.string.fire_alert);
                imgAlarmType.setImageResource(R.drawable.ic_f_dsetting_fire_red);
                imgAlarmType_fHome.setImageResource(R.drawable.ic_f_dsetting_fire_red);
                break;
            case "تست":
                // The test case uses the test string with the theft alert icon.
                tvReasonOfAlarm.setText(R.string.test);
                tvReasonOfAlarm_fHome.setText(R.string.test);
                imgAlarmType.setImageResource(R.drawable.ic_f_dsetting_alerts_red);
                imgAlarmType_fHome.setImageResource(R.drawable.ic_f_dsetting_alerts_red);
                break;
        }

        // Every alert ends by anchoring the panel, the same state that a tap on the collapsed
        // alert bar produces.
        sliding_up_layout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
    }

    @Override
    public void setOptionRelayIcon(int relayMode) {
        // Both labels are reset to the generic relay control string, replacing any name set by
        // setRelayControlName.
        tvRelayControlName.setText(R.string.relay_control);
        tvRelayControlName2.setText(R.string.relay_control);
        // The main relay card gets its icon from the same mode-to-icon mapping used for the four
        // relay cards.
        setOptionRelayIcons(clRelaySetting, imgRelay, relayMode);
    }

    @Override
    public void showOptionRelayDialog(RelayEnum relayMode, int number) {
        // DISABLE only shows a snackbar. Every other mode opens the trigger dialog with that mode
        // and the relay number. getString requires the fragment to be attached.
        if (relayMode == RelayEnum.DISABLE) {
            showSnackBar(getString(R.string.relay_disable), SnackbarType.MESSAGE);
        } else
            new DialogCustom(getActivity()).dialogRelayTriggerHomeFragment(presenter, presenter.getDeviceModel(), relayMode, number);
    }

    @Override
    public void showOptionRelayMenu(List<RelaySettingModel> relaySettingModelList) {
        // The list must hold at least four entries, read at indexes 0 to 3; a shorter list throws
        // IndexOutOfBoundsException. A null or blank nickname falls back to the relay string plus
        // the number, so a blank name on relay 3 gives the relay string + " 3", while " Gate "
        // shows "Gate".
        tvRelayName1.setText((relaySettingModelList.get(0).getNicknameRelay() != null && relaySettingModelList.get(0).getNicknameRelay().trim().length() != 0) ? relaySettingModelList.get(0).getNicknameRelay().trim() : getString(R.string.relay) + " 1");
        tvRelayName2.setText((relaySettingModelList.get(1).getNicknameRelay() != null && relaySettingModelList.get(1).getNicknameRelay().trim().length() != 0) ? relaySettingModelList.get(1).getNicknameRelay().trim() : getString(R.string.relay) + " 2");
        tvRelayName3.setText((relaySettingModelList.get(2).getNicknameRelay() != null && relaySettingModelList.get(2).getNicknameRelay().trim().length() != 0) ? relaySettingModelList.get(2).getNicknameRelay().trim() : getString(R.string.relay) + " 3");
        tvRelayName4.setText((relaySettingModelList.get(3).getNicknameRelay() != null && relaySettingModelList.get(3).getNicknameRelay().trim().length() != 0) ? relaySettingModelList.get(3).getNicknameRelay().trim() : getString(R.string.relay) + " 4");

        setOptionRelayIcons(clRelaySetting1, imgRelay1, relaySettingModelList.get(0).getRelayMode());
        setOptionRelayIcons(clRelaySetting2, imgRelay2, relaySettingModelList.get(1).getRelayMode());
        setOptionRelayIcons(clRelaySetting3, imgRelay3, relaySettingModelList.get(2).getRelayMode());
        setOptionRelayIcons(clRelaySetting4, imgRelay4, relaySettingModelList.get(3).getRelayMode());

        // Each call toggles the relay strip. When the strip is visible, it slides right by twice
        // its width over 500 ms while the focus overlay fades out. Otherwise it slides back in and
        // fades the overlay in.
        if (hsvRelaySetting.getVisibility() == VISIBLE) {
            TranslateAnimation animation = new TranslateAnimation(0, hsvRelaySetting.getWidth() * 2, 0, 0);
            AlphaAnimation animation2 = new AlphaAnimation(1, 0);

            animation.setDuration(500);
            // setFillAfter keeps each animation's last frame applied after it ends.
            animation.setFillAfter(true);

            animation2.setDuration(500);
            animation2.setFillAfter(true);

            hsvRelaySetting.startAnimation(animation);
            hsvRelaySetting.setVisibility(View.INVISIBLE);

            clFocusRelaySetting.startAnimation(animation2);
            clFocusRelaySetting.setVisibility(VISIBLE);

            // The strip and all four relay cards are disabled while the strip is hidden. The else
            // branch re-enables them before its animation starts.
            hsvRelaySetting.setEnabled(false);
            clRelaySetting1.setEnabled(false);
            clRelaySetting2.setEnabled(false);
            clRelaySetting3.setEnabled(false);
            clRelaySetting4.setEnabled(false);
            clFocusRelaySetting.setVisibility(GONE);
        } else {
            // The slide starts twice the strip's width to the right and ends at 0. getWidth()
            // returns the last laid-out width, so a strip that has never been laid out gives 0 and
            // does not slide.
            TranslateAnimation animation = new TranslateAnimation(hsvRelaySetting.getWidth() * 2, 0, 0, 0);
            AlphaAnimation animation2 = new AlphaAnimation(0, 1);

            animation.setDuration(500);
            animation.setFillAfter(true);

            animation2.setDuration(500);
            animation2.setFillAfter(true);

            hsvRelaySetting.setEnabled(true);
            clRelaySetting1.setEnabled(true);
            clRelaySetting2.setEnabled(true);
            clRelaySetting3.setEnabled(true);
            clRelaySetting4.setEnabled(true);

            hsvRelaySetting.startAnimation(animation);
            hsvRelaySetting.setVisibility(View.VISIBLE);

            clFocusRelaySetting.startAnimation(animation2);
            clFocusRelaySetting.setVisibility(VISIBLE);
        }
    }

    @Override
    public void showForceArmDialog(boolean forceStateArmAway, List<ZoneSettingModel> zoneSetting) {
        // Passes the force-arm choice and zone list straight to a dialog, together with the
        // presenter and device model.
        new DialogCustom(getActivity()).dialogShowForceArm(presenter, presenter.getDeviceModel(), forceStateArmAway, zoneSetting);
    }

    @Override
    public void showForceArmZone(List<ZoneSettingModel> zoneSetting) {
        // The zone container is shown even for an empty list. Zone numbers 1 to 5 each reveal
        // their row with the zone's nickname, other numbers are skipped, and rows not in the list
        // keep whatever visibility they had.
        llForceZone.setVisibility(VISIBLE);
        for (int i = 0; i < zoneSetting.size(); i++) {
            switch (zoneSetting.get(i).getNumber()) {
                case 1:
                    llZone1.setVisibility(VISIBLE);
                    tvZone1.setText(zoneSetting.get(i).getNickNameZone());
                    break;

                case 2:
                    llZone2.setVisibility(VISIBLE);
                    tvZone2.setText(zoneSetting.get(i).getNickNameZone());
                    break;

                case 3:
                    llZone3.setVisibility(VISIBLE);
                    tvZone3.setText(zoneSetting.get(i).getNickNameZone());
                    break;

                case 4:
                    llZone4.setVisibility(VISIBLE);
                    tvZone4.setText(zoneSetting.get(i).getNickNameZone());
                    break;

                case 5:
                    llZone5.setVisibility(VISIBLE);
                    tvZone5.setText(zoneSetting.get(i).getNickNameZone());
                    break;
            }
        }

    }

    @Override
    public void showHardwareStatus(boolean telLineCut, boolean auxFuseBurnt, boolean speakerCut) {
        // Each true flag reveals the hardware block and its own row. False flags hide nothing, so
        // rows shown earlier stay visible.
        if (telLineCut){
            llDeviceHardwareState.setVisibility(VISIBLE);
            llTelLine.setVisibility(VISIBLE);
        }
        if (auxFuseBurnt){
            llDeviceHardwareState.setVisibility(VISIBLE);
            llAuxFuse.setVisibility(VISIBLE);
        }
        if (speakerCut){
            llDeviceHardwareState.setVisibility(VISIBLE);
            llSpeakerCutOff.setVisibility(VISIBLE);
        }

    }

    // Counts down the relay's remaining time, showing it as hh:mm:ss
    private void SetRemainTime(long second, TextView txt, View ll) {
        // The first argument is the total in milliseconds, with a tick every 100 ms. Each tick
        // re-shows the block and row and writes hh:mm:ss. For example, 3,723,000 ms gives 1 hour,
        // 62 − 60 = 2 minutes and 3,723 − 3,720 = 3 seconds, shown as "01:02:03".
        CountDownTimer time = new CountDownTimer(second, 100) {
            @Override
            public void onTick(long millis) {
                llRelayRemainTime.setVisibility(VISIBLE);
                ll.setVisibility(VISIBLE);
                txt.setText(String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millis), TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)), TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))));
            }

            @Override
            public void onFinish() {
                // The string is read through the text view's resources rather than the context
                // field.
                String relayOn = txt.getResources().getString(R.string.relay_on);
                // The whole block hides only when none of the four remain texts shows the relay-on
                // string. The finished row itself hides in every case.
                if (!relayOn.contentEquals(tvRelay1Remain.getText()) && !relayOn.contentEquals(tvRelay2Remain.getText()) && !relayOn.contentEquals(tvRelay3Remain.getText()) && !relayOn.contentEquals(tvRelay4Remain.getText())) {
                    llRelayRemainTime.setVisibility(View.GONE);
                }
                ll.setVisibility(View.GONE);
            }
        };
        // put returns the timer previously stored for the same row, and cancelling it stops two
        // countdowns from writing the same text.
        CountDownTimer previous = relayTimers.put(ll, time);
        if (previous != null) {
            previous.cancel();
        }
        time.start();
    }

    @Override
    public void ShowRelayRemainTime(int number, String nickName, long rt) {
        // rt decides the row content. A positive value starts a countdown of rt milliseconds, -1
        // hides the row, and 0 or any other negative value shows the relay-on text with no timer.
        // Relay numbers outside 1 to 4 change nothing.
        switch (number) {
            case 1:
                // The nickname is written before the branch, so a hidden row still receives it.
                tvRelay1Name.setText(nickName);
                if (rt > 0) {
                    SetRemainTime(rt, tvRelay1Remain, llRelay1);
                } else if (rt == -1) {
                    llRelay1.setVisibility(GONE);
                } else {
                    llRelayRemainTime.setVisibility(VISIBLE);
                    llRelay1.setVisibility(VISIBLE);
                    tvRelay1Remain.setVisibility(VISIBLE);
                    tvRelay1Remain.setText(R.string.relay_on);
                }
                break;

            case 2:
                tvRelay2Name.setText(nickName);
                if (rt > 0) {
                    SetRemainTime(rt, tvRelay2Remain, llRelay2);
                } else if (rt == -1) {
                    llRelay2.setVisibility(GONE);
                } else {
                    llRelayRemainTime.setVisibility(VISIBLE);
                    llRelay2.setVisibility(VISIBLE);
                    tvRelay2Remain.setVisibility(VISIBLE);
                    tvRelay2Remain.setText(R.string.relay_on);
                }
                break;

            case 3:
                tvRelay3Name.setText(nickName);
                if (rt > 0) {
                    SetRemainTime(rt, tvRelay3Remain, llRelay3);
                } else if (rt == -1) {
                    llRelay3.setVisibility(GONE);
                } else {
                    llRelayRemainTime.setVisibility(VISIBLE);
                    llRelay3.setVisibility(VISIBLE);
                    tvRelay3Remain.setVisibility(VISIBLE);
                    tvRelay3Remain.setText(R.string.relay_on);
                }
                break;

            case 4:
                tvRelay4Name.setText(nickName);
                if (rt > 0) {
                    SetRemainTime(rt, tvRelay4Remain, llRelay4);
                } else if (rt == -1) {
                    llRelay4.setVisibility(GONE);
                } else {
                    llRelayRemainTime.setVisibility(VISIBLE);
                    llRelay4.setVisibility(VISIBLE);
                    tvRelay4Remain.setVisibility(VISIBLE);
                    tvRelay4Remain.setText(R.string.relay_on);
                }
                break;
        }
    }

    // Relay modes: 0 disable, 1 on/off, 2 pulse, 3 timer
    private void setOptionRelayIcons(View cl, ImageView imgRelay, int relayMode) {
        // Codes 0 to 3 each enable the card and set the mode icon. Any other code leaves both the
        // enabled state and the icon as they were.
        switch (relayMode) {
            case 0:
                cl.setEnabled(true);
                imgRelay.setImageResource(R.drawable.ic_f_home_relay_disable);
                break;
            case 1:
                cl.setEnabled(true);
                imgRelay.setImageResource(R.drawable.ic_f_home_relay_on_off);
                break;
            case 2:
                cl.setEnabled(true);
                imgRelay.setImageResource(R.drawable.ic_f_home_relay_puls);
                break;
            case 3:
                cl.setEnabled(true);
                imgRelay.setImageResource(R.drawable.ic_f_home_relay_timer);
                break;
        }
    }
}
