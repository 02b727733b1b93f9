/*
 * After a shrink animation on the tapped view, copies the sets picker into the quick timer
 * activity's totalSets, shows the value in the sets text, hides the sets sheet and recomputes the
 * total time.
 */
package app.listeners;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import android.view.View;

import com.jalririx.intervaltimer.activity.Wt_QuickTimerActivity;

import app.animation.AnimationEndListener;
import app.animation.ClickAnimator;
import click.BounceClickListener;

public final class QuickTimerDurationClick extends BounceClickListener {


    public final Wt_QuickTimerActivity activity;

    public QuickTimerDurationClick(Wt_QuickTimerActivity activity) {
        this.activity = activity;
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
                activity.totalSets = activity.views.setsPicker.getValue();
                // One-digit counts are zero-padded: 7 shows as "07", 12 stays "12".
                activity.views.setsText.setText((activity.totalSets < 10 ? "0" : "") + activity.totalSets + "");
                // The sheet is made hideable before the hidden state, because a sheet that is not
                // hideable will not hide.
                activity.setsSheet.setHideable(true);
                activity.setsSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                // This runs last, after totalSets is updated, so the total uses the new count.
                activity.updateTotalTime();
            }
        };
        c.start();
    }


}
