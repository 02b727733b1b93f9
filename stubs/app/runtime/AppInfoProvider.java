// Stand-in for a media/ads/measurement SDK fragment (not available here): supplies the app's identity.
package app.runtime;

public final class AppInfoProvider implements Provider {
    private final app.util.AppInfo appInfo;

    public AppInfoProvider(app.util.AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    @Override
    public app.util.AppInfo get() {
        return appInfo;
    }
}
