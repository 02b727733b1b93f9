/*
 * Applies the work duration chosen in the bottom sheet after the tapped view's shrink animation
 * ends. Hours, minutes and seconds are read from the pickers into the activity and shown in
 * workText. Then the sheet and its dimming layer are hidden and the total time is refreshed.
 */
package app.listeners;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import android.view.View;

import com.jalririx.intervaltimer.activity.Wt_QuickTimerActivity;

import app.animation.AnimationEndListener;
import app.animation.ClickAnimator;
import java.sql.Time;
import click.BounceClickListener;

public final class QuickTimerStartClickListener extends BounceClickListener {

    public final Wt_QuickTimerActivity activity;

    public QuickTimerStartClickListener(Wt_QuickTimerActivity activity) {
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

                activity.workMinutes = activity.views.minPicker.getValue();
                activity.workSeconds = activity.views.secPicker.getValue();
                activity.pendingHours = activity.views.hourPicker.getValue();

                // Hours are folded into workMinutes: 1 hour 15 minutes gives 75 minutes, which
                // takes the timeFormat branch below.
                activity.workMinutes = activity.workMinutes + (activity.pendingHours * 60);


                // The Time constructor normalizes minutes past 59, so 75 minutes and 30 seconds
                // becomes 1:15:30 before formatting.
                Time timeValue = new Time(0, activity.workMinutes, activity.workSeconds);
                if (activity.workMinutes > 59) {
                    activity.views.workText.setText(activity.timeFormat.format(timeValue));
                } else {
                    // Under an hour the text is zero padded by hand, e.g. 5 minutes 7 seconds
                    // shows as 05 : 07.
                    activity.views.workText.setText((activity.workMinutes < 10 ? "0" : "") + activity.workMinutes + "");
                    activity.views.workText.append(" : ");
                    activity.views.workText.append((activity.workSeconds < 10 ? "0" : "") + activity.workSeconds + "");
                }

                activity.workRestSheet.setHideable(true);
                activity.workRestSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                activity.updateTotalTime();
                activity.views.opacityLayout.setVisibility(View.GONE);

            }
        };

        clickAnimate.start();

    }
}
