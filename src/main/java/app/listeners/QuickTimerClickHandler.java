/*
 * Applies the preparation time picked in the bottom sheet once the tapped view's shrink animation
 * ends. It copies the minute and second pickers into the activity and writes the time into
 * prepText. It then hides the sheet and its dimming layer and refreshes the total time.
 */
package app.listeners;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import android.view.View;

import com.jalririx.intervaltimer.activity.Wt_QuickTimerActivity;

import app.animation.AnimationEndListener;
import app.animation.ClickAnimator;
import java.sql.Time;
import click.BounceClickListener;

public final class QuickTimerClickHandler extends BounceClickListener {

    public final Wt_QuickTimerActivity activity;

    public QuickTimerClickHandler(Wt_QuickTimerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClicked(final View view) {

        ClickAnimator clickAnimate = new ClickAnimator(view);
        clickAnimate.scaleX = 0.8f;
        clickAnimate.scaleY = 0.8f;
        clickAnimate.duration = 300;
        clickAnimate.listener = new AnimationEndListener(){
            @Override public void onAnimationEnd(){

                activity.prepMinutes = activity.views.minPicker.getValue();
                activity.prepSeconds = activity.views.secPicker.getValue();


                // Time's deprecated constructor normalizes minutes past 59 into hours, so 75
                // minutes and 5 seconds becomes 1:15:05 before timeFormat renders it.
                Time timeValue = new Time(0, activity.prepMinutes, activity.prepSeconds);
                if (activity.prepMinutes > 59) {
                    activity.views.prepText.setText(activity.timeFormat.format(timeValue));
                } else {
                    // Under an hour the text is built by hand with zero padding: 3 minutes 9
                    // seconds shows as 03 : 09.
                    activity.views.prepText.setText((activity.prepMinutes < 10 ? "0" : "") + activity.prepMinutes + "");
                    activity.views.prepText.append(" : ");
                    activity.views.prepText.append((activity.prepSeconds < 10 ? "0" : "") + activity.prepSeconds + "");
                }

                // Hideable is set first because the behavior only accepts STATE_HIDDEN on a
                // hideable sheet.
                activity.workRestSheet.setHideable(true);
                activity.workRestSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                activity.updateTotalTime();
                activity.views.opacityLayout.setVisibility(View.GONE);

            }
        };
        clickAnimate.start();

    }
}
