/*
 * Sends setting SMS messages to a stored device, choosing the SIM by the device's saved SIM number
 * on dual-SIM phones, and records each attempt in message history. SendTextSettingMessage looks up
 * the device, calls sendSMS, and writes history only when sendSMS returns true. sendSMS checks
 * SEND_SMS and READ_PHONE_STATE first; without them it either requests them from an Activity or
 * shows a toast, and returns false. Sent and delivered results are reported through "SMS_SENT" and
 * "SMS_DELIVERED" broadcasts.
 */
package com.bravenex.silexsg8.SmsHandler;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.SmsManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pranavpandey.android.dynamic.toasts.DynamicToast;
import com.bravenex.silexsg8.Coder.InsertToDB;
import com.bravenex.silexsg8.Database.AppDatabase;
import com.bravenex.silexsg8.Helper.Logger;
import com.bravenex.silexsg8.Model.DeviceModel;

import java.util.List;

public class SmsSender {

    private static final int PERMISSION_REQUEST_CODE = 50;

    /**
     * Returns false when no device has this id or the SMS permissions are not yet granted. True
     * means a send was attempted and the message was recorded in history, not that it was
     * delivered.
     */
    public static boolean SendTextSettingMessage(Context context, String aMessage, int deviceId, String settingType) {
        AppDatabase db = AppDatabase.getDatabase(context);

        // The lookup uses the int id, and the phone number and SIM number for sending both come
        // from this row.
        DeviceModel deviceInfo = db.deviceDao().getDeviceInfo(deviceId);
        if (deviceInfo == null) {
            Logger.verbose("SmsSender: deviceInfo is null for id " + deviceId);
            return false;
        }

        Logger.verbose(aMessage);

        if (!sendSMS(context, aMessage, deviceInfo.getPhoneNumber(), deviceInfo.getSimNumber())) {
            return false;
        }
        // History is written only after sendSMS returns true, which happens whenever the
        // permissions were granted.
        new InsertToDB(context, deviceId).MessageHistory(aMessage, settingType, true, false, null, null);
        return true;
    }

    /**
     * Returns false when the SMS permissions are not yet granted and nothing was sent.
     */
    public static boolean sendSMS(final Context context, String message, String phoneNumber, int SimNumber) {

        // Android 12 (S) and later require a mutability flag on PendingIntents, so FLAG_IMMUTABLE
        // is added there.
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : PendingIntent.FLAG_UPDATE_CURRENT;

        // Request code 0 with FLAG_UPDATE_CURRENT means every send reuses and updates the same two
        // PendingIntents instead of creating new ones.
        PendingIntent sendPending = PendingIntent.getBroadcast(
                context, 0, new Intent("SMS_SENT"), flag);

        PendingIntent deliveredPending = PendingIntent.getBroadcast(
                context, 0, new Intent("SMS_DELIVERED"), flag);

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.SEND_SMS)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {

            try {
                SubscriptionManager manager = SubscriptionManager.from(context);

                // Check for multi-SIM support
                if (manager.getActiveSubscriptionInfoCount() > 1) {
                    // The saved SIM number is consulted only when more than one subscription is
                    // active and the list holds at least two entries.
                    List<SubscriptionInfo> list = manager.getActiveSubscriptionInfoList();
                    if (list != null && list.size() >= 2) {

                        SubscriptionInfo sim1 = list.get(0);
                        SubscriptionInfo sim2 = list.get(1);

                        // SimNumber 1 sends through the first subscription in the list; any other
                        // value uses the second.
                        if (SimNumber == 1) {
                            SmsManager smsManager1 = SmsManager.getSmsManagerForSubscriptionId(sim1.getSubscriptionId());
                            smsManager1.sendTextMessage(phoneNumber, null, message, sendPending, deliveredPending);
                        } else {
                            SmsManager smsManager2 = SmsManager.getSmsManagerForSubscriptionId(sim2.getSubscriptionId());
                            smsManager2.sendTextMessage(phoneNumber, null, message, sendPending, deliveredPending);
                        }
                    } else {
                        // fallback to default, without the toast
                        SmsManager smsManager = SmsManager.getDefault();
                        smsManager.sendTextMessage(phoneNumber, null, message, sendPending, deliveredPending);
                        // This path returns before the progress toast below, so it gives no
                        // feedback.
                        return true;
                    }
                } else {
                    // Single SIM
                    SmsManager smsManager = SmsManager.getDefault();
                    smsManager.sendTextMessage(phoneNumber, null, message, sendPending, deliveredPending);
                }

                // Reached after a dual-SIM send or a single-SIM send.
                DynamicToast.makeSuccess(context, "\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645...").show();

            } catch (SecurityException e) {
                // Both catches show an error toast and then still reach the return true below.
                DynamicToast.makeError(context, "\u0645\u062c\u0648\u0632 \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f!").show();
            } catch (Exception e) {
                DynamicToast.makeError(context, "\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645: " + e.getMessage()).show();
            }
            // true here means the permissions were present and a send was attempted, whether or
            // not it threw.
            return true;

        } else {
            if (context instanceof Activity) {
                // Uses request code 100, which the Activity's permission result callback receives;
                // nothing is sent on this call, even if the user grants the permissions later.
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE},
                        100);
            } else {
                // Without an Activity no permission dialog can be shown, so only the error toast
                // appears.
                DynamicToast.makeError(context, "SMS permission not granted!").show();
            }
            return false;
        }
    }
}
