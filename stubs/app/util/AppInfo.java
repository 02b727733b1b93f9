// Stand-in for an SDK utility package (not available here): the app's identity.
package app.util;

public final class AppInfo {
    public final String packageName;

    public AppInfo(String packageName) {
        this.packageName = packageName;
    }
}
