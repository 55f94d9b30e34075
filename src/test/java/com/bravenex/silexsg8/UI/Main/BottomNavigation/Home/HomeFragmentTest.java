package com.bravenex.silexsg8.UI.Main.BottomNavigation.Home;

import static com.bravenex.silexsg8.TestSupport.lastSentSms;
import static com.bravenex.silexsg8.TestSupport.idle;
import static com.bravenex.silexsg8.TestSupport.panelReads;
import static com.bravenex.silexsg8.TestSupport.snackbar;
import static com.bravenex.silexsg8.TestSupport.tap;
import static com.bravenex.silexsg8.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Database.AppDatabase;
import com.bravenex.silexsg8.Model.SmsDataModel.MessageHistoryModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.TestSupport;
import com.bravenex.silexsg8.UI.Main.MainActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The Home tab's commands to the panel, its relays and its alert panel. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private int deviceId;
    private MainActivity activity;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        TestSupport.runRxOnTestThread();
        TestSupport.pastFirstRun();
    }

    @Test
    public void armAwayArmStayAndDisarmSendTheCommandKeepingThePanelsPowerBits() {
        open(8, dump('I', 'p', "%"), null); // away on a good battery: 1001001
        assertEquals(getString(R.string.active), text(activity, R.id.tvState_fHome));

        command(R.id.clInactive_fHome, 'I', R.string.message_arm_away);   // 1001001
        command(R.id.clSemiActive_fHome, 'J', R.string.message_arm_stay); // 1001010
        command(R.id.clActive_fHome, 'H', R.string.message_disarm);       // 1001000
    }

    private void command(int control, char state, int hint) {
        tap(activity.findViewById(control));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvPositive));
        assertEquals(TestSupport.PANEL_NUMBER, lastSentSms().getDestinationAddress());
        assertEquals("%AA123456" + state + ")".repeat(104), panelReads());
        MessageHistoryModel row = lastHistoryRow();
        assertEquals(lastSentSms().getText(), row.getText());
        assertEquals(getString(hint), row.getTranslateText());
        assertTrue(row.isSend());
        assertEquals(getString(R.string.message_is_being_sent), snackbar(activity));
    }

    @Test
    public void aPanelUnableToArmOffersToForceArmPastTheOpenZone() {
        // State 1100001: away, unable to arm; changed-by 1100001: force away; zone 1 open (byte 91).
        StringBuilder unable = new StringBuilder(dump('a', 'p', "%"));
        unable.setCharAt(10, 'a');
        open(8, unable.toString(), null);

        Dialog force = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, force.findViewById(R.id.llZone1_dForceArm).getVisibility());
        ((RadioButton) force.findViewById(R.id.rbArm_dForceArm)).setChecked(true);
        tap(force.findViewById(R.id.tvPositive));

        assertEquals("%AA123456a" + ")".repeat(104), panelReads());
        assertEquals(getString(R.string.message_arm_away_force), lastHistoryRow().getTranslateText());
        assertFalse(force.isShowing());
        assertFalse(AppDatabase.getDatabase(activity).lastSystemStateDao().getLastData(deviceId).isUnableToArm());
    }

    @Test
    public void armingBeforeThePanelEverReportedSendsNothing() {
        open(8, null, null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llWaiteForSync_fHome).getVisibility());

        tap(activity.findViewById(R.id.clInactive_fHome));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvPositive));

        assertNull(lastSentSms());
        assertTrue(history().isEmpty());
        assertEquals(getString(R.string.please_update_info), snackbar(activity));
    }

    @Test
    public void aPasswordNotRememberedIsTypedAndChecked() {
        open(8, dump('A', 'p', "%"), null);
        SharedPreferenceMethod.setPassword(activity, deviceId, TestSupport.PASSWORD, false);

        tap(activity.findViewById(R.id.clSemiActive_fHome));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText password = dialog.findViewById(R.id.etPassword_AddNewDevice);
        password.setText("654321");
        tap(dialog.findViewById(R.id.tvPositive));
        assertNull(lastSentSms());
        assertEquals(getString(R.string.wrong_password), password.getError().toString());
        assertTrue(dialog.isShowing());

        password.setText(" " + TestSupport.PASSWORD + " ");
        tap(dialog.findViewById(R.id.tvPositive));
        assertEquals("%AA123456B" + ")".repeat(104), panelReads());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void liteHomeAsksThePanelForItsState() {
        open(9, dump('*', 'r', "%"), null);
        assertTrue("fragment_home_lite", activity.findViewById(R.id.sliding_up_layout_fHome).getParent() instanceof FrameLayout);
        assertEquals(getString(R.string.inactive), text(activity, R.id.tvState_fHome));

        tap(activity.findViewById(R.id.clUpdateInfo_fHome));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvPositive));

        assertEquals("%AA123456" + ")".repeat(105), panelReads());
        assertEquals(getString(R.string.message_update), lastHistoryRow().getTranslateText());
        assertEquals(getString(R.string.message_is_being_sent), snackbar(activity));
    }

    @Test
    public void relayOneIsSwitchedOnAndOff() {
        open(8, dump('A', 'p', "%"), null); // 805 S: one relay, on/off mode

        tap(activity.findViewById(R.id.clRelaySetting_fHome));
        relayDialog(R.id.rbStart_dRelaySet);
        assertEquals("%AA123456" + ")".repeat(6) + "AA" + ")".repeat(34), panelReads());
        assertEquals(getString(R.string.message_send_option_relay) + 1, lastHistoryRow().getTranslateText());

        tap(activity.findViewById(R.id.clRelaySetting_fHome));
        relayDialog(R.id.rbStop_dRelaySet);
        assertEquals("%AA123456" + ")".repeat(6) + "A@" + ")".repeat(34), panelReads()); // trigger off: "01000000", sent as '*'
    }

    @Test
    public void relayStripOfThe805QOpensEachRelaysDialogByItsMode() {
        // Relay 1 on/off, 2 pulse, 3 timer, 4 disabled.
        open(8, dump('A', 'q', "%****\"****#*********"), null);

        tap(activity.findViewById(R.id.clRelaySetting_fHome));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hsvRelaySetting_fHome).getVisibility());

        tap(activity.findViewById(R.id.clRelaySetting2_fHome));
        relayDialog(0); // a pulse needs no choice
        assertEquals("%AA123456" + ")".repeat(6) + "BB" + ")".repeat(34), panelReads());

        tap(activity.findViewById(R.id.clRelaySetting3_fHome));
        Dialog timer = ShadowDialog.getLatestDialog();
        tap(timer.findViewById(R.id.tvPositive));
        assertEquals(getString(R.string.select_action), ShadowToast.getTextOfLatestToast());
        assertTrue(timer.isShowing());
        relayDialog(R.id.rbStop_dRelaySet);
        assertEquals("%AA123456" + ")".repeat(6) + "D@" + ")".repeat(34), panelReads());

        tap(activity.findViewById(R.id.clRelaySetting4_fHome));
        assertEquals(getString(R.string.relay_disable), snackbar(activity));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("the dump's row and two commands", 3, history().size());
    }

    @Test
    public void aTimerRelaysCountdownStopsWhenTheUserLeaves() {
        // Relay 1 on in timer mode, 2 minutes left (bytes 114, 115: remaining minute and hour; the
        // panel sends the minute's letter shifted).
        open(8, dump('A', 'p', "'****") + TestSupport.panelShift('B') + "*******", null);
        View row = activity.findViewById(R.id.llRelay1_fHome);
        assertEquals(View.VISIBLE, row.getVisibility());
        String shown = text(activity, R.id.tvRelay1Remain_fHome);
        assertTrue(shown.matches("00:0[12]:\\d\\d"));

        activity.onBackPressed(); // Home: back to the device list
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(3));
        assertEquals(shown, ((TextView) row.findViewById(R.id.tvRelay1Remain_fHome)).getText().toString());
    }

    private void relayDialog(int choice) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        if (choice != 0) ((RadioButton) dialog.findViewById(choice)).setChecked(true);
        tap(dialog.findViewById(R.id.tvPositive));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void alarmPanelShowsTheAlarm_stopsSirenAndDialling_andIsMarkedSeen() {
        Intent fromNotification = new Intent(TestSupport.context(), MainActivity.class)
                .putExtra("NotifType", "سرقت").putExtra("NotifMessage", "zone 2");
        open(8, dump('A', 'p', "%"), fromNotification);
        SlidingUpPanelLayout panel = activity.findViewById(R.id.sliding_up_layout_fHome);
        assertEquals(SlidingUpPanelLayout.PanelState.ANCHORED, panel.getPanelState());
        assertEquals(getString(R.string.theft_alert), text(activity, R.id.tvReasonOfAlarm_fHome));
        assertEquals("zone 2", text(activity, R.id.tvAlarmMessage_sUpPanel));
        assertNull(activity.getIntent().getStringExtra("NotifType"));

        stop(R.id.clStopAlarm_sUpPanel, 'A', R.string.message_cancel_alarm);
        settle(panel);
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, panel.getPanelState());
        tap(activity.findViewById(R.id.clAlert_fHome));
        settle(panel);
        assertEquals(SlidingUpPanelLayout.PanelState.ANCHORED, panel.getPanelState());
        stop(R.id.clStopDialing_sUpPanel, 'B', R.string.message_cancel_dialing);
        stop(R.id.clStopAlarmDialing_sUpPanel, 'C', R.string.message_cancel_alarm_dialing);

        int sent = history().size();
        tap(activity.findViewById(R.id.clAlarmObserved_sUpPanel));
        assertEquals(0.3f, activity.findViewById(R.id.clAlert_fHome).getAlpha(), 0.001);
        assertEquals(getString(R.string.normal_state), text(activity, R.id.tvReasonOfAlarm_fHome));
        assertEquals("", text(activity, R.id.tvAlarmMessage_sUpPanel));
        assertEquals(sent, history().size());
    }

    /** The two frames that end the panel's slide, two seconds apart: the host draws none by itself. */
    private static void settle(SlidingUpPanelLayout panel) {
        for (int frame = 0; frame < 3; frame++) {
            if (frame > 0) panel.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        }
    }

    private void stop(int control, char code, int hint) {
        tap(activity.findViewById(control));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvPositive));
        assertEquals("%AA123456)))" + code + ")".repeat(101), panelReads());
        assertEquals(getString(hint), lastHistoryRow().getTranslateText());
    }

    /** The panel (its last report given as a dump, or none yet) opened from the device list. */
    private void open(int model, String dump, Intent intent) {
        deviceId = TestSupport.addSelectedDevice(model);
        if (dump != null) TestSupport.receiveSms(TestSupport.PANEL_NUMBER, dump);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        idle();
    }

    /** TestSupport's dump with the state byte, the model byte and the relay bytes (63..) set. */
    private static String dump(char state, char model, String relays) {
        StringBuilder dump = new StringBuilder(TestSupport.DUMP);
        dump.setCharAt(9, state);
        dump.setCharAt(24, model);
        dump.replace(63, 63 + relays.length(), relays);
        return dump.toString();
    }

    private List<MessageHistoryModel> history() {
        return AppDatabase.getDatabase(activity).messageHistoryDao().getAllData(deviceId);
    }

    private MessageHistoryModel lastHistoryRow() {
        List<MessageHistoryModel> rows = history();
        return rows.get(rows.size() - 1);
    }

    private String getString(int id) {
        return activity.getString(id);
    }
}
