/*
 * Opens the add-workout screen's sets bottom sheet for one exercise once the tapped view's scale
 * animation ends. Its state lives on the activity: setsBottomSheet is reassigned from the sheet
 * view on each click, and the sets picker is styled. A visibility callback is added, and the Done
 * button is bound to a handler holding this exercise.
 */
package app.workout;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalririx.intervaltimer.R;
import com.jalririx.intervaltimer.activity.Wt_AddWorkoutActivity;

import app.animation.AnimationEndListener;
import app.animation.ClickAnimator;
import app.listeners.AddWorkoutDurationClick;
import app.listeners.AddWorkoutSheetVisibilityCallback;
import app.model.Exercise;

public final class SetsClickListener implements View.OnClickListener {
    public final ExerciseAdapter adapter;
    public final Exercise exercise;

    public SetsClickListener(ExerciseAdapter exerciseAdapter, Exercise exercise) {
        this.adapter = exerciseAdapter;
        this.exercise = exercise;
    }

    @Override
    public final void onClick(View view) {
        ClickAnimator clickAnimator = new ClickAnimator(view);
        clickAnimator.scaleX = 0.8f;
        clickAnimator.scaleY = 0.8f;
        clickAnimator.duration = 300;
        clickAnimator.listener = new AnimationEndListener() {
            @Override
            public final void onAnimationEnd() {
                // Casting requires the adapter's context to be the add-workout activity.
                Wt_AddWorkoutActivity activity = (Wt_AddWorkoutActivity) SetsClickListener.this.adapter.context;
                Exercise exercise = SetsClickListener.this.exercise;
                View sheet = activity.binding.rootLayout.findViewById(R.id.layoutSetsBottomSheet);
                sheet.setVisibility(View.VISIBLE);
                activity.setsBottomSheet = BottomSheetBehavior.from(sheet);
                activity.setsBottomSheet.setSkipCollapsed(true);
                activity.binding.sheetBackground.setVisibility(View.VISIBLE);
                activity.binding.pickerSets.setTypeface(activity.normalTypeface);
                activity.binding.pickerSets.setSelectedTypeface(activity.selectedTypeface);
                activity.setsBottomSheet.addBottomSheetCallback(new AddWorkoutSheetVisibilityCallback(activity));
                // setOnClickListener replaces any earlier Done handler, so Done acts on the
                // exercise opened last.
                activity.binding.txtSetsDone.setOnClickListener(new AddWorkoutDurationClick(activity, exercise));
                activity.setsBottomSheet.setHideable(true);
                // Hideable is set before expanding, so the sheet can be swiped away or set hidden
                // later.
                activity.setsBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        };
        clickAnimator.start();
    }
}
