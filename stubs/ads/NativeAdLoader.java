// Stand-in for the Google Mobile Ads SDK (not available here). Loads a plain placeholder native
// ad: a headline, a body and a call to action; an empty ad unit id gives a load error.
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoader {
    private final String adUnitId;
    private final NativeAd.LoadedListener loadedListener;
    private final BannerListener adListener;

    NativeAdLoader(String adUnitId, NativeAd.LoadedListener loadedListener, BannerListener adListener) {
        this.adUnitId = adUnitId;
        this.loadedListener = loadedListener;
        this.adListener = adListener;
    }

    public void load(AdLoadRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                if (adListener != null) {
                    adListener.onFailed(new LoadError(1, "Missing ad unit id."));
                }
                return;
            }
            if (loadedListener != null) {
                // Every load gives the same fixed headline, body and call to action here, and the
                // request is ignored, whereas the SDK fetches the ad's content.
                loadedListener.onNativeAdLoaded(new NativeAd("Ad", "A placeholder ad.", "Open"));
            }
        });
    }

    public static final class Builder {
        private final String adUnitId;
        private NativeAd.LoadedListener loadedListener;
        private BannerListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.LoadedListener loadedListener) {
            this.loadedListener = loadedListener;
            return this;
        }

        public Builder withAdListener(BannerListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(adUnitId, loadedListener, adListener);
        }
    }
}
