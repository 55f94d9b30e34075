package com.bravenex.silexsg8.UI.Main.BottomNavigation;

import static com.bravenex.silexsg8.TestSupport.PANEL_NUMBER;
import static com.bravenex.silexsg8.TestSupport.context;
import static com.bravenex.silexsg8.TestSupport.click;
import static com.bravenex.silexsg8.TestSupport.lastSentSms;
import static com.bravenex.silexsg8.TestSupport.mainOnPage;
import static com.bravenex.silexsg8.TestSupport.text;
import static com.bravenex.silexsg8.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Helper.LocaleManager;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.TestSupport;
import com.bravenex.silexsg8.UI.Device.Data.DeviceRepository;
import com.bravenex.silexsg8.UI.Device.DeviceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppSettingFragmentTest {

    private int deviceId;

    @Before
    public void setUp() {
        TestSupport.runRxOnTestThread();
        TestSupport.pastFirstRun();
        deviceId = TestSupport.addSelectedDevice(8);
    }

    @Test
    public void changesThePanelPasswordAndRemembersItAsChosen() {
        Activity activity = appTab();
        click(activity, R.id.ExpansionHeader_lepAppChangePass);
        assertEquals(TestSupport.PASSWORD, text(activity, R.id.etOldPass_lepAppChangePass));
        CheckBox remember = activity.findViewById(R.id.cbSavePassword_lepAppChangePass);
        assertTrue(remember.isChecked());
        remember.setChecked(false);
        type(activity, R.id.etNewPass_lepAppChangePass, "654321");
        type(activity, R.id.etNewPassVerification_lepAppChangePass, "654321");
        click(activity, R.id.tvPositive_lepAppChangePass);

        ShadowSmsManager.TextSmsParams sent = lastSentSms();
        assertEquals(PANEL_NUMBER, sent.getDestinationAddress());
        assertTrue(sent.getText().startsWith("+"));
        assertTrue(sent.getText().endsWith("khjRHDjftWWRjn"));
        assertEquals(39, sent.getText().length()); // "+A", the 23-char frame with the new password twice, the tail
        assertEquals("654321", SharedPreferenceMethod.getPassword(context(), deviceId));
        assertFalse(SharedPreferenceMethod.getSavePassword(context(), deviceId));
    }

    @Test
    public void changingTheLanguageGoesBackToTheDeviceListInIt() {
        Activity activity = appTab();
        click(activity, R.id.ExpansionHeader_lepAppChangeLang);
        assertTrue(((RadioButton) activity.findViewById(R.id.rbEnglish_lepAppChangeLang)).isChecked());
        ((RadioButton) activity.findViewById(R.id.rbPersian_lepAppChangeLang)).setChecked(true);
        click(activity, R.id.tvPositive_lepAppChangeLang);

        assertEquals("fa", LocaleManager.getLanguage(context()));
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeviceActivity.class.getName(), next.getComponent().getClassName());
        DeviceActivity list = Robolectric.buildActivity(DeviceActivity.class, next).setup().get();
        assertEquals("fa", list.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void renamesTheDeviceLabel() {
        Activity activity = appTab();
        click(activity, R.id.ExpansionHeader_lepAppChangeName);
        assertEquals("Home", text(activity, R.id.etName_lepAppChangeName));
        type(activity, R.id.etName_lepAppChangeName, "Villa");
        click(activity, R.id.tvPositive_lepAppChangeName);
        assertEquals("Villa", new DeviceRepository(context()).GetDeviceModel(PANEL_NUMBER).getDeviceName());
    }

    @Test
    public void choosesAlarmVolumeAndRingtoneWithAPreview() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        for (int i = 1; i <= 5; i++) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context(), warning(i)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        Activity activity = appTab();
        click(activity, R.id.ExpansionHeader_lepAppChangeAlarm);
        assertTrue(((RadioButton) activity.findViewById(R.id.rbMid_lepAppChangeAlarm)).isChecked());
        assertTrue(((RadioButton) activity.findViewById(R.id.rgWarning1_lepAppChangeAlarm)).isChecked());

        ((RadioButton) activity.findViewById(R.id.rbHigh_lepAppChangeAlarm)).setChecked(true);
        ((RadioButton) activity.findViewById(R.id.rgWarning4_lepAppChangeAlarm)).setChecked(true);
        ShadowMediaPlayer preview = players.get(players.size() - 1);
        assertEquals(warning(4), preview.getSourceUri());
        assertEquals(ShadowMediaPlayer.State.STARTED, preview.getState());
        AudioManager audio = context().getSystemService(AudioManager.class);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        click(activity, R.id.tvPositive_lepAppChangeAlarm);
        assertEquals(ShadowMediaPlayer.State.STOPPED, preview.getState());
        assertEquals(3, SharedPreferenceMethod.getAlarmStatusVolume(context(), deviceId));
        assertEquals(4, SharedPreferenceMethod.getAlarmStatusRingtone(context(), deviceId));
    }

    private static Uri warning(int n) {
        int[] raw = {R.raw.warning_1, R.raw.warning_2, R.raw.warning_3, R.raw.warning_4, R.raw.warning_5};
        return Uri.parse("android.resource://" + context().getPackageName() + "/" + raw[n - 1]);
    }

    private static Activity appTab() {
        return mainOnPage(3);
    }
}
