/*
 * Clears the loading indicator before leaving. finish() then removes the subscription screen from
 * the back stack, so Back on the success screen skips past it. Starting an activity and touching
 * views tie this to the UI thread.
 */
package tasks;

import android.content.Intent;

import com.jalririx.intervaltimer.activity.SubScriptionActivity;
import com.jalririx.intervaltimer.activity.SubscribeSuccessfulActivity;

/**
 * Runs on the UI thread once a purchase was found: opens the success screen in place of the
 * subscription screen.
 */
public final class PurchaseRestoredTask implements Runnable {
    public final SubScriptionActivity activity;
    public final int kind;

    public PurchaseRestoredTask(SubScriptionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.hideLoading();
        activity.startActivity(new Intent(activity, SubscribeSuccessfulActivity.class));
        activity.finish();
    }
}
