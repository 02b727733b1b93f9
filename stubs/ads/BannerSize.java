// Stand-in for the Google Mobile Ads SDK (not available here): a banner's size in dp.
package ads;

import android.content.Context;

public final class BannerSize {
    public final int width;
    public final int height;

    private BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An adaptive banner: the given width, a height of 50 dp. */
    public static BannerSize forWidth(Context context, int width) {
        // Height is always 50 here, whereas the SDK derives it from the width.
        return new BannerSize(width, 50);
    }
}
