/*
 * Drops keyboard focus from the workouts search box when the Done action fires.
 */
package app.listeners;

import android.view.inputmethod.EditorInfo;
import android.view.KeyEvent;
import android.widget.TextView;

import com.jalririx.intervaltimer.activity.Wt_MyWorkoutsActivity;

public final class MyWorkoutsSearchActionListener implements TextView.OnEditorActionListener {


    public final Wt_MyWorkoutsActivity activity;

    public MyWorkoutsSearchActionListener(Wt_MyWorkoutsActivity activity) {
        this.activity = activity;
    }

    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

        // Other editor actions, such as search or next, pass through untouched.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.binding.searchInput.clearFocus();
        }
        // Returning false leaves the action unconsumed, so TextView's default handling still runs.
        return false;
    }

}
