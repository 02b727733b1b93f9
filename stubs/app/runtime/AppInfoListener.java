// Stand-in for a media/ads/measurement SDK fragment (not available here): a listener bound to the app's identity.
package app.runtime;

public final class AppInfoListener {
    public final app.util.AppInfo appInfo;

    public AppInfoListener(app.util.AppInfo appInfo) {
        this.appInfo = appInfo;
    }
}
