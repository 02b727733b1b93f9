// Stand-in for a media/ads/measurement SDK fragment (not available here): receives downstream events.
package app.runtime;

public interface DownstreamListener {
    void onDownstream(EventTime eventTime, LoadData data);
}
