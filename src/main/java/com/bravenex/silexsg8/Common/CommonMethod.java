package com.bravenex.silexsg8.Common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.SubscriptionManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bravenex.silexsg8.Enum.SnackbarType;
import com.bravenex.silexsg8.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

/**
 * Helpers shared by the screens: snackbars, the password check, the pending-message array,
 * starting activities and the runtime permissions.
 */
public class CommonMethod {

    // Every runtime permission the app needs; the device list shows only once all are granted.
    private static final String[] PERMISSIONS = {
            Manifest.permission.SEND_SMS,
            Manifest.permission.RECEIVE_SMS,
            Manifest.permission.READ_PHONE_STATE
    };

    private static final int PERMISSION_REQUEST_CODE = 100;

    public static void snackBar(Activity activity, View view, String message, SnackbarType type) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        int color = R.color.snackbarMessage;
        if (type == SnackbarType.SUCCESS)
            color = R.color.snackbarSuccess;
        else if (type == SnackbarType.ERROR)
            color = R.color.snackbarError;
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(activity, color));
        snackbar.show();
    }

    // True when the typed password equals the one stored for the device.
    public static boolean checkPassword(Context context, int deviceId, String password) {
        return password.equals(SharedPreferenceMethod.getPassword(context, deviceId));
    }

    /**
     * One element per character, from index 0, so that list.set(index, ...) changes the character
     * at that position. For example ")))" gives [")", ")", ")"].
     */
    public static ArrayList<String> ConvertMessageToArray(String message) {
        ArrayList<String> messageArray = new ArrayList<>();
        for (char c : message.toCharArray())
            messageArray.add(String.valueOf(c));
        return messageArray;
    }

    // Starts the activity and finishes the current one.
    public static void intentActivity(Context context, Class<?> activityClass) {
        context.startActivity(new Intent(context, activityClass));
        ((Activity) context).finish();
    }

    public static void intentActivityWithoutFinish(Context context, Class<?> activityClass) {
        context.startActivity(new Intent(context, activityClass));
    }

    public static boolean checkAllPermissionGranted(Context context) {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    public static void requestPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, PERMISSIONS, PERMISSION_REQUEST_CODE);
    }

    /**
     * Any request code is accepted, since SmsSender asks for part of the permissions with its own
     * request; the result counts only when every permission is now granted.
     */
    public static boolean checkAllPermissionResultsGranted(int requestCode, int[] grantResults, Context context) {
        return grantResults.length > 0 && checkAllPermissionGranted(context);
    }

    // Needs READ_PHONE_STATE.
    public static boolean checkPhoneIsDualSim(Context context) {
        return SubscriptionManager.from(context).getActiveSubscriptionInfoCount() > 1;
    }
}
