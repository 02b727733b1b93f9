// Stand-in for a media/ads/measurement SDK fragment (not available here): when and where in the media an event happened.
package app.runtime;

public final class EventTime {
    public final int windowIndex;
    public final PeriodId periodId;

    public EventTime(int windowIndex, PeriodId periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
