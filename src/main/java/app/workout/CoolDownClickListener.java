/*
 * Opens the add-workout screen's shared time bottom sheet so the user can set one exercise's
 * cool-down time. A click first plays a scale animation, and all sheet setup runs in the callback
 * handed to the animator. That setup titles the sheet and loads the exercise's stored cool-down
 * minutes and seconds into the hour, minute and second pickers. It then wires the minute picker, a
 * sheet callback and the Done button to handlers that get the activity, and for Done also this
 * exercise. The work and rest listeners use the same sheet and pickers, so each opening rebinds
 * them.
 */
package app.workout;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalririx.intervaltimer.R;
import com.jalririx.intervaltimer.activity.Wt_AddWorkoutActivity;

import app.animation.AnimationEndListener;
import app.animation.ClickAnimator;
import app.listeners.AddWorkoutPickerListener;
import app.listeners.AddWorkoutSaveClick;
import app.listeners.CoolDownSheetCallback;
import app.model.Exercise;

import java.sql.Time;
import java.util.Date;

public final class CoolDownClickListener implements View.OnClickListener {
    public final ExerciseAdapter adapter;
    public final Exercise exercise;

    public CoolDownClickListener(ExerciseAdapter exerciseAdapter, Exercise exercise) {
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
                // The adapter's context must be the add-workout activity, or this cast throws
                // ClassCastException.
                Wt_AddWorkoutActivity activity = (Wt_AddWorkoutActivity) CoolDownClickListener.this.adapter.context;
                Exercise exercise = CoolDownClickListener.this.exercise;
                View sheet = activity.binding.rootLayout.findViewById(R.id.layoutWorkRest);
                int minSeconds = 0;
                sheet.setVisibility(View.VISIBLE);
                activity.binding.txtTimeTitle.setText("Set Cool Down Time");
                activity.timeBottomSheet = BottomSheetBehavior.from(sheet);
                activity.timeBottomSheet.setSkipCollapsed(true);
                activity.binding.sheetBackground.setVisibility(View.VISIBLE);
                activity.binding.pickerMinutes.setTypeface(activity.normalTypeface);
                activity.binding.pickerMinutes.setSelectedTypeface(activity.selectedTypeface);
                activity.binding.pickerSeconds.setTypeface(activity.normalTypeface);
                activity.binding.pickerSeconds.setSelectedTypeface(activity.selectedTypeface);
                // Time normalises overflowing fields, so stored minutes above 59 carry into the
                // hour picker: 75 minutes and 10 seconds load as 1, 15 and 10.
                Date date = new Time(0, exercise.coolDownMinutes, exercise.coolDownSeconds);
                activity.binding.pickerHours.setValue(date.getHours());
                activity.binding.pickerMinutes.setValue(date.getMinutes());
                activity.binding.pickerSeconds.setValue(date.getSeconds());
                // With zero minutes the time may not drop below five seconds
                if (activity.binding.pickerMinutes.getValue() == 0) {
                    minSeconds = 5;
                }
                activity.binding.pickerSeconds.setMinValue(minSeconds);
                activity.binding.pickerMinutes.setOnValueChangedListener(new AddWorkoutPickerListener(activity));
                activity.timeBottomSheet.addBottomSheetCallback(new CoolDownSheetCallback(activity));
                // This replaces whatever Done handler an earlier sheet set, so Done acts on this
                // exercise.
                activity.binding.txtTimeDone.setOnClickListener(new AddWorkoutSaveClick(activity, exercise));
                activity.timeBottomSheet.setHideable(true);
                activity.timeBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        };
        clickAnimator.start();
    }
}
