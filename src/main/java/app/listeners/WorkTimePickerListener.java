/*
 * Value-change listener that keeps the add-workout seconds picker's lower bound in step with the
 * picker it is attached to.
 */
package app.listeners;

import com.shawnlin.numberpicker.NumberPicker;
import com.jalririx.intervaltimer.activity.Wt_AddWorkoutActivity;

/**
 * A new value of 0 raises the seconds picker's minimum to 5. Any other value lets the seconds go
 * down to 0.
 */
public final class WorkTimePickerListener implements NumberPicker.OnValueChangeListener {
    public final Wt_AddWorkoutActivity activity;

    public WorkTimePickerListener(Wt_AddWorkoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // oldVal is ignored: going from 1 to 0 sets the minimum to 5, and going from 0 to 2 sets
        // it back to 0.
        this.activity.binding.pickerSeconds.setMinValue(newVal == 0 ? 5 : 0);
    }
}
