// Stand-in for a media/ads/measurement SDK fragment (not available here): a module that may hold nothing.
package app.runtime;

public final class OptionalModule {
    public final Object value;

    public OptionalModule(Object value) {
        this.value = value;
    }
}
