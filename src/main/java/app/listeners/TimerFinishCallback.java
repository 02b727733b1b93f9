/*
 * Finishes the timer activity when AdHelper calls onFinished on this callback, so closing the
 * activity waits until that call arrives.
 */
package app.listeners;

import com.jalririx.intervaltimer.activity.Wt_TimerActivity;
import com.jalririx.intervaltimer.utils.AdHelper;

public final class TimerFinishCallback implements AdHelper.AdShowCallback {
    public final Wt_TimerActivity activity;

    public TimerFinishCallback(Wt_TimerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinished() {
        activity.finish();
    }
}
