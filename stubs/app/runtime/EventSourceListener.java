// Stand-in for a media/ads/measurement SDK fragment (not available here): a listener bound to an event source.
package app.runtime;

public final class EventSourceListener {
    public final EventSource source;

    public EventSourceListener(EventSource source) {
        this.source = source;
    }
}
