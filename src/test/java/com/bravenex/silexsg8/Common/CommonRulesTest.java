package com.bravenex.silexsg8.Common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.telephony.SmsManager;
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

    private static final String NOTHING_PENDING = new String(new char[112]).replace('\0', ')');

    @Before
    public void setUp() {
        TestSupport.runRxOnTestThread();
        TestSupport.pastFirstRun();
        // The SMS manager outlives a test: forget what an earlier test sent.
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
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

        main.findViewById(R.id.cvAlarmDelay_fDeviceSetting).performClick();
        idle();
        Dialog delay = ShadowDialog.getLatestDialog();
        delay.findViewById(R.id.rbDelay10_dAlarmDelay).performClick();
        delay.findViewById(R.id.tvPositive).performClick();
        idle();

        String pending = SharedPreferenceMethod.getDefaultMessageForSend(main, id);
        assertEquals(112, pending.length());
        // Position 88 (zero-based) holds the delay: the two high bits kept, code 3 (10 s) below.
        assertEquals(NOTHING_PENDING.substring(0, 88) + (char) 0b1000011 + NOTHING_PENDING.substring(89), pending);
        assertEquals(View.VISIBLE, main.findViewById(R.id.l_lSyncData).getVisibility());

        main.findViewById(R.id.clRemoveChanges_lSyncData).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPositive).performClick();
        idle();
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

        main.findViewById(R.id.clUpdateInfo_fHome).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText password = dialog.findViewById(R.id.etPassword_AddNewDevice);
        password.setText("654321");
        dialog.findViewById(R.id.tvPositive).performClick();
        assertEquals(main.getString(R.string.wrong_password), password.getError().toString());
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
        assertTrue(dialog.isShowing());

        password.setText(" " + TestSupport.PASSWORD + " ");
        dialog.findViewById(R.id.tvPositive).performClick();
        assertEquals(TestSupport.PANEL_NUMBER,
                shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        assertFalse(dialog.isShowing());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
