/*
 * Bottom-sheet callback for the quick timer screen that ties the activity's opacityLayout overlay
 * to the sheet being hidden or expanded, ignoring drag progress.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalririx.intervaltimer.activity.Wt_QuickTimerActivity;

public final class QuickTimerPrepSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final Wt_QuickTimerActivity activity;

    /**
     * The activity's views holder is read on every state change, so it must be set before the
     * sheet first moves.
     */
    public QuickTimerPrepSheetCallback(Wt_QuickTimerActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Left empty, so the overlay appears or vanishes in one step rather than tracking the drag.
     */
    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        // Hiding the sheet removes the overlay and expanding it shows it. Other states leave the
        // overlay as it was.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            this.activity.views.opacityLayout.setVisibility(View.GONE);
        } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            this.activity.views.opacityLayout.setVisibility(View.VISIBLE);
        }
    }
}
