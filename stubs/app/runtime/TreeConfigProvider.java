// Stand-in for a media/ads/measurement SDK fragment (not available here).
package app.runtime;

public final class TreeConfigProvider implements Provider {
    private final TreeConfig config;

    public TreeConfigProvider(TreeConfig config) {
        this.config = config;
    }

    @Override
    public TreeConfig get() {
        return config;
    }
}
