// Stand-in for a media/ads/measurement SDK fragment (not available here).
package app.runtime;

public interface ComponentBuilder {
    ComponentBuilder setConfig(ConfigModule configModule);

    ComponentBuilder setRequest(RequestModule requestModule);

    AppComponent build();
}
