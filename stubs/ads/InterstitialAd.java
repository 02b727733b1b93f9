// Stand-in for the Google Mobile Ads SDK (not available here): an interstitial ad (see FullScreenAd).
package ads;

import android.content.Context;

public final class InterstitialAd extends FullScreenAd {
    /**
     * Context and request are ignored here.
     */
    public static void load(Context context, String adUnitId, AdLoadRequest request, FullScreenLoadCallback loadCallback) {
        FullScreenAd.load(adUnitId, loadCallback, InterstitialAd::new);
    }
}
