/*
 * Forwards a click on its view to the add-workout activity's onBackPressed, so the button behaves
 * the same as the system back key.
 */
package app.listeners;

import android.view.View;

import com.jalririx.intervaltimer.activity.Wt_AddWorkoutActivity;

public final class AddWorkoutBackListener implements View.OnClickListener {
    public final Wt_AddWorkoutActivity activity;

    public AddWorkoutBackListener(Wt_AddWorkoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
