package com.bravenex.silexsg8;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bravenex.silexsg8.Coder.StaticConstCoder;
import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Helper.LocaleManager;
import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.UI.Device.Data.DeviceRepository;
import com.bravenex.silexsg8.UI.Main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * What the tests share: the app's state set up as a user would leave it, the panel's SMS both
 * ways, and the steps a user takes on the screens.
 */
public final class TestSupport {

    public static final String PANEL_NUMBER = "09121234567";
    public static final String PASSWORD = "123456";
    /** The 112-character settings frame with no change pending. */
    public static final String NOTHING_PENDING = ")".repeat(112);
    /**
     * The panel's settings dump: system state at [9] (away), hardware at [24]
     * ('p' SG8 805 S, 'r' SG8 lite, 's' SG7), relays from [63], admins 1-3 with this phone as
     * admin 3, alarm time code 5 (10 min), zone 1 Away, every other field zero.
     */
    public static final String DUMP = "&A*******AA******IEJN=Cmp'*****&***************\"***************%*******************'*%*****!*****************444**";

    private TestSupport() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The presenters' Rx chains run at once on the test thread. */
    public static void runRxOnTestThread() {
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    /** Language chosen, all permissions granted. */
    public static void pastFirstRun() {
        LocaleManager.setNewLocale(context(), "en");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.SEND_SMS, android.Manifest.permission.RECEIVE_SMS,
                android.Manifest.permission.READ_PHONE_STATE);
    }

    /** A panel added through the device list's repository, selected, with its password remembered. */
    public static int addSelectedDevice(int model) {
        DeviceModel device = new DeviceModel();
        device.setDeviceName("Home");
        device.setPhoneNumber(PANEL_NUMBER);
        device.setModel(model);
        device.setIcon(1);
        device.setSimNumber(1);
        device.setIsActive(true);
        new DeviceRepository(context()).AddNewDevice(device);
        int id = new DeviceRepository(context()).GetDeviceModel(PANEL_NUMBER).getId();
        SharedPreferenceMethod.setDeviceId(context(), id);
        SharedPreferenceMethod.setModel(context(), model);
        SharedPreferenceMethod.setPassword(context(), id, PASSWORD, true);
        return id;
    }

    /** The panel sends an SMS: an SMS_RECEIVED broadcast with the PDUs a phone would get. */
    public static void receiveSms(String from, String body) {
        Intent intent = new Intent("android.provider.Telephony.SMS_RECEIVED");
        intent.putExtra("pdus", deliverPdus(from, body));
        intent.putExtra("format", "3gpp");
        context().sendBroadcast(intent);
        idle();
    }

    /** GSM SMS-DELIVER PDUs in UCS-2, split into concatenated parts of 67 characters. */
    static Object[] deliverPdus(String from, String body) {
        int parts = body.length() <= 70 ? 1 : (body.length() + 66) / 67;
        Object[] pdus = new Object[parts];
        for (int p = 0; p < parts; p++) {
            String text = parts == 1 ? body : body.substring(p * 67, Math.min(body.length(), (p + 1) * 67));
            ByteArrayOutputStream pdu = new ByteArrayOutputStream();
            pdu.write(0x00); // no SMSC
            pdu.write(parts == 1 ? 0x04 : 0x44); // SMS-DELIVER, with a user data header when split
            pdu.write(from.length());
            pdu.write(0x81); // national number
            for (int i = 0; i < from.length(); i += 2) {
                int low = from.charAt(i) - '0';
                int high = i + 1 < from.length() ? from.charAt(i + 1) - '0' : 0xF;
                pdu.write((high << 4) | low);
            }
            pdu.write(0x00); // protocol id
            pdu.write(0x08); // UCS-2
            pdu.writeBytes(new byte[]{0x62, 0x21, 0x71, 0x01, 0x00, 0x00, 0x00}); // time stamp
            byte[] ud = text.getBytes(StandardCharsets.UTF_16BE);
            if (parts == 1) {
                pdu.write(ud.length);
            } else {
                pdu.write(ud.length + 6);
                pdu.writeBytes(new byte[]{0x05, 0x00, 0x03, 0x2A, (byte) parts, (byte) (p + 1)});
            }
            pdu.writeBytes(ud);
            pdus[p] = pdu.toByteArray();
        }
        return pdus;
    }

    /** The last SMS the app sent through the default SmsManager (Testapp forgets it before each test). */
    public static ShadowSmsManager.TextSmsParams lastSentSms() {
        return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
    }

    /**
     * A sent SMS as the panel reads it, with the coding row its second character names: the
     * header and body character maps, the body letter shift, the header scramble and the password
     * sum undone. A plain tail may follow the 114-character frame; it is read as sent.
     */
    public static String panelReads(String sms) {
        int row = sms.charAt(1) - 'A';
        StringBuilder read = new StringBuilder(sms);
        for (int i = 1; i < Math.min(read.length(), 114); i++) {
            char c = read.charAt(i);
            if (c == '*') read.setCharAt(i, '@');
            else if (c >= ':' && c <= '?') read.setCharAt(i, (char) (c + 33));
            else if (c >= '+' && c <= '/') read.setCharAt(i, (char) (c + 80));
            else if (i >= 23 && Character.isLetter(c))
                for (char letter = 'A'; letter <= 'z'; letter++)
                    if (Character.isLetter(letter) && letter + StaticConstCoder.code_shift_map_encoder[row][band(letter)] == c)
                        read.setCharAt(i, letter);
        }
        String scrambled = read.substring(2, 18);
        for (int i = 0; i < 16; i++) {
            char c = scrambled.charAt(StaticConstCoder.encrypt_header_scramble[row][i]);
            read.setCharAt(2 + i, i >= 1 && i <= 6 ? (char) (c - StaticConstCoder.encrypt_pass_sum[row][i - 1]) : c);
        }
        return read.toString();
    }

    /** The last SMS the app sent, as the panel reads it. */
    public static String panelReads() {
        return panelReads(lastSentSms().getText());
    }

    /** A body letter of a settings dump as the panel sends it: shifted by its band, row A. */
    public static char panelShift(char letter) {
        return (char) (letter + StaticConstCoder.code_shift_map_encoder[0][band(letter)]);
    }

    /** The letter's band in the coding tables: A-G, H-N, O-S, T-Z, a-e, f-l, m-s, t-z. */
    private static int band(char letter) {
        int band = 7;
        while (letter < "AHOTafmt".charAt(band)) band--;
        return band;
    }

    /** Runs what the main looper has due now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view, then lets what the tap posted run. */
    public static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Taps the activity's view with this id. */
    public static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Types into the activity's field with this id. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The text of the activity's view with this id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The text of the snackbar the activity shows, which is then let run out (2.75 s, then 250 ms
     * sliding out): a snackbar shown while another is still up waits for it, held only weakly.
     */
    public static String snackbar(Activity activity) {
        idle();
        String text = text(activity, com.google.android.material.R.id.snackbar_text);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        return text;
    }

    /** Taps the view with this id in the latest dialog. */
    public static void clickInDialog(int id) {
        tap(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** Taps the bottom bar's tab at this position. */
    public static void tapTab(Activity main, int position) {
        tap(((ViewGroup) main.findViewById(R.id.bottom_navigation_view_linear)).getChildAt(position));
    }

    /** MainActivity started, its pager moved to this page. */
    public static MainActivity mainOnPage(int page) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewPager_aMain)).setCurrentItem(page);
        idle();
        return activity;
    }
}
