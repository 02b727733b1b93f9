// Stand-in for a media/ads/measurement SDK fragment (not available here): the built component with its modules.
package app.runtime;

public final class DefaultAppComponent implements AppComponent {
    public final ParentComponent outer;
    public final AppModule appModule;
    public final IndexedTask schedulerModule;
    public final OptionalModule optionalModule;
    public final EmptyModule first;
    public final EmptyModule second;
    public final DefaultModule defaultModule;
    public final StorageModule storageModule;
    public final NetworkModule networkModule;
    public final ClockModule clockModule;
    public final AuthModule authModule;
    public final CacheModule cacheModule;
    public final ConfigModule configModule;
    public final RequestModule requestModule;

    public DefaultAppComponent(ParentComponent outer, AppModule appModule, IndexedTask schedulerModule, OptionalModule optionalModule, EmptyModule first, EmptyModule second, DefaultModule defaultModule, StorageModule storageModule, NetworkModule networkModule, ClockModule clockModule, AuthModule authModule, CacheModule cacheModule, ConfigModule configModule, RequestModule requestModule) {
        this.outer = outer;
        this.appModule = appModule;
        this.schedulerModule = schedulerModule;
        this.optionalModule = optionalModule;
        this.first = first;
        this.second = second;
        this.defaultModule = defaultModule;
        this.storageModule = storageModule;
        this.networkModule = networkModule;
        this.clockModule = clockModule;
        this.authModule = authModule;
        this.cacheModule = cacheModule;
        this.configModule = configModule;
        this.requestModule = requestModule;
    }
}
