package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList;

import static com.bravenex.silexsg8.TestSupport.NOTHING_PENDING;
import static com.bravenex.silexsg8.TestSupport.idle;
import static com.bravenex.silexsg8.TestSupport.lastSentSms;
import static com.bravenex.silexsg8.TestSupport.panelReads;
import static com.bravenex.silexsg8.TestSupport.panelShift;
import static com.bravenex.silexsg8.TestSupport.tapTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Database.AppDatabase;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.TestSupport;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ChimeSetting.ChimeActivity;
import com.bravenex.silexsg8.UI.Main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The device-setting cards' sub-screens, each opened from its card after the panel's
 * settings dump has filled the lists: a row's dialog edits and saves (pending frame) or sends,
 * and its rename row sends the rename SMS.
 */
@RunWith(RobolectricTestRunner.class)
public class SubScreensTest {

    /**
     * The panel's "&" settings dump (an SG8 805 S) with all 16 remotes added
     * ('&': active, away + disarm) and all 16 wireless sensors present ('"': zone 2), since the
     * lists show only those.
     */
    static final String DUMP = TestSupport.DUMP.substring(0, 31) + "&".repeat(16) + "\"".repeat(16)
            + TestSupport.DUMP.substring(63);

    private int deviceId;
    private AppDatabase db;

    @Before
    public void setUp() {
        TestSupport.runRxOnTestThread();
        TestSupport.pastFirstRun();
        deviceId = TestSupport.addSelectedDevice(8);
        db = AppDatabase.getDatabase(TestSupport.context());
        // A phone's screen is in touch mode: focus moves between the relay's time fields as typed.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    }

    @Test
    public void zoneTypeIsKeptPendingAndRenameSendsItsSms() {
        panelSends(DUMP);
        Activity zones = openCard(R.id.cvZoneSetting_fDeviceSetting);

        row(zones, 2).performClick();
        click(R.id.rbZoneFire_dZoneSetting);
        click(R.id.tvPositive);
        assertEquals('D', pending().charAt(91)); // zone 3 at 88+3: type fire "100"
        assertTrue(db.zoneSettingDao().getAllZoneSetting(deviceId).get(2).isChangedItem());
        assertNull(lastSentSms());

        row(zones, 0).performClick();
        rename("Door");
        assertEquals("*123456*Z01#Door#", lastSentSms().getText());
        assertEquals(TestSupport.PANEL_NUMBER, lastSentSms().getDestinationAddress());
        assertEquals("Door", db.zoneSettingDao().getAllZoneSetting(deviceId).get(0).getNickNameZone());
    }

    @Test
    public void newAlarmContactNumberIsSentAndItsFlagsKeptPending() {
        panelSends(dump(98, panelShift('D'))); // alarm contact 3 active: the decoder stores no number for it
        Activity contacts = openCard(R.id.cvAlarmContact_fDeviceSetting);

        row(contacts, 2).performClick();
        type(R.id.etPhoneNumber_dAlarmContact, "09351234567");
        type(R.id.etPhoneNumberRepeat_dAlarmContact, "09351234567");
        click(R.id.cbIsActiveSms_dAlarmContact);
        click(R.id.cbIsActiveCall_dAlarmContact);
        click(R.id.tvPositive);

        assertTrue(panelReads().startsWith("&AA123456"));
        assertTrue(panelReads().endsWith("C0309351234567))"));
        assertEquals('D', pending().charAt(24)); // SMS bit of contact 3
        assertEquals('D', pending().charAt(26)); // call bit of contact 3
        assertEquals("09351234567", db.alarmContactDao().getAllAlarmContactData(deviceId).get(2).getAlarmContactPhoneNumber());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        row(contacts, 2).performClick(); // the stored number fills both fields: a flag alone is saved
        click(R.id.cbIsActiveSms_dAlarmContact);
        click(R.id.tvPositive);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals('@', pending().charAt(24));
    }

    @Test
    public void alarmContactRemovalIsPendingAndContactSevenIsRenamedInItsSector() {
        panelSends(dump(98, panelShift('D')));
        Activity contacts = openCard(R.id.cvAlarmContact_fDeviceSetting);

        row(contacts, 2).findViewById(R.id.ivRemoveDevice_iAlarmContact).performClick();
        click(R.id.tvPositive);
        assertEquals('@', pending().charAt(96)); // contact 3's bit cleared
        assertTrue(db.alarmContactDao().getAllAlarmContactData(deviceId).get(2).isChangedItem());

        row(contacts, 6).performClick();
        rename("Mom");
        assertEquals("*123456*C12#Mom#", lastSentSms().getText()); // sector C1 holds contacts 6-10
    }

    @Test
    public void chirpSendNowSendsTheFrameAndClearsThePendingChanges() {
        panelSends(DUMP);
        Activity chirps = openCard(R.id.cvChirp_fDeviceSetting);

        row(chirps, 1).performClick(); // arm stay
        click(R.id.rbSiren_dChirp);
        click(R.id.rbHigh_dChirp);
        click(R.id.tvSendNow);
        click(R.id.tvPositive); // the sync confirm (password remembered)

        String sms = panelReads();
        assertEquals(TestSupport.PANEL_NUMBER, lastSentSms().getDestinationAddress());
        assertTrue(sms.startsWith("&AA123456"));
        assertEquals('R', sms.charAt(2 + 85)); // arm stay at 83+2: volume high, siren
        assertEquals(NOTHING_PENDING, pending());
        assertFalse(db.chirpSettingDao().getAllData(deviceId).get(1).isChangedItem());
    }

    @Test
    public void adminReportSaveSetsItsAdmins() {
        panelSends(DUMP);
        Activity reports = openCard(R.id.cvAdminReport_fDeviceSetting);

        row(reports, 0).performClick(); // report 0: alarm SMS
        click(R.id.cbAdmin1_dAdminReport);
        click(R.id.cbAdmin2_dAdminReport);
        click(R.id.tvPositive);

        assertEquals('C', pending().charAt(98));
        assertTrue(db.adminReportDao().getReport(deviceId).get(0).isChangedItem());
    }

    @Test
    public void remoteSaveIsPendingAndRenameUsesItsSector() {
        panelSends(DUMP);
        Activity remotes = openCard(R.id.cvRemoteSetting_fDeviceSetting);

        row(remotes, 0).performClick(); // remote 1: active, away + disarm
        click(R.id.cbArmStay_dRemoteSetting);
        click(R.id.tvPositive);
        assertEquals('.', pending().charAt(29)); // "0101110": stay added

        row(remotes, 5).performClick();
        rename("Gate");
        assertEquals("*123456*R12#Gate#", lastSentSms().getText()); // remote 6 is R1's second
    }

    @Test
    public void relayTimerIsPendingInItsFiveFields() {
        panelSends(DUMP);
        Activity relays = openCard(R.id.cvRelaySetting_fDeviceSetting);

        row(relays, 0).performClick();
        click(R.id.rbTimer_dRelay);
        type(R.id.etHour_dRelay, "01");
        type(R.id.etMinute_dRelay, "30");
        type(R.id.etSecond_dRelay, "00");
        click(R.id.tvPositive);

        assertEquals("#@@^A", pending().substring(61, 66)); // relay, pulse, second, minute, hour
        assertTrue(db.relaySettingDao().getAllData(deviceId).get(0).isChangedItem());
    }

    @Test
    public void sensorSendNowCancelledPutsThePendingFrameBack() {
        panelSends(DUMP);
        Activity sensors = openCard(R.id.cvSensorSetting_fDeviceSetting);

        row(sensors, 1).performClick();
        click(R.id.rbZone3_dSensorSetting);
        click(R.id.tvPositive);
        assertEquals('#', pending().charAt(46)); // sensor 2 at 44+2: "0100011", zone 3

        row(sensors, 2).performClick();
        click(R.id.rbZone4_dSensorSetting);
        click(R.id.tvSendNow);
        click(R.id.tvNegative); // the sync confirm's cancel
        assertEquals('#', pending().charAt(46));
        assertEquals(')', pending().charAt(47));
        assertFalse(db.sensorSettingDao().getAllSensorSetting(deviceId).get(2).isChangedItem());
        assertNull(lastSentSms());

        row(sensors, 5).performClick();
        rename("Hall");
        assertEquals("*123456*W12#Hall#", lastSentSms().getText());
    }

    @Test
    public void chimeRowOpensTheChimeDialogAndSavesPending() {
        panelSends(DUMP);
        // No card starts the chime list (the chime card opens this dialog itself): started as the
        // cards start theirs.
        Activity chime = Robolectric.buildActivity(ChimeActivity.class,
                new Intent(TestSupport.context(), ChimeActivity.class)).setup().get();

        row(chime, 0).performClick();
        click(R.id.rbOpenCloseTrigger_dChime);
        click(R.id.rb10_dChime);
        click(R.id.rbZone1_dChime);
        click(R.id.tvPositive);

        assertEquals('A', pending().charAt(94)); // delay 1.0 s
        assertEquals('F', pending().charAt(95)); // open and close, no bypass
        assertTrue(db.chimeSettingDao().getAllData(deviceId).get(0).isChangedItem());
    }

    @Test
    public void eachRowWritesItsOwnSlotAtTheEndsOfTheFrameMap() {
        panelSends(dump(24, 'q')); // an 805 Q: all four relays
        Activity remotes = openCard(R.id.cvRemoteSetting_fDeviceSetting);
        row(remotes, 15).performClick();
        click(R.id.cbArmStay_dRemoteSetting);
        click(R.id.tvPositive);
        assertEquals(44, changedIndex()); // remote 16 at 28+16, just before sensor 1
        assertEquals('.', pending().charAt(44));

        Activity relays = openCard(R.id.cvRelaySetting_fDeviceSetting);
        row(relays, 3).performClick();
        click(R.id.rbOnOff_dRelay);
        click(R.id.tvPositive);
        // relay 4's five fields at (4-1)*5+61 .. 80: on/off, then its stored pulse and time
        assertEquals(")".repeat(76) + "A@@@@" + ")".repeat(31), pending());

        Activity reports = openCard(R.id.cvAdminReport_fDeviceSetting);
        row(reports, 13).performClick();
        click(R.id.cbAdmin4_dAdminReport);
        click(R.id.tvPositive);
        assertEquals(111, changedIndex()); // report 13 at 98+13, the frame's last
        assertEquals('H', pending().charAt(111));
    }

    @Test
    public void renameWithoutARememberedPasswordNeedsTheRightOne() {
        SharedPreferenceMethod.setPassword(TestSupport.context(), deviceId, TestSupport.PASSWORD, false);
        panelSends(DUMP);
        Activity relays = openCard(R.id.cvRelaySetting_fDeviceSetting);

        row(relays, 0).performClick();
        click(R.id.ivEditName_changeName);
        assertEquals(View.VISIBLE, inDialog(R.id.etPasswordLayout_dialog).getVisibility());
        type(R.id.etNickName_changeName, "Pump");
        type(R.id.etPassword_dialog, "654321");
        click(R.id.ivSaveName_changeName);
        assertEquals(TestSupport.context().getString(R.string.wrong_password),
                ((EditText) inDialog(R.id.etPassword_dialog)).getError().toString());
        assertNull(lastSentSms());

        type(R.id.etPassword_dialog, TestSupport.PASSWORD);
        click(R.id.ivSaveName_changeName);
        assertEquals("*123456*O01#Pump#", lastSentSms().getText());
        assertEquals("Pump", db.relaySettingDao().getAllData(deviceId).get(0).getNicknameRelay());
    }

    @Test
    public void renameWithoutTheSmsPermissionIsNeitherSavedNorRecordedAsSent() {
        panelSends(DUMP);
        int history = db.messageHistoryDao().getAllData(deviceId).size();
        Activity relays = openCard(R.id.cvRelaySetting_fDeviceSetting);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.SEND_SMS);

        row(relays, 0).performClick();
        rename("Pump");
        assertNull(lastSentSms());
        assertEquals(TestSupport.context().getString(R.string.rename_failed), TestSupport.snackbar(relays));
        assertEquals(history, db.messageHistoryDao().getAllData(deviceId).size());
    }

    @Test
    public void withoutASettingsDumpEachListShowsItsEmptyView() {
        db.deviceDao().UpdateDeviceModel(deviceId, 0); // as added, before the panel's first dump
        SharedPreferenceMethod.setModel(TestSupport.context(), 9); // as an SG8 lite selected before left it
        int[] cards = {R.id.cvZoneSetting_fDeviceSetting, R.id.cvAlarmContact_fDeviceSetting,
                R.id.cvChirp_fDeviceSetting, R.id.cvAdminReport_fDeviceSetting, R.id.cvRemoteSetting_fDeviceSetting,
                R.id.cvRelaySetting_fDeviceSetting, R.id.cvSensorSetting_fDeviceSetting};
        for (int card : cards) {
            Activity screen = openCard(card);
            assertEquals(View.VISIBLE, screen.findViewById(R.id.lEmptyList).getVisibility());
            assertEquals(View.GONE, findList(screen.getWindow().getDecorView()).getVisibility());
        }
        Activity chime = Robolectric.buildActivity(ChimeActivity.class,
                new Intent(TestSupport.context(), ChimeActivity.class)).setup().get();
        assertEquals(View.VISIBLE, chime.findViewById(R.id.lEmptyList).getVisibility());
    }

    @Test
    public void liteListsLeaveOutWhatItLacksAndKeepEachRowsSlot() {
        SharedPreferenceMethod.setModel(TestSupport.context(), 9);
        panelSends(dump(24, 'r')); // SG8 lite
        assertEquals(5, list(openCard(R.id.cvAlarmContact_fDeviceSetting)).getAdapter().getItemCount());
        assertEquals(1, list(openCard(R.id.cvChirp_fDeviceSetting)).getAdapter().getItemCount());

        Activity reports = openCard(R.id.cvAdminReport_fDeviceSetting);
        assertEquals(11, list(reports).getAdapter().getItemCount()); // reports 9, 10 and 13 left out
        row(reports, 9).performClick(); // report 11
        click(R.id.cbAdmin1_dAdminReport);
        click(R.id.tvPositive);
        assertEquals(109, changedIndex());
    }

    // --- the app as a user drives it ---

    private void panelSends(String dump) {
        TestSupport.receiveSms(TestSupport.PANEL_NUMBER, dump);
    }

    private static String dump(int index, char c) {
        return DUMP.substring(0, index) + c + DUMP.substring(index + 1);
    }

    /**
     * MainActivity on the device-setting tab (its start clears the pending frame); the card's
     * click starts the sub-screen it names.
     */
    private Activity openCard(int cardId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapTab(main, 1);
        main.findViewById(cardId).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static RecyclerView list(Activity screen) {
        return findList(screen.getWindow().getDecorView());
    }

    private static View row(Activity screen, int position) {
        RecyclerView list = list(screen);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight()); // every row laid out
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View inDialog(int id) {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.findViewById(id);
    }

    private static void click(int id) {
        View view = inDialog(id);
        if (view instanceof RadioButton) ((RadioButton) view).setChecked(true);
        else view.performClick();
        idle();
    }

    private static void type(int id, String text) {
        ((EditText) inDialog(id)).setText(text);
    }

    private static void rename(String name) {
        click(R.id.ivEditName_changeName);
        type(R.id.etNickName_changeName, name);
        click(R.id.ivSaveName_changeName);
    }

    private String pending() {
        return SharedPreferenceMethod.getDefaultMessageForSend(TestSupport.context(), deviceId);
    }

    /** The one index of the pending frame that holds a change. */
    private int changedIndex() {
        String frame = pending();
        int index = -1;
        for (int i = 0; i < frame.length(); i++) {
            if (frame.charAt(i) != ')') {
                assertEquals(-1, index);
                index = i;
            }
        }
        return index;
    }
}
