/*
 * A click handler that forwards a tap to the subscription-success activity's onBackPressed, the
 * same path as the system back key.
 */
package app.listeners;

import android.view.View;

import com.jalririx.intervaltimer.activity.SubscribeSuccessfulActivity;

public final class SubscribeSuccessBackClick implements View.OnClickListener {

    public final SubscribeSuccessfulActivity activity;

    public SubscribeSuccessBackClick(SubscribeSuccessfulActivity subscribeSuccessfulActivity) {
        this.activity = subscribeSuccessfulActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
