// Stand-in for a media/ads/measurement SDK fragment (not available here): a downstream event for each listener.
package app.runtime;

public final class DownstreamEvent implements ValueCallback {
    public final EventTime eventTime;
    public final LoadData data;

    public DownstreamEvent(EventTime eventTime, LoadData data) {
        this.eventTime = eventTime;
        this.data = data;
    }

    @Override
    public void accept(Object target) {
        ((DownstreamListener) target).onDownstream(eventTime, data);
    }
}
