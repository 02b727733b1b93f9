// Stand-in for the Google Mobile Ads SDK (not available here): banner load events.
package ads;

public abstract class BannerListener {
    public void onFailed(LoadError loadAdError) {
    }

    public void onLoaded() {
    }
}
