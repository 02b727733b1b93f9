/*
 * Keeps the add-workout activity's dim layout in step with its bottom sheet by reacting to sheet
 * state changes. It reads the layout through the activity's binding, so the callback must only be
 * attached after the binding exists.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalririx.intervaltimer.activity.Wt_AddWorkoutActivity;

public final class AddWorkoutBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final Wt_AddWorkoutActivity activity;

    public AddWorkoutBottomSheetCallback(Wt_AddWorkoutActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Slide progress is not tracked; only the final hidden and expanded states change the dim
     * layout.
     */
    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        // Hiding the sheet removes the dim layout and expanding it shows it. Other states leave the
        // current visibility unchanged.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            this.activity.binding.sheetBackground.setVisibility(View.GONE);
        } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            this.activity.binding.sheetBackground.setVisibility(View.VISIBLE);
        }
    }
}
