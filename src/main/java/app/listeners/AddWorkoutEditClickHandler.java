/*
 * Stores the duration picked in the add-workout time sheet as the rest time of the Exercise given
 * at construction, once the clicked view's press animation ends. Apart from writing restMinutes
 * and restSeconds, it follows the same steps as the confirm handler for work time, except that it
 * hides the sheet before recomputing the total.
 */
package app.listeners;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import android.view.View;

import app.animation.AnimationEndListener;
import app.animation.ClickAnimator;
import com.jalririx.intervaltimer.activity.Wt_AddWorkoutActivity;
import app.model.Exercise;
import click.BounceClickListener;

public  final class AddWorkoutEditClickHandler extends BounceClickListener {
    public final Wt_AddWorkoutActivity activity;
    public final Exercise workout;

    public AddWorkoutEditClickHandler(Wt_AddWorkoutActivity activity, Exercise workout) {
        super();
        this.activity = activity;
        this.workout = workout;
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
                int minutes = activity.binding.pickerMinutes.getValue();
                // Hours become rest minutes: 1 h 30 min gives 90.
                int totalMinutes = activity.binding.pickerHours.getValue() * 60 + minutes;
                workout.restMinutes = totalMinutes;
                // Seconds are copied as they are, with no carry into minutes.
                workout.restSeconds = activity.binding.pickerSeconds.getValue();
                activity.adapter.notifyDataSetChanged();
                // The sheet has to be hideable before STATE_HIDDEN can take effect.
                activity.timeBottomSheet.setHideable(true);
                activity.timeBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                activity.updateTotalTime();
            }
        };
        animator.start();
    }
}
