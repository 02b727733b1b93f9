/*
 * Drives the Add Workout screen through its real views to build, save, edit and delete workouts,
 * then reads the saved rows back from the Room database. The helpers tap a cell, set the number
 * pickers and confirm, waiting on the looper after each step. Saving runs as an AsyncTask, so each
 * check comes after Ui.flushTasks. saveLegs is static so MyWorkoutsTest can reuse the same saved
 * workout.
 */
package com.jalririx.intervaltimer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jalririx.intervaltimer.R;
import com.jalririx.intervaltimer.Ui;
import com.jalririx.intervaltimer.db.Wt_AppDatabase;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.qualenex.AdvancedTimer;
import app.qualenex.TimerDatabaseHolder;
import app.qualenex.WorkOut;
import app.workout.ExerciseAdapter;
import app.workout.ExerciseMenuItemListener;

/** Add Workout: build, save, edit and delete a workout. */
@RunWith(RobolectricTestRunner.class)
public class AddWorkoutTest {
    private Wt_AddWorkoutActivity activity;

    @Before
    public void freshDatabase() {
        // Clears the shared holder before each test, so no database from an earlier test is
        // carried over.
        TimerDatabaseHolder.instance = null;
    }

    private static Wt_AppDatabase database() {
        return TimerDatabaseHolder.getInstance(RuntimeEnvironment.getApplication()).database;
    }

    static List<AdvancedTimer> timers(int id) {
        // Timers are looked up by the workout id itself.
        return Ui.inBackground(() -> database().getSimpleTimerDao().getById(id));
    }

    static List<WorkOut> blocks(int id) {
        // Blocks are stored under the negated workout id, so workout 1's blocks are read with -1.
        return Ui.inBackground(() -> database().getWorkoutDao().getById(-id));
    }

    private View exerciseRow(int index) {
        // Lets the RecyclerViews lay out first: the exercise list is nested inside the first block
        // row, and its children exist only after layout.
        Ui.idleFor(100);
        RecyclerView blocks = activity.findViewById(R.id.workoutList);
        RecyclerView exercises = blocks.getChildAt(0).findViewById(R.id.rcTasks);
        return exercises.getChildAt(index);
    }

    private void tap(View view) {
        view.performClick();
        // Gives the picker panels and other posted work 400 ms to settle before the next step.
        Ui.idleFor(400);
    }

    private void pick(int rowIndex, int cell, int minutes, int seconds) {
        // Opens the time picker for one cell of the row, then sets minutes and seconds with hours
        // at 0 and confirms.
        tap(exerciseRow(rowIndex).findViewById(cell));
        ((NumberPicker) activity.findViewById(R.id.pickerHours)).setValue(0);
        ((NumberPicker) activity.findViewById(R.id.pickerMinutes)).setValue(minutes);
        ((NumberPicker) activity.findViewById(R.id.pickerSeconds)).setValue(seconds);
        tap(activity.findViewById(R.id.txtTimeDone));
    }

    private void exercise(int rowIndex, int sets, int workMin, int workSec, int restSec, int coolSec) {
        // Sets the set count first, then the work, rest and cool-down times, each through its own
        // picker.
        tap(exerciseRow(rowIndex).findViewById(R.id.layoutSets));
        ((NumberPicker) activity.findViewById(R.id.pickerSets)).setValue(sets);
        tap(activity.findViewById(R.id.txtSetsDone));
        pick(rowIndex, R.id.layoutWork, workMin, workSec);
        pick(rowIndex, R.id.layoutRest, 0, restSec);
        pick(rowIndex, R.id.layoutCool, 0, coolSec);
    }

    /** Saves "Legs" with 3 x (0:40 + 0:20) + 0:30 and 2 x (1:00 + 0:15) + 0:10 as workout 1. */
    static void saveLegs() {
        // Uses a fresh test instance, because the private helpers need an activity field that a
        // static caller does not have.
        AddWorkoutTest test = new AddWorkoutTest();
        test.activity = Robolectric.buildActivity(Wt_AddWorkoutActivity.class).setup().get();
        test.buildAndSaveLegs();
    }

    private void buildAndSaveLegs() {
        ((EditText) activity.findViewById(R.id.nameInput)).setText("Legs");
        exercise(0, 3, 0, 40, 20, 30);
        tap(activity.findViewById(R.id.workoutList).findViewById(R.id.txtAdd));
        exercise(1, 2, 1, 0, 15, 10);
        // 0:05 prepare + 3 x (40 + 20) + 30 + 2 x (60 + 15) + 10 = 375 seconds, shown as 06 : 15.
        assertEquals("06 : 15", ((TextView) activity.findViewById(R.id.txtTotalTime)).getText().toString());
        tap(activity.findViewById(R.id.btnSave));
        // The save runs as an AsyncTask, so the toast and finish come only after flushing.
        Ui.flushTasks();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    private static List<String> titles(List<AdvancedTimer> timers) {
        List<String> titles = new ArrayList<>();
        for (AdvancedTimer timer : timers) {
            // Each row is rendered as title, min:sec and set/totalSet. Every row also carries the
            // whole workout's total and name.
            titles.add(timer.title + " " + timer.min + ":" + timer.sec + " " + timer.set + "/" + timer.totalSet);
            assertEquals(6, timer.totalMin);
            assertEquals(15, timer.totalSec);
            assertEquals("Legs", timer.workoutName);
        }
        return titles;
    }

    @Test
    public void newWorkoutIsSavedWithItsTimersAndBlocks() {
        activity = Robolectric.buildActivity(Wt_AddWorkoutActivity.class).setup().get();
        buildAndSaveLegs();
        // One Prepare opens the workout. Sets count down from the total, and each exercise ends
        // with its own Cool Down: 1 + 7 + 5 = 13 rows.
        assertEquals(List.of("Prepare 0:5 1/1",
                "Exercise 0:40 3/3", "Rest 0:20 3/3", "Exercise 0:40 2/3", "Rest 0:20 2/3", "Exercise 0:40 1/3", "Rest 0:20 1/3",
                "Cool Down 0:30 1/1",
                "Exercise 1:0 2/2", "Rest 0:15 2/2", "Exercise 1:0 1/2", "Rest 0:15 1/2", "Cool Down 0:10 1/1"), titles(timers(1)));
        // Both exercises land in a single block.
        assertEquals(2, blocks(1).get(0).exercises.size());
    }

    @Test
    public void aDuplicatedExerciseIsEditedOnItsOwn() {
        activity = Robolectric.buildActivity(Wt_AddWorkoutActivity.class).setup().get();
        RecyclerView exercises = ((RecyclerView) activity.findViewById(R.id.workoutList)).getChildAt(0).findViewById(R.id.rcTasks);
        new ExerciseMenuItemListener((ExerciseAdapter) exercises.getAdapter(), activity.workouts.get(0).exercises.get(0))
                .onMenuItemClick(new RoboMenuItem(R.id.duplicate));
        // The copy lands second to last, here first: rename it and give it 5 sets.
        ((EditText) exerciseRow(0).findViewById(R.id.txtName)).setText("Lunge");
        tap(exerciseRow(0).findViewById(R.id.layoutSets));
        ((NumberPicker) activity.findViewById(R.id.pickerSets)).setValue(5);
        tap(activity.findViewById(R.id.txtSetsDone));

        // The original keeps its default name and 3 sets, which shows that editing the copy does
        // not change it.
        assertEquals("New Workout", ((EditText) exerciseRow(1).findViewById(R.id.txtName)).getText().toString());
        assertEquals("3", ((TextView) exerciseRow(1).findViewById(R.id.txtSets)).getText().toString());
        // 0:05 + 5 x 1:50 + 0:30 + 3 x 1:50 + 0:30
        assertEquals("15 : 45", ((TextView) activity.findViewById(R.id.txtTotalTime)).getText().toString());
    }

    @Test
    public void emptyNameIsRefused() {
        activity = Robolectric.buildActivity(Wt_AddWorkoutActivity.class).setup().get();
        tap(activity.findViewById(R.id.btnSave));
        Ui.flushTasks();
        // No name means no save: no rows are written, and the activity stays open.
        assertEquals("Workout name is required filed", ShadowToast.getTextOfLatestToast());
        assertTrue(timers(1).isEmpty());
        assertTrue(!activity.isFinishing());
    }

    private Intent editIntent(int id) {
        // Carries the same extras My Workouts sends for editing: the saved timers, the id being
        // edited and the name.
        return new Intent(RuntimeEnvironment.getApplication(), Wt_AddWorkoutActivity.class)
                .putExtra("timers", new ArrayList<>(timers(id))).putExtra("edit", id).putExtra("name", "Legs");
    }

    @Test
    public void editingReplacesTheRowsAndDeleteRemovesThem() {
        saveLegs();
        activity = Robolectric.buildActivity(Wt_AddWorkoutActivity.class, editIntent(1)).setup().get();
        Ui.flushTasks();
        assertEquals("Legs", ((EditText) activity.findViewById(R.id.nameInput)).getText().toString());
        assertEquals("06 : 15", ((TextView) activity.findViewById(R.id.txtTotalTime)).getText().toString());

        // The row menu's Delete item, as the popup hands it to its listener.
        RecyclerView exercises = ((RecyclerView) activity.findViewById(R.id.workoutList)).getChildAt(0).findViewById(R.id.rcTasks);
        // Removes the second exercise, then confirms through the dialog's positive button.
        new ExerciseMenuItemListener((ExerciseAdapter) exercises.getAdapter(), activity.workouts.get(0).exercises.get(1))
                .onMenuItemClick(new RoboMenuItem(R.id.delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.idleFor(100);
        // Only 0:05 + 3 x 60 + 30 = 215 seconds are left, shown as 03 : 35.
        assertEquals("03 : 35", ((TextView) activity.findViewById(R.id.txtTotalTime)).getText().toString());
        tap(activity.findViewById(R.id.btnSave));
        Ui.flushTasks();

        // Saving an edit removes workout 1's rows and writes the workout again as id 2.
        assertTrue(timers(1).isEmpty());
        assertTrue(blocks(1).isEmpty());
        // That is 1 Prepare + 6 exercise and rest rows + 1 Cool Down = 8.
        assertEquals(8, timers(2).size());
        assertEquals(1, blocks(2).get(0).exercises.size());

        activity = Robolectric.buildActivity(Wt_AddWorkoutActivity.class, editIntent(2)).setup().get();
        Ui.flushTasks();
        // Delete asks for confirmation first; only the confirm button removes the timers and the
        // blocks.
        tap(activity.findViewById(R.id.btnDelete));
        tap(activity.findViewById(R.id.btnConfirmDelete));
        Ui.flushTasks();
        assertTrue(timers(2).isEmpty());
        assertTrue(blocks(2).isEmpty());
    }
}
