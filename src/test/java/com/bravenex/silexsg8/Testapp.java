package com.bravenex.silexsg8;

import static org.robolectric.Shadows.shadowOf;

import android.telephony.SmsManager;

import com.bravenex.silexsg8.Database.AppDatabase;

import java.lang.reflect.Field;

/**
 * Robolectric runs the tests with this application (Test + the manifest's class name). Each test
 * gets a new data folder, but AppDatabase's instance is static: it is dropped so the next
 * getDatabase opens the new file. The SmsManager and the snackbar queue outlive a test too: the
 * SMS an earlier test sent and the snackbar it left showing are forgotten.
 */
public class Testapp extends app {

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            instance.set(null, null);
            instance = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
    }
}
