/*
 * Dialog button listener that only cancels the dialog it belongs to.
 */
package app.workout;

import android.content.DialogInterface;

/**
 * Used for the No button. Cancelling the dialog leaves the list unchanged.
 */
public final class CancelDeleteListener implements DialogInterface.OnClickListener {
    public CancelDeleteListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so every button wired to this listener acts the same way.
        dialog.cancel();

    }
}
