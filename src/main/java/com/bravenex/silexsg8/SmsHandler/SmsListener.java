/*
 * Receives incoming SMS broadcasts, keeps only those whose sender contains the last nine digits of
 * a stored device number, and hands the reassembled body to Decoder after saving the sender,
 * device id and sync time in preferences. A matching SMS also aborts the broadcast, which for an
 * ordered broadcast keeps lower-priority receivers from getting it. A body repeated within five
 * seconds is dropped, using a timestamp and body kept in shared preferences. notificationActions
 * builds and posts an alert with view and dismiss actions and plays a per-device ringtone whose
 * volume ramps up over three seconds. The context and builder fields carry state between these
 * methods.
 */
package com.bravenex.silexsg8.SmsHandler;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.bravenex.silexsg8.Coder.Decoder;
import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Database.AppDatabase;
import com.bravenex.silexsg8.Helper.Logger;
import com.bravenex.silexsg8.Helper.Tools;
import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.Service.NotificationReceiver;
import com.bravenex.silexsg8.UI.Main.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SmsListener extends BroadcastReceiver {


    DeviceModel deviceModel;

    /**
     * Set by onReceive and notificationActions; IsDuplicateMessage, buildNotification and
     * displayAlert read it, so one of those two must run first.
     */
    Context context;
    /**
     * Filled in by notificationActions and posted by buildNotification, which relies on it being
     * set.
     */
    NotificationCompat.Builder builder;

    private static final String SMS_RECEIVED = Telephony.Sms.Intents.SMS_RECEIVED_ACTION;
    private static final String BOOT_COMPLETED = Intent.ACTION_BOOT_COMPLETED;


    boolean flag = false; // for differentiating sms from our device and other devices

    /**
     * Any exception in the whole pipeline is caught by the outer handler and logged instead of
     * propagating out of the receiver.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        this.context = context;
        this.flag = false; // Reset flag for each received SMS
        try {
            AppDatabase db = AppDatabase.getDatabase(context);

            // The stored numbers are loaded before the intent is examined, so with no devices
            // saved every broadcast ends here.
            List<String> allPhoneNumber = db.deviceDao().getAllPhoneNumber();

            if (allPhoneNumber == null || allPhoneNumber.isEmpty()) {
                Logger.verbose("No phone numbers in database");
                return;
            }

            if (intent == null || intent.getAction() == null) {
                return;
            }

            if (!SMS_RECEIVED.equals(intent.getAction())) {
                return;
            }

            Bundle bundle = intent.getExtras();

            if (bundle == null) {
                Logger.verbose("Bundle is null, cannot process SMS");
                return;
            }

            // Each element is one raw PDU; a long SMS arrives split into several of them.
            Object[] pdus = (Object[]) bundle.get("pdus");

            if (pdus == null || pdus.length == 0) {
                Logger.verbose("PDUs are null or empty, cannot process SMS");
                return;
            }

            // The format is passed to createFromPdu so that each PDU is parsed with the right
            // encoding.
            String format = bundle.getString("format"); // "3gpp" or "3gpp2"
            SmsMessage[] msgs = new SmsMessage[pdus.length];

            String MessageFrom = "";
            StringBuilder content = new StringBuilder();

            // Parts are appended in order to rebuild the full body, and the sender is overwritten
            // on each part, so it ends up as the address of the last part that parsed.
            for (int i = 0; i < msgs.length; i++) {

                msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i], format);

                // A part that fails to parse is skipped and adds nothing to the body.
                if (msgs[i] == null) {
                    continue;
                }

                MessageFrom = msgs[i].getOriginatingAddress();
                content.append(msgs[i].getMessageBody());
            }

            String messageBody = content.toString();

            Logger.verbose("MessageFrom= " + MessageFrom + " , messageBody= " + messageBody + "");
            if (MessageFrom == null || MessageFrom.isEmpty()) {
                Logger.verbose("MessageFrom is null or empty");
                return;
            }


            for (int i = 0; i < allPhoneNumber.size(); i++) {
                String phoneNumber = allPhoneNumber.get(i);

                // Numbers shorter than nine characters cannot supply a nine-digit suffix, so they
                // are skipped before substring could get a negative index.
                if (phoneNumber == null || phoneNumber.length() < 9 || MessageFrom.length() < 9) {
                    continue;
                }

                // For a stored "0123456789" the suffix is "123456789", which matches a sender of
                // "+00123456789" because contains ignores whatever comes before it.
                String lastNineDigits = phoneNumber.substring(phoneNumber.length() - 9);
                if (MessageFrom.contains(lastNineDigits)) {
                    try {
                        // abortBroadcast throws when the broadcast is not ordered, which the empty
                        // catch absorbs; the loop continues, so more than one stored number may
                        // match.
                        abortBroadcast();

                    } catch (Exception ignored) {
                    }
                    flag = true;
                }


            }

            // Senders that matched no stored number stop here without any preference being
            // written.
            if (flag) {
                // The duplicate check also records this body and the current time, so it runs
                // before the length check below.
                if (!IsDuplicateMessage(messageBody)) {
                    // The sender is saved before the length check, so even a body too short to
                    // decode still updates it.
                    SharedPreferenceMethod.setLastReceivedSmsSender(context, MessageFrom);
                    // Bodies under 30 characters are logged and dropped without decoding.
                    if (messageBody == null || messageBody.length() < 30) {
                        Logger.verbose("SMS body too short for decoding: " + messageBody);
                        return;
                    }

                    try {
                        if (MessageFrom.length() >= 9) {
                            // The device is looked up by the last nine digits of the sender
                            // address itself, not by the stored number that matched in the loop.
                            deviceModel = db.deviceDao().getDeviceInfo(MessageFrom.substring(MessageFrom.length() - 9));

                            if (deviceModel == null) {
                                Logger.verbose("Device not found in database");
                                return;
                            }


                            Logger.verbose(MessageFrom);
                            Logger.verbose(String.valueOf(deviceModel.getId()));


                            // set device id
                            SharedPreferenceMethod.setDeviceId(context, deviceModel.getId());
                            Logger.verbose(deviceModel.getPhoneNumber());

                            // set the last sync time
                            Date currentTime = Calendar.getInstance().getTime();
                            // The one-argument constructor uses the default locale, so the month
                            // abbreviation follows the device language.
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MMM-dd HH:mm");
                            String date = formatter.format(currentTime);

                            // The sync time is stored per device id, alongside the device id saved
                            // just above.
                            SharedPreferenceMethod.setLastSyncTime(context, date, deviceModel.getId());


                            Decoder decode = new Decoder();
                            // Decoder receives the device's stored phone number rather than the
                            // raw sender address.
                            decode.TranslateMessage(context, deviceModel.getPhoneNumber(), messageBody);
                        }
                    } catch (Exception e) {
                        // This inner catch keeps a failure in lookup or decoding from reaching the
                        // outer handler; the sender and duplicate record saved earlier remain.
                        Logger.verbose("Error processing device info: " + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            Logger.verbose("Critical error in onReceive: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * A body counts as a duplicate only when it equals the stored body and the stored time plus
     * 5000 ms is still later than now. Example: stored at 10000 ms, the same body arriving at
     * 13000 gives 15000 > 13000, so it is a duplicate; at 16000 it is not. A missing or unparsable
     * stored time leaves 0, so nothing counts as a duplicate. Every call that is not a duplicate
     * overwrites both stored values.
     */
    private boolean IsDuplicateMessage(String messageBody) {
        String lastReceived = SharedPreferenceMethod.getLastReceivedSms(context);
        long lastReceivedTime = 0;

        try {
            String lastReceivedTimeStr = SharedPreferenceMethod.getLastReceivedSmsDateTime(context);
            lastReceivedTime = Long.parseLong(lastReceivedTimeStr) + (5 * 1000); // 5 seconds tolerance
        } catch (Exception ignored) {
        }

        Date currentTime = Calendar.getInstance().getTime();
        long currentTimeMillis = currentTime.getTime();

        // Check if duplicate
        if (lastReceivedTime > currentTimeMillis) {
            // The body must match exactly; a different body inside the time window is treated as
            // new.
            if (lastReceived != null && lastReceived.equals(messageBody)) {
                // Duplicate detected
                return true;
            }
        }

        // Update last received SMS info
        SharedPreferenceMethod.setLastReceivedSmsDateTime(context, String.valueOf(currentTimeMillis));
        SharedPreferenceMethod.setLastReceivedSms(context, messageBody);
        return false;
    }


    /**
     * Posts one alert notification per call, with the title set to MessageFrom and the text to
     * smsMessage; notifType picks the large icon. notifType must not be null, because a switch on
     * a null String throws.
     */
    public void notificationActions(Context context, String MessageFrom, String MessageText, int DeviceID, String notifType, String smsMessage) {
        this.context = context;
        // Casting the current milliseconds to int gives a different id for calls made in different
        // milliseconds. The same value keys the notification and both PendingIntents, so each
        // alert gets its own view and dismiss intents.
        int notificationId = (int) System.currentTimeMillis();
        String channelId = "Silex_SG8";
        NotificationManager notifManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "SMS Alerts", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Notifications for SMS alerts");
            channel.enableVibration(true);
            if (notifManager != null) {
                notifManager.createNotificationChannel(channel);
            }
        }
        builder = new NotificationCompat.Builder(context, channelId);
        builder.setSmallIcon(R.drawable.ic_alert);
        builder.setColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));

        Logger.verbose(notifType);

        // Any type not listed, including "SILEX", leaves the large icon unset.
        switch (notifType) {

            case "\u0622\u062a\u0634 \u0633\u0648\u0632\u06cc":
                builder.setLargeIcon(Tools.getBitmap(context, R.drawable.ic_f_dsetting_fire_red));
                break;

            case "\u0633\u0631\u0642\u062a":
                builder.setLargeIcon(Tools.getBitmap(context, R.drawable.ic_f_dsetting_alerts_red));
                break;

            case "\u0627\u0636\u0637\u0631\u0627\u0631":
                builder.setLargeIcon(Tools.getBitmap(context, R.drawable.ic_f_dsetting_alert_red));
                break;

            case "\u062f\u0633\u062a\u06a9\u0627\u0631\u06cc":
                builder.setLargeIcon(Tools.getBitmap(context, R.drawable.ic_f_dsetting_change_red));
                break;


            case "\u062a\u0633\u062a":
                builder.setLargeIcon(Tools.getBitmap(context, R.drawable.ic_f_dsetting_alerts_red));
                break;

            case "SILEX":
                Logger.verbose(smsMessage);
                break;

            default:
                break;
        }

        builder.setContentTitle(MessageFrom);
        builder.setContentText(smsMessage);
        builder.setAutoCancel(true);

        // Intents
        PendingIntent launchIntent = getLaunchIntent(notificationId, context, DeviceID, notifType, smsMessage);

        // Create the explicit broadcast intent for NotificationReceiver
        Intent dismissIntent = new Intent(context, NotificationReceiver.class);
        // NotificationReceiver reads this extra to cancel exactly this notification when Dismiss
        // is tapped.
        dismissIntent.putExtra("notificationId", notificationId);


        Logger.verbose();

        // FLAG_CANCEL_CURRENT replaces any pending broadcast with the same request code, and
        // FLAG_IMMUTABLE keeps the receiving side from altering the intent.
        PendingIntent deleteIntent = PendingIntent.getBroadcast(
                context,
                notificationId,
                dismissIntent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        // Tapping the notification body and the View action both fire the same launch intent.
        builder.setContentIntent(launchIntent);

        builder.addAction(
                android.R.drawable.ic_menu_view,
                context.getResources().getString(R.string.notif_view),
                launchIntent
        );

        builder.addAction(
                android.R.drawable.ic_delete,
                context.getResources().getString(R.string.notif_dismiss),
                deleteIntent
        );


        Logger.verbose();
        // Declared outside the try so that the catch can release the player if any later step
        // throws.
        MediaPlayer mediaPlayer = null;
        try {

            // Create a MediaPlayer instance
            mediaPlayer = new MediaPlayer();
            Logger.verbose("TestAlarm");

            // Check if alarm volume is not zero
            if (SharedPreferenceMethod.getAlarmStatusVolume(context.getApplicationContext(), DeviceID) != 0) {
                Logger.verbose("TestAlarm", "success");

                // Get access to the AudioManager
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

                // Returning here skips buildNotification, so no notification is shown when the
                // audio service is unavailable.
                if (audioManager == null) {
                    mediaPlayer.release();
                    return;
                }
                // Get the maximum volume of the music stream
                int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

                // Set the volume percentage based on the preference
                double percent = 0.5; //default is medium
                // Volume levels map as 1 → 20% and 3 → 100%; any other nonzero value, including 2,
                // stays at 50%.
                if (SharedPreferenceMethod.getAlarmStatusVolume(context.getApplicationContext(), DeviceID) == 1) {
                    percent = 0.2f; //20%
                } else if (SharedPreferenceMethod.getAlarmStatusVolume(context.getApplicationContext(), DeviceID) == 3) {
                    percent = 1; //100%
                }
                // With a maximum of 15 and level 2 this gives (int) 7.5 = 7; the stream is then
                // set to 0 so the timer can raise it from silence.
                int volume = (int) (maxVolume * percent);

                // Set the stream volume to zero initially
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (maxVolume * 0), 0);
                Logger.verbose("maxVolume1= " + maxVolume);
                Logger.verbose("percent1= " + percent);
                Logger.verbose("volume1= " + volume);

                // Create a CountDownTimer to gradually increase the volume over 3 seconds
                CountDownTimer ct = new CountDownTimer(3000, 100) {
                    @Override
                    public void onTick(long l) {
                        if (l >= 1) {
                            // The remaining time l falls toward 0, so the fraction rises; with a
                            // volume of 7 and l = 1500 this gives (int) 3.5 = 3.
                            int stepVolume = (int) (volume * (1.0 - (l / 3000f))); // Calculate new volume
                            Logger.verbose("volume= " + stepVolume);
                            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, stepVolume, 0); // Set new volume
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Sets the exact target, since the last tick may fire before l reaches 0;
                        // the device's music stream stays at this level afterwards.
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0); // Set the final volume after countdown
                        Logger.verbose("volume= " + volume);
                    }
                };
                // Ticks every 100 ms over 3000 ms while the ringtone starts below, so the sound
                // fades in.
                ct.start(); // Start the countdown

                // Pick the ringtone resource
                int filePath = R.raw.warning_1; // default

                // Ringtone levels 2 to 5 select warning_2 to warning_5; any other value plays
                // warning_1.
                switch (SharedPreferenceMethod.getAlarmStatusRingtone(context.getApplicationContext(), DeviceID)) {
                    case 2:
                        filePath = R.raw.warning_2;
                        break;
                    case 3:
                        filePath = R.raw.warning_3;
                        break;
                    case 4:
                        filePath = R.raw.warning_4;
                        break;

                    case 5:
                        filePath = R.raw.warning_5;
                        break;

                    default:
                        filePath = R.raw.warning_1;
                        break;
                }
                String uri = "/" + filePath;
                Uri playAlarm = Uri.parse("android.resource://" + context.getApplicationContext().getPackageName() + uri);
                mediaPlayer.setDataSource(context.getApplicationContext(), playAlarm);

                // Prepare and start the MediaPlayer
                mediaPlayer.prepare();
                // prepare() is synchronous, so start can follow at once; playback continues after
                // this method returns.
                mediaPlayer.start();

                // Set listeners to handle completion and errors
                mediaPlayer.setOnCompletionListener(mp -> mp.release());
                // The completion and error listeners release the player, since only the local
                // variable refers to it.
                mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                    mp.release(); // Release resources on error
                    return true;
                });
            } else {
                // A stored volume of 0 means silence: the unused player is released and the volume
                // is left alone, but the notification is still posted below.
                mediaPlayer.release();
            }

        } catch (Exception e) {
            // After a failure the error is logged and the player released, and the notification is
            // still posted afterwards.
            Logger.verbose("TestAlarm", e.getMessage());
            e.printStackTrace();
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        }

        // Show the notification
        buildNotification(notificationId);
    }

    /**
     * Builds the intent that opens MainActivity with the notification id, device id, type and text
     * as extras. NEW_TASK is needed to start an activity from a non-activity context, and
     * CLEAR_TOP closes activities above an existing MainActivity.
     */
    public PendingIntent getLaunchIntent(int notificationId, Context context, int DeviceID, String notifType, String smsMessage) {

        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A time-based action makes each intent distinct, so earlier notifications keep their own
        // extras.
        intent.setAction(String.valueOf(System.currentTimeMillis()));
        intent.putExtra("notificationId", notificationId);
        intent.putExtra("DEVICE_ID", DeviceID);
        intent.putExtra("NotifType", notifType);
        intent.putExtra("NotifMessage", smsMessage);

        return PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }


    /**
     * Posts the builder under the given id; it relies on notificationActions having set both
     * context and builder.
     */
    private void buildNotification(int notificationId) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Logger.verbose();
        notificationManager.notify(notificationId, builder.build());
    }

    /**
     * Shows a yes/no dialog whose two buttons both just close it, with message appended directly
     * after the question text.
     */
    private void displayAlert(String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Are you sure you want to exit?" +
                message)
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.cancel();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        //  Action for 'NO' Button
                        dialog.cancel();

                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

}
