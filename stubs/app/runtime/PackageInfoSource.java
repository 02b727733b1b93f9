// Stand-in for a media/ads/measurement SDK fragment (not available here): the package's information with its keys.
package app.runtime;

import android.content.pm.PackageInfo;

public final class PackageInfoSource {
    public final KeyCreator keyCreator;
    public final IdGenerator generator;
    public final PackageInfo packageInfo;
    public final app.util.AppInfo appInfo;

    public PackageInfoSource(KeyCreator keyCreator, IdGenerator generator, PackageInfo packageInfo, app.util.AppInfo appInfo) {
        this.keyCreator = keyCreator;
        this.generator = generator;
        this.packageInfo = packageInfo;
        this.appInfo = appInfo;
    }
}
