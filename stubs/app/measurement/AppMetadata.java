// Stand-in for the analytics measurement SDK (not available here): the app's identity as the measurement service knows it.
package app.measurement;

public final class AppMetadata {
    public final String appId;

    public AppMetadata(String appId) {
        this.appId = appId;
    }
}
