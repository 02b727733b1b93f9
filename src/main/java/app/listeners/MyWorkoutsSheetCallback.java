package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalririx.intervaltimer.activity.Wt_MyWorkoutsActivity;

public final class MyWorkoutsSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final Wt_MyWorkoutsActivity activity;

    public MyWorkoutsSheetCallback(Wt_MyWorkoutsActivity  activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        // Hiding the sheet removes the overlay and expanding it shows it. Any other state leaves
        // the overlay as it was.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            activity.binding.sheetBackground.setVisibility(View.GONE);
        } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            activity.binding.sheetBackground.setVisibility(View.VISIBLE);
        }
    }
}
