package app.listeners;

import android.view.View;

import com.shawnlin.numberpicker.NumberPicker;
import com.jalririx.intervaltimer.activity.Wt_AddWorkoutActivity;

import app.animation.AnimationEndListener;
import app.animation.ClickAnimator;
import click.BounceClickListener;
import app.model.Exercise;

/**
 * Confirm button for work and rest time. It stores work as total seconds and rest as the picked
 * value.
 */
public final class AddWorkoutSaveClick extends BounceClickListener {

    public final Exercise workout;
    public final Wt_AddWorkoutActivity activity;

    public AddWorkoutSaveClick(Wt_AddWorkoutActivity wt_AddWorkoutActivity, Exercise workout) {
        this.activity = wt_AddWorkoutActivity;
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
                int value = ((NumberPicker) activity.binding.secondsPicker).getValue();

                int mins = ((NumberPicker) activity.binding.minutesPicker).getValue();
                // Minutes become seconds: 2 min 15 s gives 135.
                int totalTime = value + (mins * 60);
                workout.workSeconds = totalTime;
                // The rest value is stored as picked, with no minutes part.
                workout.restSeconds = ((NumberPicker) activity.binding.restPicker).getValue();
                // The summary is updated before the list redraws so both show the new times.
                activity.updateSummary();
                activity.exerciseAdapter.notifyDataChanged();
                activity.timeSheet.setHideable(true);
                activity.timeSheet.setState(5);
            }
        };
        c.start();
    }


}
