package com.bravenex.silexsg8.UI.Main.BottomNavigation;

import static com.bravenex.silexsg8.TestSupport.context;
import static com.bravenex.silexsg8.TestSupport.click;
import static com.bravenex.silexsg8.TestSupport.mainOnPage;
import static com.bravenex.silexsg8.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.TestSupport;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.Support.Message.MessageHistoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SupportFragmentTest {

    @Before
    public void setUp() {
        TestSupport.runRxOnTestThread();
        TestSupport.pastFirstRun();
        TestSupport.addSelectedDevice(8);
    }

    @Test
    public void installerDetailsAreSavedAndShownWithPhoneLinks() {
        shadowOf(context().getSystemService(TelephonyManager.class)).setSimCountryIso("ir"); // numbers as written in Iran
        Activity activity = supportTab();
        click(activity, R.id.ExpansionHeader_lepSupportInstaller);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ExpansionLayout_lepSupportInstaller).getVisibility());
        assertFalse(activity.findViewById(R.id.etNameInstaller_lepSupportInstaller).isEnabled());
        click(activity, R.id.tvEdit_lepSupportInstaller);
        type(activity, R.id.etNameInstaller_lepSupportInstaller, "Ali");
        type(activity, R.id.etMobile1Installer_lepSupportInstaller, "09121112233");
        type(activity, R.id.etMobile2Installer_lepSupportInstaller, "09124445566");
        type(activity, R.id.etAddressInstaller_lepSupportInstaller, "Tehran");
        type(activity, R.id.etDescriptionInstaller_lepSupportInstaller, "Installed 2024");
        click(activity, R.id.tvPositive_lepSupportInstaller);

        assertEquals("Ali", SharedPreferenceMethod.getNameInstaller(context()));
        assertEquals("09124445566", SharedPreferenceMethod.getMobile2Installer(context()));
        assertEquals("Installed 2024", SharedPreferenceMethod.getDescriptionInstaller(context()));
        assertFalse(activity.findViewById(R.id.etAddressInstaller_lepSupportInstaller).isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.etMobile1Installer_lepSupportInstaller).getVisibility());
        assertEquals("tel:09121112233", link(activity, R.id.tvMobile1Installer_lepSupportInstaller));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvEdit_lepSupportInstaller).getVisibility());
    }

    @Test
    public void opensTheManualsTheUpdatePageTheLinksAndTheMessageHistory() {
        Activity activity = supportTab();
        click(activity, R.id.ExpansionHeader_lepGuide);
        assertEquals("SG8", ((TextView) activity.findViewById(R.id.tvPDFName_lepGuide)).getText().toString());
        click(activity, R.id.containerPDF_lepGuide);
        assertEquals("http://www.vendor.example/sg8manual", nextView(activity));
        click(activity, R.id.containerPDF_lepGuide_1);
        assertEquals("http://www.vendor.example/sg8litemanual", nextView(activity));

        click(activity, R.id.ExpansionHeader_lepUpdate);
        assertEquals(View.GONE, activity.findViewById(R.id.containerَUpdateFromSite_lepUpdate).getVisibility());
        click(activity, R.id.containerَUpdateCafeBazaar_lepUpdate);
        assertTrue(nextView(activity).startsWith("http://cafebazaar.ir/app/?id=com.bravenex.silexsg8"));

        click(activity, R.id.ExpansionHeader_lepContactUs);
        assertEquals("https://www.vendor.example/telegram", link(activity, R.id.tvTelegram_lep_support_contact_us));

        click(activity, R.id.ExpansionHeader_lepMessages);
        click(activity, R.id.cvShowMessageHistory_lepSupportMessages);
        assertEquals(MessageHistoryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static String nextView(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    private static String link(Activity activity, int id) {
        CharSequence text = ((TextView) activity.findViewById(id)).getText();
        return ((Spanned) text).getSpans(0, text.length(), URLSpan.class)[0].getURL();
    }

    private static Activity supportTab() {
        return mainOnPage(4);
    }
}
