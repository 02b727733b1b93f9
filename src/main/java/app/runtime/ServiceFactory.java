/*
 * Factory that turns six providers into a ServiceComponent. Providers are resolved in the order of
 * the constructor's arguments, and the metadata provider is called through its typed get. A
 * provider of the wrong type throws ClassCastException only when get runs, not at construction.
 */
package app.runtime;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory implements Factory {
  public final Provider contextProvider;
  public final Provider executorProvider;
  public final Provider contextSource;
  public final Provider metadataProvider;
  public final Provider clockProvider;
  public final Provider adapterProvider;

  public ServiceFactory(Provider contextProvider, Provider executorProvider, Provider contextSource, Provider metadataProvider,
      Provider clockProvider, Provider adapterProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.contextSource = contextSource;
    this.metadataProvider = metadataProvider;
    this.clockProvider = clockProvider;
    this.adapterProvider = adapterProvider;
  }

  // Resolves the dependencies and builds a new instance on every call.
  @Override
  public Object get() {
    Context context = (Context) contextProvider.get();
    Executor executor = (Executor) executorProvider.get();
    ContextSource contextSource = (ContextSource) this.contextSource.get();
    Metadata metadata = ((MetadataProvider) metadataProvider).get();
    ClockSource clock = (ClockSource) clockProvider.get();
    // TimeProvider is not injected; each component gets its own instance created here.
    TimeProvider timeProvider = new TimeProvider();
    AdapterSource adapter = (AdapterSource) adapterProvider.get();
    return new ServiceComponent(context, executor, contextSource, metadata, clock, timeProvider, adapter);
  }
}
