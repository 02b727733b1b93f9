// Stand-in for the analytics measurement SDK (not available here): the owner of its log.
package app.measurement;

public final class MeasurementHost {
    private final MeasurementLog log = new MeasurementLog();

    public MeasurementLog getLog() {
        return log;
    }
}
