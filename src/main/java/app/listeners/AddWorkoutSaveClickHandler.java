/*
 * Saves the workout being built in the add-workout activity after the press animation ends. With a
 * non-empty name, it reads a numeric id from preferences. In edit mode it first queues deletion of
 * the old rows. It then stamps each block with the negated id and queues a SaveWorkoutTask for it.
 * After that it registers a Prepare timer followed by work, rest and cool-down timers through
 * adapter.addTimer. Finally it closes the activity and increases the stored id by one. A null or
 * empty name only shows a toast and saves nothing.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.animation.AnimationEndListener;
import app.animation.ClickAnimator;
import com.jalririx.intervaltimer.activity.Wt_AddWorkoutActivity;
import com.jalririx.intervaltimer.utils.PreferenceHelper;
import app.model.Exercise;
import app.qualenex.WorkOut;
import click.BounceClickListener;
import app.workout.DeleteExerciseTask;
import app.workout.DeleteWorkoutTask;
import app.workout.SaveWorkoutTask;
import app.workout.WorkoutBlockAdapter;

import java.util.ArrayList;

public  final class AddWorkoutSaveClickHandler extends BounceClickListener {
    public final Wt_AddWorkoutActivity activity;

    public AddWorkoutSaveClickHandler(Wt_AddWorkoutActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClicked(View v) {
        ClickAnimator animator = new ClickAnimator(v);
        animator.scaleX = 0.8f;
        animator.scaleY = 0.8f;
        animator.duration = 300;
        animator.listener = new AnimationEndListener() {
            @Override
            public final void onAnimationEnd() {
                // A null text and an empty string both end at the same required-name toast,
                // through separate returns below.
                if (activity.binding.nameInput.getText() != null) {
                    if (activity.binding.nameInput.getText().toString().length() > 0) {
                        WorkoutBlockAdapter adapter = activity.adapter;
                        String name = activity.binding.nameInput.getText().toString();
                        int totalMinutes = activity.totalMinutes;
                        int totalSeconds = activity.totalSeconds;
                        Context context = adapter.context;
                        // The stored counter, which is 1 when absent, is the id for every row and
                        // timer written by this save; it is only advanced at the end, after a
                        // successful save.
                        int id = PreferenceHelper.getIntPref(context, "id", 1);
                        // Both lists are cleared so that this save rebuilds them from scratch
                        // instead of appending to what an earlier save left.
                        adapter.selectedIds.clear();
                        adapter.timers.clear();
                        if (adapter.editable) {
                            // When editing, the old exercises are looked up by the first entry's
                            // id taken as positive, and then each old workout row is deleted.
                            int oldId = Math.abs(adapter.workouts.get(0).id);
                            new DeleteExerciseTask(adapter, oldId).execute();
                            for (int blockIndex = 0; blockIndex < adapter.workouts.size(); blockIndex++) {
                                WorkOut workout = adapter.workouts.get(blockIndex);
                                // Each old block is deleted before the loop below overwrites its
                                // id and saves it again.
                                new DeleteWorkoutTask(adapter, workout).execute();
                            }
                        }

                        for (int workoutCount = 0; workoutCount < adapter.workouts.size(); workoutCount++) {
                            Log.d("workoutName", workoutCount + " ");
                            // Every workout gets the negated new id before it goes to
                            // SaveWorkoutTask: id 4 becomes -4.
                            adapter.workouts.get(workoutCount).id = -id;
                            WorkOut workout = adapter.workouts.get(workoutCount);
                            new SaveWorkoutTask(adapter, workout).execute();
                        }
                        // The first timer is a Prepare step of 0 minutes and 5 seconds, with an
                        // empty exercise name, code 0 and set 1 of 1, and it carries the workout's
                        // overall total.
                        adapter.addTimer(id, 0, 5, "", name, 0, "Prepare", 1, 1, totalMinutes, totalSeconds);
                        // For each set, selectedIds gets two entries holding the current set
                        // number, counting down, then one extra 1 per block. For example, a block
                        // with a single exercise of 3 sets gives 3,3,2,2,1,1 followed by 1.
                        for (int blockIndex = 0; blockIndex < adapter.workouts.size(); blockIndex++) {
                            ArrayList<Exercise> exercises = adapter.workouts.get(blockIndex).exercises;
                            for (int exerciseIndex = 0; exerciseIndex < exercises.size(); exerciseIndex++) {
                                int sets = exercises.get(exerciseIndex).sets;
                                // The single-set branch adds the same pair, 1,1, that the general
                                // loop would add; an exercise with 0 sets adds nothing.
                                if (sets == 1) {
                                    adapter.selectedIds.add(1);
                                    adapter.selectedIds.add(1);
                                } else {
                                    // Two entries per remaining set, counting down
                                    for (int j = 0; j < exercises.get(exerciseIndex).sets; j++) {
                                        adapter.selectedIds.add(sets);
                                        adapter.selectedIds.add(sets);
                                        sets--;
                                    }
                                }
                            }
                            adapter.selectedIds.add(1);
                        }
                        // Each set adds a work timer and then a rest timer, with code 1, and the
                        // set number counts down from the total. One Cool Down timer with code 2,
                        // set 1 of 1, follows each exercise. For example, 2 sets give Exercise
                        // 2/2, Rest 2/2, Exercise 1/2, Rest 1/2, Cool Down 1/1.
                        for (int blockIndex = 0; blockIndex < adapter.workouts.size(); blockIndex++) {
                            ArrayList<Exercise> exercises = adapter.workouts.get(blockIndex).exercises;
                            for (int exerciseIndex = 0; exerciseIndex < exercises.size(); exerciseIndex++) {
                                int sets = exercises.get(exerciseIndex).sets;
                                for (int j = 0; j < exercises.get(exerciseIndex).sets; j++) {
                                    adapter.addTimer(id, exercises.get(exerciseIndex).workMinutes, exercises.get(exerciseIndex).workSeconds, exercises.get(exerciseIndex).name, name, 1, "Exercise", sets, exercises.get(exerciseIndex).sets, totalMinutes, totalSeconds);
                                    adapter.addTimer(id, exercises.get(exerciseIndex).restMinutes, exercises.get(exerciseIndex).restSeconds, exercises.get(exerciseIndex).name, name, 1, "Rest", sets, exercises.get(exerciseIndex).sets, totalMinutes, totalSeconds);
                                    sets--;
                                }
                                adapter.addTimer(id, exercises.get(exerciseIndex).coolDownMinutes, exercises.get(exerciseIndex).coolDownSeconds, exercises.get(exerciseIndex).name, name, 2, "Cool Down", 1, 1, totalMinutes, totalSeconds);
                            }
                        }
                        // The cast on the next line needs the adapter's context to be an Activity;
                        // any other context throws ClassCastException.
                        Toast.makeText(adapter.context, "Saved", Toast.LENGTH_LONG).show();
                        ((Activity) adapter.context).finish();
                        // The counter is read again and incremented so the next save gets a new
                        // id. This still runs because finish() only schedules the activity to
                        // close.
                        int lastId = PreferenceHelper.getIntPref(activity.getApplicationContext(), "id", 1);
                        PreferenceHelper.setIntPref(activity.getApplicationContext(), "id", lastId + 1);
                        return;
                    }
                    // Reached when the text exists but is empty.
                    Toast.makeText(activity.getApplicationContext(), "Workout name is required filed", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reached when getText() returns null.
                Toast.makeText(activity.getApplicationContext(), "Workout name is required filed", Toast.LENGTH_SHORT).show();
            }
        };
        animator.start();
    }

}
