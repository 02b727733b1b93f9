/*
 * A click handler that forwards a tap to the quick timer activity's onBackPressed, the same path
 * the system back key takes.
 */
package app.listeners;

import android.view.View;

import com.jalririx.intervaltimer.activity.Wt_QuickTimerActivity;

public final class QuickTimerBackClick implements View.OnClickListener {

    public final Wt_QuickTimerActivity activity;

    public QuickTimerBackClick(Wt_QuickTimerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

}
