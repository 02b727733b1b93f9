// Stand-in for a media/ads/measurement SDK fragment (not available here): wraps a mediation adapter.
package app.runtime;

public final class MediationAdapterWrapper {
    /** A mediation network's adapter. */
    public interface Adapter {
        void destroy();

        void resume();

        void pause();

        void setContext(Object wrappedContext);
    }

    public final Adapter adapter;

    public MediationAdapterWrapper(Adapter adapter) {
        this.adapter = adapter;
    }
}
