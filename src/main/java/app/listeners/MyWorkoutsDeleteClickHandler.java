/*
 * Deletes the workouts picked in the my-workouts activity after the confirm button's press
 * animation ends. It queues one WorkoutUpdateTask for each entry in the list given at
 * construction, then refreshes the activity's list, hides the delete sheet and shows a toast.
 */
package app.listeners;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import android.view.View;
import android.widget.Toast;

import app.animation.AnimationEndListener;
import app.animation.ClickAnimator;
import com.jalririx.intervaltimer.activity.Wt_MyWorkoutsActivity;
import app.qualenex.AdvancedTimer;
import click.BounceClickListener;

import java.util.ArrayList;

public final class MyWorkoutsDeleteClickHandler extends BounceClickListener {
    public final Wt_MyWorkoutsActivity activity;
    /**
     * The list is raw; every element must be an AdvancedTimer, since each one is cast when its
     * task is built.
     */
    public final ArrayList workouts;

    public MyWorkoutsDeleteClickHandler(Wt_MyWorkoutsActivity  activity, ArrayList workouts) {
        super();
        this.activity = activity;
        this.workouts = workouts;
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
                for (int i = 0; i < workouts.size(); i++) {
                    WorkoutUpdateTask task = new WorkoutUpdateTask(activity,
                            ((AdvancedTimer) workouts.get(i)));
                    task.execute();
                }
                // The refresh, the sheet hide and the toast all run in the same callback, straight
                // after the tasks have been started.
                activity.refreshList();
                // The sheet has to be hideable before STATE_HIDDEN can take effect.
                activity.deleteBottomSheet.setHideable(true);
                activity.deleteBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                Toast.makeText(activity.getApplicationContext(), "Deleted", Toast.LENGTH_SHORT).show();
            }
        };
        animator.start();
    }
}
