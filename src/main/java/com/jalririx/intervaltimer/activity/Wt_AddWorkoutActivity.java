/*
 * Add-or-edit screen for a workout made of WorkOut blocks that hold Exercise entries. onCreate
 * binds the views and sets up three bottom sheets and the save button. For a new workout it adds
 * one default exercise and shows its total; when the "edit" extra is non-zero it shows delete
 * controls and leaves loading to LoadWorkoutsTask. updateTotalTime recomputes totalMinutes and
 * totalSeconds from workouts, so it must run after the exercises change and before those fields
 * are saved.
 */
package com.jalririx.intervaltimer.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalririx.intervaltimer.R;
import com.shawnlin.numberpicker.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.listeners.AddWorkoutBackListener;
import app.listeners.AddWorkoutBottomSheetCallback;
import app.listeners.AddWorkoutResetClickListener;
import app.listeners.AddWorkoutSaveClickHandler;
import app.listeners.CancelDialogListener;
import app.listeners.DeleteWorkoutClickListener;
import app.listeners.FinishActivityDialogListener;
import app.listeners.LoadWorkoutsTask;
import app.model.Exercise;
import app.qualenex.AdvancedTimer;
import app.qualenex.WorkOut;
import app.workout.WorkoutBlockAdapter;

/**
 * Builds a workout from blocks of exercises and saves it; opened with the extras "timers", "edit"
 * and "name" it edits or deletes a saved workout.
 */
public class Wt_AddWorkoutActivity extends AppCompatActivity {
    /** The screen's views. */
    public static final class Binding {
        public final CoordinatorLayout rootLayout;
        public final EditText nameInput;
        public final RecyclerView workoutList;
        public final TextView txtTotalTime;
        public final TextView txtTimeTitle;
        public final TextView txtTimeDone;
        public final TextView txtSetsDone;
        public final NumberPicker pickerHours;
        public final NumberPicker pickerMinutes;
        public final NumberPicker pickerSeconds;
        public final NumberPicker pickerSets;
        public final RelativeLayout sheetBackground;

        /**
         * Every view is found under the root layout, so a view placed outside rootLayout would
         * come back null.
         */
        Binding(CoordinatorLayout root) {
            rootLayout = root;
            nameInput = root.findViewById(R.id.nameInput);
            workoutList = root.findViewById(R.id.workoutList);
            txtTotalTime = root.findViewById(R.id.txtTotalTime);
            txtTimeTitle = root.findViewById(R.id.txtTimeTitle);
            txtTimeDone = root.findViewById(R.id.txtTimeDone);
            txtSetsDone = root.findViewById(R.id.txtSetsDone);
            pickerHours = root.findViewById(R.id.pickerHours);
            pickerMinutes = root.findViewById(R.id.pickerMinutes);
            pickerSeconds = root.findViewById(R.id.pickerSeconds);
            pickerSets = root.findViewById(R.id.pickerSets);
            sheetBackground = root.findViewById(R.id.sheetBackground);
        }
    }

    /** How My Workouts shows a workout's total time. */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH : mm : ss");

    public Binding binding;
    public WorkoutBlockAdapter adapter;
    /**
     * Shared by reference with the adapter, so changes here show in the list once the adapter is
     * notified.
     */
    public ArrayList<WorkOut> workouts = new ArrayList<>();
    public BottomSheetBehavior timeBottomSheet;
    public BottomSheetBehavior setsBottomSheet;
    public BottomSheetBehavior deleteBottomSheet;
    public Typeface selectedTypeface;
    public Typeface normalTypeface;
    /** The workout's total time in minutes and seconds, saved with each of its timers. */
    public int totalMinutes;
    /**
     * Always 0 to 59 after updateTotalTime, while totalMinutes can exceed 59: 3725 seconds give 62
     * and 5.
     */
    public int totalSeconds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wt_activity_add_workout);
        binding = new Binding(findViewById(R.id.rootLayout));
        Toolbar toolbar = findViewById(R.id.layoutActionBar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new AddWorkoutBackListener(this));
        selectedTypeface = ResourcesCompat.getFont(this, R.font.b_semibold);
        normalTypeface = ResourcesCompat.getFont(this, R.font.b_regular);

        // Of the three sheets, only the delete sheet gets a state callback here.
        timeBottomSheet = BottomSheetBehavior.from(findViewById(R.id.layoutWorkRest));
        setsBottomSheet = BottomSheetBehavior.from(findViewById(R.id.layoutSetsBottomSheet));
        deleteBottomSheet = BottomSheetBehavior.from(findViewById(R.id.layoutDeleteSheet));
        deleteBottomSheet.addBottomSheetCallback(new AddWorkoutBottomSheetCallback(this));
        findViewById(R.id.btnSave).setOnClickListener(new AddWorkoutSaveClickHandler(this));
        binding.workoutList.setLayoutManager(new LinearLayoutManager(this));

        // A missing extra reads as 0, so 0 always means a new workout; any other value is the id
        // passed to LoadWorkoutsTask.
        int editId = getIntent().getIntExtra("edit", 0);
        if (editId != 0) {
            binding.nameInput.setText(getIntent().getStringExtra("name"));
            // Unchecked cast of the deserialized list, which is then handed to the delete
            // confirmation listener.
            ArrayList<AdvancedTimer> timers = (ArrayList<AdvancedTimer>) getIntent().getSerializableExtra("timers");
            View delete = findViewById(R.id.btnDelete);
            delete.setVisibility(View.VISIBLE);
            delete.setOnClickListener(view -> {
                findViewById(R.id.layoutDeleteSheet).setVisibility(View.VISIBLE);
                deleteBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            });
            findViewById(R.id.btnConfirmDelete).setOnClickListener(new DeleteWorkoutClickListener(this, timers));
            findViewById(R.id.btnCancelDelete).setOnClickListener(new AddWorkoutResetClickListener(this));
            // In this branch no adapter is set and updateTotalTime is not called before the task
            // runs.
            new LoadWorkoutsTask(this, editId).execute();
        } else {
            WorkOut workout = new WorkOut();
            // Defaults: 3 sets, 1:30 work, 0:20 rest and 0:30 cool-down.
            workout.exercises.add(new Exercise("New Workout", 3, 1, 30, 0, 20, 0, 30));
            workouts.add(workout);
            adapter = new WorkoutBlockAdapter(this, workouts, false);
            binding.workoutList.setAdapter(adapter);
            // With the default exercise this shows 5 + 3 × (90 + 20) + 30 = 365 seconds as "06 :
            // 05".
            updateTotalTime();
        }
    }

    /**
     * Shows the workout's length: a 5 s prepare, then per exercise its sets of work and rest and
     * one cool-down.
     */
    public void updateTotalTime() {
        // The count starts at 5 for the prepare phase, and the 60L factors keep the sum in long
        // arithmetic.
        long total = 5;
        for (WorkOut workout : workouts) {
            for (Exercise exercise : workout.exercises) {
                // Rest is counted after every set, the last one included, and cool-down once per
                // exercise; an empty workouts list leaves only the 5 seconds.
                total += exercise.sets * (exercise.workMinutes * 60L + exercise.workSeconds + exercise.restMinutes * 60L + exercise.restSeconds)
                        + exercise.coolDownMinutes * 60L + exercise.coolDownSeconds;
            }
        }
        totalMinutes = (int) (total / 60);
        totalSeconds = (int) (total % 60);
        // From an hour up, hours are shown and minutes wrap at 60, so 3725 prints as "01 : 02 :
        // 05"; below an hour minutes do not wrap, so 365 prints as "06 : 05".
        String text = total >= 3600
                ? String.format("%02d : %02d : %02d", TimeUnit.SECONDS.toHours(total), total / 60 % 60, total % 60)
                : String.format("%02d : %02d", total / 60, total % 60);
        binding.txtTotalTime.setText(text);
    }

    public void onWorkoutsDeleted() {
        // Only the in-memory list is emptied; the totals and the adapter are left as they were.
        workouts.clear();
    }

    @Override
    public void onBackPressed() {
        // Sheets are checked in the order time, sets, delete; the first expanded one is hidden and
        // the press ends there, so each press closes one sheet.
        for (BottomSheetBehavior sheet : new BottomSheetBehavior[]{timeBottomSheet, setsBottomSheet, deleteBottomSheet}) {
            if (sheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                sheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                return;
            }
        }
        new AlertDialog.Builder(this)
                .setMessage(R.string.discard_workout)
                .setPositiveButton(R.string.discard, new FinishActivityDialogListener(this))
                .setNegativeButton(R.string.keep_editing, new CancelDialogListener())
                .show();
    }
}
