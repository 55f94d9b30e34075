package com.bravenex.silexsg8.Coder;

import static com.bravenex.silexsg8.TestSupport.PANEL_NUMBER;
import static com.bravenex.silexsg8.TestSupport.PASSWORD;
import static com.bravenex.silexsg8.TestSupport.context;
import static com.bravenex.silexsg8.TestSupport.lastSentSms;
import static com.bravenex.silexsg8.TestSupport.panelReads;
import static com.bravenex.silexsg8.TestSupport.panelShift;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.bravenex.silexsg8.Database.AppDatabase;
import com.bravenex.silexsg8.Enum.Event;
import com.bravenex.silexsg8.Model.SmsDataModel.LastSystemStateModel;
import com.bravenex.silexsg8.Model.SmsDataModel.MessageHistoryModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.List;

/** The coding tables through Encoder and Decoder, as the app calls them. */
@RunWith(RobolectricTestRunner.class)
public class SmsProtocolTest {

    static final String SENDER = "989121234567";

    /** A settings dump as the panel sends it (system state at [9]), two body fields in letters. */
    public static String dump(char state) {
        StringBuilder d = new StringBuilder(TestSupport.DUMP);
        d.setCharAt(9, state);
        d.setCharAt(85, panelShift('E')); // alarm time 5
        d.setCharAt(92, panelShift('b')); // zone 2 open, type stay
        return d.toString();
    }

    private int id;

    @Before
    public void setUp() {
        TestSupport.pastFirstRun();
        TestSupport.runRxOnTestThread();
        id = TestSupport.addSelectedDevice(8);
    }

    private LastSystemStateModel state() {
        return AppDatabase.getDatabase(context()).lastSystemStateDao().getLastData(id);
    }

    @Test
    public void armCommandDecodesBackToItsFrameAsThePanelReadsIt() {
        TestSupport.receiveSms(SENDER, dump('*')); // disarmed, on mains

        Encoder.sendMessageHomeFragment(context(), id, PASSWORD, Event.ARM_STAY);

        ShadowSmsManager.TextSmsParams sent = lastSentSms();
        assertEquals(PANEL_NUMBER, sent.getDestinationAddress());
        String frame = "%AA123456B" + ")".repeat(104); // stay = "01000010"
        assertNotEquals(frame, sent.getText());
        // As the panel reads it, with the coding of row A undone, it is the frame again.
        assertEquals(frame, panelReads(sent.getText()));
    }

    @Test
    public void dumpLettersAreShiftedBackByTheDecoderTable() {
        TestSupport.receiveSms(SENDER, dump('A'));

        AppDatabase db = AppDatabase.getDatabase(context());
        assertEquals(5, db.messagesSettingDao().getLastData(id).getAlarmTime());
        assertEquals(2, db.zoneSettingDao().getLastData(id, 2).getZoneType());
        assertEquals(true, db.zoneSettingDao().getLastData(id, 2).isStateNow());
        assertEquals(1, state().getSystemStateNumber());
    }

    @Test
    public void aLaterDumpNamesARelaysChangeInHistory() {
        TestSupport.receiveSms(SENDER, dump('A'));
        StringBuilder relay2Changed = new StringBuilder(dump('A'));
        relay2Changed.setCharAt(68, panelShift('A')); // relay 2's first field
        TestSupport.receiveSms(SENDER, relay2Changed.toString());

        List<MessageHistoryModel> history = AppDatabase.getDatabase(context()).messageHistoryDao().getAllData(id);
        assertTrue(history.get(history.size() - 1).getTranslateText().contains(context().getString(R.string.message_option_relay)));
    }

    @Test
    public void stateSmsArmedByAdminIsStoredAsThatState() {
        TestSupport.receiveSms(SENDER, dump('*'));

        TestSupport.receiveSms(SENDER, "سیستم توسط مدیر فعال شد\nادمین 3\n14:36 1403/05/10");
        assertEquals(1, state().getSystemStateNumber());
        assertEquals(3, state().getChangeAdminNumber());
        assertEquals(0, state().getChangeRemoteNumber());
    }

    @Test
    public void garbledStateSmsChangesNoState() {
        TestSupport.receiveSms(SENDER, dump('*'));

        TestSupport.receiveSms(SENDER, "سیستم توسط ریموت فعال شد ریموت دو 14:35 1403/05/10");
        TestSupport.receiveSms(SENDER, "سیستم توسط مدیر نیمه فعال شد\n14:36 1403/05/10 ادمین");
        assertEquals(0, state().getSystemStateNumber());
        assertEquals(1, state().getChangeAdminOrRemoteNumber()); // the dump's admin 1
    }
}
