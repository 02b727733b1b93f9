/*
 * A click handler that forwards a tap to the subscription activity's onBackPressed.
 */
package app.listeners;

import android.view.View;

import com.jalririx.intervaltimer.activity.SubScriptionActivity;

public final class SubscribeBackClick implements View.OnClickListener {

    public final SubScriptionActivity activity;

    public SubscribeBackClick(SubScriptionActivity subscribeActivity) {
        this.activity = subscribeActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
