/*
 * Confirms an exercise deletion: on the dialog's button it removes this exercise from the
 * adapter's list, recomputes the activity's total time and redraws the list.
 */
package app.workout;

import android.content.DialogInterface;

import com.jalririx.intervaltimer.activity.Wt_AddWorkoutActivity;

import app.model.Exercise;

public final class DeleteExerciseListener implements DialogInterface.OnClickListener {
    public final ExerciseAdapter adapter;
    public final Exercise exercise;

    public DeleteExerciseListener(ExerciseAdapter exerciseAdapter, Exercise exercise) {
        this.adapter = exerciseAdapter;
        this.exercise = exercise;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.adapter.exercises.remove(this.exercise);
        ((Wt_AddWorkoutActivity) this.adapter.context).updateTotalTime();
        this.adapter.notifyDataSetChanged();
    }
}
