/*
 * Shows the activity's opacityLayout dimming view when the bottom sheet finishes expanding and
 * removes it when the sheet is hidden, so the overlay follows the sheet.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalririx.intervaltimer.activity.Wt_QuickTimerActivity;

public final class QuickTimerSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final Wt_QuickTimerActivity activity;

    public QuickTimerSheetCallback(Wt_QuickTimerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {

    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        // Dragging, settling and collapsed states match neither branch and leave the overlay
        // unchanged.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            activity.views.opacityLayout.setVisibility(View.GONE);


        } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            activity.views.opacityLayout.setVisibility(View.VISIBLE);

        }
    }
}
