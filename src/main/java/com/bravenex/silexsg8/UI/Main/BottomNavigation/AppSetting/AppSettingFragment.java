/*
 * Runs the app settings screen, where four expandable panels let the user change the password, the
 * app language, the device name, and the alarm volume and ringtone. setupView binds every widget
 * from rootView, and clickListenerList then attaches listeners to those same fields, so it must
 * run after setupView. Opening a panel fills it from the presenter and recolors its header; each
 * confirm button validates the input and hands it to the presenter, which can answer through
 * showSnackBar and the collapse methods. The presenter is attached in onStart and detached in
 * onStop, and one MediaPlayer field is shared by the alarm preview, stop and release paths.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.AppSetting;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Enum.SnackbarType;
import com.bravenex.silexsg8.Helper.Logger;
import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Base.BaseFragment;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.AppSetting.Data.AppSettingRepository;

public class AppSettingFragment extends BaseFragment implements AppSettingContract.View {

    /**
     * Created once in onCreate and kept across start/stop cycles; the view is attached to it only
     * between onStart and onStop.
     */
    AppSettingContract.Presenter presenter;
    /**
     * Set in onAttach and cleared in onDetach; the validation error texts, the audio service
     * lookup and the preview URI all read it, so those paths need the fragment to be attached.
     */
    Context context;

    View rootLayout;
    private ExpansionHeader ExpansionHeader_lepChangePass;
    private ConstraintLayout clHeader_lepChangePass;
    private TextView tvHeader_lepChangePass;
    private ImageView ivHeader_lepChangePass;
    private androidx.appcompat.widget.AppCompatImageView headerIndicator_lepChangePass;
    private EditText etNewPass_lepAppChangePass;
    private EditText etNewPassVerification_lepAppChangePass;
    private EditText etOldPass_lepAppChangePass;
    private CheckBox cbSavePassword_lepAppChangePass;
    private TextView tvPositive_lepAppChangePass;
    private TextView tvNegative_lepAppChangePass;
    private ExpansionHeader ExpansionHeader_lepChangeLang;
    private ConstraintLayout clHeader_lepChangeLang;
    private TextView tvHeader_lepChangeLang;
    private ImageView ivHeader_lepChangeLang;
    private androidx.appcompat.widget.AppCompatImageView headerIndicator_lepChangeLang;
    private RadioGroup rgChangeLang_lepAppChangeLang;
    private RadioButton rbEnglish_lepAppChangeLang;
    private RadioButton rbPersian_lepAppChangeLang;
    private TextView tvPositive_lepAppChangeLang;
    private TextView tvNegative_lepAppChangeLang;
    private ExpansionHeader ExpansionHeader_lepChangeName;
    private ConstraintLayout clHeader_lepChangeName;
    private TextView tvHeader_lepChangeName;
    private ImageView ivHeader_lepChangeName;
    private androidx.appcompat.widget.AppCompatImageView headerIndicator_lepChangeName;
    private ExpansionHeader ExpansionHeader_lepChangeAlarm;
    private ConstraintLayout clHeader_lepChangeAlarm;
    private TextView tvHeader_lepChangeAlarm;
    private ImageView ivHeader_lepChangeAlarm;
    private androidx.appcompat.widget.AppCompatImageView headerIndicator_lepChangeAlarm;
    private RadioGroup rgChangeAlarm_lepAppChangeAlarm;
    private TextView tvPositive_lepAppChangeAlarm;
    private TextView tvNegative_lepAppChangeAlarm;
    private RadioGroup rgVolume_lepAppChangeAlarm;
    private RadioButton rbMute_lepAppChangeAlarm;
    private RadioButton rbLow_lepAppChangeAlarm;
    private RadioButton rbMid_lepAppChangeAlarm;
    private RadioButton rbHigh_lepAppChangeAlarm;
    private RadioGroup rgRingtone_lepAppChangeAlarm;
    private RadioButton rgWarning1_lepAppChangeAlarm;
    private RadioButton rgWarning2_lepAppChangeAlarm;
    private RadioButton rgWarning3_lepAppChangeAlarm;
    private RadioButton rgWarning4_lepAppChangeAlarm;
    private RadioButton rgWarning5_lepAppChangeAlarm;
    /**
     * Each of these four panels drives its own fields: expanding loads the current values and
     * collapsing resets the header style and, for password and name, the inputs.
     */
    private ExpansionLayout ExpansionLayout_lepChangePass;
    private ExpansionLayout ExpansionLayout_lepChangeLang;
    private ExpansionLayout ExpansionLayout_lepChangeName;
    private ExpansionLayout ExpansionLayout_lepChangeAlarm;
    private EditText etName_lepAppChangeName;
    private TextView tvPositive_lepAppChangeName;
    private TextView tvNegative_lepAppChangeName;
    /**
     * Replaced with a fresh instance each time the alarm panel expands and again by every preview
     * in PlayAlarm; released and set to null in onDestroyView.
     */
    private MediaPlayer mediaPlayer;

    /**
     * The flag below starts false and is not read or written anywhere in this class.
     */
    int deviceId;
    private boolean isFirstAlarmSetting = false;

    @Override
    public void onAttach(Context context) {
        // The context is kept here so that onCreate, which the framework calls after onAttach, can
        // build the repository from it.
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment no longer holds the host after detaching; code that reads
        // context after this point gets null.
        context = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The repository is built from the context captured in onAttach, and the presenter wraps
        // it.
        presenter = new AppSettingPresenter(new AppSettingRepository(context));
    }


    @Override
    public void setupView() {

        // Used only as the anchor view for snackbars in showSnackBar.
        rootLayout = rootView.findViewById(R.id.lRoot_appSettingFragment);

        ExpansionHeader_lepChangePass = rootView.findViewById(R.id.ExpansionHeader_lepAppChangePass);
        clHeader_lepChangePass = rootView.findViewById(R.id.clHeader_lepAppChangePass);
        ivHeader_lepChangePass = rootView.findViewById(R.id.ivHeader_lepAppChangePass);
        tvHeader_lepChangePass = rootView.findViewById(R.id.tvHeader_lepAppChangePass);
        headerIndicator_lepChangePass = rootView.findViewById(R.id.headerIndicator_lepAppChangePass);
        ExpansionLayout_lepChangePass = rootView.findViewById(R.id.ExpansionLayout_lepAppChangePass);
        etNewPass_lepAppChangePass = rootView.findViewById(R.id.etNewPass_lepAppChangePass);
        etNewPassVerification_lepAppChangePass = rootView.findViewById(R.id.etNewPassVerification_lepAppChangePass);
        etOldPass_lepAppChangePass = rootView.findViewById(R.id.etOldPass_lepAppChangePass);
        tvPositive_lepAppChangePass = rootView.findViewById(R.id.tvPositive_lepAppChangePass);
        tvNegative_lepAppChangePass = rootView.findViewById(R.id.tvNegative_lepAppChangePass);
        cbSavePassword_lepAppChangePass = rootView.findViewById(R.id.cbSavePassword_lepAppChangePass);

        ExpansionHeader_lepChangeLang = rootView.findViewById(R.id.ExpansionHeader_lepAppChangeLang);
        clHeader_lepChangeLang = rootView.findViewById(R.id.clHeader_lepAppChangeLang);
        ivHeader_lepChangeLang = rootView.findViewById(R.id.ivHeader_lepAppChangeLang);
        tvHeader_lepChangeLang = rootView.findViewById(R.id.tvHeader_lepAppChangeLang);
        headerIndicator_lepChangeLang = rootView.findViewById(R.id.headerIndicator_lepAppChangeLang);
        ExpansionLayout_lepChangeLang = rootView.findViewById(R.id.ExpansionLayout_lepAppChangeLang);
        rgChangeLang_lepAppChangeLang = rootView.findViewById(R.id.rgChangeLang_lepAppChangeLang);
        rbEnglish_lepAppChangeLang = rootView.findViewById(R.id.rbEnglish_lepAppChangeLang);
        rbPersian_lepAppChangeLang = rootView.findViewById(R.id.rbPersian_lepAppChangeLang);
        tvPositive_lepAppChangeLang = rootView.findViewById(R.id.tvPositive_lepAppChangeLang);
        tvNegative_lepAppChangeLang = rootView.findViewById(R.id.tvNegative_lepAppChangeLang);

        // The name and alarm panels are bound in one block; their inner widgets are bound after
        // the alarm header.
        ExpansionHeader_lepChangeName = rootView.findViewById(R.id.ExpansionHeader_lepAppChangeName);
        clHeader_lepChangeName = rootView.findViewById(R.id.clHeader_lepAppChangeName);
        ivHeader_lepChangeName = rootView.findViewById(R.id.ivHeader_lepAppChangeName);
        tvHeader_lepChangeName = rootView.findViewById(R.id.tvHeader_lepAppChangeName);
        headerIndicator_lepChangeName = rootView.findViewById(R.id.headerIndicator_lepAppChangeName);
        ExpansionLayout_lepChangeName = rootView.findViewById(R.id.ExpansionLayout_lepAppChangeName);
        ExpansionHeader_lepChangeAlarm = rootView.findViewById(R.id.ExpansionHeader_lepAppChangeAlarm);
        clHeader_lepChangeAlarm = rootView.findViewById(R.id.clHeader_lepAppChangeAlarm);
        ivHeader_lepChangeAlarm = rootView.findViewById(R.id.ivHeader_lepAppChangeAlarm);
        tvHeader_lepChangeAlarm = rootView.findViewById(R.id.tvHeader_lepAppChangeAlarm);
        headerIndicator_lepChangeAlarm = rootView.findViewById(R.id.headerIndicator_lepAppChangeAlarm);
        ExpansionLayout_lepChangeAlarm = rootView.findViewById(R.id.ExpansionLayout_lepAppChangeAlarm);
        tvPositive_lepAppChangeAlarm = rootView.findViewById(R.id.tvPositive_lepAppChangeAlarm);
        tvNegative_lepAppChangeAlarm = rootView.findViewById(R.id.tvNegative_lepAppChangeAlarm);

        rgVolume_lepAppChangeAlarm = rootView.findViewById(R.id.rgVolume_lepAppChangeAlarm);
        rbMute_lepAppChangeAlarm = rootView.findViewById(R.id.rbMute_lepAppChangeAlarm);
        rbLow_lepAppChangeAlarm = rootView.findViewById(R.id.rbLow_lepAppChangeAlarm);
        rbMid_lepAppChangeAlarm = rootView.findViewById(R.id.rbMid_lepAppChangeAlarm);
        rbHigh_lepAppChangeAlarm = rootView.findViewById(R.id.rbHigh_lepAppChangeAlarm);
        rgRingtone_lepAppChangeAlarm = rootView.findViewById(R.id.rgRingtone_lepAppChangeAlarm);
        rgWarning1_lepAppChangeAlarm = rootView.findViewById(R.id.rgWarning1_lepAppChangeAlarm);
        rgWarning2_lepAppChangeAlarm = rootView.findViewById(R.id.rgWarning2_lepAppChangeAlarm);
        rgWarning3_lepAppChangeAlarm = rootView.findViewById(R.id.rgWarning3_lepAppChangeAlarm);
        rgWarning4_lepAppChangeAlarm = rootView.findViewById(R.id.rgWarning4_lepAppChangeAlarm);
        rgWarning5_lepAppChangeAlarm = rootView.findViewById(R.id.rgWarning5_lepAppChangeAlarm);
        etName_lepAppChangeName = rootView.findViewById(R.id.etName_lepAppChangeName);
        tvPositive_lepAppChangeName = rootView.findViewById(R.id.tvPositive_lepAppChangeName);
        tvNegative_lepAppChangeName = rootView.findViewById(R.id.tvNegative_lepAppChangeName);
    }



    @Override
    public int getLayoutRes() {
        return R.layout.fragment_app_setting;
    }

    @Override
    public void getDefaultData() {

    }

    @Override
    public void showSnackBar(String message, SnackbarType snackbarType) {
        // Messages from the presenter are shown against rootLayout in the hosting activity.
        CommonMethod.snackBar( getActivity(),rootLayout, message, snackbarType);
    }

    @Override
    public Context context() {
        // Returns the stored attach-time context, which is null once the fragment has detached.
        return context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching here and detaching in onStop means presenter callbacks reach this view only
        // while the fragment is started.
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees the preview player along with the views; the null check covers a screen whose
        // alarm panel was never opened.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }



    /**
     * Plays a preview of the checked ringtone: it drops the current player, builds a resource URI
     * from the checked warning button and starts a new player synchronously.
     */
    private void PlayAlarm() {

        // The old player is stopped and released before the field is replaced, so a preview that
        // is still playing stops and its native resources are freed.
        mediaPlayer.stop();
        mediaPlayer.release();
        String resourceId = "";

        // The first checked button wins, in order warning 1 to 5; with none checked, resourceId
        // stays empty and the URI names only the package.
        resourceId =
                rgWarning1_lepAppChangeAlarm.isChecked()? "/"+R.raw.warning_1
                :rgWarning2_lepAppChangeAlarm.isChecked() ? "/"+R.raw.warning_2
                :rgWarning3_lepAppChangeAlarm.isChecked() ? "/"+R.raw.warning_3
                :rgWarning4_lepAppChangeAlarm.isChecked()? "/"+R.raw.warning_4
                :rgWarning5_lepAppChangeAlarm.isChecked()? "/"+R.raw.warning_5
                :"";

        Uri uri = Uri.parse("android.resource://" + this.context.getApplicationContext().getPackageName() + resourceId);
        // prepare() blocks until the clip is ready, which is acceptable for a short raw resource;
        // if any step throws, the error is only logged and no sound plays.
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.prepare();
            mediaPlayer.start();

        } catch (Exception e) {
            Logger.verbose("TestAlarm", e.getMessage());
            e.printStackTrace();
        }

    }

    // Scales the music stream volume to the selected level.
    private void setAlarmVolume() {
        // The volume is applied to the system music stream, not to a stream owned by the app, so
        // it affects all other media playback too.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        double masterVolume;

        // Mute, low and high have explicit branches; mid and the case with no button checked both
        // fall to the 0.5 default.
        if (rbMute_lepAppChangeAlarm.isChecked()) {
            masterVolume =0;
        } else if (rbLow_lepAppChangeAlarm.isChecked()){
            masterVolume =0.20f;
        }
        else if (rbHigh_lepAppChangeAlarm.isChecked()){
            masterVolume =1;
        }

        else{
            masterVolume = 0.50f;
        }

        // The level is a fraction of the stream maximum, truncated to int. With a maximum of 15:
        // mute gives 0, low gives 15 × 0.2 = 3, mid gives 7.5 truncated to 7, high gives 15. The
        // flags argument is 0, so the system shows no volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) ((double) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * masterVolume), 0);
    }

    @Override
    public void clickListenerList() {

        ExpansionLayout_lepChangePass.addListener(new ExpansionLayout.Listener() {
            @Override
            public void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
                // On expand, a stored password is put into the old-password field and the save box
                // is checked; with nothing stored, the box is unchecked and the field stays empty.
                if (expanded) {
                    String passwordData = presenter.getPasswordData();
                    if (passwordData !=null){
                        etOldPass_lepAppChangePass.setText(passwordData);
                        cbSavePassword_lepAppChangePass.setChecked(true);
                    } else {
                        cbSavePassword_lepAppChangePass.setChecked(false);
                    }

                    // Expanded headers get the button-color background with white icon, text and
                    // indicator, and collapsed headers get the reverse; every panel repeats this
                    // pattern.
                    clHeader_lepChangePass.setBackgroundColor(getResources().getColor(R.color.buttonColor));
                    ivHeader_lepChangePass.setImageResource(R.drawable.expansion_header_icon_withe);
                    tvHeader_lepChangePass.setTextColor(getResources().getColor(R.color.white));
                    headerIndicator_lepChangePass.setImageResource(R.drawable.ic_expansion_header_indicator_withe);

                } else {

                    // Collapsing clears all three fields and their errors, so text or stale
                    // messages do not show when the panel is reopened.
                    etNewPass_lepAppChangePass.getText().clear();
                    etNewPassVerification_lepAppChangePass.getText().clear();
                    etOldPass_lepAppChangePass.getText().clear();
                    etNewPass_lepAppChangePass.setError(null);
                    etNewPassVerification_lepAppChangePass.setError(null);
                    etOldPass_lepAppChangePass.setError(null);

                    clHeader_lepChangePass.setBackgroundColor(getResources().getColor(R.color.white));
                    ivHeader_lepChangePass.setImageResource(R.drawable.expansion_header_icon_red);
                    tvHeader_lepChangePass.setTextColor(getResources().getColor(R.color.fSettingTextColor));
                    headerIndicator_lepChangePass.setImageResource(R.drawable.ic_expansion_header_indicator_red);
                }
            }
        });

        tvPositive_lepAppChangePass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure: the trimmed new password must
                // be exactly 6 characters, then it must equal the trimmed confirmation, and then
                // the trimmed old password must also be 6 characters. Example: "12345" fails the
                // first check, and "123456" against "123457" fails the second.
                if (etNewPass_lepAppChangePass.getText().toString().trim().length()!=6) {
                    etNewPass_lepAppChangePass.setError(context.getResources().getString(R.string.pass_min_lenght));
                } else {
                    if (etNewPass_lepAppChangePass.getText().toString().trim().equals(etNewPassVerification_lepAppChangePass.getText().toString().trim())){
                        if (etOldPass_lepAppChangePass.getText().toString().trim().length()==6) {
                            // All three passwords go to the presenter trimmed, as they were
                            // validated.
                            presenter.changePass(etNewPass_lepAppChangePass.getText().toString().trim(), etNewPassVerification_lepAppChangePass.getText().toString().trim(), etOldPass_lepAppChangePass.getText().toString().trim(), cbSavePassword_lepAppChangePass.isChecked());
                        } else {
                            etOldPass_lepAppChangePass.setError(context.getResources().getString(R.string.pass_min_lenght));
                        }

                    } else {
                        etNewPassVerification_lepAppChangePass.setError(context.getResources().getString(R.string.invalid_pass_retry));
                    }
                }
            }
        });

        // Cancel collapses with animation and clears the same fields and errors; the collapse
        // listener also clears them, so the reset happens either way.
        tvNegative_lepAppChangePass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExpansionLayout_lepChangePass.collapse(true);
                etNewPass_lepAppChangePass.getText().clear();
                etNewPassVerification_lepAppChangePass.getText().clear();
                etOldPass_lepAppChangePass.getText().clear();
                etNewPass_lepAppChangePass.setError(null);
                etNewPassVerification_lepAppChangePass.setError(null);
                etOldPass_lepAppChangePass.setError(null);
            }
        });

        ExpansionLayout_lepChangeLang.addListener(new ExpansionLayout.Listener() {
            @Override
            public void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
                if (expanded) {
                    // Only "fa" selects Persian; any other stored code selects English.
                    String lang = presenter.getLanguage();
                    if (lang.equals("fa")) {
                            rbPersian_lepAppChangeLang.setChecked(true);
                    } else {
                        rbEnglish_lepAppChangeLang.setChecked(true);
                    }

                    clHeader_lepChangeLang.setBackgroundColor(getResources().getColor(R.color.buttonColor));
                    ivHeader_lepChangeLang.setImageResource(R.drawable.expansion_header_icon_withe);
                    tvHeader_lepChangeLang.setTextColor(getResources().getColor(R.color.white));
                    headerIndicator_lepChangeLang.setImageResource(R.drawable.ic_expansion_header_indicator_withe);

                } else {

                    clHeader_lepChangeLang.setBackgroundColor(getResources().getColor(R.color.white));
                    ivHeader_lepChangeLang.setImageResource(R.drawable.expansion_header_icon_red);
                    tvHeader_lepChangeLang.setTextColor(getResources().getColor(R.color.fSettingTextColor));
                    headerIndicator_lepChangeLang.setImageResource(R.drawable.ic_expansion_header_indicator_red);
                }
            }
        });

        // Sends "fa" or "en" depending on the checked button; if neither is checked, nothing is
        // sent.
        tvPositive_lepAppChangeLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rbPersian_lepAppChangeLang.isChecked()) {
                    presenter.changeLanguage("fa");
                } else if (rbEnglish_lepAppChangeLang.isChecked()){
                    presenter.changeLanguage("en");
                }
            }
        });

        tvNegative_lepAppChangeLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExpansionLayout_lepChangeLang.collapse(true);
            }
        });

        ExpansionLayout_lepChangeName.addListener(new ExpansionLayout.Listener() {
            @Override
            public void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {

                if (expanded) {
                    // The name field is refilled from the presenter's device model each time the
                    // panel opens, replacing any earlier text.
                    DeviceModel deviceModel = presenter.getDeviceModel();
                    etName_lepAppChangeName.setText(deviceModel.getDeviceName());

                    clHeader_lepChangeName.setBackgroundColor(getResources().getColor(R.color.buttonColor));
                    ivHeader_lepChangeName.setImageResource(R.drawable.expansion_header_icon_withe);
                    tvHeader_lepChangeName.setTextColor(getResources().getColor(R.color.white));
                    headerIndicator_lepChangeName.setImageResource(R.drawable.ic_expansion_header_indicator_withe);

                } else {

                    // Clearing on collapse means a half-typed name is thrown away instead of shown
                    // on the next opening.
                    etName_lepAppChangeName.getText().clear();
                    etName_lepAppChangeName.setError(null);

                    clHeader_lepChangeName.setBackgroundColor(getResources().getColor(R.color.white));
                    ivHeader_lepChangeName.setImageResource(R.drawable.expansion_header_icon_red);
                    tvHeader_lepChangeName.setTextColor(getResources().getColor(R.color.fSettingTextColor));
                    headerIndicator_lepChangeName.setImageResource(R.drawable.ic_expansion_header_indicator_red);
                }

            }
        });

        tvPositive_lepAppChangeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty and whitespace-only names are rejected with an error; any other name is
                // sent as typed, without trimming.
                if (etName_lepAppChangeName.getText().toString().trim().length() > 0){
                    presenter.changeDeviceName(etName_lepAppChangeName.getText().toString());
                }else {
                    etName_lepAppChangeName.setError(context.getResources().getString(R.string.please_insert_name));
                }
            }
        });

        tvNegative_lepAppChangeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etName_lepAppChangeName.getText().clear();
                etName_lepAppChangeName.setError(null);
                ExpansionLayout_lepChangeName.collapse(true);
            }
        });

        ExpansionLayout_lepChangeAlarm.addListener(new ExpansionLayout.Listener() {
            @Override
            public void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
                if (expanded) {
                    // The previous player is released before a new idle one is created, so
                    // PlayAlarm always has an instance to stop and release.
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    mediaPlayer = new MediaPlayer();
                    // Stored volume codes are 0 mute, 1 low, 2 mid, 3 high; any other value leaves
                    // the radio buttons as they were. Checking a button can fire the volume group
                    // listener below, which also plays a preview.
                    switch (presenter.getAlarmStatusVolume()){
                        case 0:
                            rbMute_lepAppChangeAlarm.setChecked(true);
                            break;
                        case 1:
                            rbLow_lepAppChangeAlarm.setChecked(true);
                            break;
                        case 2:
                            rbMid_lepAppChangeAlarm.setChecked(true);
                            break;
                        case 3:
                            rbHigh_lepAppChangeAlarm.setChecked(true);
                            break;
                    }

                    // Applies the restored level to the music stream right away, even before the
                    // user changes anything.
                    setAlarmVolume();

                    // Stored ringtone codes run 1 to 5 for the five warning buttons; values
                    // outside that range change nothing.
                    switch (presenter.getAlarmStatusRingtone()){
                        case 1:
                            rgWarning1_lepAppChangeAlarm.setChecked(true);
                            break;
                        case 2:
                            rgWarning2_lepAppChangeAlarm.setChecked(true);
                            break;
                        case 3:
                            rgWarning3_lepAppChangeAlarm.setChecked(true);
                            break;
                        case 4:
                            rgWarning4_lepAppChangeAlarm.setChecked(true);
                            break;
                        case 5:
                            rgWarning5_lepAppChangeAlarm.setChecked(true);
                            break;
                    }

                    clHeader_lepChangeAlarm.setBackgroundColor(getResources().getColor(R.color.buttonColor));
                    ivHeader_lepChangeAlarm.setImageResource(R.drawable.expansion_header_icon_withe);
                    tvHeader_lepChangeAlarm.setTextColor(getResources().getColor(R.color.white));
                    headerIndicator_lepChangeAlarm.setImageResource(R.drawable.ic_expansion_header_indicator_withe);
                } else {
                    // Collapsing stops any running preview but keeps the player, which is released
                    // on the next expand or in onDestroyView.
                    mediaPlayer.stop();
                    clHeader_lepChangeAlarm.setBackgroundColor(getResources().getColor(R.color.white));
                    ivHeader_lepChangeAlarm.setImageResource(R.drawable.expansion_header_icon_red);
                    tvHeader_lepChangeAlarm.setTextColor(getResources().getColor(R.color.fSettingTextColor));
                    headerIndicator_lepChangeAlarm.setImageResource(R.drawable.ic_expansion_header_indicator_red);
                }
            }
        });

        // Each volume change is applied to the system stream and then previewed with the checked
        // ringtone.
        rgVolume_lepAppChangeAlarm.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
               setAlarmVolume();
               PlayAlarm();
            }
        });

        // A ringtone change only plays the preview, at whatever stream volume is already set.
        rgRingtone_lepAppChangeAlarm.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                PlayAlarm();
            }
        });

        tvPositive_lepAppChangeAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the preview before the choice is saved.
                mediaPlayer.stop();

                int alarmVolume = 0;
                int alarmRingtone = 1;

                // Encodes the buttons with the same codes used on expand: low 1, mid 2, high 3,
                // and 0 for mute or for no button checked.
                alarmVolume =
                        rbLow_lepAppChangeAlarm.isChecked()? 1
                                : rbMid_lepAppChangeAlarm.isChecked()? 2
                                : rbHigh_lepAppChangeAlarm.isChecked()? 3
                                : 0;

                // Warning 1 and no selection both map to 1, so a value in the 1–5 range is always
                // sent.
                alarmRingtone =
                        rgWarning2_lepAppChangeAlarm.isChecked()?2
                                :rgWarning3_lepAppChangeAlarm.isChecked()?3
                                :rgWarning4_lepAppChangeAlarm.isChecked()?4
                                :rgWarning5_lepAppChangeAlarm.isChecked()?5
                                : 1;

                presenter.changeAlarmStatus(alarmVolume, alarmRingtone);
            }
        });

        tvNegative_lepAppChangeAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the preview and collapses with animation; the unsaved selection is not
                // reverted, and the next expand reloads the stored values.
                mediaPlayer.stop();
                ExpansionLayout_lepChangeAlarm.collapse(true);
            }
        });
    }

    @Override
    public void collapseAppChangePassword(boolean collapse) {
        ExpansionLayout_lepChangePass.collapse(collapse);
        etNewPass_lepAppChangePass.getText().clear();
        etNewPassVerification_lepAppChangePass.getText().clear();
        etOldPass_lepAppChangePass.getText().clear();
        etNewPass_lepAppChangePass.setError(null);
        etNewPassVerification_lepAppChangePass.setError(null);
        etOldPass_lepAppChangePass.setError(null);
    }

    @Override
    public void collapseAppChangeName(boolean collapse) {
        ExpansionLayout_lepChangeName.collapse(collapse);
        etName_lepAppChangeName.getText().clear();
        etName_lepAppChangeName.setError(null);
    }

    @Override
    public void collapseAppChangeAlarmStatus(boolean collapse) {
        ExpansionLayout_lepChangeAlarm.collapse(collapse);
    }
}
