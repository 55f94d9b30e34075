package com.bravenex.silexsg8.SmsHandler;

import static com.bravenex.silexsg8.Coder.SmsProtocolTest.dump;
import static com.bravenex.silexsg8.TestSupport.context;
import static com.bravenex.silexsg8.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Database.AppDatabase;
import com.bravenex.silexsg8.Helper.MyAlertDialog;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.Service.ServiceCommunicator;
import com.bravenex.silexsg8.TestSupport;
import com.bravenex.silexsg8.UI.Device.DeviceActivity;
import com.bravenex.silexsg8.UI.Main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** The panel's SMS coming in, through the manifest's SmsListener. */
@RunWith(RobolectricTestRunner.class)
public class IncomingSmsTest {

    private static final String SENDER = "989121234567";
    private int id;

    @Before
    public void setUp() {
        TestSupport.pastFirstRun();
        TestSupport.runRxOnTestThread();
        id = TestSupport.addSelectedDevice(8);
    }

    @Test
    public void dumpThenRemoteStateSmsShowOnHome() {
        Application app = (Application) context();
        TestSupport.receiveSms(SENDER, dump('A'));

        assertEquals(8, AppDatabase.getDatabase(app).deviceDao().getDeviceInfo(id).getModel());
        Intent restart = shadowOf(app).getNextStartedActivity(); // the latest first
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(MyAlertDialog.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        TestSupport.receiveSms(SENDER, "سیستم توسط ریموت نیمه فعال شد\nریموت 2\n14:35 1403/05/10");

        MainActivity main = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals(app.getString(R.string.semi_active), ((TextView) main.findViewById(R.id.tvState_fHome)).getText().toString());
        assertEquals("14:35 1403/05/10", ((TextView) main.findViewById(R.id.tvTime_fHome)).getText().toString());
        assertEquals("2", ((TextView) main.findViewById(R.id.tvLastChangeNumber_fHome)).getText().toString());
        assertEquals(R.drawable.remote_1000, shadowOf(((ImageView) main.findViewById(R.id.imgChangeBy_fHome)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theftAlarmNotifiesRingsAndOpensTheAlert() throws Exception {
        Application app = (Application) context();
        TestSupport.receiveSms(SENDER, dump('A'));
        SharedPreferenceMethod.setAlarmStatusVolume(app, id, 3);
        SharedPreferenceMethod.setAlarmStatusRingtone(app, id, 4);
        Uri ringtone = Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.warning_4);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, ringtone), new ShadowMediaPlayer.MediaInfo(4000, 0));
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player[0] = shadow);
        String body = "هشدار خطر سرقت\nزون \u0662\n14:40 1403/05/10";

        TestSupport.receiveSms(SENDER, body);

        AppDatabase db = AppDatabase.getDatabase(app);
        assertEquals(1, db.alarmTypeDao().getLastData(id).getAlarmType());
        assertEquals(2, db.lastSystemStateDao().getLastData(id).getTriggerByZoneNumber());
        assertEquals(2, db.lastSystemStateDao().getLastData(id).getZoneOrWLSNumber());
        Intent alert = shadowOf(app).getNextStartedActivity();
        assertEquals(MyAlertDialog.class.getName(), alert.getComponent().getClassName());
        Robolectric.buildActivity(MyAlertDialog.class, alert).setup();
        TextView shown = ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage_dShowMessage);
        assertEquals(body, shown.getText().toString());

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("Silex_SG8").getImportance());
        assertEquals("Silex_SG8", notification.getChannelId());
        assertEquals(app.getString(R.string.theft_alert), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(body, notification.extras.getString(Notification.EXTRA_TEXT));
        Intent view = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), view.getComponent().getClassName());
        assertEquals("سرقت", view.getStringExtra("NotifType"));

        assertEquals(DataSource.toDataSource(app, ringtone), player[0].getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player[0].getState());
        AudioManager audio = app.getSystemService(AudioManager.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        notification.actions[1].actionIntent.send(); // dismiss
        idle();
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void eachAlarmTypeIsStoredAndTitled() {
        Application app = (Application) context();
        TestSupport.receiveSms(SENDER, dump('A'));
        AppDatabase db = AppDatabase.getDatabase(app);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        String[][] alarms = {
                {"هشدار خطر آتش سوزی", "3", "1000011"},
                {"هشدار اضطرار", "5", "1000101"},
                {"هشدار دستکاری", "4", "1000100"},
                {"تست سیستم", "4", "1000100"}}; // a test leaves the alarm type as it was
        int[] titles = {R.string.fire_alert, R.string.emergency_alert, R.string.manipulation_alert, R.string.test};
        for (int i = 0; i < alarms.length; i++) {
            String[] alarm = alarms[i];
            manager.cancelAll();
            TestSupport.receiveSms(SENDER, alarm[0] + "\nزون \u0663\n14:41 1403/05/10\nSILEX");

            assertEquals(alarm[0], Integer.parseInt(alarm[1]), db.alarmTypeDao().getLastData(id).getAlarmType());
            assertEquals(alarm[2], db.alarmTypeDao().getLastData(id).getAlarmTypeBinaryString());
            assertEquals(app.getString(titles[i]), shadowOf(manager).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        }
    }

    @Test
    public void unknownNumberShortAndRepeatedSmsAreDropped() {
        Application app = (Application) context();
        AppDatabase db = AppDatabase.getDatabase(app);
        String body = "C0\n14:30 1403/05/10\nSILEX SG8 PANEL";

        TestSupport.receiveSms("989350001122", body);
        assertEquals(0, db.messageHistoryDao().getAllData(id).size());
        assertNull(shadowOf(app).getNextStartedActivity());

        TestSupport.receiveSms(SENDER, "C0 SILEX SG8");
        assertEquals(0, db.messageHistoryDao().getAllData(id).size());

        TestSupport.receiveSms(SENDER, body);
        TestSupport.receiveSms(SENDER, body);
        assertEquals(1, db.messageHistoryDao().getAllData(id).size());
    }

    @Test
    public void statusCodeIsTranslatedAndGarbledTextKeptAsIs() {
        Application app = (Application) context();
        AppDatabase db = AppDatabase.getDatabase(app);

        TestSupport.receiveSms(SENDER, "A2\n14:30 1403/05/10\nSILEX SG8 PANEL");
        assertEquals("14:30 1403/05/10\nSILEX SG8 PANEL\nحالت Armed away - Mains power - Admin 3",
                db.messageHistoryDao().getAllData(id).get(0).getTranslateText());
        assertEquals("14:30 1403/05/10", SharedPreferenceMethod.getLastUpdateTime(app, id));

        String garbled = "x?#A!!k zq;; 0O0O -- %%& 12 ~~ lorem";
        TestSupport.receiveSms(SENDER, garbled);
        assertEquals(garbled, db.messageHistoryDao().getAllData(id).get(1).getTranslateText());
        assertEquals(garbled, shadowOf(app).getNextStartedActivity().getStringExtra("Message"));
        assertNull(db.lastSystemStateDao().getLastData(id));
    }

    @Test
    public void permissionGrantStartsTheForegroundService() {
        Application app = (Application) context();
        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class).setup().get();

        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.SEND_SMS}, new int[]{PackageManager.PERMISSION_GRANTED});

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ServiceCommunicator.class.getName(), started.getComponent().getClassName());
        ServiceCommunicator service = Robolectric.buildService(ServiceCommunicator.class, started).create().startCommand(0, 1).get();
        assertEquals("ALARM", shadowOf(service).getLastForegroundNotification().extras.getString(Notification.EXTRA_TITLE));
        assertFalse(shadowOf(service).isStoppedBySelf());
    }
}
