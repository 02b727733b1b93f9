// Stand-in for a media/ads/measurement SDK fragment (not available here): forwards a media source's events.
package app.runtime;

public final class MediaEventForwarder {
    /** The media source whose events are forwarded. */
    public static final class Owner {
        public EventSink eventSink;
    }

    public final Owner owner;

    public MediaEventForwarder(Owner owner) {
        this.owner = owner;
    }
}
