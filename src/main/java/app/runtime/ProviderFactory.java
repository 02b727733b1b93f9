/*
 * Factory whose type picks one of two builds: type 0 resolves a request source, executor, event
 * config and tree config into a ConfigBundle, and any other type combines the default key creator,
 * a created id generator, package info and app info into a PackageInfoSource. The four provider
 * fields are cast differently in each branch, so type must match the providers supplied.
 */
package app.runtime;

import android.content.pm.PackageInfo;

// Builds a new instance on every call; type selects which one.
public final class ProviderFactory implements Factory {
  public final Provider log;
  public final Provider error;
  public final Provider action;
  public final Provider preferencesLoader;
  public final int type;

  public ProviderFactory(Provider log, Provider error, Provider action, Provider clockProvider, int type) {
    super();

    this.type = type;
    this.log = log;
    this.error = error;
    this.action = action;
    // The constructor's clockProvider argument is stored in preferencesLoader.
    this.preferencesLoader = clockProvider;
  }

  @Override
  public Object get() {
    switch (type) {
      case 0: {
        RequestSource source = (RequestSource) log.get();
        TaskExecutor executor = (TaskExecutor) error.get();
        EventConfig eventConfig = ((EventConfigProvider) action).get();
        TreeConfig treeConfig = ((TreeConfigProvider) preferencesLoader).get();
        return new ConfigBundle(source, executor, treeConfig, eventConfig);
      }
      default: {
        KeyCreator keyCreator = KeyCreators.DEFAULT;
        app.checks.Preconditions.checkNotNull(keyCreator);
        // In this branch error is used as a module whose create call builds the generator, not as
        // a plain provider.
        IdGenerator generator = ((GeneratorModule) error).create();
        PackageInfo packageInfo = (PackageInfo) action.get();
        app.util.AppInfo context = ((AppInfoProvider) preferencesLoader).get();
        return new PackageInfoSource(keyCreator, generator, packageInfo, context);
      }
    }
  }
}
