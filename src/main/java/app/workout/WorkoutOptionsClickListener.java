/*
 * Opens the my-workouts screen's delete bottom sheet for one workout after the delete icon's scale
 * animation ends. The sheet's behaviour is stored in the activity's deleteBottomSheet field, and a
 * callback is added to it. Its confirm and cancel buttons are bound to handlers, and the confirm
 * handler holds this workout's timer list.
 */
package app.workout;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalririx.intervaltimer.R;
import com.jalririx.intervaltimer.activity.Wt_MyWorkoutsActivity;

import app.animation.AnimationEndListener;
import app.animation.ClickAnimator;
import app.listeners.MyWorkoutsDeleteClickHandler;
import app.listeners.MyWorkoutsSheetCallback;
import app.listeners.MyWorkoutsSheetClickHandler;
import click.BounceClickListener;

import java.util.ArrayList;

public final class WorkoutOptionsClickListener extends BounceClickListener {
    public final WorkoutAdapter adapter;
    public final ArrayList timers;

    public WorkoutOptionsClickListener(WorkoutAdapter workoutAdapter, ArrayList timers) {
        this.adapter = workoutAdapter;
        this.timers = timers;
    }

    @Override
    public final void onClicked(View view) {
        ClickAnimator clickAnimator = new ClickAnimator(view);
        clickAnimator.scaleX = 0.8f;
        clickAnimator.scaleY = 0.8f;
        clickAnimator.duration = 300;
        clickAnimator.listener = new AnimationEndListener() {
            @Override
            public final void onAnimationEnd() {
                // The adapter's context must be the my-workouts activity for this cast to succeed.
                Wt_MyWorkoutsActivity activity = (Wt_MyWorkoutsActivity) WorkoutOptionsClickListener.this.adapter.context;
                ArrayList timers = WorkoutOptionsClickListener.this.timers;
                View sheet = activity.binding.root.findViewById(R.id.layoutDelete);
                sheet.setVisibility(View.VISIBLE);
                activity.deleteBottomSheet = BottomSheetBehavior.from(sheet);
                activity.binding.sheetBackground.setVisibility(View.VISIBLE);
                activity.deleteBottomSheet.addBottomSheetCallback(new MyWorkoutsSheetCallback(activity));
                // Confirm gets the timer list of the row that was tapped, replacing the handler
                // from any earlier opening.
                activity.binding.btnConfirmDelete.setOnClickListener(new MyWorkoutsDeleteClickHandler(activity, timers));
                activity.binding.btnCancelDelete.setOnClickListener(new MyWorkoutsSheetClickHandler(activity));
                activity.deleteBottomSheet.setHideable(true);
                // The sheet is made hideable before expanding, so it can be hidden again.
                activity.deleteBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        };
        clickAnimator.start();
    }
}
