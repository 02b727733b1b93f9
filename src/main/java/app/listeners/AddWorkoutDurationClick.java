/*
 * Confirms the sets picker for a workout being added. After a shrink animation on the tapped view,
 * it copies the picker value into the Exercise, asks the activity to recompute the total and
 * redraw its list, then closes the sets bottom sheet.
 */
package app.listeners;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import android.view.View;

import com.jalririx.intervaltimer.activity.Wt_AddWorkoutActivity;

import app.animation.AnimationEndListener;
import app.animation.ClickAnimator;
import click.BounceClickListener;
import app.model.Exercise;

public final class AddWorkoutDurationClick extends BounceClickListener {

    public final Wt_AddWorkoutActivity activity;
    public final Exercise workout;

    public AddWorkoutDurationClick(Wt_AddWorkoutActivity activity, Exercise workout) {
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
                // The value is read when the animation ends, not at tap time, so the picker's
                // value at that moment is the one stored.
                workout.sets = activity.binding.pickerSets.getValue();
                activity.updateTotalTime();
                activity.adapter.notifyDataSetChanged();
                // The sheet is made hideable first, because BottomSheetBehavior will not move a
                // sheet that is not hideable to STATE_HIDDEN.
                activity.setsBottomSheet.setHideable(true);
                activity.setsBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        };
        c.start();
    }


}
