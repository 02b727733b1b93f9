/*
 * Bottom-sheet callback for the add-workout screen that shows or hides the activity's
 * sheetBackground layout when the sheet settles expanded or hidden.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalririx.intervaltimer.activity.Wt_AddWorkoutActivity;

public final class AddWorkoutSheetBackgroundCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final Wt_AddWorkoutActivity activity;

    /**
     * The activity's binding is read on every state change, so it must be assigned before the
     * sheet first changes state.
     */
    public AddWorkoutSheetBackgroundCallback(Wt_AddWorkoutActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Drag progress is ignored, so the background switches at once instead of fading with the
     * sheet.
     */
    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        // Hiding the sheet removes the dim layout and expanding it shows it. Any other state leaves
        // it as the last of these two set it.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            this.activity.binding.sheetBackground.setVisibility(View.GONE);
        } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            this.activity.binding.sheetBackground.setVisibility(View.VISIBLE);
        }
    }
}
