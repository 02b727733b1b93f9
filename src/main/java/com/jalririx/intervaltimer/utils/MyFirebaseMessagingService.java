/*
 * Handles Firebase Cloud Messaging callbacks. A message with a data payload queues a one-time
 * MyWorker job through WorkManager, and a message with a notification body posts a system
 * notification that opens Wt_MainActivity. The two checks are independent, so one message can do
 * both. New tokens are only logged.
 */
package com.jalririx.intervaltimer.utils;

import androidx.core.app.NotificationCompat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jalririx.intervaltimer.R;
import com.jalririx.intervaltimer.activity.Wt_MainActivity;

import androidx.work.OneTimeWorkRequest;

import androidx.work.WorkManager;

import java.util.Collections;

public class MyFirebaseMessagingService extends FirebaseMessagingService
{
    @Override
    public final void onMessageReceived ( final RemoteMessage remoteMessage )
    {
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0)
        {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());
            // The job runs under WorkManager in the background rather than inside this callback.
            OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(MyWorker.class).build();
            WorkManager.getInstance(this).beginWith(Collections.singletonList(work)).enqueue();
        }
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null)
        {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.getNotification().getBody());
            String messageBody = remoteMessage.getNotification().getBody();
            // Without a body nothing is posted, since the body is the notification's only text
            // besides the fixed title.
            if (remoteMessage.getNotification().getBody() != null)
            {
                Intent intent = new Intent(this, Wt_MainActivity.class);
                // CLEAR_TOP brings an existing Wt_MainActivity forward and finishes the activities
                // above it, instead of stacking another instance.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                // Request code 0 with an identical intent yields the same PendingIntent each time;
                // FLAG_IMMUTABLE stops the receiving side from altering the intent.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent, PendingIntent.FLAG_IMMUTABLE);

                String channelId = getString(R.string.default_notification_channel_id);
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);

                notificationBuilder.setSmallIcon(R.drawable.ic_notification);
                notificationBuilder.setContentTitle(getString(R.string.fcm_message));
                notificationBuilder.setContentText(messageBody);
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setSound(defaultSoundUri);
                notificationBuilder.setContentIntent(pendingIntent);

                NotificationManager mgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                // Notification channels exist only from Android 8.0 (API 26) onward, and there a
                // notification is not shown unless its channel has been created.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                {
                    NotificationChannel notificationChannel = new NotificationChannel(channelId, "Microphone Amplifier", importance);
                    mgr.createNotificationChannel(notificationChannel);
                }

                // A fixed id makes each new notification replace the previous one rather than
                // adding another.
                int notificationId = 0;

                mgr.notify(notificationId, notificationBuilder.build());
            }
        }
    }

    @Override
    public final void onNewToken(final String s) { Log.d("MyFirebaseMsgService", "Refreshed token: " + s); }
}
