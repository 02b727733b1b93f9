// Stand-in for the analytics measurement SDK (not available here): its connection to the measurement service.
package app.measurement;

public final class ServiceClient {
    public final Object host;
    /** Null while no service is bound. */
    public MeasurementService service;

    public ServiceClient(MeasurementHost host) {
        this.host = host;
    }
}
