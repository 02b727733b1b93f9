/*
 * Builds and posts the single ongoing notification shown while a timer runs. The constructor
 * creates the channel on Android 8 and later, inflates the custom layout, wires its two buttons to
 * broadcasts limited to this package and a tap to reopen the creating activity, and stores the
 * builder. update() then changes the text and icon and reposts under the same id, so the
 * notification is replaced instead of stacked.
 */
package com.jalririx.intervaltimer.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.jalririx.intervaltimer.R;

/**
 * The ongoing notification of a running timer: its status, the workout's name and play/pause and
 * stop buttons, which broadcast PLAY_PAUSE and STOP_TIMER to the timer screen.
 */
public final class TimerNotification {
    public static final String CHANNEL_ID = "timer";
    public static final int NOTIFICATION_ID = 313;

    /**
     * These are static, so constructing another TimerNotification replaces the builder and manager
     * that show() uses for every instance.
     */
    public static NotificationCompat.Builder builder;
    public static NotificationManager notificationManager;

    public final RemoteViews remoteViews;

    public TimerNotification(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26, and IMPORTANCE_LOW posts without sound.
        // NotificationCompat ignores the channel id on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Timer", NotificationManager.IMPORTANCE_LOW));
        }
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.wt_notification_timer);
        remoteViews.setOnClickPendingIntent(R.id.imgPlayPause, broadcast(context, "PLAY_PAUSE"));
        remoteViews.setOnClickPendingIntent(R.id.imgCancel, broadcast(context, "STOP_TIMER"));
        // Reopens the class of the given context. SINGLE_TOP reuses that activity if it is already
        // on top instead of stacking a copy.
        Intent open = new Intent(context, context.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_play)
                .setCustomContentView(remoteViews)
                .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .setOnlyAlertOnce(true)
                .setOngoing(true);
    }

    private static PendingIntent broadcast(Context context, String action) {
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        // The action's hash is the request code, so PLAY_PAUSE and STOP_TIMER keep separate
        // PendingIntents. setPackage limits delivery to receivers in this app, and FLAG_IMMUTABLE
        // is required when targeting Android 12 or later.
        return PendingIntent.getBroadcast(context, action.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Shows the status and name (a null one keeps what is shown) and the button for the running state. */
    public void update(String status, boolean running, String name) {
        if (status != null) {
            remoteViews.setTextViewText(R.id.txtStatus, status);
        }
        if (name != null) {
            remoteViews.setTextViewText(R.id.txtName, name);
        }
        // The button shows pause while running and play while stopped, matching what a tap will
        // do.
        remoteViews.setImageViewResource(R.id.imgPlayPause, running ? R.drawable.ic_pause : R.drawable.ic_play);
        show();
    }

    public void show() {
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }
}
