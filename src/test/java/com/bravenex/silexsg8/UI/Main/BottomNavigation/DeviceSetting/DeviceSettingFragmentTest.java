package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting;

import static com.bravenex.silexsg8.TestSupport.NOTHING_PENDING;
import static com.bravenex.silexsg8.TestSupport.click;
import static com.bravenex.silexsg8.TestSupport.clickInDialog;
import static com.bravenex.silexsg8.TestSupport.lastSentSms;
import static com.bravenex.silexsg8.TestSupport.panelReads;
import static com.bravenex.silexsg8.TestSupport.tap;
import static com.bravenex.silexsg8.TestSupport.tapTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.bravenex.silexsg8.Coder.InsertToDB;
import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Database.AppDatabase;
import com.bravenex.silexsg8.Model.SmsDataModel.AdminStatusModel;
import com.bravenex.silexsg8.Model.SmsDataModel.MessageHistoryModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.TestSupport;
import com.bravenex.silexsg8.UI.Main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The device-setting tab, started as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingFragmentTest {

    private static final String HEAD = "&AA" + TestSupport.PASSWORD;

    private MainActivity activity;
    private int id;

    @Before
    public void setUp() {
        TestSupport.runRxOnTestThread();
        TestSupport.pastFirstRun();
    }

    /** A selected device whose panel has sent its settings, MainActivity, then the device-setting tab tapped. */
    private void openTab(char hardware) {
        id = TestSupport.addSelectedDevice(8);
        TestSupport.receiveSms("989121234567", TestSupport.DUMP.substring(0, 24) + hardware + TestSupport.DUMP.substring(25));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapTab(activity, 1);
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewPager_aMain)).getCurrentItem());
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static void check(int viewId) {
        ((CompoundButton) dialog().findViewById(viewId)).setChecked(true);
    }

    private static void type(int viewId, String text) {
        ((EditText) dialog().findViewById(viewId)).setText(text);
    }

    private int sentCount() {
        int sent = 0;
        for (MessageHistoryModel row : AppDatabase.getDatabase(TestSupport.context()).messageHistoryDao().getAllData(id))
            if (row.isSend()) sent++;
        return sent;
    }

    private String pending() {
        return SharedPreferenceMethod.getDefaultMessageForSend(activity, id);
    }

    /** The frame as the sync sends it: nothing pending but the given characters at their indices. */
    private static String frame(Object... indexAndChar) {
        StringBuilder frame = new StringBuilder(NOTHING_PENDING);
        for (int i = 0; i < indexAndChar.length; i += 2)
            frame.setCharAt((Integer) indexAndChar[i], (Character) indexAndChar[i + 1]);
        return frame.substring(7);
    }

    private boolean syncBarShown() {
        return activity.findViewById(R.id.l_lSyncData).getVisibility() == View.VISIBLE;
    }

    private int cardColor(int cardId) {
        return ((CardView) activity.findViewById(cardId)).getCardBackgroundColor().getDefaultColor();
    }

    private int changed() {
        return activity.getResources().getColor(R.color.chaneColor);
    }

    /** Sets the wheels of the shown Persian picker and presses OK. */
    private void pick(String tag, int... values) {
        DialogFragment picker = (DialogFragment) activity.getFragmentManager().findFragmentByTag(tag);
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker.getDialog().getWindow().getDecorView(), wheels);
        for (int i = 0; i < values.length; i++)
            wheels.get(i).setValue(values[i]);
        tap(((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) wheels.add((NumberPicker) view);
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), wheels);
    }

    private AdminStatusModel admins() {
        return AppDatabase.getDatabase(activity).adminStatusDao().getLastData(id);
    }

    // Reading the panel; its date and time

    @Test
    public void deviceInfoCardAsksThePanelForAllSettings() {
        openTab('p');
        click(activity, R.id.cvDeviceInfo_fDeviceSetting);
        clickInDialog(R.id.tvPositive);

        assertEquals(TestSupport.PANEL_NUMBER, lastSentSms().getDestinationAddress());
        assertEquals("+AA123456O@" + ")".repeat(103), panelReads());
    }

    @Test
    public void setTimeSendsThePickedPersianDateAndTimeOnce() {
        openTab('p');
        click(activity, R.id.cvSetTime_fDeviceSetting);
        Dialog setTime = dialog();
        assertEquals(View.GONE, setTime.findViewById(R.id.etPasswordLayout_dDateTime).getVisibility());

        tap(setTime.findViewById(R.id.etDate_dDateTime));
        pick("DatePickerDialog", 1403, 6, 3); // the time picker follows by itself
        pick("TimePickerDialog", 9, 5);
        assertEquals("1403/07/03", ((TextView) setTime.findViewById(R.id.etDate_dDateTime)).getText().toString());
        assertEquals("09:05", ((TextView) setTime.findViewById(R.id.etTime_dDateTime)).getText().toString());
        tap(setTime.findViewById(R.id.tvPositive_dDateTime));

        assertEquals("%AA123456!!!!!!!!IGCIE!!!", panelReads());
        assertFalse(setTime.isShowing());

        // Opened again, its fields are empty: OK asks for a date instead of resending the last one.
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
        click(activity, R.id.cvSetTime_fDeviceSetting);
        clickInDialog(R.id.tvPositive_dDateTime);
        assertNull(lastSentSms());
        assertEquals(activity.getString(R.string.please_select_date), ((EditText) dialog().findViewById(R.id.etDate_dDateTime)).getError());
    }

    // The settings dialogs: save (pending) or send now

    @Test
    public void alarmDelaySaveKeepsItPendingAndMarksTheCard() {
        openTab('p');
        click(activity, R.id.cvAlarmDelay_fDeviceSetting);
        check(R.id.rbDelay10_dAlarmDelay);
        clickInDialog(R.id.tvPositive);

        assertEquals('C', pending().charAt(88)); // "1000000" with delay code 3 (10 s)
        assertEquals(112, pending().length());
        assertTrue(AppDatabase.getDatabase(activity).delayAlarmSettingDao().getLastData(id).isChangedItem());
        assertTrue(syncBarShown());
        assertEquals(changed(), cardColor(R.id.cvAlarmDelay_fDeviceSetting));
        assertNull(lastSentSms());
    }

    @Test
    public void alarmTimeSendNowConfirmsThenSendsOneSms() {
        openTab('p');
        click(activity, R.id.cvAlarmTime_fDeviceSetting);
        Dialog alarmTime = dialog();
        assertTrue(((CompoundButton) alarmTime.findViewById(R.id.rbAlarm10_dAlarmTime)).isChecked());
        check(R.id.rbAlarm20_dAlarmTime);
        clickInDialog(R.id.tvSendNow);
        clickInDialog(R.id.tvPositive); // DialogCustomSync's confirm (password remembered)

        assertEquals(HEAD + frame(83, '&'), panelReads()); // "0100101" with ALARM20 "00110"
        assertEquals(1, sentCount());
        assertEquals(NOTHING_PENDING, pending());
        assertFalse(AppDatabase.getDatabase(activity).messagesSettingDao().getLastData(id).isChangedItem());
        assertFalse(alarmTime.isShowing());
        assertFalse(syncBarShown());
    }

    @Test
    public void sendNowCancelledPutsBackTheFrameFromBeforeTheEdit() {
        openTab('p');
        click(activity, R.id.cvAlarmDelay_fDeviceSetting);
        check(R.id.rbDelay6_dAlarmDelay);
        clickInDialog(R.id.tvSendNow);
        clickInDialog(R.id.tvNegative);

        assertEquals(NOTHING_PENDING, pending());
        assertFalse(AppDatabase.getDatabase(activity).delayAlarmSettingDao().getLastData(id).isChangedItem());
        assertNull(lastSentSms());
    }

    @Test
    public void dialSequenceAndChimeAreWrittenAtTheirIndices() {
        openTab('p');
        click(activity, R.id.cvDialSequence_fDeviceSetting);
        check(R.id.rbGsmSms_dDialSequence);
        clickInDialog(R.id.tvPositive);
        assertEquals('C', pending().charAt(28)); // "1000000" with sequence 3 in the last two bits

        click(activity, R.id.cvChime_fDeviceSetting);
        check(R.id.rbCloseTrigger_dChime);
        check(R.id.rb20_dChime);
        check(R.id.rbZone1_dChime);
        clickInDialog(R.id.tvPositive);
        assertEquals(")@@@@CD", pending().substring(89, 96)); // zone 1 chime bit; delay 20 -> "011"; close -> "10"
        assertTrue(AppDatabase.getDatabase(activity).chimeSettingDao().getLastData(id).isChangedItem());
        assertEquals(changed(), cardColor(R.id.cvDialSequence_fDeviceSetting));
        assertEquals(changed(), cardColor(R.id.cvChime_fDeviceSetting));
    }

    @Test
    public void sg7HidesTheDiallingSequence() {
        openTab('s');
        assertEquals(View.GONE, activity.findViewById(R.id.cvDialSequence_fDeviceSetting).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cvChime_fDeviceSetting).getVisibility());
    }

    @Test
    public void liteWritesTheDelayAndDiallingCodesItsDecoderReads() {
        openTab('r');
        click(activity, R.id.cvAlarmDelay_fDeviceSetting);
        check(R.id.rbDelay10_dAlarmDelay);
        clickInDialog(R.id.tvPositive);
        click(activity, R.id.cvDialSequence_fDeviceSetting);
        check(R.id.rbGsmSms_dDialSequence);
        clickInDialog(R.id.tvPositive);

        // InsertToDB reads a Lite delay code 1 as 10 s and a Lite sequence n as n + 2.
        assertEquals('A', pending().charAt(88));
        assertEquals('A', pending().charAt(28));
    }

    @Test
    public void changeOwnAdminNumberSendsItWithThePendingFrame() {
        openTab('p');
        click(activity, R.id.clBackAdmin3_fDeviceSetting);
        type(R.id.etNewAdminPhone_dChangeAdminName, "09351112233");
        type(R.id.etNewAdminPhoneRepeat_dChangeAdminName, "09351112233");
        clickInDialog(R.id.tvPositive);

        assertEquals(HEAD + frame() + "A0209351112233))", panelReads());
        assertEquals("09351112233", admins().getAdminPhone_3());
    }

    @Test
    public void adminOneRemovesAdminThreeAfterTheSyncConfirm() {
        openTab('p');
        new InsertToDB(activity, id).AdminsStatus("0000111"); // this phone admin 1, admins 1-3
        storeAdminThree();
        click(activity, R.id.clBackAdmin3_fDeviceSetting);
        Dialog changeAdmin = dialog();
        clickInDialog(R.id.llRemoveDevice_dChangeAdminName);
        Dialog remove = dialog();
        assertEquals(activity.getString(R.string.remove_confirm) + " 3", ((TextView) remove.findViewById(R.id.tvDialogTitle)).getText().toString());
        assertEquals(View.GONE, remove.findViewById(R.id.tvPositive).getVisibility());
        clickInDialog(R.id.tvSendNow);
        clickInDialog(R.id.tvPositive); // DialogCustomSync's confirm

        // Admin 3's bit cleared, admins 2 and 4 kept: "0001011".
        assertEquals(HEAD + frame(23, (char) 0b0001011), panelReads());
        assertNull(admins().getAdminPhone_3());
        assertNull(admins().getAdminName_3());
        assertFalse(remove.isShowing());
        assertFalse(changeAdmin.isShowing());
    }

    @Test
    public void adminRemovalDeclinedAtTheSyncConfirmKeepsTheAdminsNameAndPhone() {
        openTab('p');
        new InsertToDB(activity, id).AdminsStatus("0000111");
        storeAdminThree();
        click(activity, R.id.clBackAdmin3_fDeviceSetting);
        clickInDialog(R.id.llRemoveDevice_dChangeAdminName);
        clickInDialog(R.id.tvSendNow);
        clickInDialog(R.id.tvNegative); // DialogCustomSync's decline

        assertNull(lastSentSms());
        assertEquals(NOTHING_PENDING, pending());
        assertEquals("09351112233", admins().getAdminPhone_3());
        assertEquals("Reza", admins().getAdminName_3());
    }

    private void storeAdminThree() {
        AdminStatusModel admins = admins();
        admins.setAdminPhone_3("09351112233");
        admins.setAdminName_3("Reza");
        AppDatabase.getDatabase(activity).adminStatusDao().Update(admins);
    }

    @Test
    public void changeAdminWithTypedPasswordStillWorksAfterTheRemoveDialogWasCancelled() {
        openTab('p');
        SharedPreferenceMethod.setPassword(activity, id, TestSupport.PASSWORD, false);
        click(activity, R.id.clBackAdmin3_fDeviceSetting);
        Dialog changeAdmin = dialog();
        clickInDialog(R.id.llRemoveDevice_dChangeAdminName);
        clickInDialog(R.id.tvNegative);

        ((EditText) changeAdmin.findViewById(R.id.etNewAdminPhone_dChangeAdminName)).setText("09351112233");
        ((EditText) changeAdmin.findViewById(R.id.etNewAdminPhoneRepeat_dChangeAdminName)).setText("09351112233");
        ((EditText) changeAdmin.findViewById(R.id.etPassword_dialog)).setText("111111");
        tap(changeAdmin.findViewById(R.id.tvPositive));
        assertNull(lastSentSms());
        assertEquals(activity.getString(R.string.wrong_password), ((EditText) changeAdmin.findViewById(R.id.etPassword_dialog)).getError());

        ((EditText) changeAdmin.findViewById(R.id.etPassword_dialog)).setText(TestSupport.PASSWORD);
        tap(changeAdmin.findViewById(R.id.tvPositive));
        assertEquals(HEAD + frame() + "A0209351112233))", panelReads());
        assertFalse(changeAdmin.isShowing());
    }

    @Test
    public void renameAdminSendsTheNameAndShowsIt() {
        openTab('p');
        click(activity, R.id.clBackAdmin2_fDeviceSetting);
        clickInDialog(R.id.ivEditName_changeName);
        type(R.id.etNickName_changeName, "Ali");
        clickInDialog(R.id.ivSaveName_changeName);

        assertEquals("*123456*A02#Ali#", lastSentSms().getText());
        assertEquals("Ali", admins().getAdminName_2());
        assertEquals("Ali", ((TextView) activity.findViewById(R.id.tvAdminName2_fDeviceSetting)).getText().toString());
    }

    // Pending changes: the sync bar sends or discards them

    @Test
    public void syncBarSendsEveryPendingFieldInOneSmsAndClearsTheMarks() {
        openTab('p');
        click(activity, R.id.cvAlarmDelay_fDeviceSetting);
        check(R.id.rbDelay10_dAlarmDelay);
        clickInDialog(R.id.tvPositive);
        click(activity, R.id.cvDialSequence_fDeviceSetting);
        check(R.id.rbGsmSms_dDialSequence);
        clickInDialog(R.id.tvPositive);
        assertTrue(syncBarShown());

        click(activity, R.id.clSendChanges_lSyncData);
        clickInDialog(R.id.tvPositive);

        assertEquals(HEAD + frame(28, 'C', 88, 'C'), panelReads());
        assertEquals(1, sentCount());
        assertEquals(NOTHING_PENDING, pending());
        assertFalse(AppDatabase.getDatabase(activity).delayAlarmSettingDao().getLastData(id).isChangedItem());
        assertFalse(AppDatabase.getDatabase(activity).dialSequenceDao().GetDialSequenceModel(id).isChangedItem());
        assertFalse(syncBarShown());
        assertEquals(activity.getResources().getColor(R.color.white), cardColor(R.id.cvAlarmDelay_fDeviceSetting));
    }

    @Test
    public void removeChangesDiscardsThemAndALaterEditGoesOutAtItsIndex() {
        openTab('p');
        click(activity, R.id.cvAlarmTime_fDeviceSetting);
        check(R.id.rbAlarm20_dAlarmTime);
        clickInDialog(R.id.tvPositive);

        click(activity, R.id.clRemoveChanges_lSyncData);
        clickInDialog(R.id.tvPositive);
        assertEquals(NOTHING_PENDING, pending());
        assertFalse(AppDatabase.getDatabase(activity).messagesSettingDao().getLastData(id).isChangedItem());
        assertFalse(syncBarShown());
        assertNull(lastSentSms());
        tapTab(activity, 0); // nothing pending: no sync alert holds the tab
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.viewPager_aMain)).getCurrentItem());
        tapTab(activity, 1);

        click(activity, R.id.cvAlarmDelay_fDeviceSetting);
        check(R.id.rbDelay10_dAlarmDelay);
        clickInDialog(R.id.tvPositive);
        click(activity, R.id.clSendChanges_lSyncData);
        clickInDialog(R.id.tvPositive);
        assertEquals(HEAD + frame(88, 'C'), panelReads());
    }
}
