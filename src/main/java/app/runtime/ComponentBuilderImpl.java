/*
 * Collects modules for the application component and, in build, checks that the required ones are
 * present before passing them, plus fixed empty and default modules, to a new DefaultAppComponent.
 * Only the config and request modules have setters here; the other public module fields are
 * assigned directly before build.
 */
package app.runtime;

public final class ComponentBuilderImpl implements ComponentBuilder {
  public final ParentComponent outer;

  public NetworkModule networkModule;
  public RequestModule requestModule;
  public CacheModule cacheModule;
  public IndexedTask schedulerModule;
  public StorageModule storageModule;
  public AuthModule authModule;
  public AppModule appModule;
  public ClockModule clockModule;
  public ConfigModule configModule;

  public ComponentBuilderImpl(ParentComponent outer) {
    this.outer = outer;
  }

  @Override
  public ComponentBuilder setConfig(ConfigModule configModule) {
    this.configModule = configModule;
    return this;
  }

  @Override
  public ComponentBuilder setRequest(RequestModule requestModule) {
    this.requestModule = requestModule;
    return this;
  }

  // The listed modules must have been supplied; the clock falls back to a default when unset.
  @Override
  public AppComponent build() {
    app.checks.Preconditions.requirePresent(storageModule, StorageModule.class);
    app.checks.Preconditions.requirePresent(networkModule, NetworkModule.class);
    app.checks.Preconditions.requirePresent(authModule, AuthModule.class);
    app.checks.Preconditions.requirePresent(cacheModule, CacheModule.class);
    // Defaulting the clock writes it back into this builder, so a later build reuses that same
    // clock instead of creating another.
    if (clockModule == null) {
      clockModule = app.defaults.Defaults.create();
    }
    app.checks.Preconditions.requirePresent(appModule, AppModule.class);
    app.checks.Preconditions.requirePresent(schedulerModule, IndexedTask.class);
    // configModule and requestModule are passed without a presence check, so they are null here if
    // their setters were never called.
    return new DefaultAppComponent(outer, appModule, schedulerModule, new OptionalModule(null), new EmptyModule(), new EmptyModule(), new DefaultModule(), storageModule, networkModule, clockModule, authModule, cacheModule, configModule, requestModule);
  }
}
