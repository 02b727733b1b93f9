// Stand-in for a media/ads/measurement SDK fragment (not available here).
package app.runtime;

import android.content.Context;

public interface LifecycleHooks {
    void onDestroy(Context context);

    void onResume(Context context);

    void onPause(Context context);
}
