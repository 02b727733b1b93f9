// Stand-in for the Google Mobile Ads SDK (not available here): events of a full-screen ad.
package ads;

public abstract class FullScreenCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(LoadError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
