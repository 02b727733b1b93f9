// Stand-in for a media/ads/measurement SDK fragment (not available here).
package app.runtime;

public final class EventConfigProvider implements Provider {
    private final EventConfig config;

    public EventConfigProvider(EventConfig config) {
        this.config = config;
    }

    @Override
    public EventConfig get() {
        return config;
    }
}
