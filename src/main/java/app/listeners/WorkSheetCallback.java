package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalririx.intervaltimer.activity.Wt_AddWorkoutActivity;

public final class WorkSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final Wt_AddWorkoutActivity activity;

    public WorkSheetCallback(Wt_AddWorkoutActivity wt_AddWorkoutActivity) {
        this.activity = wt_AddWorkoutActivity;
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {

    }

    /**
     * 5 hides the sheet overlay and 3 shows it. Any other value leaves the overlay as it is.
     */
    @Override
    public final void onStateChanged(View bottomSheet, int i) {
        if (i != 5) {
            if (i == 3) {
                activity.binding.sheetBackground.setVisibility(View.VISIBLE);
            }
        } else {
            activity.binding.sheetBackground.setVisibility(View.GONE);
        }
    }
}
