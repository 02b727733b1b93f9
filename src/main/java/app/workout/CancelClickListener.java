/*
 * Dialog button listener whose only action is cancelling the dialog it was clicked in.
 */
package app.workout;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
