/*
 * Runs one screen that switches among several stacked panels by changing their visibility: a
 * device list with an empty-list message, an add-device form, a permission request and a first-run
 * language choice. onCreate builds a DevicePresenter over a DeviceRepository, binds every widget
 * and then attaches itself. After that, the presenter decides which panel shows by calling the
 * view methods here. User actions flow back to it as GetDeviceList, AddNewDevice, changeLanguage
 * and checkPermissionsResult calls. One shared Animation is reset and replayed on whichever panel
 * appears. Back closes the add form first; otherwise it needs a second press within two seconds to
 * leave.
 */
package com.bravenex.silexsg8.UI.Device;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pranavpandey.android.dynamic.toasts.DynamicToast;
import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Enum.SnackbarType;
import com.bravenex.silexsg8.Helper.CopyFile;
import com.bravenex.silexsg8.Helper.Logger;
import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Base.BaseActivity;
import com.bravenex.silexsg8.UI.Device.Data.DeviceRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DeviceActivity extends BaseActivity implements DeviceContract.View {

    RadioGroup
            rgDeviceModel_aDeviceList, rgSimNumber, rgDeviceIcon;
    RadioButton
            rbSG7_aDeviceList, rbSG8_aDeviceList, rbSimNumber, rbDeviceIcon,
            rbSim1, rbSim2, rbFactory, rbHome, rbOffice, rbShop, rbVilla;
    ImageView bSendLog, bAddNewDevice;
    TextView txtSendLog, tvVersion, tvEmpty, tvSimNumber, textHelp,
            tvPositive_lFirstSelectLanguage, tvNegative_lFirstSelectLanguage;
    /**
     * Top-level panels. Most show methods below set each of these explicitly, so a new panel needs
     * the same handling in every one of them.
     */
    View clDeviceList, lPermission, lEmptyList, lAddNewDevice, lFirstSelectLanguage;
    RecyclerView deviceRecyclerView;
    EditText etDeviceName, etPhoneNumber, etPassword;
    CheckBox cbSavePassword;
    Button bPermission, bHelp, bSaveNewDevice;
    /**
     * Single animation instance reused for every panel. Callers reset and clear it before
     * starting, so it replays from the beginning on the new view.
     */
    Animation animation;
    RadioButton
            rbPersian_lFirstSelectLanguage, rbEnglish_lFirstSelectLanguage;

    /**
     * Created in onCreate, attached after the widgets are bound, and detached in onDestroy.
     */
    private DeviceContract.Presenter presenter;

    /**
     * Set by the first back press outside the add form and cleared 2000 ms later by a posted
     * Runnable. A second press while it is true exits.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_list);
        animation = AnimationUtils.loadAnimation(this, R.anim.list);
        // The repository receives this Activity as its Context.
        presenter = new DevicePresenter(new DeviceRepository(this));
        // Widgets are bound before attachView, so any callback the presenter makes into this view
        // during attach finds its fields set.
        setupView();
        presenter.attachView(this);
    }

    @Override
    protected void setupView() {
        lFirstSelectLanguage = findViewById(R.id.lFirstSelectLanguage);
        rbPersian_lFirstSelectLanguage = findViewById(R.id.rbPersian_lFirstSelectLanguage);
        rbEnglish_lFirstSelectLanguage = findViewById(R.id.rbEnglish_lFirstSelectLanguage);
        tvPositive_lFirstSelectLanguage = findViewById(R.id.tvPositive_lFirstSelectLanguage);
        tvNegative_lFirstSelectLanguage = findViewById(R.id.tvNegative_lFirstSelectLanguage);

        lPermission = findViewById(R.id.lPermission);
        bPermission = findViewById(R.id.bPermission);
        clDeviceList = findViewById(R.id.clDeviceList);
        bSendLog = findViewById(R.id.bSendLog_aDeviceList);
        txtSendLog = findViewById(R.id.txtSendLog_aDeviceList);
        // The send-log button and its label start hidden. Their click handler is still wired in
        // clickListenerList, so only a visibility change is needed to expose it.
        bSendLog.setVisibility(View.GONE);
        txtSendLog.setVisibility(View.GONE);
        bAddNewDevice = findViewById(R.id.bAddNewDevice_aDeviceList);
        rgDeviceModel_aDeviceList = findViewById(R.id.rgDeviceModel_aDeviceList);
        rbSG7_aDeviceList = findViewById(R.id.rbSG7_aDeviceList);
        rbSG8_aDeviceList = findViewById(R.id.rbSG8_aDeviceList);
        lEmptyList = findViewById(R.id.lEmptyList);
        deviceRecyclerView = findViewById(R.id.rvDeviceList_aDeviceList);
        tvEmpty = findViewById(R.id.tvEmpty_lEmptyList);
        lAddNewDevice = findViewById(R.id.l_AddNewDevice);
        etDeviceName = findViewById(R.id.etDeviceName_AddNewDevice);
        etPhoneNumber = findViewById(R.id.etPhoneNumber_AddNewDevice);
        rgSimNumber = findViewById(R.id.rgSimNumber_AddNewDevice);
        rbSim1 = findViewById(R.id.rbSim1_AddNewDevice);
        rbSim2 = findViewById(R.id.rbSim2_AddNewDevice);
        rgDeviceIcon = findViewById(R.id.rgDeviceIcon_AddNewDevice);
        rbFactory = findViewById(R.id.rbFactory_AddNewDevice);
        rbHome = findViewById(R.id.rbHome_AddNewDevice);
        rbOffice = findViewById(R.id.rbOffice_AddNewDevice);
        rbShop = findViewById(R.id.rbShop_AddNewDevice);
        rbVilla = findViewById(R.id.rbVilla_AddNewDevice);
        etPassword = findViewById(R.id.etPassword_AddNewDevice);
        bSaveNewDevice = findViewById(R.id.bSaveNewDevice_AddNewDevice);
        cbSavePassword = findViewById(R.id.cbSavePassword_AddNewDevice);
        tvSimNumber = findViewById(R.id.tvSimNumber_AddNewDevice);
        tvVersion = findViewById(R.id.tvVersion_aDeviceList);
        // Shows this app's versionName. On NameNotFoundException the trace is printed and the
        // label keeps its layout text.
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            tvVersion.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        textHelp = findViewById(R.id.text_help);
        String fullString = getString(R.string.permission_help);
        String clickableString = getString(R.string.permission_help_highlight);
        SpannableString spannableString = new SpannableString(fullString);
        // indexOf returns -1 when the highlight string is not inside the full string, for example
        // when a translation words them differently. In that case the help text shows with no bold
        // and no link.
        int clickableStringStartIndex = fullString.indexOf(clickableString);
        if (clickableStringStartIndex >= 0) {
            // The span covers [start, end). For example, full text "abc XYZ def" with highlight
            // "XYZ" gives start 4 and end 7.
            int clickableStringEndIndex = clickableStringStartIndex + clickableString.length();
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), clickableStringStartIndex, clickableStringEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Tapping the highlighted words opens a web page through ACTION_VIEW.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://www.vendor.example/Page/10/Permission/"));
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(ContextCompat.getColor(DeviceActivity.this, R.color.colorPrimary));
                }
            }, clickableStringStartIndex, clickableStringEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textHelp.setText(spannableString);
        // LinkMovementMethod routes taps to the ClickableSpan; without it the span does nothing.
        // The transparent highlight hides the tap background.
        textHelp.setMovementMethod(LinkMovementMethod.getInstance());
        textHelp.setHighlightColor(Color.TRANSPARENT);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's view reference after the Activity's own teardown.
        presenter.detachView();
    }

    @Override
    public void showSnackBar(String message, SnackbarType snackbarType) {
        CommonMethod.snackBar(this, clDeviceList, message, snackbarType);
    }

    @Override
    public void getDefaultData() {

    }

    @Override
    public void clickListenerList() {
        bSendLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logger and CopyDatabase run before the share intent is built. The share then
                // picks up the files under SilexPlus as they are at that moment.
                CopyFile copyFile = new CopyFile();
                Logger.verbose("LastLog");
                copyFile.CopyDatabase();
                onShareMultiplePhotos();
            }
        });
        bAddNewDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is closed before the panel switch; AddNewDeviceView then focuses
                // the name field.
                hideSoftKeyboard(etDeviceName);
                AddNewDeviceView();
            }
        });
        rgDeviceModel_aDeviceList.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Any id other than the SG7 button loads model 8. setChecked on an already-checked
            // button does not fire this listener, so re-checking the same model elsewhere does not
            // reload it.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbSG7_aDeviceList) {
                    presenter.GetDeviceList(7, false);
                } else {
                    presenter.GetDeviceList(8, false);
                }
            }
        });
        rbSim1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(etDeviceName);
            }
        });
        rbSim2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(etDeviceName);
            }
        });
        rbFactory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(etDeviceName);
            }
        });
        rbHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(etDeviceName);
            }
        });
        rbOffice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(etDeviceName);
            }
        });
        rbShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(etDeviceName);
            }
        });
        rbVilla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(etDeviceName);
            }
        });
        cbSavePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(etDeviceName);
            }
        });
    }

    @Override
    public void ShowDeviceList(List<DeviceModel> deviceModelList, int activeModel) {
        lEmptyList.setVisibility(View.GONE);
        lPermission.setVisibility(View.GONE);
        lFirstSelectLanguage.setVisibility(View.GONE);
        clDeviceList.setVisibility(View.VISIBLE);
        getSupportActionBar().setTitle(R.string.device_list);
        if (activeModel == 7) {
            rbSG7_aDeviceList.setChecked(true);
        } else {
            rbSG8_aDeviceList.setChecked(true);
        }
        deviceRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        deviceRecyclerView.setAdapter(new DeviceAdapter(this, presenter, deviceModelList));
        deviceRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void ShowEmptyList(int activeModel) {
        if (activeModel == 7) {
            rbSG7_aDeviceList.setChecked(true);
        } else {
            rbSG8_aDeviceList.setChecked(true);
        }
        lEmptyList.setVisibility(View.VISIBLE);
        lPermission.setVisibility(View.GONE);
        lFirstSelectLanguage.setVisibility(View.GONE);
        tvEmpty.setText(R.string.no_device_with_this_model);
        // reset followed by clearAnimation makes the shared animation restart from its first frame
        // on tvEmpty, even if it last ran on another view.
        animation.reset();
        tvEmpty.clearAnimation();
        tvEmpty.startAnimation(animation);
    }

    @Override
    public void AddNewDeviceView() {
        getSupportActionBar().setTitle(R.string.add_new_device);
        // Save-password starts unchecked each time the form opens.
        cbSavePassword.setChecked(false);
        clDeviceList.setVisibility(View.GONE);
        lAddNewDevice.setVisibility(View.VISIBLE);
        etDeviceName.requestFocus(View.FOCUS_BACKWARD);
        etDeviceName.requestFocus();

        animation.reset();
        lAddNewDevice.clearAnimation();
        lAddNewDevice.startAnimation(animation);
        lPermission.setVisibility(View.GONE);
        lFirstSelectLanguage.setVisibility(View.GONE);

        // On a single-SIM phone the SIM label and group are hidden. The group's checked button is
        // still read on save, so one must already be selected.
        if (!CommonMethod.checkPhoneIsDualSim(this)) {
            tvSimNumber.setVisibility(View.GONE);
            rgSimNumber.setVisibility(View.GONE);
        }

        // Runs after every edit, including its own deletion. More than 11 characters are cut back
        // to 11, so 12 typed digits "091234567890" become "09123456789". Otherwise, a value of two
        // or more characters not starting with "09" gets an error marker. The marker does not
        // block input; Save validates again.
        etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (str.length() > 11) {
                    // Deleting inside afterTextChanged re-enters this method with the 11-character
                    // text, which then goes through the else-if check.
                    s.delete(11, str.length());
                } else if (str.length() >= 2 && !str.startsWith("09")) {
                    etPhoneNumber.setError(getString(R.string.invalid_sim_number));
                }

            }
        });

        // Replaces any earlier Save listener. Checks run in order and stop at the first failure
        // with a field error: the trimmed name must be non-empty, the phone must be "09" plus nine
        // digits (11 characters, e.g. "09123456789"), and the trimmed password must be exactly six
        // characters.
        bSaveNewDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceModel deviceModel = new DeviceModel();
                String temp = etDeviceName.getText().toString().trim();
                if (temp.isEmpty()) {
                    etDeviceName.setError(getString(R.string.enter_device_name));
                    return;
                }
                deviceModel.setDeviceName(temp);

                temp = etPhoneNumber.getText().toString().trim();
                if (!temp.matches("^09\\d{9}$")) {
                    etPhoneNumber.setError(getString(R.string.invalid_sim_number));
                    return;
                }
                deviceModel.setPhoneNumber(temp);

                // The password is not stored on the model; it goes to the presenter separately,
                // together with the save-password choice.
                String password = etPassword.getText().toString().trim();
                if (password.length() != 6) {
                    etPassword.setError(getString(R.string.pass_min_lenght));
                    return;
                }

                // Precondition: each group has a checked button whose tag is an integer string.
                // The tag value, not the view id, becomes the SIM number and the icon.
                int selected = rgSimNumber.getCheckedRadioButtonId();
                rbSimNumber = findViewById(selected);
                deviceModel.setSimNumber(Integer.parseInt(rbSimNumber.getTag().toString()));

                selected = rgDeviceIcon.getCheckedRadioButtonId();
                rbDeviceIcon = findViewById(selected);
                deviceModel.setIcon(Integer.parseInt(rbDeviceIcon.getTag().toString()));

                // New devices are created active.
                deviceModel.setIsActive(true);
                presenter.AddNewDevice(deviceModel, password, cbSavePassword.isChecked());
            }
        });
    }

    @Override
    public void ShowAddNewDeviceResult(boolean isSuccess) {
        if (isSuccess) {
            etDeviceName.getText().clear();
            etPhoneNumber.setText("");
            etPassword.getText().clear();
            cbSavePassword.setChecked(true);
            lPermission.setVisibility(View.GONE);
            lFirstSelectLanguage.setVisibility(View.GONE);
            lAddNewDevice.setVisibility(View.GONE);
            clDeviceList.setVisibility(View.VISIBLE);
            getSupportActionBar().setTitle(R.string.device_list);
        }
    }

    @Override
    public void showPermissionsView() {
        getSupportActionBar().setTitle(R.string.add_permission);
        clDeviceList.setVisibility(View.GONE);
        lAddNewDevice.setVisibility(View.GONE);
        lPermission.setVisibility(View.VISIBLE);
        lFirstSelectLanguage.setVisibility(View.GONE);

        animation.reset();
        lPermission.clearAnimation();
        lPermission.startAnimation(animation);

        bPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The button is disabled for 1500 ms after each tap so repeated taps cannot stack
                // permission requests. The delayed Runnable on the button's queue re-enables it.
                // The outcome arrives in onRequestPermissionsResult.
                bPermission.setEnabled(false);
                CommonMethod.requestPermission(DeviceActivity.this);
                bPermission.postDelayed(new Runnable() {
                    public void run() {
                        bPermission.setEnabled(true);
                    }
                }, 1500);
            }
        });
    }

    @Override
    public void showFirstSelectLanguageView() {
        getSupportActionBar().setTitle(R.string.select_language);
        clDeviceList.setVisibility(View.GONE);
        lAddNewDevice.setVisibility(View.GONE);
        lPermission.setVisibility(View.GONE);
        lFirstSelectLanguage.setVisibility(View.VISIBLE);

        animation.reset();
        lFirstSelectLanguage.clearAnimation();
        lFirstSelectLanguage.startAnimation(animation);

        tvPositive_lFirstSelectLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends "fa" or "en" depending on the checked radio button; with neither checked
                // the tap does nothing. Only the positive label gets a listener here.
                if (rbPersian_lFirstSelectLanguage.isChecked()) {
                    presenter.changeLanguage("fa");
                } else if (rbEnglish_lFirstSelectLanguage.isChecked()) {
                    presenter.changeLanguage("en");
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        if (lAddNewDevice.getVisibility() == View.VISIBLE) {
            lAddNewDevice.setVisibility(View.GONE);
            clDeviceList.setVisibility(View.VISIBLE);
            getSupportActionBar().setTitle(R.string.device_list);
        } else {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                return;
            }
            doubleBackToExitPressedOnce = true;
            DynamicToast.make(this, getString(R.string.confirm_to_exit), Toast.LENGTH_SHORT).show();
            // onBackPressed runs on the main thread, so this Handler posts the reset to the main
            // looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            for (int i : grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    DynamicToast.make(this, getString(R.string.permission_settings_message), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            presenter.checkPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Acts only when the focused view is an EditText. It passes the given view's window token,
     * which is this Activity's window, so the keyboard for the whole window closes.
     */
    private void hideSoftKeyboard(View view) {
        if (getCurrentFocus() != null && getCurrentFocus() instanceof EditText) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    @Override
    public Context context() {
        return this;
    }

    /**
     * Single-stream counterpart of onShareMultiplePhotos that covers only SilexSG8_db. The stream
     * URI and the read grant are carried by intentShareFile.
     */
    private void onShareOnePhoto() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        File publicDir = Environment.getExternalStorageDirectory();
        File fileToShare = new File(publicDir, "SilexPlus/SilexSG8_db");

        Uri contentUri = FileProvider.getUriForFile(this,
                "com.bravenex.silexsg8",
                fileToShare);

        Intent intentShareFile = new Intent();
        intentShareFile.setAction(Intent.ACTION_SEND);
        intentShareFile.putExtra(Intent.EXTRA_TEXT, "Share Database File.");
        intentShareFile.putExtra(Intent.EXTRA_STREAM, contentUri);
        intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intentShareFile.setType("application/octet-stream");
        startActivity(Intent.createChooser(intentShareFile, "Share..."));
    }

    /**
     * Shares four files from SilexPlus on external storage as one ACTION_SEND_MULTIPLE. URIs are
     * built whether or not each file exists. getUriForFile throws IllegalArgumentException for a
     * path not covered by the provider registered under "com.bravenex.silexsg8".
     */
    private void onShareMultiplePhotos() {

        // Create empty array of Uris.
        ArrayList<Uri> filesToSend = new ArrayList<>();

        // Four fixed names under SilexPlus, resolved against the external storage root; receivers
        // get them in this order.
        File file1 = new File(Environment.getExternalStorageDirectory(), "SilexPlus/SilexSG8_db");
        File file2 = new File(Environment.getExternalStorageDirectory(), "SilexPlus/SilexSG8_db-wal");
        File file3 = new File(Environment.getExternalStorageDirectory(), "SilexPlus/Silex.xml");
        File file4 = new File(Environment.getExternalStorageDirectory(), "SilexPlus/log.txt");

        Uri file1Uri = FileProvider.getUriForFile(this,
                "com.bravenex.silexsg8",
                file1);
        Uri file2Uri = FileProvider.getUriForFile(this,
                "com.bravenex.silexsg8",
                file2);
        Uri file3Uri = FileProvider.getUriForFile(this,
                "com.bravenex.silexsg8",
                file3);
        Uri file4Uri = FileProvider.getUriForFile(this,
                "com.bravenex.silexsg8",
                file4);
        filesToSend.add(file1Uri);
        filesToSend.add(file2Uri);
        filesToSend.add(file3Uri);
        filesToSend.add(file4Uri);

        // One ACTION_SEND_MULTIPLE carries the whole URI list in EXTRA_STREAM, and createChooser
        // lets the user pick the receiving app.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Share Database Files.");
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, filesToSend);
        shareIntent.setType("application/octet-stream");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // temp permission for receiving app to read this file
        startActivity(Intent.createChooser(shareIntent, "Share..."));
    }


}
