package com.bravenex.silexsg8.UI.Device;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.RadioButton;

import com.bravenex.silexsg8.Helper.LocaleManager;
import com.bravenex.silexsg8.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DeviceActivityTest {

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
}
