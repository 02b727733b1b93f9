/*
 * Opens the add-workout screen in edit mode for one saved workout after the icon's scale animation
 * ends. The workout's whole timer list goes into the intent, and its first timer supplies the id
 * and name extras.
 */
package app.workout;

import android.content.Intent;
import android.view.View;

import com.jalririx.intervaltimer.activity.Wt_AddWorkoutActivity;

import app.animation.AnimationEndListener;
import app.animation.ClickAnimator;
import app.qualenex.AdvancedTimer;
import click.BounceClickListener;

import java.util.ArrayList;

public final class EditWorkoutClickListener extends BounceClickListener {
    public final WorkoutAdapter adapter;
    /**
     * Raw list of one workout's timers; each element is cast to AdvancedTimer when read.
     */
    public final ArrayList timers;

    public EditWorkoutClickListener(WorkoutAdapter workoutAdapter, ArrayList timers) {
        this.adapter = workoutAdapter;
        this.timers = timers;
    }

    @Override
    public final void onClicked(View view) {
        ClickAnimator clickAnimator = new ClickAnimator(view);
        clickAnimator.scaleX = 0.8f;
        clickAnimator.scaleY = 0.8f;
        clickAnimator.duration = 300;
        clickAnimator.listener = new AnimationEndListener() {
            @Override
            public final void onAnimationEnd() {
                Intent intent = new Intent(EditWorkoutClickListener.this.adapter.context, Wt_AddWorkoutActivity.class);
                intent.putExtra("timers", EditWorkoutClickListener.this.timers);
                // The list must not be empty, because only element 0 is read for the id and name.
                intent.putExtra("edit", ((AdvancedTimer) EditWorkoutClickListener.this.timers.get(0)).id);
                intent.putExtra("name", ((AdvancedTimer) EditWorkoutClickListener.this.timers.get(0)).workoutName);
                EditWorkoutClickListener.this.adapter.context.startActivity(intent);
            }
        };
        clickAnimator.start();
    }
}
