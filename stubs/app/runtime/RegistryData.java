// Stand-in for a media/ads/measurement SDK fragment (not available here): a message type with a shared default instance.
package app.runtime;

public final class RegistryData {
    private static final RegistryData DEFAULT = new RegistryData();

    public static RegistryData defaultInstance() {
        return DEFAULT;
    }
}
