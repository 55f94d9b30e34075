package com.bravenex.silexsg8.Common;

import static com.bravenex.silexsg8.TestSupport.NOTHING_PENDING;
import static com.bravenex.silexsg8.TestSupport.click;
import static com.bravenex.silexsg8.TestSupport.clickInDialog;
import static com.bravenex.silexsg8.TestSupport.idle;
import static com.bravenex.silexsg8.TestSupport.lastSentSms;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.bravenex.silexsg8.Coder.InsertToDB;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.TestSupport;
import com.bravenex.silexsg8.UI.Main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The shared rules (pending settings frame, password check) as the screens use them. */
@RunWith(RobolectricTestRunner.class)
public class CommonRulesTest {

    @Before
    public void setUp() {
        TestSupport.runRxOnTestThread();
        TestSupport.pastFirstRun();
    }

    @Test
    public void aSavedSettingChangesOneCharOfThe112CharFrameAndDiscardingClearsIt() {
        int id = TestSupport.addSelectedDevice(8);
        InsertToDB dump = new InsertToDB(TestSupport.context(), id);
        dump.HardwareVersion("0001010", "0001010", "1110001");
        dump.DelayAlarmSetting("1000001"); // 3 s
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(NOTHING_PENDING, SharedPreferenceMethod.getDefaultMessageForSend(main, id));
        ((ViewPager) main.findViewById(R.id.viewPager_aMain)).setCurrentItem(1, false);
        idle();

        click(main, R.id.cvAlarmDelay_fDeviceSetting);
        Dialog delay = ShadowDialog.getLatestDialog();
        delay.findViewById(R.id.rbDelay10_dAlarmDelay).performClick();
        delay.findViewById(R.id.tvPositive).performClick();
        idle();

        String pending = SharedPreferenceMethod.getDefaultMessageForSend(main, id);
        assertEquals(112, pending.length());
        // Position 88 (zero-based) holds the delay: the two high bits kept, code 3 (10 s) below.
        assertEquals(NOTHING_PENDING.substring(0, 88) + (char) 0b1000011 + NOTHING_PENDING.substring(89), pending);
        assertEquals(View.VISIBLE, main.findViewById(R.id.l_lSyncData).getVisibility());

        click(main, R.id.clRemoveChanges_lSyncData);
        clickInDialog(R.id.tvPositive);
        assertEquals(NOTHING_PENDING, SharedPreferenceMethod.getDefaultMessageForSend(main, id));
        assertEquals(View.GONE, main.findViewById(R.id.l_lSyncData).getVisibility());
    }

    @Test
    public void aTypedPasswordIsCheckedAgainstTheOneStoredEvenWhenNotRemembered() {
        int id = TestSupport.addSelectedDevice(8);
        // Stored, but "remember" is off: the dialog asks for it.
        SharedPreferenceMethod.setPassword(TestSupport.context(), id, TestSupport.PASSWORD, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();

        click(main, R.id.clUpdateInfo_fHome);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText password = dialog.findViewById(R.id.etPassword_AddNewDevice);
        password.setText("654321");
        dialog.findViewById(R.id.tvPositive).performClick();
        assertEquals(main.getString(R.string.wrong_password), password.getError().toString());
        assertNull(lastSentSms());
        assertTrue(dialog.isShowing());

        password.setText(" " + TestSupport.PASSWORD + " ");
        dialog.findViewById(R.id.tvPositive).performClick();
        assertEquals(TestSupport.PANEL_NUMBER,
                lastSentSms().getDestinationAddress());
        assertFalse(dialog.isShowing());
    }
}
