// Stand-in for the Google Mobile Ads SDK (not available here): the result of loading a full-screen ad.
package ads;

public abstract class FullScreenLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadError error) {
    }
}
