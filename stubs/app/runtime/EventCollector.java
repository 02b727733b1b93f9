// Stand-in for a media/ads/measurement SDK fragment (not available here): collects listeners and hands events to them.
package app.runtime;

import java.util.ArrayList;
import java.util.List;

public class EventCollector implements EventSink {
    public final List<Object> listeners = new ArrayList<>();

    public EventTime eventTimeFor(int windowIndex, PeriodId periodId) {
        return new EventTime(windowIndex, periodId);
    }

    /** Hands the event to every listener. */
    public void dispatch(EventTime eventTime, int eventId, ValueCallback event) {
        for (Object listener : listeners) {
            event.accept(listener);
        }
    }
}
