package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalririx.intervaltimer.activity.Wt_AddWorkoutActivity;

public final class AddWorkoutSheetVisibilityCallback extends BottomSheetBehavior.d_2 {

    public final Wt_AddWorkoutActivity activity;

    public AddWorkoutSheetVisibilityCallback(Wt_AddWorkoutActivity presentView) {
        this.activity = presentView;
    }

    @Override
    public final void a() {

    }

    @Override
    public final void b(int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            activity.binding.sheetOverlay.setVisibility(View.GONE);


        } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            activity.binding.sheetOverlay.setVisibility(View.VISIBLE);

        }
    }
}
