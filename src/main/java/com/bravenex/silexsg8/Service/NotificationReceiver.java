/*
 * Dismisses one notification when a broadcast arrives, using the id carried in the
 * "notificationId" extra, which the dismiss action built in SmsListener supplies.
 */
package com.bravenex.silexsg8.Service;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && context != null) {
            // A broadcast without the extra falls back to id 0, so cancel then targets
            // notification 0.
            int id = intent.getIntExtra("notificationId", 0);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.cancel(id);
            }
        }
    }
}
