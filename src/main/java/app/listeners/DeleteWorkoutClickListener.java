/*
 * Deletes every workout in the given list after the tapped view's shrink animation ends. It then
 * tells the activity, hides the delete sheet, shows a short toast and closes the activity.
 */
package app.listeners;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import android.view.View;
import android.widget.Toast;

import app.qualenex.AdvancedTimer;

import com.jalririx.intervaltimer.activity.Wt_AddWorkoutActivity;

import app.animation.AnimationEndListener;
import app.animation.ClickAnimator;
import click.BounceClickListener;

import java.util.ArrayList;

public final class DeleteWorkoutClickListener extends BounceClickListener {

    public final Wt_AddWorkoutActivity activity;
    public final ArrayList<AdvancedTimer> workouts;

    public DeleteWorkoutClickListener(Wt_AddWorkoutActivity activity, ArrayList<AdvancedTimer> workouts) {
        this.activity = activity;
        this.workouts = workouts;
    }

    @Override
    public final void onClicked(final View view) {

        ClickAnimator clickAnimate = new ClickAnimator(view);
        clickAnimate.scaleX = 0.8f;
        clickAnimate.scaleY = 0.8f;
        clickAnimate.duration = 300;
        clickAnimate.listener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd() {


                // One DeleteWorkoutTask runs per workout, each in the background; the steps below
                // run straight away without waiting for any of them to finish.
                for (int i = 0; i < workouts.size(); i++) {

                    new DeleteWorkoutTask(activity, workouts.get(i)).execute();
                }

                activity.onWorkoutsDeleted();
                // The behavior accepts STATE_HIDDEN only once hideable has been set.
                activity.deleteBottomSheet.setHideable(true);
                activity.deleteBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                // The toast uses the application context, so it can stay on screen after the
                // activity finishes on the next line.
                Toast.makeText(activity.getApplicationContext(), "Deleted", Toast.LENGTH_SHORT).show();
                activity.finish();
            }
        };

        clickAnimate.start();
    }

}
