// Stand-in for an SDK utility package (not available here): context-bound helper.
package app.util;

import android.content.Context;

public final class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
