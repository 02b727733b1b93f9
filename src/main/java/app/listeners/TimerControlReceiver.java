/*
 * Lets broadcasts control the running workout. PLAY_PAUSE resumes the workout if the countdown is
 * paused and pauses it otherwise. STOP_TIMER passes the activity to the static finishWorkout. Any
 * other action is ignored.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalririx.intervaltimer.activity.Wt_TimerActivity;

public final class TimerControlReceiver extends BroadcastReceiver {

    public final Wt_TimerActivity activity;

    public TimerControlReceiver(Wt_TimerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The intent must carry an action, because equals is called on the returned value.
        if (action.equals("PLAY_PAUSE")) {
            if (this.activity.countdown.isPaused()) {
                this.activity.resumeWorkout();
            } else {
                this.activity.pauseWorkout();
            }
        } else if (action.equals("STOP_TIMER")) {
            Wt_TimerActivity.finishWorkout(this.activity);
        }
    }
}
