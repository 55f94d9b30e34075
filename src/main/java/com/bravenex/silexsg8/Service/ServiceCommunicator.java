/*
 * Runs as a foreground service that keeps an ongoing alarm notification visible while a device id
 * is stored in preferences. Each start recreates the high-importance channel on Android O and
 * later, posts the notification under id 1001, then reads the device id and stops itself if none
 * is stored. Destroying the service cancels every notification the app has posted, not only its
 * own.
 */
package com.bravenex.silexsg8.Service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.SmsHandler.SmsListener;

public class ServiceCommunicator extends Service {


    private IntentFilter mIntentFilter;
    private SmsListener mSMSreceiver;


    public void onCreate() {
        super.onCreate();


    }

    public void onDestroy() {
        super.onDestroy();
        // cancelAll also clears the SMS alert notifications that SmsListener posts on its own
        // channel, since they belong to the same app.
        cancelAllNotification(getApplicationContext());
    }

    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void cancelAllNotification(Context context) {
        NotificationManager nMgr = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        // Clears every notification this app has posted, whatever its channel or id.
        nMgr.cancelAll();
    }


    public int onStartCommand(Intent intent, int flags, int startId) {

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Channel for Android O and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second one, so repeating
            // this on every start leaves a single channel.
            NotificationChannel channel = new NotificationChannel(
                    "ALARM_CHANNEL_ID",
                    "Alarm Notifications",
                    NotificationManager.IMPORTANCE_HIGH
            );
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        // Build persistent notification
        Notification notification = new NotificationCompat.Builder(this, "ALARM_CHANNEL_ID")
                .setContentTitle("ALARM")
                .setContentText("Service is running")
                .setSmallIcon(R.drawable.alarm)
                .setOngoing(true) // Notification persists
                .build();

        // Start as foreground service
        startForeground(1001, notification);

        // Stop when no device has been selected
        int deviceId = SharedPreferenceMethod.getDeviceId(this);
        // startForeground has already run, so the notification is posted before this check; zero
        // and negative ids both count as no device selected.
        if (deviceId <= 0) {
            stopSelf(); // Stop service if deviceId not found
            return START_NOT_STICKY;
        }

        // START_STICKY asks the system to recreate the service after it is killed, while the
        // branch above uses START_NOT_STICKY so a stopped service stays stopped.
        return START_STICKY; // Service will restart if killed
    }

}
