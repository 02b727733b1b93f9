// Stand-in for Play asset delivery (not available here): tells listeners of asset-pack state changes.
package app.assetpacks;

import android.os.Handler;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.ArrayList;
import java.util.List;

import app.runtime.Provider;

public final class PackStateNotifier {
    public final PackStorage storage;
    public final Handler handler;
    public final Provider taskRunner;
    public final List<AssetPackState> delivered = new ArrayList<>();

    public PackStateNotifier(PackStorage storage, Handler handler, Provider taskRunner) {
        this.storage = storage;
        this.handler = handler;
        this.taskRunner = taskRunner;
    }

    public void notifyListeners(AssetPackState state) {
        delivered.add(state);
    }
}
