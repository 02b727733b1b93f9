// Stand-in for a media/ads/measurement SDK fragment (not available here): supplies the application context.
package app.runtime;

import android.content.Context;

public final class ContextProvider implements Provider {
    private final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public Context context() {
        return context;
    }

    @Override
    public Object get() {
        return context;
    }
}
