// Stand-in for the Google Mobile Ads SDK (not available here). A banner is a plain grey
// placeholder reading "Ad"; loading it reports success when the ad unit id is set and a load
// error when it is empty.
package ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BannerView extends FrameLayout {
    private String adUnitId;
    private BannerSize adSize;
    private BannerListener adListener;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(BannerListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Any set unit id and size load the grey placeholder here, and the request is ignored. The
     * SDK's banner fetches an ad and throws at once if the id or size is missing.
     */
    public void load(AdLoadRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId) || adSize == null) {
                if (adListener != null) {
                    adListener.onFailed(new LoadError(1, "Missing ad unit id or size."));
                }
                return;
            }
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(Color.WHITE);
            placeholder.setBackgroundColor(Color.DKGRAY);
            removeAllViews();
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT,
                    (int) (adSize.height * getResources().getDisplayMetrics().density)));
            if (adListener != null) {
                adListener.onLoaded();
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        removeAllViews();
    }
}
