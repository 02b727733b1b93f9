/*
 * Tests the My Workouts list against two saved workouts: Legs, saved first through AddWorkoutTest,
 * and Arms, saved next with the default exercise. Each step loads its data with AsyncTasks and
 * RecyclerView layout, so the helpers flush tasks and idle the looper before reading rows.
 * Newest-first order puts Arms at index 0, so row index 1 is always Legs.
 */
package com.jalririx.intervaltimer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalririx.intervaltimer.R;
import com.jalririx.intervaltimer.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import app.qualenex.AdvancedTimer;
import app.qualenex.TimerDatabaseHolder;

/** My Workouts: list, search, start, edit and delete. */
@RunWith(RobolectricTestRunner.class)
public class MyWorkoutsTest {
    private Wt_MyWorkoutsActivity activity;

    @Before
    public void twoSavedWorkouts() {
        // Legs becomes workout 1 and Arms workout 2. Arms keeps the default exercise: 0:05 + 3 x
        // (1:40 + 0:10) + 0:30 = 365 seconds, or 06:05.
        TimerDatabaseHolder.instance = null;
        AddWorkoutTest.saveLegs();
        Wt_AddWorkoutActivity arms = Robolectric.buildActivity(Wt_AddWorkoutActivity.class).setup().get();
        ((EditText) arms.findViewById(R.id.nameInput)).setText("Arms");
        arms.findViewById(R.id.btnSave).performClick();
        Ui.idleFor(400);
        Ui.flushTasks();
        // The list loads from the database in the background, then needs a layout pass before rows
        // can be read.
        activity = Robolectric.buildActivity(Wt_MyWorkoutsActivity.class).setup().get();
        Ui.flushTasks();
        Ui.idleFor(100);
    }

    private List<String> rows() {
        RecyclerView list = activity.findViewById(R.id.workoutList);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.txtWorkoutName)).getText() + " " + ((TextView) row.findViewById(R.id.txtTotalTime)).getText());
        }
        return rows;
    }

    private View row(int index, int id) {
        return ((RecyclerView) activity.findViewById(R.id.workoutList)).getChildAt(index).findViewById(id);
    }

    private void tap(View view) {
        view.performClick();
        Ui.idleFor(400);
    }

    private void search(String text) {
        ((EditText) activity.findViewById(R.id.searchInput)).setText(text);
        Ui.idleFor(100);
    }

    @Test
    public void listsNewestFirstAndSearchFiltersByName() {
        // The list time shows hours as well, unlike the Add Workout total.
        assertEquals(List.of("Arms 00 : 06 : 05", "Legs 00 : 06 : 15"), rows());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.searchInput).getVisibility());
        // Search matches regardless of case: "leg" finds "Legs".
        search("leg");
        assertEquals(List.of("Legs 00 : 06 : 15"), rows());
        search("zzz");
        assertTrue(rows().isEmpty());
        // A search with no hits shows the empty view, and clearing the search hides it again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyView).getVisibility());
        search("");
        assertEquals(2, rows().size());
        assertEquals(View.GONE, activity.findViewById(R.id.emptyView).getVisibility());
    }

    @Test
    public void startAsksForNotificationsThenRunsTheWorkout() {
        tap(row(1, R.id.txtStart));
        // Without the permission, the first tap requests POST_NOTIFICATIONS. Robolectric records
        // that request as a started activity instead of starting the workout.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // With the permission granted, the same tap starts the timer intent.
        tap(row(1, R.id.txtStart));
        Intent start = shadowOf(activity).getNextStartedActivity();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Wt_TimerActivity timer = Robolectric.buildActivity(Wt_TimerActivity.class, start).setup().get();
        assertEquals(View.VISIBLE, timer.findViewById(R.id.layoutPrep).getVisibility());
        // The 5-second Prepare runs out within 6 seconds, and the first exercise of Legs takes
        // over.
        Ui.idleFor(6000);
        assertEquals("Exercise", ((TextView) timer.findViewById(R.id.txtCurrentTask)).getText().toString());
        assertEquals("New Workout", ((TextView) timer.findViewById(R.id.txtExerciseName)).getText().toString());
        assertEquals("Legs", ((TextView) timer.findViewById(R.id.txtWorkoutName)).getText().toString());
    }

    @Test
    public void editOpensAddWorkoutWithTheWorkout() {
        tap(row(1, R.id.imgEdit));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(Wt_AddWorkoutActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(1, edit.getIntExtra("edit", 0));
        assertEquals("Legs", edit.getStringExtra("name"));
        // 13 timers, the same rows that saving Legs wrote.
        assertEquals(13, ((ArrayList<AdvancedTimer>) edit.getSerializableExtra("timers")).size());
    }

    @Test
    public void deleteRemovesTheWorkoutAndCancelKeepsIt() {
        tap(row(1, R.id.imgDelete));
        // Cancel closes the confirmation without removing anything.
        tap(activity.findViewById(R.id.btnCancelDelete));
        assertEquals(2, rows().size());

        tap(row(1, R.id.imgDelete));
        tap(activity.findViewById(R.id.btnConfirmDelete));
        Ui.flushTasks();
        Ui.idleFor(100);
        assertEquals(List.of("Arms 00 : 06 : 05"), rows());
        // Confirming removes the workout's timers and blocks from the database, not just the row
        // from the list.
        assertTrue(AddWorkoutTest.timers(1).isEmpty());
        assertTrue(AddWorkoutTest.blocks(1).isEmpty());
    }
}
