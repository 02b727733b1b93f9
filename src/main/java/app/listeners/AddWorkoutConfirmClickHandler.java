/*
 * Stores the duration picked in the add-workout time sheet as the work time of the Exercise given
 * at construction, once the clicked view's press animation ends. It writes that exercise in place,
 * asks the activity's adapter to redraw, recomputes the activity's total time and then hides the
 * time sheet.
 */
package app.listeners;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import android.view.View;

import app.animation.AnimationEndListener;
import app.animation.ClickAnimator;
import com.jalririx.intervaltimer.activity.Wt_AddWorkoutActivity;
import app.model.Exercise;
import click.BounceClickListener;

public final class AddWorkoutConfirmClickHandler extends BounceClickListener {
    public final Wt_AddWorkoutActivity activity;
    public final Exercise workout;

    public AddWorkoutConfirmClickHandler(Wt_AddWorkoutActivity activity, Exercise workout) {
        super();
        this.activity = activity;
        this.workout = workout;
    }

    @Override
    public final void onClicked(View v) {
        // Nothing is changed until the shrink-to-0.8 animation of 300 ms ends; every update
        // happens in the end callback below.
        ClickAnimator animator = new ClickAnimator(v);
        animator.scaleX = 0.8f;
        animator.scaleY = 0.8f;
        animator.duration = 300;
        animator.listener = new AnimationEndListener() {
            @Override
            public final void onAnimationEnd() {
                int minutes = activity.binding.pickerMinutes.getValue();
                // Hours become work minutes: 2 h 15 min gives 135.
                int totalMinutes = activity.binding.pickerHours.getValue() * 60 + minutes;
                workout.workMinutes = totalMinutes;
                // Seconds are copied as they are, with no carry into minutes.
                workout.workSeconds = activity.binding.pickerSeconds.getValue();
                activity.adapter.notifyDataSetChanged();
                activity.updateTotalTime();
                // The sheet is made hideable first, because a BottomSheetBehavior that is not
                // hideable does not take STATE_HIDDEN.
                activity.timeBottomSheet.setHideable(true);
                activity.timeBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        };
        animator.start();
    }
}
