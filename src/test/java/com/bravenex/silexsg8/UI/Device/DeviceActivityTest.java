package com.bravenex.silexsg8.UI.Device;

import static com.bravenex.silexsg8.TestSupport.idle;
import static com.bravenex.silexsg8.TestSupport.lastSentSms;
import static com.bravenex.silexsg8.TestSupport.snackbar;
import static com.bravenex.silexsg8.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravenex.silexsg8.Coder.InsertToDB;
import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Helper.LocaleManager;
import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.Service.ServiceCommunicator;
import com.bravenex.silexsg8.TestSupport;
import com.bravenex.silexsg8.UI.Device.Data.DeviceRepository;
import com.bravenex.silexsg8.UI.Main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DeviceActivityTest {

    @Before
    public void setUp() {
        TestSupport.runRxOnTestThread();
    }

    @Test
    public void firstRunChoosesLanguageAndComesBackInIt() {
        ActivityController<DeviceActivity> controller = Robolectric.buildActivity(DeviceActivity.class).setup();
        DeviceActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lFirstSelectLanguage).getVisibility());

        ((RadioButton) activity.findViewById(R.id.rbPersian_lFirstSelectLanguage)).setChecked(true);
        activity.findViewById(R.id.tvPositive_lFirstSelectLanguage).performClick();

        assertEquals("fa", LocaleManager.getLanguage(activity));
        // The activity comes back in the chosen language, on the permission panel.
        assertEquals("دسترسی‌ها", activity.getSupportActionBar().getTitle().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lPermission).getVisibility());
    }

    @Test
    public void permissionButtonAsksThenADenialHintsAndAllGrantedShowsTheList() {
        LocaleManager.setNewLocale(TestSupport.context(), "en");
        TestSupport.addSelectedDevice(8);
        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lPermission).getVisibility());

        activity.findViewById(R.id.bPermission).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).containsAll(Arrays.asList(
                Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_PHONE_STATE)));

        int[] oneDenied = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED};
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, oneDenied);
        assertEquals(activity.getString(R.string.permission_settings_message), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lPermission).getVisibility());

        TestSupport.pastFirstRun();
        int[] allGranted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, allGranted);
        assertEquals(View.GONE, activity.findViewById(R.id.lPermission).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.clDeviceList).getVisibility());
        assertEquals("Home", rowText(activity, 0, R.id.tvDeviceName_iDeviceList));
        // With a device chosen, the service that keeps the app listening starts.
        assertEquals(ServiceCommunicator.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void listShowsEachDeviceWithItsModelAndAnEmptyListSaysSo() {
        TestSupport.pastFirstRun();
        addDevice("Shop", "09351112233", 7);
        addDevice("Villa", "09121234567", 9);
        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class).setup().get();

        assertTrue(((RadioButton) activity.findViewById(R.id.rbSG7_aDeviceList)).isChecked());
        assertEquals(2, rows(activity).getAdapter().getItemCount());
        assertEquals("1", rowText(activity, 0, R.id.tvDeviceNumber_iDeviceList));
        assertEquals("SG7", rowText(activity, 0, R.id.tvDeviceModel_iDeviceList));
        assertEquals("Villa", rowText(activity, 1, R.id.tvDeviceName_iDeviceList));
        assertEquals("SG8 Lite", rowText(activity, 1, R.id.tvDeviceModel_iDeviceList));
    }

    @Test
    public void withNoDeviceTheAddFormOpensAndTheModelTabShowsTheEmptyState() {
        TestSupport.pastFirstRun();
        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.l_AddNewDevice).getVisibility());

        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(R.id.l_AddNewDevice).getVisibility());
        activity.findViewById(R.id.rbSG7_aDeviceList).performClick();
        TextView empty = activity.findViewById(R.id.tvEmpty_lEmptyList);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lEmptyList).getVisibility());
        assertEquals(activity.getString(R.string.no_device_with_this_model), empty.getText().toString());
        assertNotNull(empty.getAnimation());
    }

    @Test
    public void addDeviceStoresItRemembersThePasswordAndAsksThePanelForItsState() {
        TestSupport.pastFirstRun();
        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class).setup().get();

        fillAddForm(activity, "Shop", "09351112233", "654321");
        activity.findViewById(R.id.rbShop_AddNewDevice).performClick();
        activity.findViewById(R.id.cbSavePassword_AddNewDevice).performClick();
        activity.findViewById(R.id.bSaveNewDevice_AddNewDevice).performClick();

        DeviceModel stored = new DeviceRepository(activity).GetDeviceModel("09351112233");
        assertEquals("Shop", stored.getDeviceName());
        assertEquals(4, stored.getIcon());
        assertEquals(1, stored.getSimNumber());
        assertTrue(stored.IsActive());
        assertEquals("654321", SharedPreferenceMethod.getPassword(activity, stored.getId()));
        assertTrue(SharedPreferenceMethod.getSavePassword(activity, stored.getId()));
        ShadowSmsManager.TextSmsParams sms = lastSentSms();
        assertEquals("09351112233", sms.getDestinationAddress());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.clDeviceList).getVisibility());
        assertEquals("Shop", rowText(activity, 0, R.id.tvDeviceName_iDeviceList));
    }

    @Test
    public void addFormRejectsAnEmptyNameABadNumberAShortPasswordAndAUsedNumber() {
        TestSupport.pastFirstRun();
        TestSupport.addSelectedDevice(8);
        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        activity.findViewById(R.id.bAddNewDevice_aDeviceList).performClick();
        EditText name = activity.findViewById(R.id.etDeviceName_AddNewDevice);
        EditText number = activity.findViewById(R.id.etPhoneNumber_AddNewDevice);
        EditText password = activity.findViewById(R.id.etPassword_AddNewDevice);
        View save = activity.findViewById(R.id.bSaveNewDevice_AddNewDevice);

        fillAddForm(activity, " ", "09351112233", "654321");
        save.performClick();
        assertEquals(activity.getString(R.string.enter_device_name), name.getError().toString());

        fillAddForm(activity, "Shop", "0935111223", "654321");
        save.performClick();
        assertEquals(activity.getString(R.string.invalid_sim_number), number.getError().toString());

        fillAddForm(activity, "Shop", "09351112233", "65432");
        save.performClick();
        assertEquals(activity.getString(R.string.pass_min_lenght), password.getError().toString());
        assertNull(new DeviceRepository(activity).GetDeviceModel("09351112233"));

        fillAddForm(activity, "Shop", TestSupport.PANEL_NUMBER, "654321");
        save.performClick();
        assertEquals(activity.getString(R.string.phone_number_exist), snackbar(activity));
        assertEquals("Home", new DeviceRepository(activity).GetDeviceModel(TestSupport.PANEL_NUMBER).getDeviceName());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.l_AddNewDevice).getVisibility());
    }

    @Test
    public void addingARemovedNumberAgainReEnablesItsRow() {
        TestSupport.pastFirstRun();
        int id = TestSupport.addSelectedDevice(8);
        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        clickRow(activity, 0, R.id.ivRemoveDevice_iDeviceList);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPositive).performClick();

        activity.findViewById(R.id.bAddNewDevice_aDeviceList).performClick();
        fillAddForm(activity, "Office", TestSupport.PANEL_NUMBER, "654321");
        activity.findViewById(R.id.bSaveNewDevice_AddNewDevice).performClick();

        DeviceModel stored = new DeviceRepository(activity).GetDeviceModel(TestSupport.PANEL_NUMBER);
        assertEquals(id, stored.getId());
        assertTrue(stored.IsActive());
        assertEquals("Office", stored.getDeviceName());
        assertEquals("654321", SharedPreferenceMethod.getPassword(activity, id));
        assertEquals(1, rows(activity).getAdapter().getItemCount());
    }

    @Test
    public void rowDialogEditsTheDeviceAndRemovesIt() {
        TestSupport.pastFirstRun();
        int id = TestSupport.addSelectedDevice(8);
        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class).setup().get();

        clickRow(activity, 0, R.id.ivEditDevice_iDeviceList);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText number = dialog.findViewById(R.id.etPhoneNumber_dDeviceSetting);
        // The stored password is remembered, so the dialog shows it.
        assertEquals(TestSupport.PASSWORD, ((EditText) dialog.findViewById(R.id.etPassword_dDeviceSetting)).getText().toString());
        ((EditText) dialog.findViewById(R.id.etDeviceName_dDeviceSetting)).setText("Villa");
        number.setText("093511");
        dialog.findViewById(R.id.tvPositive).performClick();
        assertEquals(activity.getString(R.string.invalid_sim_number), number.getError().toString());

        number.setText("09351112233");
        dialog.findViewById(R.id.rbVilla_dDeviceSetting).performClick();
        dialog.findViewById(R.id.tvPositive).performClick();
        idle();

        DeviceModel stored = new DeviceRepository(activity).GetDeviceModel(id);
        assertEquals("Villa", stored.getDeviceName());
        assertEquals("09351112233", stored.getPhoneNumber());
        assertEquals(5, stored.getIcon());
        assertEquals("09351112233", lastSentSms().getDestinationAddress());
        assertEquals("Villa", rowText(activity, 0, R.id.tvDeviceName_iDeviceList));

        clickRow(activity, 0, R.id.ivRemoveDevice_iDeviceList);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPositive).performClick();
        assertFalse(new DeviceRepository(activity).GetDeviceModel(id).IsActive());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lEmptyList).getVisibility());
    }

    @Test
    public void tappingADeviceOpensMainForItTitledModelAndVersion() {
        TestSupport.pastFirstRun();
        addDevice("Shop", "09351112233", 7);
        // Added as the form adds it: model unknown (0) until the panel's settings dump.
        int id = TestSupport.addSelectedDevice(0);
        // The dump tells the app its model: 805 Q (an SG8).
        new InsertToDB(TestSupport.context(), id).HardwareVersion("0001010", "0001010", "1110001");
        SharedPreferenceMethod.setDeviceId(TestSupport.context(), 0);
        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class).setup().get();

        clickRow(activity, 1, R.id.llDevice_iDeviceList);

        assertEquals(id, SharedPreferenceMethod.getDeviceId(activity));
        assertTrue(activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        assertEquals("SG8 _ 805 Q", main.getSupportActionBar().getTitle().toString());
    }

    private static void addDevice(String name, String number, int model) {
        DeviceModel device = new DeviceModel();
        device.setDeviceName(name);
        device.setPhoneNumber(number);
        device.setModel(model);
        device.setIcon(2);
        device.setSimNumber(1);
        device.setIsActive(true);
        new DeviceRepository(TestSupport.context()).AddNewDevice(device);
    }

    private static void fillAddForm(DeviceActivity activity, String name, String number, String password) {
        ((EditText) activity.findViewById(R.id.etDeviceName_AddNewDevice)).setText(name);
        ((EditText) activity.findViewById(R.id.etPhoneNumber_AddNewDevice)).setText(number);
        ((EditText) activity.findViewById(R.id.etPassword_AddNewDevice)).setText(password);
    }

    private static RecyclerView rows(DeviceActivity activity) {
        idle();
        RecyclerView list = activity.findViewById(R.id.rvDeviceList_aDeviceList);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String rowText(DeviceActivity activity, int row, int id) {
        return ((TextView) rows(activity).getChildAt(row).findViewById(id)).getText().toString();
    }

    private static void clickRow(DeviceActivity activity, int row, int id) {
        tap(rows(activity).getChildAt(row).findViewById(id));
    }
}
