/*
 * Keeps the dimming sheetBackground view of Wt_AddWorkoutActivity in step with a bottom sheet: it
 * is shown once the sheet is fully expanded and removed once the sheet is hidden.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalririx.intervaltimer.activity.Wt_AddWorkoutActivity;

public final class AddWorkoutSheetVisibilityCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final Wt_AddWorkoutActivity activity;

    public AddWorkoutSheetVisibilityCallback(Wt_AddWorkoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {

    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        // Other states such as dragging, settling or collapsed match neither branch and leave the
        // background as it was.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            activity.binding.sheetBackground.setVisibility(View.GONE);


        } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            activity.binding.sheetBackground.setVisibility(View.VISIBLE);

        }
    }
}
