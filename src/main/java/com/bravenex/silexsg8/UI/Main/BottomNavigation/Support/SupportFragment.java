/*
 * Builds a support screen of five expandable panels: message logs, a guide, update checks, contact
 * links and installer details. It creates a SupportPresenter in onCreate and attaches itself to it
 * in onStart. User actions such as opening the guide, checking for updates, or saving and
 * cancelling installer details are forwarded to the presenter. The presenter answers through the
 * SupportContract.View methods here, such as showInstallerInfo, startUrlIntent and hideSiteLink.
 * setupView binds every view field from rootView, and clickListenerList dereferences those same
 * fields, so it depends on setupView having run first.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.Support;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.util.Linkify;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.pranavpandey.android.dynamic.toasts.DynamicToast;
import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Enum.SnackbarType;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Base.BaseFragment;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.Support.Message.MessageHistoryActivity;

public class SupportFragment extends BaseFragment implements SupportContract.View {
    /**
     * Created once in onCreate and attached to this view in onStart; every listener below forwards
     * work to it, so a listener that fires before onCreate would find it null.
     */
    private SupportContract.Presenter presenter;
    /**
     * Holds the Context passed to onAttach and is cleared in onDetach, so it is non-null only
     * while the fragment is attached; context() returns this field as is.
     */
    Context context;
    View rootLayout;

    // messages
    private ExpansionHeader ExpansionHeader_lepMessages;
    /**
     * For each panel, the header layout, icon, title and indicator fields are restyled together by
     * that panel's expansion listener, switching between a white-on-buttonColor look and a
     * red-on-white look.
     */
    private ConstraintLayout clHeader_lepMessages;
    private ImageView ivHeader_lepMessages;
    private TextView tvHeader_lepMessages;
    private AppCompatImageView headerIndicator_lepMessages;
    /**
     * Despite its name, this holds the messages panel's ExpansionLayout, bound from
     * R.id.ExpansionLayout_lepMessages in setupView.
     */
    private ExpansionLayout ExpansionLayout_lepChangePass;
    /**
     * Starts disabled and empty; its click listener fills it with the current Send and Received
     * logs.
     */
    private TextView tvShowLog;
    private TextView tvShowLogHistory;
    private CardView cvShowMessageHistory;
    private Button btnClearLog;


    // guid
    private ExpansionHeader ExpansionHeader_lepGuide;
    private ConstraintLayout clHeader_lepGuide;
    private ImageView ivHeader_lepGuide;
    private TextView tvHeader_lepGuide;
    private AppCompatImageView headerIndicator_lepGuide;
    private ExpansionLayout ExpansionLayout_lepGuide;
    /**
     * The two guide containers each open the raw resource named by presenter.getGuidFile(), but
     * they hand it to different presenter methods.
     */
    private LinearLayout containerPDF;
    private LinearLayout containerPDF1;
    private TextView tvPDFName;

    // update
    private ExpansionHeader ExpansionHeader_lepUpdate;
    private ConstraintLayout clHeader_lepUpdate;
    private ImageView ivHeader_lepUpdate;
    private TextView tvHeader_lepUpdate;
    private AppCompatImageView headerIndicator_lepUpdate;
    private ExpansionLayout ExpansionLayout_lepUpdate;
    /**
     * These two field names contain a non-Latin combining mark after "container"; any reference to
     * them must match it character for character or it will not compile.
     */
    private LinearLayout containerَUpdateCafeBazaar;
    private LinearLayout containerَUpdateFromSite;

    // contact us

    private ExpansionHeader ExpansionHeader_lepContactUs;
    private ConstraintLayout clHeader_lepContactUs;
    private ImageView ivHeader_lepContactUs;
    private TextView tvHeader_lepContactUs;
    private AppCompatImageView headerIndicator_lepContactUs;
    private ExpansionLayout ExpansionLayout_lepContactUs;
    /**
     * These three views get web-URL linkification once, in clickListenerList, and their text is
     * never reset afterwards.
     */
    private TextView txtWebsite;
    private TextView tvTelegram;
    private TextView tvInstagram;

    // support installer
    private ExpansionHeader ExpansionHeader_lepSupportInstaller;
    private ConstraintLayout clHeader_lepSupportInstaller;
    private ImageView ivHeader_lepSupportInstaller;
    private TextView tvHeader_lepSupportInstaller;
    private AppCompatImageView headerIndicator_lepSupportInstaller;
    private ExpansionLayout ExpansionLayout_lepSupportInstaller;
    /**
     * The installer fields switch between a read-only mode set by showInstallerInfo and an edit
     * mode set by editInstallerInfo.
     */
    private EditText etNameInstaller;
    private EditText etMobile1Installer;
    /**
     * The read-only twin of etMobile1Installer: it holds the same number, linkified as a phone
     * link, and only one of the pair is visible at a time.
     */
    private TextView tvMobile1Installer;
    private EditText etMobile2Installer;
    private TextView tvMobile2Installer;
    private EditText etAddressInstaller;
    private EditText etDescriptionInstaller;
    /**
     * Edit is shown only in read-only mode, and OK and cancel only in edit mode.
     */
    private TextView tvEdit_lepSupportInstaller;
    private TextView tvPositive_lepSupportInstaller;
    private TextView tvNegative_lepSupportInstaller;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    /**
     * The presenter is built here rather than in onStart, so it survives stop and start cycles and
     * is only re-attached in onStart.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SupportPresenter();

    }

    /**
     * Looks up every view from rootView by id and stores it in a field; a missing id in the layout
     * leaves that field null, and the listener wiring later fails on it.
     */
    @Override
    public void setupView() {
        // Find all Views

        rootLayout = rootView.findViewById(R.id.lRoot_appSettingFragment);

        // messages

        ExpansionHeader_lepMessages = rootView.findViewById(R.id.ExpansionHeader_lepMessages);
        clHeader_lepMessages = rootView.findViewById(R.id.clHeader_lepMessages);
        ivHeader_lepMessages = rootView.findViewById(R.id.ivHeader_lepMessages);
        tvHeader_lepMessages = rootView.findViewById(R.id.tvHeader_lepMessages);
        headerIndicator_lepMessages = rootView.findViewById(R.id.headerIndicator_lepMessages);
        // Uses the messages id but assigns the field named lepChangePass, so the two names must
        // stay in sync when either is renamed.
        ExpansionLayout_lepChangePass = rootView.findViewById(R.id.ExpansionLayout_lepMessages);
        tvShowLog = rootView.findViewById(R.id.tvShowLog_lepSupportMessages);
         tvShowLogHistory = rootView.findViewById(R.id.tvShowLogHistory_lepSupportMessages);
         cvShowMessageHistory = rootView.findViewById(R.id.cvShowMessageHistory_lepSupportMessages);
         btnClearLog = rootView.findViewById(R.id.btnClearLog_lepSupportMessages);

        // guid
        ExpansionHeader_lepGuide = rootView.findViewById(R.id.ExpansionHeader_lepGuide);
        clHeader_lepGuide = rootView.findViewById(R.id.clHeader_lepGuide);
        ivHeader_lepGuide = rootView.findViewById(R.id.ivHeader_lepGuide);
        tvHeader_lepGuide = rootView.findViewById(R.id.tvHeader_lepGuide);
        headerIndicator_lepGuide = rootView.findViewById(R.id.headerIndicator_lepGuide);
        ExpansionLayout_lepGuide = rootView.findViewById(R.id.ExpansionLayout_lepGuide);
        containerPDF = rootView.findViewById(R.id.containerPDF_lepGuide);
        containerPDF1 = rootView.findViewById(R.id.containerPDF_lepGuide_1);
        tvPDFName = rootView.findViewById(R.id.tvPDFName_lepGuide);

        // update
        ExpansionHeader_lepUpdate = rootView.findViewById(R.id.ExpansionHeader_lepUpdate);
        clHeader_lepUpdate = rootView.findViewById(R.id.clHeader_lepUpdate);
        ivHeader_lepUpdate = rootView.findViewById(R.id.ivHeader_lepUpdate);
        tvHeader_lepUpdate = rootView.findViewById(R.id.tvHeader_lepUpdate);
        headerIndicator_lepUpdate = rootView.findViewById(R.id.headerIndicator_lepUpdate);
        ExpansionLayout_lepUpdate = rootView.findViewById(R.id.ExpansionLayout_lepUpdate);
        containerَUpdateCafeBazaar = rootView.findViewById(R.id.containerَUpdateCafeBazaar_lepUpdate);
        containerَUpdateFromSite = rootView.findViewById(R.id.containerَUpdateFromSite_lepUpdate);


        // contact us
        ExpansionHeader_lepContactUs = rootView.findViewById(R.id.ExpansionHeader_lepContactUs);
        clHeader_lepContactUs = rootView.findViewById(R.id.clHeader_lepContactUs);
        ivHeader_lepContactUs = rootView.findViewById(R.id.ivHeader_lepContactUs);
        tvHeader_lepContactUs = rootView.findViewById(R.id.tvHeader_lepContactUs);
        headerIndicator_lepContactUs = rootView.findViewById(R.id.headerIndicator_lepContactUs);
        ExpansionLayout_lepContactUs = rootView.findViewById(R.id.ExpansionLayout_lepContactUs);
        txtWebsite = rootView.findViewById(R.id.txt_website);
        tvTelegram = rootView.findViewById(R.id.tvTelegram_lep_support_contact_us);
        tvInstagram = rootView.findViewById(R.id.tvInstagram_lep_support_contact_us);

        // support installer
        ExpansionHeader_lepSupportInstaller = rootView.findViewById(R.id.ExpansionHeader_lepSupportInstaller);
        clHeader_lepSupportInstaller = rootView.findViewById(R.id.clHeader_lepSupportInstaller);
        ivHeader_lepSupportInstaller = rootView.findViewById(R.id.ivHeader_lepSupportInstaller);
        tvHeader_lepSupportInstaller = rootView.findViewById(R.id.tvHeader_lepSupportInstaller);
        headerIndicator_lepSupportInstaller = rootView.findViewById(R.id.headerIndicator_lepSupportInstaller);
        ExpansionLayout_lepSupportInstaller = rootView.findViewById(R.id.ExpansionLayout_lepSupportInstaller);
        etNameInstaller = rootView.findViewById(R.id.etNameInstaller_lepSupportInstaller);
        etMobile1Installer = rootView.findViewById(R.id.etMobile1Installer_lepSupportInstaller);
        tvMobile1Installer = rootView.findViewById(R.id.tvMobile1Installer_lepSupportInstaller);
        etMobile2Installer = rootView.findViewById(R.id.etMobile2Installer_lepSupportInstaller);
        tvMobile2Installer = rootView.findViewById(R.id.tvMobile2Installer_lepSupportInstaller);
        etAddressInstaller = rootView.findViewById(R.id.etAddressInstaller_lepSupportInstaller);
        etDescriptionInstaller = rootView.findViewById(R.id.etDescriptionInstaller_lepSupportInstaller);
        tvEdit_lepSupportInstaller = rootView.findViewById(R.id.tvEdit_lepSupportInstaller);
        tvPositive_lepSupportInstaller = rootView.findViewById(R.id.tvPositive_lepSupportInstaller);
        tvNegative_lepSupportInstaller = rootView.findViewById(R.id.tvNegative_lepSupportInstaller);



        // Initialize UI
        btnClearLog.setVisibility(View.GONE);
        // Android delivers no clicks to a disabled view, so the tvShowLog listener below runs only
        // after something enables it.
        tvShowLog.setEnabled(false);
        tvShowLogHistory.setEnabled(false);



    }

    /**
     * Attaches the view on every start, so the presenter always has this fragment as its view once
     * the fragment is visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);

    }

    @Override
    public void getDefaultData() {


    }

    /**
     * The layout resource whose ids setupView looks up; any id used there must exist in
     * fragment_support.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_support;
    }

    /**
     * Wires every listener on the fields bound in setupView; it adds listeners without removing
     * old ones, so each run adds another set.
     */
    @Override
    public void clickListenerList() {
        btnClearLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes an empty string under both log keys, "Send" and "Received", which are the
                // same keys tvShowLog reads back.
                SharedPreferenceMethod.setLogStringToBinary(context(),"Send", "");
                SharedPreferenceMethod.setLogStringToBinary(context(),"Received", "");

                // Clears the on-screen copies too, because the stored values are only read again
                // on the next tvShowLog click.
                tvShowLog.setText("");
                tvShowLogHistory.setText("");

            }
        });

        cvShowMessageHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the message history screen without finishing the host activity, so Back
                // returns here.
                CommonMethod.intentActivityWithoutFinish(context, MessageHistoryActivity.class);

            }
        });


        tvShowLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the Send log and the Received log with one newline; for example, "A" and
                // "B" give "A\nB", and two empty logs give just "\n".
                tvShowLog.setText(SharedPreferenceMethod.getLogStringToBinary(context(), "Send") + "\n" + SharedPreferenceMethod.getLogStringToBinary(context(), "Received"));
                // Lays out the old and new histories under labels; for example, old "X" and new
                // "Y" give "Old \n\nX\n\n New \n\nY".
                tvShowLogHistory.setText("Old "+ "\n\n" + SharedPreferenceMethod.getLogOldHistoryStringToBinary(context(), "Old") + "\n\n New " + "\n\n" + SharedPreferenceMethod.getLogNewHistoryStringToBinary(context(), "New"));

            }
        });
        // messages
        ExpansionHeader_lepMessages.addListener(new ExpansionLayout.Listener() {
            @Override
            public void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
                // The expanded flag picks one of two header styles: buttonColor background with
                // white icon, text and indicator, or white background with red icons and
                // fSettingTextColor text.
                if (expanded) {
                    clHeader_lepMessages.setBackgroundColor(getResources().getColor(R.color.buttonColor));
                    ivHeader_lepMessages.setImageResource(R.drawable.expansion_header_icon_withe);
                    tvHeader_lepMessages.setTextColor(getResources().getColor(R.color.white));
                    headerIndicator_lepMessages.setImageResource(R.drawable.ic_expansion_header_indicator_withe);

                } else {
                    clHeader_lepMessages.setBackgroundColor(getResources().getColor(R.color.white));
                    ivHeader_lepMessages.setImageResource(R.drawable.expansion_header_icon_red);
                    tvHeader_lepMessages.setTextColor(getResources().getColor(R.color.fSettingTextColor));
                    headerIndicator_lepMessages.setImageResource(R.drawable.ic_expansion_header_indicator_red);

                }
            }
        });

        // guid
        ExpansionHeader_lepGuide.addListener(new ExpansionLayout.Listener() {
            @Override
            public void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
                if (expanded) {
                    clHeader_lepGuide.setBackgroundColor(getResources().getColor(R.color.buttonColor));
                    ivHeader_lepGuide.setImageResource(R.drawable.expansion_header_icon_withe);
                    tvHeader_lepGuide.setTextColor(getResources().getColor(R.color.white));
                    headerIndicator_lepGuide.setImageResource(R.drawable.ic_expansion_header_indicator_withe);

                    // Refreshes the guide name from the presenter on every expansion, so a change
                    // in the presenter's value shows the next time the panel opens.
                    tvPDFName.setText(presenter.getGuidName());
                    tvPDFName.setText(presenter.getGuidName());


                } else {
                    clHeader_lepGuide.setBackgroundColor(getResources().getColor(R.color.white));
                    ivHeader_lepGuide.setImageResource(R.drawable.expansion_header_icon_red);
                    tvHeader_lepGuide.setTextColor(getResources().getColor(R.color.fSettingTextColor));
                    headerIndicator_lepGuide.setImageResource(R.drawable.ic_expansion_header_indicator_red);

                }
            }
        });

        // update
        ExpansionHeader_lepUpdate.addListener(new ExpansionLayout.Listener() {
            @Override
            public void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
                if (expanded) {
                    clHeader_lepUpdate.setBackgroundColor(getResources().getColor(R.color.buttonColor));
                    ivHeader_lepUpdate.setImageResource(R.drawable.expansion_header_icon_withe);
                    tvHeader_lepUpdate.setTextColor(getResources().getColor(R.color.white));
                    headerIndicator_lepUpdate.setImageResource(R.drawable.ic_expansion_header_indicator_withe);

                } else {
                    clHeader_lepUpdate.setBackgroundColor(getResources().getColor(R.color.white));
                    ivHeader_lepUpdate.setImageResource(R.drawable.expansion_header_icon_red);
                    tvHeader_lepUpdate.setTextColor(getResources().getColor(R.color.fSettingTextColor));
                    headerIndicator_lepUpdate.setImageResource(R.drawable.ic_expansion_header_indicator_red);

                }
            }
        });

        // contact us
        ExpansionHeader_lepContactUs.addListener(new ExpansionLayout.Listener() {
            @Override
            public void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
                if (expanded) {
                    clHeader_lepContactUs.setBackgroundColor(getResources().getColor(R.color.buttonColor));
                    ivHeader_lepContactUs.setImageResource(R.drawable.expansion_header_icon_withe);
                    tvHeader_lepContactUs.setTextColor(getResources().getColor(R.color.white));
                    headerIndicator_lepContactUs.setImageResource(R.drawable.ic_expansion_header_indicator_withe);

                } else {
                    clHeader_lepContactUs.setBackgroundColor(getResources().getColor(R.color.white));
                    ivHeader_lepContactUs.setImageResource(R.drawable.expansion_header_icon_red);
                    tvHeader_lepContactUs.setTextColor(getResources().getColor(R.color.fSettingTextColor));
                    headerIndicator_lepContactUs.setImageResource(R.drawable.ic_expansion_header_indicator_red);

                }
            }
        });

        // support installer
        ExpansionHeader_lepSupportInstaller.addListener(new ExpansionLayout.Listener() {
            @Override
            public void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
                if (expanded) {
                    clHeader_lepSupportInstaller.setBackgroundColor(getResources().getColor(R.color.buttonColor));
                    ivHeader_lepSupportInstaller.setImageResource(R.drawable.expansion_header_icon_withe);
                    tvHeader_lepSupportInstaller.setTextColor(getResources().getColor(R.color.white));
                    headerIndicator_lepSupportInstaller.setImageResource(R.drawable.ic_expansion_header_indicator_withe);

                    // Asks the presenter for installer info on every opening; if that leads back
                    // to showInstallerInfo, the panel resets to read-only with fresh values.
                    presenter.showInstallerInfo();
                } else {
                    clHeader_lepSupportInstaller.setBackgroundColor(getResources().getColor(R.color.white));
                    ivHeader_lepSupportInstaller.setImageResource(R.drawable.expansion_header_icon_red);
                    tvHeader_lepSupportInstaller.setTextColor(getResources().getColor(R.color.fSettingTextColor));
                    headerIndicator_lepSupportInstaller.setImageResource(R.drawable.ic_expansion_header_indicator_red);

                }
            }
        });

        containerPDF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a stream on the raw resource whose id comes from presenter.getGuidFile()
                // and hands it straight to the presenter; this listener keeps no reference to the
                // stream.
                presenter.showGuidePDF(getResources().openRawResource(presenter.getGuidFile()));
            }
        });
        containerPDF1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same getGuidFile() resource as the first container, but passes the
                // stream to showGuidePDF_SG8_lite instead.
                presenter.showGuidePDF_SG8_lite(getResources().openRawResource(presenter.getGuidFile()));
            }
        });
        containerَUpdateCafeBazaar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only forwards the tap; the presenter decides how the update check is done.
                presenter.checkUpdateCafeBazaar();
            }
        });
        containerَUpdateFromSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This container can be hidden by hideSiteLink, after which this listener gets no
                // taps.
                presenter.checkUpdateFromSite();
            }
        });

        // Linkify scans the text each view holds right now, so it must run after the layout text
        // is in place; a later setText would drop the links.
        Linkify.addLinks(txtWebsite, Linkify.WEB_URLS);
        Linkify.addLinks(tvTelegram, Linkify.WEB_URLS);
        Linkify.addLinks(tvInstagram, Linkify.WEB_URLS);

        // edit
        tvEdit_lepSupportInstaller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the installer panel to edit mode locally, without involving the
                // presenter.
                editInstallerInfo();
            }
        });
        // cancel
        tvNegative_lepSupportInstaller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only calls the presenter; the typed text stays in the fields unless that
                // call comes back through showInstallerInfo, which overwrites them and restores
                // read-only mode.
                presenter.showInstallerInfo();
            }
        });
        // Ok
        tvPositive_lepSupportInstaller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the five fields in the same order showInstallerInfo takes them (name,
                // mobile1, mobile2, address, description); getText().toString() gives "" for a
                // blank field, never null.
                presenter.saveInstallerInfo(etNameInstaller.getText().toString(), etMobile1Installer.getText().toString(),
                        etMobile2Installer.getText().toString(), etAddressInstaller.getText().toString(), etDescriptionInstaller.getText().toString());
            }
        });

    }

    /**
     * Opens the URI with ACTION_VIEW. If no installed app can handle it, an error toast is shown.
     * Any other exception is caught, logged and reported to the user with an error toast.
     */
    @Override
    public void startUrlIntent(Uri path) {
        // ACTION_VIEW lets Android pick any installed app that handles this URI's scheme and type.
        Intent intent = new Intent(Intent.ACTION_VIEW, path);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // This catch must come before the general Exception catch, because
            // ActivityNotFoundException is a subclass of it and Java rejects an unreachable catch.
            DynamicToast.makeError(context(), getString(R.string.no_app_available_to_show_pdf), Toast.LENGTH_SHORT).show();

        } catch (Exception ex) {
            Log.e("SupportFragment", "Could not open " + path, ex);
            // String.valueOf turns a null message into the text "null", so the toast always has a
            // string; an exception without a message shows "null".
            DynamicToast.makeError(context(), String.valueOf(ex.getLocalizedMessage()), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Fills both installer modes' views from one set of values, then forces read-only mode, so
     * calling it right after editInstallerInfo discards edit mode.
     */
    @Override
    public void showInstallerInfo(String name, String mobile1, String mobile2, String address, String description) {
        etNameInstaller.setText(name);

        etMobile1Installer.setText(mobile1);
        // Each phone number goes into both the EditText and its read-only TextView, so switching
        // modes shows the same value.
        tvMobile1Installer.setText(mobile1);

        etMobile2Installer.setText(mobile2);
        tvMobile2Installer.setText(mobile2);

        // Linkify must run after setText, because it scans the current text and a later setText
        // would replace the linked text with plain text.
        Linkify.addLinks(tvMobile1Installer, Linkify.PHONE_NUMBERS);
        Linkify.addLinks(tvMobile2Installer, Linkify.PHONE_NUMBERS);

        etAddressInstaller.setText(address);
        etDescriptionInstaller.setText(description);

        // Disabled EditTexts keep their text but take no input, which gives the read-only look
        // without separate label views for name, address and description.
        etNameInstaller.setEnabled(false);

        etMobile1Installer.setEnabled(false);
        // Swaps each phone EditText for its linkified TextView, because the disabled EditText
        // would show the number without a tappable phone link.
        etMobile1Installer.setVisibility(View.GONE);
        tvMobile1Installer.setVisibility(View.VISIBLE);

        etMobile2Installer.setEnabled(false);
        etMobile2Installer.setVisibility(View.GONE);
        tvMobile2Installer.setVisibility(View.VISIBLE);

        etAddressInstaller.setEnabled(false);
        etDescriptionInstaller.setEnabled(false);

        // Shows only Edit in read-only mode; OK and cancel come back through editInstallerInfo.
        tvEdit_lepSupportInstaller.setVisibility(View.VISIBLE);
        tvPositive_lepSupportInstaller.setVisibility(View.GONE);
        tvNegative_lepSupportInstaller.setVisibility(View.GONE);


    }

    /**
     * Reverses every visibility and enabled change made by showInstallerInfo, leaving the current
     * field text untouched so the user edits the values last shown.
     */
    @Override
    public void editInstallerInfo() {
        etNameInstaller.setEnabled(true);
        etAddressInstaller.setEnabled(true);
        etDescriptionInstaller.setEnabled(true);

        // The phone EditTexts become visible again and their TextView twins are hidden, so the
        // user edits the raw number rather than the linked copy.
        etMobile1Installer.setEnabled(true);
        etMobile1Installer.setVisibility(View.VISIBLE);
        tvMobile1Installer.setVisibility(View.GONE);

        etMobile2Installer.setEnabled(true);
        etMobile2Installer.setVisibility(View.VISIBLE);
        tvMobile2Installer.setVisibility(View.GONE);

        // Hides Edit and shows OK and cancel, so the panel leaves edit mode only through one of
        // those two buttons.
        tvEdit_lepSupportInstaller.setVisibility(View.GONE);
        tvPositive_lepSupportInstaller.setVisibility(View.VISIBLE);
        tvNegative_lepSupportInstaller.setVisibility(View.VISIBLE);

    }

    /**
     * Sets GONE rather than INVISIBLE, so the hidden update option leaves no empty gap; nothing
     * shown here makes it visible again.
     */
    @Override
    public void hideSiteLink() {
        containerَUpdateFromSite.setVisibility(View.GONE);
    }

    /**
     * Returns the field set in onAttach, so it yields null before attach and after detach; click
     * handlers that use it assume the fragment is attached.
     */
    @Override
    public Context context() {
        return context;
    }

    @Override
    public void showSnackBar(String message, SnackbarType type) {

    }
}
