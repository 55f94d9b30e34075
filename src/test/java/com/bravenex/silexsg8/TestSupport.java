package com.bravenex.silexsg8;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Helper.LocaleManager;
import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.UI.Device.Data.DeviceRepository;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** What the tests share: the app's state set up as a user would leave it, and the panel's SMS. */
public final class TestSupport {

    public static final String PANEL_NUMBER = "09121234567";
    public static final String PASSWORD = "123456";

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
        shadowOf(Looper.getMainLooper()).idle();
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
}
