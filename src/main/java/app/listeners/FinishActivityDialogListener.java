/*
 * Dialog button handler that finishes Wt_AddWorkoutActivity whichever button was pressed, so
 * choosing it leaves the screen with no further steps.
 */
package app.listeners;

import android.content.DialogInterface;

import com.jalririx.intervaltimer.activity.Wt_AddWorkoutActivity;

public final class FinishActivityDialogListener implements DialogInterface.OnClickListener {

    public final Wt_AddWorkoutActivity activity;

    public FinishActivityDialogListener(Wt_AddWorkoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        activity.finish();
    }
}
