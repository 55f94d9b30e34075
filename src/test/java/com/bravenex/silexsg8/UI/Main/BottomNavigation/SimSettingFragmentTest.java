package com.bravenex.silexsg8.UI.Main.BottomNavigation;

import static com.bravenex.silexsg8.TestSupport.PANEL_NUMBER;
import static com.bravenex.silexsg8.TestSupport.context;
import static com.bravenex.silexsg8.TestSupport.click;
import static com.bravenex.silexsg8.TestSupport.lastSentSms;
import static com.bravenex.silexsg8.TestSupport.mainOnPage;
import static com.bravenex.silexsg8.TestSupport.snackbar;
import static com.bravenex.silexsg8.TestSupport.text;
import static com.bravenex.silexsg8.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.widget.RadioButton;

import com.bravenex.silexsg8.Database.AppDatabase;
import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.Model.SmsDataModel.MessageHistoryModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.TestSupport;
import com.bravenex.silexsg8.UI.Device.Data.DeviceRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SimSettingFragmentTest {

    private int deviceId;

    @Before
    public void setUp() {
        TestSupport.runRxOnTestThread();
        TestSupport.pastFirstRun();
        deviceId = TestSupport.addSelectedDevice(8);
    }

    @Test
    public void changesTheNumberThenTopsUpAndAsksCreditByThePanelsSms() {
        Activity activity = simTab();
        assertEquals(View.GONE, activity.findViewById(R.id.iChangeSimSend_fSimSetting).getVisibility()); // one SIM
        click(activity, R.id.ExpansionHeader_lepChangeNumber);
        assertEquals(PANEL_NUMBER, text(activity, R.id.tvDeviceNumber_lepSimChangeNumber));
        type(activity, R.id.etNewNumber_lepSimChangeNumber, "9351112233"); // the leading 0 is added
        type(activity, R.id.etRepeatNewNumber_lepSimChangeNumber, "09351112233");
        click(activity, R.id.tvPositive_lepSimChangeNumber);
        assertEquals("09351112233", device().getPhoneNumber());
        assertNull(lastSentSms()); // only stored in the app

        click(activity, R.id.ExpansionHeader_lepChargeSim);
        type(activity, R.id.etChargingCode_lepSimCharge, "123456789012");
        click(activity, R.id.tvPositive_lepSimCharge);
        ShadowSmsManager.TextSmsParams charge = lastSentSms();
        assertEquals("09351112233", charge.getDestinationAddress());
        // '+', the coding 'A', then the 26-char frame: header, the 12 digits, three end marks ('@', sent as '*')
        assertTrue(charge.getText().startsWith("+"));
        assertTrue(charge.getText().endsWith("***"));
        assertEquals(28, charge.getText().length());

        click(activity, R.id.ExpansionHeader_lepSimCredit);
        click(activity, R.id.tvPositive_lepSimCredit);
        ShadowSmsManager.TextSmsParams credit = lastSentSms();
        assertEquals("09351112233", credit.getDestinationAddress());
        assertTrue(credit.getText().startsWith("+"));
        assertEquals(51, credit.getText().length()); // the 49-char credit frame

        List<MessageHistoryModel> sent = AppDatabase.getDatabase(context()).messageHistoryDao().getAllData(deviceId);
        assertEquals(2, sent.size());
        assertEquals(charge.getText(), sent.get(0).getText());
        assertEquals(activity.getString(R.string.message_increased_sim_credit), sent.get(0).getTranslateText());
        assertEquals(activity.getString(R.string.message_get_credit), sent.get(1).getTranslateText());
    }

    @Test
    public void onADualSimPhoneThePickedSimSends() {
        SubscriptionManager manager = context().getSystemService(SubscriptionManager.class);
        shadowOf(manager).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(11).setSimSlotIndex(0).setDisplayName("MCI").buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(12).setSimSlotIndex(1).setDisplayName("Irancell").buildSubscriptionInfo());
        Activity activity = simTab();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iChangeSimSend_fSimSetting).getVisibility());
        click(activity, R.id.ExpansionHeader_lepSimChangeSendSim);
        assertTrue(((RadioButton) activity.findViewById(R.id.rbSim1_lepSimChangeSendSim)).isChecked());
        ((RadioButton) activity.findViewById(R.id.rbSim2_lepSimChangeSendSim)).setChecked(true);
        click(activity, R.id.tvPositive_lepSimChangeSendSim);
        assertEquals(2, device().getSimNumber());

        click(activity, R.id.ExpansionHeader_lepSimCredit);
        click(activity, R.id.tvPositive_lepSimCredit);
        assertEquals(PANEL_NUMBER, shadowOf(SmsManager.getSmsManagerForSubscriptionId(12))
                .getLastSentTextMessageParams().getDestinationAddress());
        assertNull(shadowOf(SmsManager.getSmsManagerForSubscriptionId(11)).getLastSentTextMessageParams());
    }

    @Test
    public void aNumberOfAnotherDeviceAndAWrongPasswordAreRefused() {
        DeviceModel other = new DeviceModel();
        other.setDeviceName("Shop");
        other.setPhoneNumber("09129998877");
        other.setModel(8);
        other.setIsActive(true);
        new DeviceRepository(context()).AddNewDevice(other);
        Activity activity = simTab();
        click(activity, R.id.ExpansionHeader_lepChangeNumber);
        type(activity, R.id.etNewNumber_lepSimChangeNumber, "09129998877");
        type(activity, R.id.etRepeatNewNumber_lepSimChangeNumber, "09129998877");
        click(activity, R.id.tvPositive_lepSimChangeNumber);
        assertEquals(activity.getString(R.string.phone_number_exist), snackbar(activity));
        assertEquals(PANEL_NUMBER, device().getPhoneNumber());

        click(activity, R.id.ExpansionHeader_lepSimCredit);
        type(activity, R.id.etPassword_lepSimCredit, "111111");
        click(activity, R.id.tvPositive_lepSimCredit);
        assertEquals(activity.getString(R.string.wrong_password), snackbar(activity));
        assertNull(lastSentSms());
    }

    private DeviceModel device() {
        return new DeviceRepository(context()).GetDeviceModel(deviceId);
    }

    private static Activity simTab() {
        return mainOnPage(2);
    }
}
