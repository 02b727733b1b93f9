// Stand-in for a media/ads/measurement SDK fragment (not available here): the service's dependencies together.
package app.runtime;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceComponent {
    public final Context context;
    public final Executor executor;
    public final ContextSource contextSource;
    public final Metadata metadata;
    public final ClockSource clock;
    public final TimeProvider timeProvider;
    public final AdapterSource adapter;

    public ServiceComponent(Context context, Executor executor, ContextSource contextSource, Metadata metadata, ClockSource clock, TimeProvider timeProvider, AdapterSource adapter) {
        this.context = context;
        this.executor = executor;
        this.contextSource = contextSource;
        this.metadata = metadata;
        this.clock = clock;
        this.timeProvider = timeProvider;
        this.adapter = adapter;
    }
}
