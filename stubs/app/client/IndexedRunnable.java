// Stand-in for the ads client SDK (not available here): one of several small runnables, chosen by index.
package app.client;

import com.google.android.play.core.assetpacks.AssetPackState;

import app.assetpacks.PackStateNotifier;

public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final int index;

    public IndexedRunnable(Object target, Object argument, int index) {
        this.target = target;
        this.argument = argument;
        this.index = index;
    }

    /** Runnable 11 hands a pack state to the notifier's listeners. */
    @Override
    public void run() {
        if (index == 11) {
            ((PackStateNotifier) target).notifyListeners((AssetPackState) argument);
        }
    }
}
