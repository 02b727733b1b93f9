// Stand-in for a media/ads/measurement SDK fragment (not available here): one of several small tasks, chosen by index.
package app.runtime;

import android.os.Bundle;

import java.util.concurrent.Callable;

import app.assetpacks.PackStorage;

public final class IndexedTask implements Callable<Object> {
    public final Object target;
    public final Object argument;
    public final int index;

    public IndexedTask(Object target, Object argument, int index) {
        this.target = target;
        this.argument = argument;
        this.index = index;
    }

    /** Task 16 stores a bundle of pack states; the others have nothing to do here. */
    @Override
    public Object call() {
        if (index == 16) {
            return ((PackStorage) target).update((Bundle) argument);
        }
        return null;
    }
}
