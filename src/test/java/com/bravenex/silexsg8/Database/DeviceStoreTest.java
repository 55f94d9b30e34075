package com.bravenex.silexsg8.Database;

import static org.junit.Assert.assertEquals;

import com.bravenex.silexsg8.Coder.InsertToDB;
import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.TestSupport;
import com.bravenex.silexsg8.UI.Device.Data.DeviceRepository;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.Data.DeviceSettingRepository;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.Support.Message.Data.MessageHistoryRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;

/** The device table and a panel's rows, as the receiver and the screens' repositories use them. */
@RunWith(RobolectricTestRunner.class)
public class DeviceStoreTest {

    @Before
    public void setUp() {
        TestSupport.runRxOnTestThread();
        TestSupport.pastFirstRun();
    }

    @Test
    public void anSmsIsMatchedToItsPanelByTheLastNineDigitsOfTheSender() throws Exception {
        DeviceModel other = new DeviceModel();
        other.setDeviceName("Shop");
        other.setPhoneNumber("09351112233");
        other.setIcon(4);
        other.setSimNumber(1);
        other.setIsActive(true);
        new DeviceRepository(TestSupport.context()).AddNewDevice(other);
        int otherId = new DeviceRepository(TestSupport.context()).GetDeviceModel("09351112233").getId();
        int selected = TestSupport.addSelectedDevice(8);

        // The network gives the sender in international form.
        TestSupport.receiveSms("989351112233", "Panel report: all zones closed 12:30 1403/05/20");

        assertEquals(otherId, SharedPreferenceMethod.getDeviceId(TestSupport.context()));
        assertEquals("12:30 1403/05/20", SharedPreferenceMethod.getLastUpdateTime(TestSupport.context(), otherId));
        // The Home tab reads the receive time back with this pattern.
        new SimpleDateFormat("yyyy-MMM-dd HH:mm").parse(SharedPreferenceMethod.getLastSyncTime(TestSupport.context(), otherId));
        assertEquals(1, new MessageHistoryRepository(TestSupport.context()).getAllData(otherId).size());
        assertEquals(0, new MessageHistoryRepository(TestSupport.context()).getAllData(selected).size());
    }

    @Test
    public void aLitePanelsDumpIsStoredRemappedForItsSettingsScreen() {
        int id = TestSupport.addSelectedDevice(0);
        InsertToDB dump = new InsertToDB(TestSupport.context(), id);
        dump.HardwareVersion("0000001", "0000001", "1110010");
        dump.DelayAlarmSetting("1000001");

        DeviceSettingRepository settings = new DeviceSettingRepository(TestSupport.context());
        assertEquals(9, settings.GetDeviceModel(id).getModel());
        assertEquals(9, settings.GetHardwareModel(id).HardwareModel);
        // A Lite panel's delay code 1 means what code 3 means on the others.
        assertEquals(3, settings.GetDelayAlarmSettingListModel(id).blockingGet().getDelayAlarm());
    }
}
