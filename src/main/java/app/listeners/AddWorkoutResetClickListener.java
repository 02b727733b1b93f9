/*
 * Dismisses the delete bottom sheet of Wt_AddWorkoutActivity after a short shrink animation on the
 * tapped view, without deleting anything; the sheet is hidden only once the animation ends.
 */
package app.listeners;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import android.view.View;

import com.jalririx.intervaltimer.activity.Wt_AddWorkoutActivity;

import app.animation.AnimationEndListener;
import app.animation.ClickAnimator;
import click.BounceClickListener;

public final class AddWorkoutResetClickListener extends BounceClickListener {

    public final Wt_AddWorkoutActivity activity;

    public AddWorkoutResetClickListener(Wt_AddWorkoutActivity activity) {
        this.activity = activity;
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

                // The behavior only accepts STATE_HIDDEN while the sheet is hideable, so hideable
                // is switched on first.
                activity.deleteBottomSheet.setHideable(true);
                activity.deleteBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        };

        clickAnimate.start();
    }
}
