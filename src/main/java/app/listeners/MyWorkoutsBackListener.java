/*
 * Forwards a click on its view to the my-workouts activity's onBackPressed, so the button behaves
 * the same as the system back key.
 */
package app.listeners;

import android.view.View;

import com.jalririx.intervaltimer.activity.Wt_MyWorkoutsActivity;

public final class MyWorkoutsBackListener implements View.OnClickListener {
    public final Wt_MyWorkoutsActivity activity;

    public MyWorkoutsBackListener( Wt_MyWorkoutsActivity  activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
