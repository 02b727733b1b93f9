// Stand-in for a media/ads/measurement SDK fragment (not available here): a listener bound to a reporter.
package app.runtime;

public final class ReporterListener {
    public final Reporter reporter;

    public ReporterListener(Reporter reporter) {
        this.reporter = reporter;
    }
}
