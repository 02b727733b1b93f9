/*
 * Whenever the watched picker changes, sets the quick-timer activity's seconds picker minimum to 5
 * when the new value is 0 and to 0 otherwise.
 */
package app.listeners;

import com.jalririx.intervaltimer.activity.Wt_QuickTimerActivity;
import com.shawnlin.numberpicker.NumberPicker;

public final class QuickTimerPickerListener implements NumberPicker.OnValueChangeListener {
    public final Wt_QuickTimerActivity activity;

    public QuickTimerPickerListener(Wt_QuickTimerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, final int newVal) {
        this.activity.views.secPicker.setMinValue(newVal == 0 ? 5 : 0);
    }
}
