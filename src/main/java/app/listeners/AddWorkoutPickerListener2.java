package app.listeners;

import com.shawnlin.numberpicker.NumberPicker;
import com.jalririx.intervaltimer.activity.Wt_AddWorkoutActivity;

/**
 * A new value of 0 raises the count picker's minimum to 5. Any other value lets the count go down
 * to 0.
 */
public final class AddWorkoutPickerListener2 implements NumberPicker.d_2 {
    public final Wt_AddWorkoutActivity activity;

    public AddWorkoutPickerListener2(Wt_AddWorkoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(int nv) {
        ((NumberPicker) this.activity.binding.countPicker).setMinValue(nv == 0 ? 5 : 0);
    }
}
