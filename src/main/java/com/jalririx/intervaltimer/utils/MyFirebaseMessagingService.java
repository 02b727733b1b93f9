package com.jalririx.intervaltimer.utils;

import a0.l_2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.jalririx.intervaltimer.R;
import com.jalririx.intervaltimer.activity.Wt_MainActivity;

import g1.j_2;

import h1.k_2;

import java.util.Collections;

import r6.y_2;

public class MyFirebaseMessagingService extends FirebaseMessagingService
{
    @Override
    public final void onMessageReceived ( final y_2 remoteMessage )
    {
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.r.getString("from"));

        // Check if message contains a data payload.
        if (((q.g_2) remoteMessage.s()).t > 0)
        {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.s());
            j_2 work = new j_2.a_2(MyWorker.class).b();
            k_2.e(this).d(Collections.singletonList(work)).a();
        }
        // Check if message contains a notification payload.
        if (remoteMessage.t() != null)
        {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.t().a);
            String messageBody = remoteMessage.t().a;
            // A notification is posted only when the notification payload has a body.
            if (remoteMessage.t().a != null)
            {
                Intent intent = new Intent(this, Wt_MainActivity.class);
                // CLEAR_TOP reuses an existing main activity instead of stacking a new one on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                // Request code 0 and this intent are the same on every message, so the same
                // PendingIntent is matched each time.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent, PendingIntent.FLAG_IMMUTABLE);

                String channelId = getString(R.string.default_notification_channel_id);
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                l_2 notificationBuilder = new l_2(this, channelId);

                notificationBuilder.s.icon = 2131165355;
                notificationBuilder.e(getString(R.string.fcm_message));
                notificationBuilder.d(messageBody);
                notificationBuilder.c(true);
                notificationBuilder.g(defaultSoundUri);
                notificationBuilder.g = pendingIntent;

                NotificationManager mgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                // Channels exist only from API 26. Calling this again with the same id does not
                // create a second channel.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                {
                    NotificationChannel notificationChannel = new NotificationChannel(channelId, "Microphone Amplifier", importance);
                    mgr.createNotificationChannel(notificationChannel);
                }

                // The id is fixed, so each new message replaces the previous notification.
                int notificationId = 0;

                mgr.notify(notificationId, notificationBuilder.a());
            }
        }
    }

    @Override
    public final void onNewToken(final String s) { Log.d("MyFirebaseMsgService", "Refreshed token: " + s); }
}
