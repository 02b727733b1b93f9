// Stand-in for a media/ads/measurement SDK fragment (not available here): a listener bound to a context.
package app.runtime;

import android.content.Context;

public final class ContextListener {
    public final Context context;

    public ContextListener(Context context) {
        this.context = context;
    }
}
