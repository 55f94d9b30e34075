package com.bravenex.silexsg8.UI.Main.BottomNavigation;

import static com.bravenex.silexsg8.TestSupport.context;
import static com.bravenex.silexsg8.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravenex.silexsg8.Database.AppDatabase;
import com.bravenex.silexsg8.Model.SmsDataModel.MessageHistoryModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.TestSupport;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.Support.Message.MessageHistoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MessageHistoryActivityTest {

    private int deviceId;

    @Before
    public void setUp() {
        TestSupport.pastFirstRun();
        deviceId = TestSupport.addSelectedDevice(8);
    }

    @Test
    public void showsTheMessagesNewestFirstUnderDateHeaders() {
        store("Arm away", true, "21:03:2024 10:00:00", -1, -1);
        store("Armed away", false, daysAgo(1), 1, 1);
        store("Disarm", true, daysAgo(0), -1, -1);
        RecyclerView list = open().findViewById(R.id.messagesList_messageHistoryActivity);

        assertEquals(6, list.getAdapter().getItemCount());
        assertRow(list, 0, Gravity.END, "Disarm");
        assertEquals("Today", text(list, 1));
        assertRow(list, 2, Gravity.START, "Armed away");
        assertEquals("Yesterday", text(list, 3));
        assertRow(list, 4, Gravity.END, "Arm away");
        assertEquals("2 Farvardin 1403", text(list, 5));
    }

    @Test
    public void anEmptyHistorySaysSoAndTheHintShowsOnTheFirstThreeVisits() {
        MessageHistoryActivity first = open();
        assertEquals(View.VISIBLE, first.findViewById(R.id.lEmptyList).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.messagesList_messageHistoryActivity).getVisibility());
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        assertEquals(first.getString(R.string.show_first_history),
                ((TextView) hint.findViewById(R.id.tvMessage_dShowMessage)).getText().toString());

        open();
        assertNotSame(hint, ShadowDialog.getLatestDialog());
        open();
        Dialog third = ShadowDialog.getLatestDialog();
        open();
        assertSame(third, ShadowDialog.getLatestDialog());
    }

    @Test
    public void pagesTenAtATimeAndStopsAtAHundred() {
        for (int i = 1; i <= 120; i++) {
            store("Message " + i, i % 2 == 0, daysAgo(0), -1, -1);
        }
        RecyclerView list = open().findViewById(R.id.messagesList_messageHistoryActivity);
        assertEquals(11, list.getAdapter().getItemCount()); // ten messages and their date header
        for (int page = 0; page < 15; page++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            idle();
        }
        assertEquals(101, list.getAdapter().getItemCount());
        assertRow(list, 0, Gravity.END, "Message 120");
        assertRow(list, 99, Gravity.START, "Message 21");
    }

    private MessageHistoryActivity open() {
        MessageHistoryActivity activity = Robolectric.buildActivity(MessageHistoryActivity.class).setup().get();
        idle();
        return activity;
    }

    private void store(String text, boolean sent, String createdAt, int systemState, int powerState) {
        MessageHistoryModel row = new MessageHistoryModel();
        row.setDeviceId(deviceId);
        row.setText(text);
        row.setTranslateText(text);
        row.setSend(sent);
        row.setCreatedAt(createdAt);
        row.setSystemState(systemState);
        row.setPowerState(powerState);
        row.setLastAdminChangeNumber(-1);
        AppDatabase.getDatabase(context()).messageHistoryDao().Insert(row);
    }

    private static String daysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -days);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        return new SimpleDateFormat("dd:MM:yyyy HH:mm:ss").format(calendar.getTime());
    }

    private static void assertRow(RecyclerView list, int position, int side, String text) {
        assertTrue(text(list, position).startsWith(text + "\n"));
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(side, ((LinearLayout) row).getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
    }

    /** The texts a row shows, one a line. */
    private static String text(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        StringBuilder out = new StringBuilder();
        collect(list.findViewHolderForAdapterPosition(position).itemView, out);
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
