/*
 * Feeds push messages to MyFirebaseMessagingService by building the service with a receive intent
 * and starting it. It then checks the notifications posted and the WorkManager work queued. Both
 * tests read the application's NotificationManager through Robolectric, so only what the service
 * posted is counted.
 */
package com.jalririx.intervaltimer.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.jalririx.intervaltimer.Ui;
import com.jalririx.intervaltimer.activity.Wt_MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Push messages: the notification and the background worker. */
@RunWith(RobolectricTestRunner.class)
public class MessagingTest {
    private static void deliver(Intent message) {
        // Extras prefixed gcm.notification. become the message's notification fields and the rest,
        // like k, its data. The action marks the intent as an incoming message.
        message.setAction(FirebaseMessagingService.ACTION_RECEIVE);
        // startCommand(0, 1) passes flags 0 and start id 1 to the service's onStartCommand.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void messageWithDataAndBodyPostsNotificationAndRunsWorker() throws Exception {
        deliver(new Intent().putExtra("from", "sender").putExtra("k", "v").putExtra("gcm.notification.body", "Hello"));

        List<Notification> posted = shadowOf(notifications()).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Hello", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Interval Timer", notification.extras.getString(Notification.EXTRA_TITLE));
        // The literal id is checked against ic_notification by name on the next line, so
        // regenerated resource ids break this test even when the icon is right.
        assertEquals(2131165355, notification.getSmallIcon().getResId());
        assertEquals("com.jalririx.intervaltimer:drawable/ic_notification", RuntimeEnvironment.getApplication().getResources().getResourceName(2131165355));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Wt_MainActivity.class.getName(), tap.getComponent().getClassName());

        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        Ui.waitFor(() -> {
            try {
                // WorkManager tags each request with its worker's class name, so this finds the
                // work the message queued. The lambda cannot throw checked exceptions, so the
                // future's exceptions are rethrown as AssertionError.
                List<WorkInfo> infos = workManager.getWorkInfosByTag(MyWorker.class.getName()).get();
                return infos.size() == 1 && infos.get(0).getState() == WorkInfo.State.SUCCEEDED;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void notificationWithoutBodyPostsNothing() {
        deliver(new Intent().putExtra("from", "sender").putExtra("gcm.notification.title", "Title"));
        // A title alone is not enough: with no body the service posts nothing.
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }
}
