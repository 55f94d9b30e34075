/*
 * Drives a SIM settings screen with four collapsible panels: change the device's SIM number, pick
 * the sending SIM, charge the SIM with a code, and request SIM credit. Each panel checks its input
 * locally and only then hands the values to the presenter, which reports back through the View
 * contract methods at the bottom (collapse callbacks, checkPassword, showSnackBar). The lifecycle
 * order matters: onAttach stores the context that onCreate uses to build the presenter and
 * repository, and onStart/onStop attach and detach this view. setupView must run before
 * clickListenerList, because every listener is attached to a field that setupView assigns.
 * Expanding a panel refills it from the presenter (device phone number, stored password), and
 * collapsing it clears input and error marks and restores the header colours.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.SimSetting;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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
import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Database.AppDatabase;
import com.bravenex.silexsg8.Enum.SnackbarType;
import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Base.BaseFragment;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.SimSetting.data.SimSettingRepository;

/**
 * View side of the SIM settings contract: owns the widgets and local validation, and leaves every
 * device request to the presenter.
 */
public class SimSettingFragment extends BaseFragment implements SimSettingContract.View {

    /**
     * Non-null only between onAttach and onDetach; context() returns this value, so callers that
     * run after detach get null.
     */
    Context context;
    /**
     * Both are loaded together by getDefaultData: the id from shared preferences, then the
     * matching database row.
     */
    int deviceId;
    DeviceModel deviceModel;

    /**
     * Anchor view for snackbars shown by showSnackBar.
     */
    private View rootLayout;
    /**
     * Header widgets for each of the four panels; the expansion listeners switch them between a
     * highlighted style (open) and a plain style (closed).
     */
    private ExpansionHeader
            ExpansionHeader_lepChangeNumber,
            ExpansionHeader_lepSimChangeSendSim,
            ExpansionHeader_lepChargeSim,
            ExpansionHeader_lepSimCredit;
    private ConstraintLayout
            clHeader_lepChangeNumber,
            clHeader_lepSimChangeSendSim,
            clHeader_lepChargeSim,
            clHeader_lepSimCredit;
    private ImageView
            ivHeader_lepChangeNumber,
            ivHeader_lepSimChangeSendSim,
            ivHeader_lepChargeSim,
            ivHeader_lepSimCredit;
    private TextView
            tvHeader_lepChangeNumber,
            tvHeader_lepSimChangeSendSim,
            tvHeader_lepChargeSim,
            tvHeader_lepSimCredit;
    private AppCompatImageView
            headerIndicator_lepChangeNumber,
            headerIndicator_lepSimChangeSendSim,
            headerIndicator_lepChargeSim,
            headerIndicator_lepSimCredit;
    /**
     * The collapsible bodies whose expand/collapse events drive the refill-and-clear behaviour in
     * clickListenerList.
     */
    private ExpansionLayout
            ExpansionLayout_lepSimChangeNumber,
            ExpansionLayout_lepSimChangeSendSim,
            ExpansionLayout_lepChargeSim,
            ExpansionLayout_lepSimCredit;

    private EditText
            etNewNumber_lepSimChangeNumber,
            etRepeatNewNumber_lepSimChangeNumber,
            etPassword_lepSimChangeNumber,
            etChargingCode_lepSimCharge,
            etPassword_lepSimCharge,
            etPassword_lepSimCredit;
    /**
     * Containers around the three password fields; checkPassword makes them visible when no
     * password is stored.
     */
    private View
            etPasswordLayout_lepSimChangeNumber,
            etPasswordLayout_lepSimCharge,
            etPasswordLayout_lepSimCredit;
    private RadioGroup
            rgSimNumber_lepSimChangeSendSim;
    /**
     * rbSim_ is reassigned on every send click to whichever radio is checked; rbSim1 and rbSim2
     * are the two fixed choices preselected on expand.
     */
    private RadioButton
            rbSim_lepSimChangeSendSim,
            rbSim1_lepSimChangeSendSim,
            rbSim2_lepSimChangeSendSim;
    private TextView
            tvDeviceNumber_lepSimChangeNumber,
            tvPositive_lepSimChangeNumber,
            tvNegative_lepSimChangeNumber,
            tvPositive_lepSimChangeSendSim,
            tvNegative_lepSimChangeSendSim,
            tvPositive_lepSimCharge,
            tvNegative_lepSimCharge,
            tvPositive_lepSimCredit,
            tvNegative_lepSimCredit;
    /**
     * Container and separator of the sender-SIM section, hidden on phones that do not report two
     * SIMs.
     */
    private View
            iChangeSimSend_fSimSetting,
            vChangeSimSend_fSimSetting;

    /**
     * Created in onCreate and attached only between onStart and onStop.
     */
    SimSettingContract.Presenter presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so that onCreate, which the Fragment lifecycle runs after onAttach, can build the
        // repository.
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment stops holding the host after it is detached.
        context = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses the context stored in onAttach; the repository is built once per fragment instance,
        // not on each start.
        presenter = new SimSettingPresenter(new SimSettingRepository(context));
    }

    @Override
    public void setupView() {
        // Looks up every widget in the inflated rootView and stores it in a field; the listeners
        // and contract callbacks below all assume these lookups have run.
        rootLayout = rootView.findViewById(R.id.lRoot_simSettingFragment);
        // expansionHeader - expansionHeader changeNumber
        ExpansionHeader_lepChangeNumber = rootView.findViewById(R.id.ExpansionHeader_lepChangeNumber);
        clHeader_lepChangeNumber = rootView.findViewById(R.id.clHeader_lepChangeNumber);
        ivHeader_lepChangeNumber = rootView.findViewById(R.id.ivHeader_lepChangeNumber);
        tvHeader_lepChangeNumber = rootView.findViewById(R.id.tvHeader_lepChangeNumber);
        headerIndicator_lepChangeNumber = rootView.findViewById(R.id.headerIndicator_lepChangeNumber);
        // expansionLayout - expansionLayout changeNumber
        ExpansionLayout_lepSimChangeNumber = rootView.findViewById(R.id.ExpansionLayout_lepSimChangeNumber);
        tvDeviceNumber_lepSimChangeNumber = rootView.findViewById(R.id.tvDeviceNumber_lepSimChangeNumber);
        etNewNumber_lepSimChangeNumber = rootView.findViewById(R.id.etNewNumber_lepSimChangeNumber);
        etRepeatNewNumber_lepSimChangeNumber = rootView.findViewById(R.id.etRepeatNewNumber_lepSimChangeNumber);
        etPassword_lepSimChangeNumber = rootView.findViewById(R.id.etPassword_lepSimChangeNumber);
        etPasswordLayout_lepSimChangeNumber = rootView.findViewById(R.id.etPasswordLayout_lepSimChangeNumber);
        tvPositive_lepSimChangeNumber = rootView.findViewById(R.id.tvPositive_lepSimChangeNumber);
        tvNegative_lepSimChangeNumber = rootView.findViewById(R.id.tvNegative_lepSimChangeNumber);
        // expansionHeader - expansionHeader ChangeSenderSim
        iChangeSimSend_fSimSetting = rootView.findViewById(R.id.iChangeSimSend_fSimSetting);
        vChangeSimSend_fSimSetting = rootView.findViewById(R.id.vChangeSimSend_fSimSetting);
        ExpansionHeader_lepSimChangeSendSim = rootView.findViewById(R.id.ExpansionHeader_lepSimChangeSendSim);
        clHeader_lepSimChangeSendSim = rootView.findViewById(R.id.clHeader_lepSimChangeSendSim);
        ivHeader_lepSimChangeSendSim = rootView.findViewById(R.id.ivHeader_lepSimChangeSendSim);
        tvHeader_lepSimChangeSendSim = rootView.findViewById(R.id.tvHeader_lepSimChangeSendSim);
        headerIndicator_lepSimChangeSendSim = rootView.findViewById(R.id.headerIndicator_lepSimChangeSendSim);
        // expansionLayout - expansionLayout ChangeSenderSim
        ExpansionLayout_lepSimChangeSendSim = rootView.findViewById(R.id.ExpansionLayout_lepSimChangeSendSim);
        rgSimNumber_lepSimChangeSendSim = rootView.findViewById(R.id.rgSimNumber_lepSimChangeSendSim);
        rbSim1_lepSimChangeSendSim = rootView.findViewById(R.id.rbSim1_lepSimChangeSendSim);
        rbSim2_lepSimChangeSendSim = rootView.findViewById(R.id.rbSim2_lepSimChangeSendSim);
        tvPositive_lepSimChangeSendSim = rootView.findViewById(R.id.tvPositive_lepSimChangeSendSim);
        tvNegative_lepSimChangeSendSim = rootView.findViewById(R.id.tvNegative_lepSimChangeSendSim);
        tvNegative_lepSimChangeSendSim = rootView.findViewById(R.id.tvNegative_lepSimChangeSendSim);
        // view select sim if phone have two sim
        if (!CommonMethod.checkPhoneIsDualSim(context)) {
            iChangeSimSend_fSimSetting.setVisibility(View.GONE);
            vChangeSimSend_fSimSetting.setVisibility(View.GONE);
        }
        // expansionHeader - expansionHeader chargeSim
        ExpansionHeader_lepChargeSim = rootView.findViewById(R.id.ExpansionHeader_lepChargeSim);
        clHeader_lepChargeSim = rootView.findViewById(R.id.clHeader_lepChargeSim);
        ivHeader_lepChargeSim = rootView.findViewById(R.id.ivHeader_lepChargeSim);
        tvHeader_lepChargeSim = rootView.findViewById(R.id.tvHeader_lepChargeSim);
        headerIndicator_lepChargeSim = rootView.findViewById(R.id.headerIndicator_lepChargeSim);
        // expansionLayout - expansionLayout chargeSim
        ExpansionLayout_lepChargeSim = rootView.findViewById(R.id.ExpansionLayout_lepChargeSim);
        etChargingCode_lepSimCharge = rootView.findViewById(R.id.etChargingCode_lepSimCharge);
        etPassword_lepSimCharge = rootView.findViewById(R.id.etPassword_lepSimCharge);
        etPasswordLayout_lepSimCharge = rootView.findViewById(R.id.etPasswordLayout_lepSimCharge);
        tvPositive_lepSimCharge = rootView.findViewById(R.id.tvPositive_lepSimCharge);
        tvNegative_lepSimCharge = rootView.findViewById(R.id.tvNegative_lepSimCharge);
        // expansionHeader - expansionHeader simCredit
        ExpansionHeader_lepSimCredit = rootView.findViewById(R.id.ExpansionHeader_lepSimCredit);
        clHeader_lepSimCredit = rootView.findViewById(R.id.clHeader_lepSimCredit);
        ivHeader_lepSimCredit = rootView.findViewById(R.id.ivHeader_lepSimCredit);
        tvHeader_lepSimCredit = rootView.findViewById(R.id.tvHeader_lepSimCredit);
        headerIndicator_lepSimCredit = rootView.findViewById(R.id.headerIndicator_lepSimCredit);
        // expansionLayout - expansionLayout simCredit
        ExpansionLayout_lepSimCredit = rootView.findViewById(R.id.ExpansionLayout_lepSimCredit);
        etPassword_lepSimCredit = rootView.findViewById(R.id.etPassword_lepSimCredit);
        etPasswordLayout_lepSimCredit = rootView.findViewById(R.id.etPasswordLayout_lepSimCredit);
        tvPositive_lepSimCredit = rootView.findViewById(R.id.tvPositive_lepSimCredit);
        tvNegative_lepSimCredit = rootView.findViewById(R.id.tvNegative_lepSimCredit);
    }

    @Override
    public void getDefaultData() {
        // Reads the selected device id from shared preferences, then loads that device's row from
        // the database with a direct, blocking call.
        deviceId = SharedPreferenceMethod.getDeviceId(getActivity());
        deviceModel = AppDatabase.getDatabase(context).deviceDao().getDeviceInfo(deviceId);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_sim_setting;
    }

    @Override
    public void showSnackBar(String message, SnackbarType snackbarType) {
        // Delegates to the shared helper, using the activity and rootLayout as the snackbar's host
        // and anchor.
        CommonMethod.snackBar(getActivity(), rootLayout, message, snackbarType);
    }

    @Override
    public Context context() {
        // Returns the stored context, which is null before onAttach and after onDetach.
        return context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // attachView here and detachView in onStop limit the time the presenter holds this view to
        // the visible period.
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.detachView();
    }

    @Override
    public void clickListenerList() {
        // expansionListener changeNumber
        ExpansionLayout_lepSimChangeNumber.addListener(new ExpansionLayout.Listener() {
            @Override
            public void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
                if (expanded) {
                    tvDeviceNumber_lepSimChangeNumber.setText(presenter.getDeviceModel().getPhoneNumber());
                    etPassword_lepSimChangeNumber.setText(presenter.getPasswordData());
                    clHeader_lepChangeNumber.setBackgroundColor(getResources().getColor(R.color.buttonColor));
                    ivHeader_lepChangeNumber.setImageResource(R.drawable.expansion_header_icon_withe);
                    tvHeader_lepChangeNumber.setTextColor(getResources().getColor(R.color.white));
                    headerIndicator_lepChangeNumber.setImageResource(R.drawable.ic_expansion_header_indicator_withe);
                } else {
                    // Collapsing discards the typed new number, its repeat, the password and their
                    // error marks. A reopened panel therefore starts blank, apart from the password that
                    // is refilled on expand.
                    etNewNumber_lepSimChangeNumber.getText().clear();
                    etRepeatNewNumber_lepSimChangeNumber.getText().clear();
                    etRepeatNewNumber_lepSimChangeNumber.setError(null);
                    etPassword_lepSimChangeNumber.getText().clear();
                    etNewNumber_lepSimChangeNumber.setError(null);
                    etPassword_lepSimChangeNumber.setError(null);
                    clHeader_lepChangeNumber.setBackgroundColor(getResources().getColor(R.color.white));
                    ivHeader_lepChangeNumber.setImageResource(R.drawable.expansion_header_icon_red);
                    tvHeader_lepChangeNumber.setTextColor(getResources().getColor(R.color.fSettingTextColor));
                    headerIndicator_lepChangeNumber.setImageResource(R.drawable.ic_expansion_header_indicator_red);
                }
            }
        });

        // convert iran code number when type
        etNewNumber_lepSimChangeNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Normalises the new number as it is typed. Each setText fires afterTextChanged
                // again, so rules repeat until none match. Prefix rules shorten the text, and
                // padding leaves a leading 0 that stops the last rule. The longest prefix is
                // tested first because "00980098" also starts with "00980", which would drop only
                // one zero. Example: "009809121234567" matches "00980" → "0098"+"9121234567" =
                // "00989121234567", which matches nothing else.
                if (etNewNumber_lepSimChangeNumber.getText().toString()
                        .startsWith("00980098")) {
                    // Repeated country code: "00980098912..." keeps one "0098", giving
                    // "0098912...".
                    etNewNumber_lepSimChangeNumber.setText("0098" + etNewNumber_lepSimChangeNumber.getText().toString().substring(8));
                    etNewNumber_lepSimChangeNumber.setSelection(etNewNumber_lepSimChangeNumber.getText().length());
                } else if (etNewNumber_lepSimChangeNumber.getText().toString().startsWith("0098098")) {
                    // Country code followed by a trunk zero and the code again: "0098098912" →
                    // substring(7) = "912" → "0098912".
                    etNewNumber_lepSimChangeNumber.setText("0098" + etNewNumber_lepSimChangeNumber.getText().toString().substring(7));
                    etNewNumber_lepSimChangeNumber.setSelection(etNewNumber_lepSimChangeNumber.getText().length());
                } else if (etNewNumber_lepSimChangeNumber.getText().toString().startsWith("009898")) {
                    // Doubled "98": "009898912" → substring(6) = "912" → "0098912".
                    etNewNumber_lepSimChangeNumber.setText("0098" + etNewNumber_lepSimChangeNumber.getText().toString().substring(6));
                    etNewNumber_lepSimChangeNumber.setSelection(etNewNumber_lepSimChangeNumber.getText().length());
                } else if (etNewNumber_lepSimChangeNumber.getText().toString().startsWith("00980")) {
                    // Country code followed by a trunk zero: "00980912" → substring(5) = "912" →
                    // "0098912".
                    etNewNumber_lepSimChangeNumber.setText("0098" + etNewNumber_lepSimChangeNumber.getText().toString().substring(5));
                    etNewNumber_lepSimChangeNumber.setSelection(etNewNumber_lepSimChangeNumber.getText().length());
                } else if (etNewNumber_lepSimChangeNumber.getText().toString().length() > 1 && !etNewNumber_lepSimChangeNumber.getText().toString().startsWith("0")) {
                    // Over 10 characters gets "00", otherwise "0". Typing "91" → "091". Pasting
                    // "989121234567" (12 chars) → "00989121234567", which the next pass leaves as
                    // is.
                    if (etNewNumber_lepSimChangeNumber.getText().toString().length() > 10) {
                        etNewNumber_lepSimChangeNumber.setText("00" + etNewNumber_lepSimChangeNumber.getText().toString());
                    } else {
                        etNewNumber_lepSimChangeNumber.setText("0" + etNewNumber_lepSimChangeNumber.getText().toString());
                    }
                    // setText puts the cursor at the start, so it is moved back to the end to let
                    // typing continue normally.
                    etNewNumber_lepSimChangeNumber.setSelection(etNewNumber_lepSimChangeNumber.getText().length());
                }
            }
        });
        // convert iran code number when type
        etRepeatNewNumber_lepSimChangeNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Applies the same rewriting rules as the new-number field, so two equal numbers
                // typed in different forms end up in the same form before the equality check on
                // send.
                if (etRepeatNewNumber_lepSimChangeNumber.getText().toString()
                        .startsWith("00980098")) {
                    etRepeatNewNumber_lepSimChangeNumber.setText("0098" + etRepeatNewNumber_lepSimChangeNumber.getText().toString().substring(8));
                    etRepeatNewNumber_lepSimChangeNumber.setSelection(etRepeatNewNumber_lepSimChangeNumber.getText().length());
                } else if (etRepeatNewNumber_lepSimChangeNumber.getText().toString().startsWith("0098098")) {
                    etRepeatNewNumber_lepSimChangeNumber.setText("0098" + etRepeatNewNumber_lepSimChangeNumber.getText().toString().substring(7));
                    etRepeatNewNumber_lepSimChangeNumber.setSelection(etRepeatNewNumber_lepSimChangeNumber.getText().length());
                } else if (etRepeatNewNumber_lepSimChangeNumber.getText().toString().startsWith("009898")) {
                    etRepeatNewNumber_lepSimChangeNumber.setText("0098" + etRepeatNewNumber_lepSimChangeNumber.getText().toString().substring(6));
                    etRepeatNewNumber_lepSimChangeNumber.setSelection(etRepeatNewNumber_lepSimChangeNumber.getText().length());
                } else if (etRepeatNewNumber_lepSimChangeNumber.getText().toString().startsWith("00980")) {
                    etRepeatNewNumber_lepSimChangeNumber.setText("0098" + etRepeatNewNumber_lepSimChangeNumber.getText().toString().substring(5));
                    etRepeatNewNumber_lepSimChangeNumber.setSelection(etRepeatNewNumber_lepSimChangeNumber.getText().length());
                } else if (etRepeatNewNumber_lepSimChangeNumber.getText().toString().length() > 1 && !etRepeatNewNumber_lepSimChangeNumber.getText().toString().startsWith("0")) {
                    if (etRepeatNewNumber_lepSimChangeNumber.getText().toString().length() > 10) {
                        etRepeatNewNumber_lepSimChangeNumber.setText("00" + etRepeatNewNumber_lepSimChangeNumber.getText().toString());
                    } else {
                        etRepeatNewNumber_lepSimChangeNumber.setText("0" + etRepeatNewNumber_lepSimChangeNumber.getText().toString());
                    }
                    etRepeatNewNumber_lepSimChangeNumber.setSelection(etRepeatNewNumber_lepSimChangeNumber.getText().length());
                }
            }
        });
        // click send number in ChangeNumber
        tvPositive_lepSimChangeNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: the repeat must equal the new number after trimming,
                // then the number must be 10 to 14 characters long, then the password exactly 6
                // characters long. The first failure sets an error on its field and nothing is
                // sent. Example: "09121234567" has 11 characters and passes the length check.
                if (etRepeatNewNumber_lepSimChangeNumber.getText().toString().trim().equals(etNewNumber_lepSimChangeNumber.getText().toString().trim())) {
                    if (etNewNumber_lepSimChangeNumber.getText().toString().trim().length() < 10 || etNewNumber_lepSimChangeNumber.getText().toString().trim().length() > 14) {
                        etNewNumber_lepSimChangeNumber.setError(getString(R.string.invalid_sim_number));
                    } else if (etPassword_lepSimChangeNumber.getText().toString().trim().length() != 6) {
                        etPassword_lepSimChangeNumber.setError(getString(R.string.pass_min_lenght));
                    } else
                        presenter.changeNumber(
                                etNewNumber_lepSimChangeNumber.getText().toString(),
                                etPassword_lepSimChangeNumber.getText().toString(),
                                true);
                } else {
                    etRepeatNewNumber_lepSimChangeNumber.setError(getString(R.string.repeat_sim_number_wrong));
                }
            }
        });
        // click cancel in ChangeNumber
        tvNegative_lepSimChangeNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel collapses with animation and clears the new number, the password and
                // their errors.
                ExpansionLayout_lepSimChangeNumber.collapse(true);
                etNewNumber_lepSimChangeNumber.getText().clear();
                etPassword_lepSimChangeNumber.getText().clear();
                etNewNumber_lepSimChangeNumber.setError(null);
                etPassword_lepSimChangeNumber.setError(null);
            }
        });
        // expansionListener ChangeSenderSim
        ExpansionLayout_lepSimChangeSendSim.addListener(new ExpansionLayout.Listener() {
            @Override
            public void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
                if (expanded) {
                    if (presenter.getDeviceModel().getSimNumber() == 1) {
                        rbSim1_lepSimChangeSendSim.setChecked(true);
                    } else {
                        rbSim2_lepSimChangeSendSim.setChecked(true);
                    }
                    clHeader_lepSimChangeSendSim.setBackgroundColor(getResources().getColor(R.color.buttonColor));
                    ivHeader_lepSimChangeSendSim.setImageResource(R.drawable.expansion_header_icon_withe);
                    tvHeader_lepSimChangeSendSim.setTextColor(getResources().getColor(R.color.white));
                    headerIndicator_lepSimChangeSendSim.setImageResource(R.drawable.ic_expansion_header_indicator_withe);
                } else {
                    clHeader_lepSimChangeSendSim.setBackgroundColor(getResources().getColor(R.color.white));
                    ivHeader_lepSimChangeSendSim.setImageResource(R.drawable.expansion_header_icon_red);
                    tvHeader_lepSimChangeSendSim.setTextColor(getResources().getColor(R.color.fSettingTextColor));
                    headerIndicator_lepSimChangeSendSim.setImageResource(R.drawable.ic_expansion_header_indicator_red);
                }
            }
        });
        // click send selected sim in ChangeSenderSim
        tvPositive_lepSimChangeSendSim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finds the checked radio by id and parses its tag, which holds the SIM number as
                // digits, then sends that number to the presenter.
                int selectedId = rgSimNumber_lepSimChangeSendSim.getCheckedRadioButtonId();
                rbSim_lepSimChangeSendSim = rootView.findViewById(selectedId);
                presenter.changeSenderSim(Integer.parseInt(rbSim_lepSimChangeSendSim.getTag().toString()));
            }
        });
        // click cancel in ChangeSenderSim
        tvNegative_lepSimChangeSendSim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only collapses; the radio choice is reset from the device model the next
                // time the panel opens.
                ExpansionLayout_lepSimChangeSendSim.collapse(true);
            }
        });
        // expansionListener ChargeSim
        ExpansionLayout_lepChargeSim.addListener(new ExpansionLayout.Listener() {
            @Override
            public void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
                if (expanded) {
                    etPassword_lepSimCharge.setText(presenter.getPasswordData());
                    clHeader_lepChargeSim.setBackgroundColor(getResources().getColor(R.color.buttonColor));
                    ivHeader_lepChargeSim.setImageResource(R.drawable.expansion_header_icon_withe);
                    tvHeader_lepChargeSim.setTextColor(getResources().getColor(R.color.white));
                    headerIndicator_lepChargeSim.setImageResource(R.drawable.ic_expansion_header_indicator_withe);
                } else {
                    etChargingCode_lepSimCharge.getText().clear();
                    etPassword_lepSimCharge.getText().clear();
                    etChargingCode_lepSimCharge.setError(null);
                    etPassword_lepSimCharge.setError(null);
                    clHeader_lepChargeSim.setBackgroundColor(getResources().getColor(R.color.white));
                    ivHeader_lepChargeSim.setImageResource(R.drawable.expansion_header_icon_red);
                    tvHeader_lepChargeSim.setTextColor(getResources().getColor(R.color.fSettingTextColor));
                    headerIndicator_lepChargeSim.setImageResource(R.drawable.ic_expansion_header_indicator_red);
                }
            }
        });
        // click send charge code in ChargeSim
        tvPositive_lepSimCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The charge code needs at least 8 characters after trimming and the password
                // exactly 6; only when both pass does the presenter receive the untrimmed values.
                if (etChargingCode_lepSimCharge.getText().toString().trim().length() < 8) {
                    etChargingCode_lepSimCharge.setError(getString(R.string.invalid_charge_code));
                } else if (etPassword_lepSimCharge.getText().toString().trim().length() != 6) {
                    etPassword_lepSimCharge.setError(getString(R.string.pass_min_lenght));
                } else
                    presenter.chargeSim(
                            etChargingCode_lepSimCharge.getText().toString(),
                            etPassword_lepSimCharge.getText().toString(),
                            true);
            }
        });
        // click cancel in ChargeSim
        tvNegative_lepSimCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel collapses and clears both fields and their error marks.
                ExpansionLayout_lepChargeSim.collapse(true);
                etChargingCode_lepSimCharge.getText().clear();
                etPassword_lepSimCharge.getText().clear();
                etChargingCode_lepSimCharge.setError(null);
                etPassword_lepSimCharge.setError(null);
            }
        });
        // expansionListener simCredit
        ExpansionLayout_lepSimCredit.addListener(new ExpansionLayout.Listener() {
            @Override
            public void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
                if (expanded) {
                    etPassword_lepSimCredit.setText(presenter.getPasswordData());
                    clHeader_lepSimCredit.setBackgroundColor(getResources().getColor(R.color.buttonColor));
                    ivHeader_lepSimCredit.setImageResource(R.drawable.expansion_header_icon_withe);
                    tvHeader_lepSimCredit.setTextColor(getResources().getColor(R.color.white));
                    headerIndicator_lepSimCredit.setImageResource(R.drawable.ic_expansion_header_indicator_withe);
                } else {
                    etPassword_lepSimCredit.getText().clear();
                    etPassword_lepSimCredit.setError(null);
                    clHeader_lepSimCredit.setBackgroundColor(getResources().getColor(R.color.white));
                    ivHeader_lepSimCredit.setImageResource(R.drawable.expansion_header_icon_red);
                    tvHeader_lepSimCredit.setTextColor(getResources().getColor(R.color.fSettingTextColor));
                    headerIndicator_lepSimCredit.setImageResource(R.drawable.ic_expansion_header_indicator_red);
                }
            }
        });
        // click request credit in simCredit
        tvPositive_lepSimCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password is the only input and must be exactly 6 characters after trimming
                // before the credit request goes out.
                if (etPassword_lepSimCredit.getText().toString().trim().length() != 6) {
                    etPassword_lepSimCredit.setError(getString(R.string.pass_min_lenght));
                } else
                    presenter.getSimCredit(etPassword_lepSimCredit.getText().toString(), true);
            }
        });
        // click cancel in simCredit
        tvNegative_lepSimCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel collapses and clears the password and its error.
                ExpansionLayout_lepSimCredit.collapse(true);
                etPassword_lepSimCredit.getText().clear();
                etPassword_lepSimCredit.setError(null);
            }
        });
    }

    @Override
    public void collapseSimChangeNumber(boolean hasAnimation) {
        // View-contract callback: collapses the change-number panel and clears only the password
        // and its error.
        ExpansionLayout_lepSimChangeNumber.collapse(hasAnimation);
        etPassword_lepSimChangeNumber.getText().clear();
        etPassword_lepSimChangeNumber.setError(null);
    }

    @Override
    public void collapseSimChangeSenderSim(boolean hasAnimation) {
        // View-contract callback: collapses the sender-SIM panel; it has no text to clear.
        ExpansionLayout_lepSimChangeSendSim.collapse(hasAnimation);
    }

    @Override
    public void collapseSimCharge(boolean hasAnimation) {
        // View-contract callback: collapses the charge panel and clears its password and error.
        ExpansionLayout_lepChargeSim.collapse(hasAnimation);
        etPassword_lepSimCharge.getText().clear();
        etPassword_lepSimCharge.setError(null);
    }

    @Override
    public void collapseSimCredit(boolean hasAnimation) {
        // View-contract callback: collapses the credit panel and clears its password and error.
        ExpansionLayout_lepSimCredit.collapse(hasAnimation);
        etPassword_lepSimCredit.getText().clear();
        etPassword_lepSimCredit.setError(null);
    }

    @Override
    public void checkPassword() {
        // With no stored password (null), the three password layouts are made visible so the user
        // can type one. Otherwise all three fields are prefilled and the layouts keep their
        // current visibility.
        String password = presenter.getPasswordData();
        if (password == null) {
            etPasswordLayout_lepSimChangeNumber.setVisibility(View.VISIBLE);
            etPasswordLayout_lepSimCharge.setVisibility(View.VISIBLE);
            etPasswordLayout_lepSimCredit.setVisibility(View.VISIBLE);
        } else {
            etPassword_lepSimChangeNumber.setText(password);
            etPassword_lepSimCharge.setText(password);
            etPassword_lepSimCredit.setText(password);
        }
    }
}
