/*
 * Shows a reminder notification when a scheduled broadcast arrives, but only while UtilApps
 * reports a non-empty account id for the user. The title comes from the "param" extra and the text
 * from "param1". createNotification builds the notification through NotificationCompat. On Android
 * 8.0 and later it first makes sure the "Assessment" channel exists; on older versions it sets the
 * priority on the notification instead. Tapping the notification reopens ActivitySplash.
 */
package com.obvovia.bkkhealthassessment;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.obvovia.bkkhealthassessment.activity.ActivitySplash;
import com.obvovia.bkkhealthassessment.utils.UtilApps;


public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Fetched on the first createNotification call and reused by later calls on the same receiver
     * instance.
     */
    private NotificationManager notifManager;
    private Dialog dialog;
    @Override
    public void onReceive(Context context, Intent intent) {
        // Without an account id the broadcast is dropped silently and nothing is posted.
        if(!UtilApps.getAccountIDUser(context).isEmpty()){
            createNotification(intent.getStringExtra("param"),intent.getStringExtra("param1"),context);
        }
    }

    /**
     * Posts a fixed text notification under id 1, which is separate from id 0 used by
     * createNotification, so the two never replace each other.
     */
    private void showNotification(Context context) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle("My notification")
                .setContentText("Hello World!");
        builder.setDefaults( NotificationCompat.DEFAULT_SOUND );
        builder.setAutoCancel( true );
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(1, builder.build());
    }
    public void createNotification(String titile, String aMessage,Context context) {

        // Every reminder uses the one channel "Assessment", so the user's settings for it apply.
        String CHANNEL_ID = "Assessment"; // The id of the channel.
        if (notifManager == null) {
            notifManager =(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        NotificationCompat.Builder builder;

        // From API 26 a notification must name an existing channel, so the channel is looked up
        // and created before building.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel mChannel = notifManager.getNotificationChannel(CHANNEL_ID);
            // The channel is created only when it is missing, so the importance and vibration
            // below take effect only on the first reminder.
            if (mChannel == null) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                mChannel = new NotificationChannel(CHANNEL_ID, "Channel Name", importance);

                mChannel.enableVibration(true);

                // The first entry is the delay before vibrating, in milliseconds, and the
                // following entries alternate between vibrating and pausing.
                mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

                notifManager.createNotificationChannel(mChannel);
            }

            builder = new NotificationCompat.Builder(context, CHANNEL_ID);

            Intent mainIntent = new Intent(context, ActivitySplash.class);
            // If ActivitySplash is already on top of its task, the activities above it are cleared
            // and the existing instance receives the intent instead of a new copy being created.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // With request code 0 and no flags, each reminder gets the same PendingIntent,
            // pointing at ActivitySplash.
            PendingIntent pendingNotificationIntent = PendingIntent.getActivity(context, 0,
                    mainIntent, 0);

            builder.setContentTitle(titile)  // required
                    .setSmallIcon(R.drawable.ic_launcher)   // required
                    .setContentText(aMessage) // required
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(pendingNotificationIntent)
                    .setTicker(titile)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        } else {
            // Below API 26 the channel id is ignored, and the heads-up behaviour comes from
            // setPriority instead of the channel importance.
            builder = new NotificationCompat.Builder(context, CHANNEL_ID);
            Intent mainIntent = new Intent(context, ActivitySplash.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingNotificationIntent = PendingIntent.getActivity(context, 0,
                    mainIntent, 0);
            builder.setContentTitle(titile)  // required
                    .setSmallIcon(R.drawable.ic_launcher)   // required
                    .setContentText(aMessage) // required
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(pendingNotificationIntent)
                    .setTicker(titile)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                    .setPriority(Notification.PRIORITY_HIGH);
        }
        Notification notification = builder.build();
        // Every reminder uses id 0, so a new one replaces any reminder still showing rather than
        // stacking.
        notifManager.notify(0, notification);
    }

}
