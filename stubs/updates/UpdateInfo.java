// Stand-in for Play in-app updates (not available here): whether an update is available.
package updates;

import android.app.PendingIntent;

public final class UpdateInfo {
    public static final int UPDATE_NOT_AVAILABLE = 1;

    public final int availability;

    public UpdateInfo(int availability) {
        this.availability = availability;
    }

    /** The intent that starts the update flow; none while no update is available. */
    public PendingIntent intentFor(UpdateOptions options) {
        return null;
    }
}
