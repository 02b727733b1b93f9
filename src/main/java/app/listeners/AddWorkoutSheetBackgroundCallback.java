package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalririx.intervaltimer.activity.Wt_AddWorkoutActivity;

public final class AddWorkoutSheetBackgroundCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final Wt_AddWorkoutActivity activity;

    public AddWorkoutSheetBackgroundCallback(Wt_AddWorkoutActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        // State 5 removes the dim layout with GONE and state 3 shows it. Any other state leaves it
        // as the last of these two set it.
        if (newState == 5) {
            this.activity.binding.sheetBackground.setVisibility(8);
        } else if (newState == 3) {
            this.activity.binding.sheetBackground.setVisibility(0);
        }
    }
}
