// Stand-in for a media/ads/measurement SDK fragment (not available here): opens an ad overlay.
package app.runtime;

import android.app.Activity;

public class OverlayDelegate {
    public app.client.VideoController videoController;
    public Activity shownOn;

    /** Opens the ad overlay over the activity. */
    public void show(Activity activity, boolean alreadyShown) {
        shownOn = activity;
    }
}
