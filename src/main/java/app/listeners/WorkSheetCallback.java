/*
 * Bottom-sheet callback on the add-workout screen that ties the activity's sheetBackground layout
 * to the sheet's hidden and expanded states.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalririx.intervaltimer.activity.Wt_AddWorkoutActivity;

public final class WorkSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final Wt_AddWorkoutActivity activity;

    /**
     * Only the activity is kept, and its binding is read at each state change, so the binding must
     * exist before the sheet first moves.
     */
    public WorkSheetCallback(Wt_AddWorkoutActivity activity) {
        this.activity = activity;
    }

    /**
     * Slide offsets are ignored, so the overlay does not follow the drag.
     */
    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {

    }

    /**
     * Hiding the sheet hides the overlay and expanding it shows it. Any other state leaves the
     * overlay as it is.
     */
    @Override
    public final void onStateChanged(View bottomSheet, int i) {
        if (i != BottomSheetBehavior.STATE_HIDDEN) {
            if (i == BottomSheetBehavior.STATE_EXPANDED) {
                activity.binding.sheetBackground.setVisibility(View.VISIBLE);
            }
        } else {
            activity.binding.sheetBackground.setVisibility(View.GONE);
        }
    }
}
