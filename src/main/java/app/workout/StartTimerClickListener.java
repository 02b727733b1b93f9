/*
 * Starts the timer screen for one saved workout once the start button's scale animation ends,
 * passing its whole timer list as the "timers" extra. On Android 13 or later it first checks the
 * notification permission. If that permission is missing, it only requests it and starts nothing.
 */
package app.workout;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.jalririx.intervaltimer.activity.Wt_MyWorkoutsActivity;
import com.jalririx.intervaltimer.activity.Wt_TimerActivity;

import app.animation.AnimationEndListener;
import app.animation.ClickAnimator;
import app.permission.PermissionHelper;
import click.BounceClickListener;

import java.util.ArrayList;

public final class StartTimerClickListener extends BounceClickListener {
    public final WorkoutAdapter adapter;
    public final ArrayList timers;

    public StartTimerClickListener(WorkoutAdapter workoutAdapter, ArrayList timers) {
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
                // The adapter's context must be the my-workouts activity, which is also what the
                // permission helper is given.
                Wt_MyWorkoutsActivity activity = (Wt_MyWorkoutsActivity) StartTimerClickListener.this.adapter.context;
                ArrayList timers = StartTimerClickListener.this.timers;
                // Android 13 and later need the notification permission before the timer starts
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !PermissionHelper.hasPermission(activity, Manifest.permission.POST_NOTIFICATIONS)) {
                    PermissionHelper.requestPermission(activity, Manifest.permission.POST_NOTIFICATIONS);
                    // Returning here means the user has to tap start again after granting the
                    // permission.
                    return;
                }
                Intent intent = new Intent(activity, Wt_TimerActivity.class);
                // ArrayList is Serializable, so the list goes into the intent through the
                // Serializable overload.
                intent.putExtra("timers", timers);
                activity.startActivity(intent);
            }
        };
        clickAnimator.start();
    }
}
