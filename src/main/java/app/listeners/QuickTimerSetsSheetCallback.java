/*
 * Bottom-sheet callback for the quick timer screen that logs each new state, then shows the
 * activity's opacityLayout overlay on expansion and hides it on hiding.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalririx.intervaltimer.activity.Wt_QuickTimerActivity;

/**
 * Toggles the quick timer's overlay from sheet callbacks. Every value is logged under the tag
 * "bState".
 */
public final class QuickTimerSetsSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final Wt_QuickTimerActivity activity;

    public QuickTimerSetsSheetCallback(Wt_QuickTimerActivity activity) {
        this.activity = activity;
    }

    /**
     * Slide offsets are ignored, so the overlay changes only once a settled state is reported.
     */
    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {

    }


    @Override
    public final void onStateChanged(View bottomSheet, int i) {
        // Appending an empty string turns the int state constant into the String that Log.d takes.
        Log.d("bState", i + "");

        // Hiding the sheet hides the overlay and expanding it shows it. Other states leave it
        // unchanged.
        if (i != BottomSheetBehavior.STATE_HIDDEN) {
            if (i == BottomSheetBehavior.STATE_EXPANDED) {
                activity.views.opacityLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // The hidden case sits in the else branch because the outer test is written as
            // not-hidden.
            activity.views.opacityLayout.setVisibility(View.GONE);
        }
    }
}
