/*
 * Keeps the seconds picker's lower bound in step with whichever picker this listener is registered
 * on.
 */
package app.listeners;

import com.shawnlin.numberpicker.NumberPicker;
import com.jalririx.intervaltimer.activity.Wt_AddWorkoutActivity;

public final class AddWorkoutPickerListener implements NumberPicker.OnValueChangeListener {


    public final Wt_AddWorkoutActivity activity;

    public AddWorkoutPickerListener(Wt_AddWorkoutActivity activity) {
        this.activity = activity;
    }



    /**
     * When the new value is 0 the seconds picker's minimum becomes 5, otherwise 0.
     */
    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // With the minimum at 5, the seconds picker cannot be set below 5 while the watched picker
        // reads 0, so the pair never reads 0 and 0 together.
        activity.binding.pickerSeconds.setMinValue(newVal == 0 ? 5 : 0);
    }


}
