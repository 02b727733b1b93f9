package app.workout;

import android.content.DialogInterface;

/**
 * Used for the No button. Cancelling the dialog leaves the list unchanged.
 */
public final class CancelClickListener2 implements DialogInterface.OnClickListener {
    public CancelClickListener2() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.cancel();

    }
}
