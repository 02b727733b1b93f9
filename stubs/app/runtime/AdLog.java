// Stand-in for a media/ads/measurement SDK fragment (not available here): the ads log.
package app.runtime;

import android.util.Log;

public final class AdLog {
    public static void warn(String message, Throwable cause) {
        Log.w("Ads", message, cause);
    }

    public static void error(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
