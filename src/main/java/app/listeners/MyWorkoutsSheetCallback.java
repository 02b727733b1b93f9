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
        // State 5 removes the overlay and state 3 shows it. Any other state leaves the overlay as
        // it was.
        if (newState == 5) {
            activity.binding.sheetBackground.setVisibility(View.GONE);
        } else if (newState == 3) {
            activity.binding.sheetBackground.setVisibility(View.VISIBLE);
        }
    }
}
