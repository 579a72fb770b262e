/*
 * Builds a tap-to-open notification for ScreenSaverDialogActivity and posts it, creating the
 * channel first on Android 8 and later.
 */
package com.norroro.memorybooster.module.screensaver.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.norroro.memorybooster.R;

/**
 * Posts the notification that recommends the screen saver; tapping it opens the dialog.
 */
public final class NotificationShower {
    private static final String CHANNEL_ID = "screen_saver";
    /**
     * A fixed id, so showing it again replaces the earlier notification instead of adding another.
     */
    private static final int NOTIFICATION_ID = 1;

    public static void show(Context context) {
        NotificationManager manager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, ScreenSaverDialogActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent; FLAG_IMMUTABLE is
        // required when targeting Android 12 and later.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(R.drawable.ic_screen_saver_notify)
                .setContentTitle(context.getString(R.string.screen_saver_notify_title))
                .setContentText(context.getString(R.string.screen_saver_notify_text))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        // Channels exist only from API 26; recreating the channel on each call is allowed, and an
        // existing channel keeps its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.screen_saver_channel), NotificationManager.IMPORTANCE_DEFAULT));
            builder.setChannelId(CHANNEL_ID);
        }
        // Because autoCancel is set, tapping the notification also removes it.
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
