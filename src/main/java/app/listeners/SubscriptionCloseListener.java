/*
 * Closes the subscription screen, setting RESULT_OK first so the calling activity receives that
 * result when back handling finishes the screen.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.jalririx.intervaltimer.activity.SubScriptionActivity;

public final class SubscriptionCloseListener implements View.OnClickListener {

    public final SubScriptionActivity activity;

    public SubscriptionCloseListener(SubScriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        activity.setResult(Activity.RESULT_OK);
        activity.onBackPressed();
    }
}
