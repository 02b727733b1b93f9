/*
 * A click handler that forwards a tap to the settings activity's onBackPressed, the same path as
 * the system back key.
 */
package app.listeners;

import android.view.View;

import com.jalririx.intervaltimer.activity.Wt_SettingsActivity;

public final class SettingsBackClick implements View.OnClickListener {

    public final Wt_SettingsActivity activity;

    public SettingsBackClick(Wt_SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

}
