/*
 * Receives the alarm broadcast, takes the prepared notification from the intent's extras and posts
 * it under the id the intent carries; on Android 8 and later it first registers the channel sent
 * along, if there is one.
 */
package net.p4p.arms.base.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Posts the notification that an alarm of {@link NotificationHelper} carries.
 */
public class NotificationReceiver extends BroadcastReceiver {
    public static final String NOTIFICATION_ID = "notification_id";
    public static final String NOTIFICATION = "notification";
    public static final String NOTIFICATION_CHANNEL = "notification_channel";
    public static final String ICON_URL = "icon_url";
    public static final String WORKOUT_TITLE = "workout_title";

    @Override
    public void onReceive(Context context, Intent intent) {
        Notification notification = intent.getParcelableExtra(NOTIFICATION);
        // An intent without a notification extra posts nothing.
        if (notification == null) return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26; the channel is created before notify so
        // that the notification has a channel to go to.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = intent.getParcelableExtra(NOTIFICATION_CHANNEL);
            if (channel != null) manager.createNotificationChannel(channel);
        }
        manager.notify(intent.getIntExtra(NOTIFICATION_ID, 0), notification);
    }
}
