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
import app.workout.WorkoutAdapter2;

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
                // A null or empty name shows the same toast and saves nothing.
                if (activity.binding.nameInput.getText() != null) {
                    if ((activity.binding.nameInput.getText()).toString().length() > 0) {
                        WorkoutAdapter2 workoutAdapter2 = activity.adapter;
                        String name = activity.binding.nameInput.getText().toString();
                        int totalMinutes = activity.totalMinutes;
                        int totalSeconds = activity.totalSeconds;
                        Context context = workoutAdapter2.context;
                        Integer one = 1;
                        // The id is read once and used for every timer in this save. The stored
                        // value is raised only at the end: if 4 is used, 5 is stored.
                        int id = PreferenceHelper.getIntPref(context, "id", 1);
                        // Both lists are cleared so that a repeated save rebuilds them instead of
                        // appending to them.
                        workoutAdapter2.selectedIds.clear();
                        workoutAdapter2.timers.clear();
                        if (workoutAdapter2.editable) {
                            // When editing, the old exercises are looked up by the first entry's
                            // id taken as positive, and then each old workout row is deleted.
                            int abs = Math.abs(Math.abs(workoutAdapter2.workouts.get(0).id));
                            new DeleteExerciseTask(workoutAdapter2, abs).execute(new Void[0]);
                            for (int i2 = 0; i2 < workoutAdapter2.workouts.size(); i2++) {
                                WorkOut workout = workoutAdapter2.workouts.get(i2);
                                new DeleteWorkoutTask(workoutAdapter2, workout).execute(new Void[0]);
                            }
                        }

                        for (int workoutCount = 0; workoutCount < workoutAdapter2.workouts.size(); workoutCount++) {
                            Log.d("workoutName", workoutCount + " ");
                            // Every workout gets the negated new id before it goes to
                            // SaveWorkoutTask: id 4 becomes -4.
                            workoutAdapter2.workouts.get(workoutCount).id = -id;
                            WorkOut workout = workoutAdapter2.workouts.get(workoutCount);
                            new SaveWorkoutTask(workoutAdapter2, workout).execute(new Void[0]);
                        }
                        // The Prepare timer comes first. It has 0 and 5 where exercise timers put
                        // duration and count, type 0, and set 1 of 1.
                        workoutAdapter2.addTimer(id, 0, 5, "", name, 0, "Prepare", 1, 1, totalMinutes, totalSeconds);
                        for (int i2 = 0; i2 < workoutAdapter2.workouts.size(); i2++) {
                            ArrayList<Exercise> arrayList = workoutAdapter2.workouts.get(i2).exercises;
                            for (int i3 = 0; i3 < arrayList.size(); i3++) {
                                int sets = arrayList.get(i3).sets;
                                // Each set adds two entries, counting down: 3 sets add 3,3,2,2,1,1
                                // and 1 set adds 1,1. Zero or fewer sets add nothing.
                                if (sets == 1) {
                                    workoutAdapter2.selectedIds.add(one);
                                    workoutAdapter2.selectedIds.add(one);
                                } else {
                                    // Two entries per remaining set, counting down
                                    for (int j = 0; j < arrayList.get(i3).sets; j++) {
                                        workoutAdapter2.selectedIds.add(Integer.valueOf(sets));
                                        workoutAdapter2.selectedIds.add(Integer.valueOf(sets));
                                        sets--;
                                    }
                                }
                            }
                            // One more 1 closes each workout's entries.
                            workoutAdapter2.selectedIds.add(one);
                        }
                        for (int i2 = 0; i2 < workoutAdapter2.workouts.size(); i2++) {
                            ArrayList<Exercise> arrayList2 = workoutAdapter2.workouts.get(i2).exercises;
                            for (int i3 = 0; i3 < arrayList2.size(); i3++) {
                                int sets = arrayList2.get(i3).sets;
                                // Each set adds an Exercise and then a Rest, numbered down from
                                // the set count. For example, 2 sets give Exercise 2/2, Rest 2/2,
                                // Exercise 1/2, Rest 1/2. One Cool Down of type 2, set 1 of 1,
                                // follows each exercise.
                                for (int j = 0; j < arrayList2.get(i3).sets; j++) {
                                    workoutAdapter2.addTimer(id, arrayList2.get(i3).workMinutes, arrayList2.get(i3).workSeconds, arrayList2.get(i3).name, name, 1, "Exercise", sets, arrayList2.get(i3).sets, totalMinutes, totalSeconds);
                                    workoutAdapter2.addTimer(id, arrayList2.get(i3).restMinutes, arrayList2.get(i3).restSeconds, arrayList2.get(i3).name, name, 1, "Rest", sets, arrayList2.get(i3).sets, totalMinutes, totalSeconds);
                                    sets--;
                                }
                                workoutAdapter2.addTimer(id, arrayList2.get(i3).coolDownMinutes, arrayList2.get(i3).coolDownSeconds, arrayList2.get(i3).name, name, 2, "Cool Down", 1, 1, totalMinutes, totalSeconds);
                            }
                        }
                        // The adapter's context must be an Activity for the cast below. finish()
                        // only schedules the close, so the id update after it still runs.
                        Toast.makeText(workoutAdapter2.context, "Saved", Toast.LENGTH_LONG).show();
                        ((Activity) workoutAdapter2.context).finish();
                        int lastId = PreferenceHelper.getIntPref(activity.getApplicationContext(), "id", 1);
                        PreferenceHelper.setIntPref(activity.getApplicationContext(), "id", lastId + 1);
                        return;
                    }
                    Toast.makeText(activity.getApplicationContext(), "Workout name is required filed", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(activity.getApplicationContext(), "Workout name is required filed", Toast.LENGTH_SHORT).show();
            }
        };
        animator.start();
    }

}
