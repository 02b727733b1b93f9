package app.listeners;

import android.view.View;

import com.jalririx.intervaltimer.activity.Wt_QuickTimerActivity;

import app.animation.AnimationEndListener;
import app.animation.ClickAnimator;
import java.sql.Time;
import click.BounceClickListener;

public final class QuickTimerStartClickListener extends BounceClickListener {

    public final Wt_QuickTimerActivity activity;

    public QuickTimerStartClickListener(Wt_QuickTimerActivity presentView) {
        this.activity = presentView;
    }

    @Override
    public final void onClicked(final View view) {

        ClickAnimator clickAnimate = new ClickAnimator(view);
        clickAnimate.scaleX = 0.8f;
        clickAnimate.scaleY = 0.8f;
        clickAnimate.duration = 300;
        clickAnimate.listener = new AnimationEndListener(){
            @Override public void onAnimationEnd(){

                activity.workMinutes = activity.views.minutePicker.getValue();
                activity.workSeconds = activity.views.secondPicker.getValue();
                activity.pendingMinutes = activity.views.hourPicker.getValue();

                activity.workMinutes = activity.workMinutes + (activity.pendingMinutes * 60);


                Time timeValue = new Time(0, activity.workMinutes, activity.workSeconds);
                if (activity.workMinutes > 59) {
                    activity.views.workTimeText.setText(activity.timeFormat.format(timeValue));
                } else {
                    activity.views.workTimeText.setText((activity.workMinutes < 10 ? "0" : "") + activity.workMinutes + "");
                    activity.views.workTimeText.append(" : ");
                    activity.views.workTimeText.append((activity.workSeconds < 10 ? "0" : "") + activity.workSeconds + "");
                }

                activity.workRestSheet.setHideable(true);
                activity.workRestSheet.setState(5);
                activity.updateTotalTime();
                activity.views.sheetOverlay.setVisibility(View.GONE);

            }
        };

        clickAnimate.start();

    }
}
