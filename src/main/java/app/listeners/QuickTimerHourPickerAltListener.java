/*
 * Adjusts the seconds picker's lowest value whenever a picker value changes, so 0 seconds can't be
 * chosen while this change and the hour picker both read zero.
 */
package app.listeners;

import com.shawnlin.numberpicker.NumberPicker;
import com.jalririx.intervaltimer.activity.Wt_QuickTimerActivity;

public final class QuickTimerHourPickerAltListener implements NumberPicker.OnValueChangeListener {

    public final Wt_QuickTimerActivity activity;

    public QuickTimerHourPickerAltListener(Wt_QuickTimerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {

        // A new value of 0 with hours at 0 sets the minimum to 5; any other value, say 2, restores
        // it to 0.
        if (newVal == 0 && activity.views.hourPicker.getValue() == 0) {
            activity.views.secPicker.setMinValue(5);
        } else {
            activity.views.secPicker.setMinValue(0);
        }
    }
}
