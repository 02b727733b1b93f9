// Stand-in for a media/ads/measurement SDK fragment (not available here): the configuration parts together.
package app.runtime;

public final class ConfigBundle {
    public final RequestSource source;
    public final TaskExecutor executor;
    public final TreeConfig treeConfig;
    public final EventConfig eventConfig;

    public ConfigBundle(RequestSource source, TaskExecutor executor, TreeConfig treeConfig, EventConfig eventConfig) {
        this.source = source;
        this.executor = executor;
        this.treeConfig = treeConfig;
        this.eventConfig = eventConfig;
    }
}
