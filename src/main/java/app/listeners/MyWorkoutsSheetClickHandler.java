/*
 * Hides the my-workouts delete sheet once the press animation on the clicked view ends, without
 * deleting anything. It reaches the sheet through the activity's deleteBottomSheet field.
 */
package app.listeners;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import android.view.View;

import app.animation.AnimationEndListener;
import app.animation.ClickAnimator;
import com.jalririx.intervaltimer.activity.Wt_MyWorkoutsActivity;
import click.BounceClickListener;

public final class MyWorkoutsSheetClickHandler extends BounceClickListener {
    public final Wt_MyWorkoutsActivity activity;

    public MyWorkoutsSheetClickHandler(Wt_MyWorkoutsActivity activity) {
        super();
        this.activity = activity;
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
                // Hideable has to be set before STATE_HIDDEN can take effect.
                activity.deleteBottomSheet.setHideable(true);
                activity.deleteBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        };
        animator.start();
    }
}
