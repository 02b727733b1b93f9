/*
 * Runs a shrink animation on the tapped view. When it ends, it reads the hours, minutes and
 * seconds pickers into the Exercise's cool-down fields, then has the activity recompute its total,
 * refresh the list adapter and hide the time bottom sheet.
 */
package app.listeners;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import android.view.View;

import com.jalririx.intervaltimer.activity.Wt_AddWorkoutActivity;

import app.animation.AnimationEndListener;
import app.animation.ClickAnimator;
import click.BounceClickListener;
import app.model.Exercise;

/**
 * Confirm button for the cool-down time. It stores the minutes, with the hours folded in, and
 * the seconds.
 */
public final class AddWorkoutSaveClick extends BounceClickListener {

    public final Exercise workout;
    public final Wt_AddWorkoutActivity activity;

    public AddWorkoutSaveClick(Wt_AddWorkoutActivity activity, Exercise workout) {
        this.activity = activity;
        this.workout = workout;
    }

    @Override
    public final void onClicked(View view) {
        ClickAnimator c = new ClickAnimator(view);
        c.scaleX = 0.8f;
        c.scaleY = 0.8f;
        c.duration = 300;
        c.listener = new AnimationEndListener() {
            @Override
            public final void onAnimationEnd() {
                // The pickers are read only once the animation has finished, so a value changed
                // during the animation is still picked up.
                int minutes = activity.binding.pickerMinutes.getValue();

                int hours = activity.binding.pickerHours.getValue();
                // Hours become minutes: 2 h 15 min gives 135.
                int totalMinutes = minutes + (hours * 60);
                workout.coolDownMinutes = totalMinutes;
                // The seconds are stored as picked.
                workout.coolDownSeconds = activity.binding.pickerSeconds.getValue();
                // This runs after both cool-down fields are written, so the recomputed total
                // includes the new cool-down; the adapter refresh then redraws the list.
                activity.updateTotalTime();
                activity.adapter.notifyDataSetChanged();
                // Hideable is set before the hidden state, because BottomSheetBehavior will not
                // hide a sheet that is not hideable.
                activity.timeBottomSheet.setHideable(true);
                activity.timeBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        };
        c.start();
    }


}
