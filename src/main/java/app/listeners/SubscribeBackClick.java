package app.listeners;

import android.view.View;

import com.jalririx.intervaltimer.activity.SubscribeActivity;

/**
 * Back button for the subscribe screen, sharing the system back path.
 */
public final class SubscribeBackClick implements View.OnClickListener {

    public final SubscribeActivity activity;

    public SubscribeBackClick(SubscribeActivity subscribeActivity) {
        this.activity = subscribeActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
