// Stand-in for Play asset delivery (not available here): the state of an asset pack.
package com.google.android.play.core.assetpacks;

public final class AssetPackState {
    public final String name;
    public final int status;

    public AssetPackState(String name, int status) {
        this.name = name;
        this.status = status;
    }
}
