// Stand-in for Play asset delivery (not available here): stores the asset packs' states.
package app.assetpacks;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class PackStorage {
    public final Bundle stored = new Bundle();

    /** Runs a storage task and returns its result. */
    public Object runTask(Callable<?> task) {
        try {
            return task.call();
        } catch (Exception e) {
            return null;
        }
    }

    /** Keeps the pack states of the bundle; true when it held any. */
    public boolean update(Bundle bundle) {
        stored.putAll(bundle);
        return !bundle.isEmpty();
    }
}
