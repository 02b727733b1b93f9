// Stand-in for Play asset delivery (not available here): runs the asset-pack tasks.
package app.assetpacks;

public class PackTaskRunner {
    public int changes;

    public void notifyChanged() {
        changes++;
    }
}
