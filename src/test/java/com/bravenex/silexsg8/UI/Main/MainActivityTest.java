package com.bravenex.silexsg8.UI.Main;

import static com.bravenex.silexsg8.TestSupport.NOTHING_PENDING;
import static com.bravenex.silexsg8.TestSupport.clickInDialog;
import static com.bravenex.silexsg8.TestSupport.idle;
import static com.bravenex.silexsg8.TestSupport.lastSentSms;
import static com.bravenex.silexsg8.TestSupport.panelReads;
import static com.bravenex.silexsg8.TestSupport.snackbar;
import static com.bravenex.silexsg8.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Database.AppDatabase;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.TestSupport;
import com.bravenex.silexsg8.UI.Device.DeviceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;

/** The five tabs, the sync alert for pending changes, and Back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The panel's settings dump: SG8 805 S, armed away, delay alarm off. */

    private int deviceId;
    private MainActivity activity;
    private ViewGroup bar;
    private ViewPager pager;

    @Before
    public void openPanel() {
        TestSupport.runRxOnTestThread();
        TestSupport.pastFirstRun();
        deviceId = TestSupport.addSelectedDevice(8);
        TestSupport.receiveSms(TestSupport.PANEL_NUMBER, TestSupport.DUMP);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        bar = activity.findViewById(R.id.bottom_navigation_view_linear);
        pager = activity.findViewById(R.id.viewPager_aMain);
    }

    @Test
    public void tabsSwitchPages_pendingChangeIsSyncedOnLeavingTheTab_backGoesHomeThenToTheList() {
        assertEquals("SG8 _ 805 S", activity.getSupportActionBar().getTitle().toString());
        tap(bar.getChildAt(1));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(bar.getChildAt(1).isSelected());

        saveAlarmDelayOf10Seconds();
        tap(bar.getChildAt(2));
        assertEquals("the switch waits for the sync", 1, pager.getCurrentItem());
        assertTrue(bar.getChildAt(1).isSelected());
        assertEquals("one sync alert", 1, showingDialogs());
        clickInDialog(R.id.tvPositive);
        assertEquals(0, showingDialogs());

        ShadowSmsManager.TextSmsParams sms = lastSentSms();
        assertEquals(TestSupport.PANEL_NUMBER, sms.getDestinationAddress());
        // As the panel reads it: '&', coding 'A', then the 112-char frame: header 'A', the password,
        // and 'C' (10 s) at 88.
        assertEquals("&AA123456" + ")".repeat(81) + "C" + ")".repeat(23), panelReads(sms.getText()));
        assertEquals(sms.getText(), AppDatabase.getDatabase(activity).messageHistoryDao().getAllData(deviceId).get(1).getText());
        assertEquals(NOTHING_PENDING, SharedPreferenceMethod.getDefaultMessageForSend(activity, deviceId));
        assertEquals(activity.getString(R.string.sync_success), snackbar(activity));

        tap(bar.getChildAt(2));
        assertEquals(2, pager.getCurrentItem());
        activity.onBackPressed();
        idle();
        assertEquals(0, pager.getCurrentItem());
        activity.onBackPressed();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeviceActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithPendingChangesAsksToSync_cancelKeepsThem_typedPasswordIsChecked() {
        SharedPreferenceMethod.setPassword(activity, deviceId, TestSupport.PASSWORD, false);
        tap(bar.getChildAt(1));
        saveAlarmDelayOf10Seconds();
        String pending = SharedPreferenceMethod.getDefaultMessageForSend(activity, deviceId);

        activity.onBackPressed();
        idle();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        tap(alert.findViewById(R.id.tvNegative));
        assertFalse(alert.isShowing());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(pending, SharedPreferenceMethod.getDefaultMessageForSend(activity, deviceId));

        activity.onBackPressed();
        idle();
        alert = ShadowDialog.getLatestDialog();
        EditText password = alert.findViewById(R.id.etPassword_AddNewDevice);
        password.setText("654321");
        tap(alert.findViewById(R.id.tvPositive));
        assertNull(lastSentSms());
        assertEquals(activity.getString(R.string.wrong_password), password.getError().toString());
        assertTrue(alert.isShowing());

        password.setText(TestSupport.PASSWORD);
        tap(alert.findViewById(R.id.tvPositive));
        assertTrue(panelReads().startsWith("&AA123456"));
        assertFalse(alert.isShowing());
        assertEquals(NOTHING_PENDING, SharedPreferenceMethod.getDefaultMessageForSend(activity, deviceId));
    }

    /** A pending change as the device-settings tab makes it: alarm delay card, 10 s, Save. */
    private void saveAlarmDelayOf10Seconds() {
        tap(activity.findViewById(R.id.cvAlarmDelay_fDeviceSetting));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.rbDelay10_dAlarmDelay)).setChecked(true);
        tap(dialog.findViewById(R.id.tvPositive));
        assertFalse(NOTHING_PENDING.equals(SharedPreferenceMethod.getDefaultMessageForSend(activity, deviceId)));
    }

    private static long showingDialogs() {
        return ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count();
    }
}
