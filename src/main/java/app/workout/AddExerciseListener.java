/*
 * Handles a tap on the add control by shrinking the tapped view to 80% over 300 ms. Only once that
 * animation ends does it append a default exercise to the shared workout, redraw the adapter's
 * whole list and have the hosting activity recompute its total time.
 */
package app.workout;

import android.view.View;

import com.jalririx.intervaltimer.activity.Wt_AddWorkoutActivity;

import app.animation.AnimationEndListener;
import app.animation.ClickAnimator;
import app.model.Exercise;
import app.qualenex.WorkOut;

// Add New Exercise Click Listener
public final class AddExerciseListener implements View.OnClickListener {
    public final WorkoutBlockAdapter adapter;
    public final WorkOut workout;

    public AddExerciseListener(WorkoutBlockAdapter adapter, WorkOut workout) {
        this.adapter = adapter;
        this.workout = workout;

    }

    @Override
    public final void onClick(View view) {
        ClickAnimator animator = new ClickAnimator(view);
        animator.scaleX = 0.8F;
        animator.scaleY = 0.8F;
        animator.duration = 300;
        animator.listener = new AnimationEndListener() {
            @Override
            public final void onAnimationEnd() {
                // Following the Exercise constructor order used elsewhere, this default has 3
                // sets, 1:30 work, 0:20 rest and 0:30 cool-down. It goes into the same WorkOut
                // object the adapter holds.
                workout.exercises.add(new Exercise("New Workout", 3, 1, 30, 0, 20, 0, 30));
                adapter.notifyDataSetChanged();
                ((Wt_AddWorkoutActivity) adapter.context).updateTotalTime();
            }
        };
        animator.start();
    }
}
