/*
 * Positive-button handler for the delete confirmation dialog; it removes the chosen WorkOut row
 * from the adapter's list.
 */
package app.workout;

import android.content.DialogInterface;

import com.jalririx.intervaltimer.activity.Wt_AddWorkoutActivity;

import app.qualenex.WorkOut;

public final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    public final WorkoutBlockAdapter adapter;
    public final WorkOut workout;


    public ConfirmDeleteListener(WorkoutBlockAdapter adapter, WorkOut workout) {
        this.adapter = adapter;
        this.workout = workout;

    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The row leaves the list before the activity total is updated and the views redrawn. The
        // which value is not checked because this listener is only attached as the positive
        // button.
        adapter.workouts.remove(workout);
        ((Wt_AddWorkoutActivity) adapter.context).updateTotalTime();
        adapter.notifyDataSetChanged();

    }
}
