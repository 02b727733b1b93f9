/*
 * Drives the quick-timer setup screen and the timer screen it starts. Each row of the setup screen
 * opens a sheet whose pickers are set and confirmed with Done, all through the quick field.
 * quickWorkout then taps Start and builds the timer activity from the intent that tap recorded.
 * The timer tests check what the timer screen shows after each idleFor call, and the pause, back,
 * notification and broadcast paths that stop, resume or end the countdown.
 */
package com.jalririx.intervaltimer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalririx.intervaltimer.R;
import com.jalririx.intervaltimer.Ui;
import com.jalririx.intervaltimer.utils.PreferenceHelper;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import com.jalririx.intervaltimer.utils.TimerNotification;

/** Quick Timer and the timer screen. */
@RunWith(RobolectricTestRunner.class)
public class TimerTest {
    /**
     * Set by quickWorkout or directly by a test. pickTime and text read it, so they fail with a
     * NullPointerException if it was never set.
     */
    private Wt_QuickTimerActivity quick;

    @Before
    public void setUp() {
        // Every media source gets a 100 ms duration and no preparation delay. Robolectric's
        // ShadowMediaPlayer rejects a data source it has no media info for, so any sound the timer
        // plays would fail without this.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Opens a sheet from its row, sets the pickers (hours, minutes, seconds) and taps Done. */
    private void pickTime(int row, int hours, int minutes, int seconds) {
        // Prep, work and rest rows are all set through the same three picker ids, so one sheet's
        // pickers serve every row.
        quick.findViewById(row).performClick();
        Ui.idleFor(400);
        ((NumberPicker) quick.findViewById(R.id.hourNumberPicker)).setValue(hours);
        ((NumberPicker) quick.findViewById(R.id.minNumberPicker)).setValue(minutes);
        ((NumberPicker) quick.findViewById(R.id.secNumberPicker)).setValue(seconds);
        quick.findViewById(R.id.txtWorkRestDone).performClick();
        Ui.idleFor(400);
    }

    private String text(int id) {
        return ((TextView) quick.findViewById(id)).getText().toString();
    }

    /** Sets up prepare 0:07, work 0:20, rest 0:10 and 2 rounds and starts the timer from it. */
    private ActivityController<Wt_TimerActivity> quickWorkout() {
        quick = Robolectric.buildActivity(Wt_QuickTimerActivity.class).setup().get();
        pickTime(R.id.layoutPrep, 0, 0, 7);
        pickTime(R.id.layoutWork, 0, 0, 20);
        pickTime(R.id.layoutRest, 0, 0, 10);
        quick.findViewById(R.id.layoutSets).performClick();
        Ui.idleFor(400);
        ((NumberPicker) quick.findViewById(R.id.setsNumberPicker)).setValue(2);
        quick.findViewById(R.id.txtRepDone).performClick();
        Ui.idleFor(400);
        // Total time is prepare plus repetitions times work and rest: 7 + 2 × (20 + 10) = 67 s,
        // shown as 01 : 07. Rest therefore counts after the last repetition too.
        assertEquals("01 : 07", text(R.id.txtTotalTime));
        assertEquals("00 : 07", text(R.id.txtPrep));
        assertEquals("00 : 20", text(R.id.txtWork));
        assertEquals("00 : 10", text(R.id.txtRest));
        assertEquals("02", text(R.id.txtSets));

        quick.findViewById(R.id.imgStartTimer).performClick();
        Ui.idleFor(400);
        // The Start tap only records an intent under Robolectric, so the timer activity is built
        // from that intent to get whatever the setup screen put into it.
        Intent start = shadowOf(quick).getNextStartedActivity();
        assertEquals(Wt_TimerActivity.class.getName(), start.getComponent().getClassName());
        // The controller is returned rather than the activity so a test can drive the lifecycle,
        // as backgroundNotificationShowsTimeAndItsButtonsAct does with pause.
        return Robolectric.buildActivity(Wt_TimerActivity.class, start).setup();
    }

    private static String shown(Wt_TimerActivity timer, int id) {
        return ((TextView) timer.findViewById(id)).getText().toString();
    }

    private static void tap(View view) {
        view.performClick();
        Ui.idleFor(300);
    }

    @Test
    public void quickWorkoutRunsPrepareExerciseRestToCompletion() {
        Wt_TimerActivity timer = quickWorkout().get();
        assertEquals(View.VISIBLE, timer.findViewById(R.id.layoutPrep).getVisibility());
        // The prepare count starts at the full 7 and reads 4 after idleFor(3000), one step per
        // second.
        assertEquals("7", shown(timer, R.id.txtPrepTime));
        Ui.idleFor(3000);
        assertEquals("4", shown(timer, R.id.txtPrepTime));

        Ui.idleFor(5000);
        assertEquals(View.GONE, timer.findViewById(R.id.layoutPrep).getVisibility());
        assertEquals(View.VISIBLE, timer.findViewById(R.id.layoutWorkout).getVisibility());
        assertEquals("Exercise", shown(timer, R.id.txtCurrentTask));
        assertEquals("00 : 20", shown(timer, R.id.txtCurrentTime));
        assertEquals("1", shown(timer, R.id.txtCurrentSet));
        assertEquals("/2 Repetitions", shown(timer, R.id.txtTotalSets));
        assertEquals("Quick Exercise", shown(timer, R.id.txtWorkoutName));

        Ui.idleFor(21000);
        // Each wait is a phase length plus one second. 21000 covers the 20 s exercise and 11000
        // the 10 s rest, and the later 33000 covers the second exercise and the final rest.
        assertEquals("Rest", shown(timer, R.id.txtCurrentTask));
        assertEquals("00 : 10", shown(timer, R.id.txtCurrentTime));
        Ui.idleFor(11000);
        assertEquals("Exercise", shown(timer, R.id.txtCurrentTask));
        assertEquals("2", shown(timer, R.id.txtCurrentSet));

        Ui.idleFor(33000);
        // Completion is checked three ways: the complete layout, the latest toast and a
        // notification posted under id 314.
        assertEquals(View.VISIBLE, timer.findViewById(R.id.layoutComplete).getVisibility());
        assertEquals("Workout done!", ShadowToast.getTextOfLatestToast());
        NotificationManager manager = (NotificationManager) timer.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getNotification(314) != null);

        // premium_active is set to 1 before Back, so this checks only the premium route from the
        // complete screen to Wt_MainActivity.
        PreferenceHelper.setIntPref(timer, "premium_active", 1);
        tap(timer.findViewById(R.id.txtBack));
        assertEquals(Wt_MainActivity.class.getName(), shadowOf(timer).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void prepareCannotGoBelowFiveSeconds() {
        quick = Robolectric.buildActivity(Wt_QuickTimerActivity.class).setup().get();
        quick.findViewById(R.id.layoutPrep).performClick();
        Ui.idleFor(400);
        NumberPicker seconds = quick.findViewById(R.id.secNumberPicker);
        // The prepare sheet's seconds picker bottoms out at 5, so prepare can be 00 : 05 but never
        // less.
        assertEquals(5, seconds.getMinValue());
        seconds.setValue(seconds.getMinValue());
        quick.findViewById(R.id.txtWorkRestDone).performClick();
        Ui.idleFor(400);
        assertEquals("00 : 05", text(R.id.txtPrep));

        // The prepare sheet's floor of 5 is lifted before a whole-minute work time is loaded.
        pickTime(R.id.layoutWork, 0, 2, 0);
        // Opening prepare again applies its floor of 5 to the shared seconds picker. The work
        // sheet opened after it must still load 0 seconds, and its Done must keep 02 : 00 rather
        // than 02 : 05.
        quick.findViewById(R.id.layoutPrep).performClick();
        Ui.idleFor(400);
        quick.findViewById(R.id.txtWorkRestDone).performClick();
        Ui.idleFor(400);
        quick.findViewById(R.id.layoutWork).performClick();
        Ui.idleFor(400);
        assertEquals(0, seconds.getValue());
        quick.findViewById(R.id.txtWorkRestDone).performClick();
        Ui.idleFor(400);
        assertEquals("02 : 00", text(R.id.txtWork));
    }

    @Test
    public void pauseResumeAndBackRules() {
        ActivityController<Wt_TimerActivity> controller = quickWorkout();
        Wt_TimerActivity timer = controller.get();
        Ui.idleFor(10000);
        assertEquals("00 : 18", shown(timer, R.id.txtCurrentTime));

        tap(timer.findViewById(R.id.imgPlayPause));
        assertEquals(View.VISIBLE, timer.findViewById(R.id.imgRestart).getVisibility());
        // Paused state is read from the play-pause drawable, which must have been created from
        // ic_play, and Restart shows only while paused.
        assertEquals(R.drawable.ic_play, shadowOf(((android.widget.ImageView) timer.findViewById(R.id.imgPlayPause)).getDrawable()).getCreatedFromResId());
        Ui.idleFor(5000);
        // The reading stays at 00 : 18 through the 5000 while paused, then drops by one, to 00 :
        // 17, in the 1000 after resuming.
        assertEquals("00 : 18", shown(timer, R.id.txtCurrentTime));
        tap(timer.findViewById(R.id.imgPlayPause));
        assertEquals(View.GONE, timer.findViewById(R.id.imgRestart).getVisibility());
        Ui.idleFor(1000);
        assertEquals("00 : 17", shown(timer, R.id.txtCurrentTime));

        // With premium_active unset, Back does not leave the screen: it pauses the countdown and
        // keeps the timer open. Once the flag is 1, Back finishes it.
        timer.onBackPressed();
        assertFalse(timer.isFinishing());
        assertTrue(timer.countdown.isPaused());
        PreferenceHelper.setIntPref(timer, "premium_active", 1);
        timer.onBackPressed();
        assertTrue(timer.isFinishing());
    }

    @Test
    public void backgroundNotificationShowsTimeAndItsButtonsAct() {
        ActivityController<Wt_TimerActivity> controller = quickWorkout();
        Wt_TimerActivity timer = controller.get();
        Ui.idleFor(8000);
        // The status text reads 00 : 12 after 8000 before the pause and 8000 after it, so the
        // countdown is expected to keep going while the activity is paused.
        controller.pause();
        Ui.idleFor(8000);
        NotificationManager manager = (NotificationManager) timer.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(TimerNotification.NOTIFICATION_ID);
        // RemoteViews only describe the notification's layout. Applying them inflates real views
        // under a throwaway FrameLayout so their texts can be read.
        View content = notification.contentView.apply(RuntimeEnvironment.getApplication(), new FrameLayout(RuntimeEnvironment.getApplication()));
        assertEquals("Exercise - 00 : 12", ((TextView) content.findViewById(R.id.txtStatus)).getText().toString());
        assertEquals("Quick Exercise", ((TextView) content.findViewById(R.id.txtName)).getText().toString());

        // setPackage limits each broadcast to the app's own package. The first PLAY_PAUSE pauses,
        // the second resumes, and STOP_TIMER ends the workout early.
        timer.sendBroadcast(new Intent("PLAY_PAUSE").setPackage(timer.getPackageName()));
        Ui.idle();
        assertTrue(timer.countdown.isPaused());
        timer.sendBroadcast(new Intent("PLAY_PAUSE").setPackage(timer.getPackageName()));
        Ui.idle();
        assertTrue(timer.countdown.isRunning());
        timer.sendBroadcast(new Intent("STOP_TIMER").setPackage(timer.getPackageName()));
        Ui.idle();
        assertEquals(View.VISIBLE, timer.findViewById(R.id.layoutComplete).getVisibility());
    }
}
