/*
 * Confirms the quick timer's rest-time sheet. After a shrink animation, it reads hours, minutes
 * and seconds into the activity, folds the hours into restMinutes, writes the rest label, hides
 * the sheet and recomputes the total.
 */
package app.listeners;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import android.view.View;

import com.jalririx.intervaltimer.activity.Wt_QuickTimerActivity;

import java.sql.Time;

import app.animation.AnimationEndListener;
import app.animation.ClickAnimator;
import click.BounceClickListener;

public final class QuickTimerTimeClick extends BounceClickListener {

    public final Wt_QuickTimerActivity activity;

    public QuickTimerTimeClick(Wt_QuickTimerActivity activity) {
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
                activity.restMinutes = activity.views.minPicker.getValue();
                activity.restSeconds = activity.views.secPicker.getValue();
                // pendingHours takes the hours picker value and must be set before the sum
                // below.
                activity.pendingHours = activity.views.hourPicker.getValue();
                // restMinutes ends up as the total number of minutes: 1 h and 15 min gives 75.
                activity.restMinutes = activity.restMinutes + (activity.pendingHours * 60);

                // java.sql.Time's deprecated hour, minute, second constructor lets minutes past 59
                // roll into hours, so 75 minutes is held as 1 h 15 min.
                Time time = new Time(0, activity.restMinutes, activity.restSeconds);
                // Under an hour the label is built by hand instead: 5 min and 7 s shows as "05 :
                // 07".
                if (activity.restMinutes > 59) {
                    activity.views.restText.setText(activity.timeFormat.format(time));
                } else {
                    activity.views.restText.setText((activity.restMinutes < 10 ? "0" : "") + activity.restMinutes + "");
                    activity.views.restText.append(" : ");
                    activity.views.restText.append((activity.restSeconds < 10 ? "0" : "") + activity.restSeconds + "");
                }

                activity.workRestSheet.setHideable(true);
                activity.workRestSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                // This runs after the new rest values are stored, so the total reflects them.
                activity.updateTotalTime();
            }
        };
        c.start();
    }


}
