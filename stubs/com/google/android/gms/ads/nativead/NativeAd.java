// Stand-in for the Google Mobile Ads SDK (not available here): a loaded native ad's assets.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public final class NativeAd {
    public interface LoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /** An image asset of the ad. */
    public static final class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    private final String headline;
    private final String body;
    private final String callToAction;
    private boolean destroyed;

    public NativeAd(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    /** The placeholder has no icon. */
    public Image getIcon() {
        return null;
    }

    /** The placeholder has no media. */
    public Object getMediaContent() {
        return null;
    }

    public void destroy() {
        // Only sets the flag; the Mobile Ads SDK's destroy also frees the ad's resources.
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
