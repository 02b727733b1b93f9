// Stand-in for the Google Mobile Ads SDK (not available here). A full-screen ad is a plain
// placeholder dialog reading "Ad"; closing it dismisses the ad. Loading posts the result on the
// main thread: an ad when the unit id is set, a load error when it is empty.
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import java.util.function.Supplier;

public abstract class FullScreenAd {
    private FullScreenCallback callback;

    static void load(String adUnitId, FullScreenLoadCallback loadCallback, Supplier<FullScreenAd> ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Any non-empty unit id yields an ad here with nothing fetched, unlike the SDK.
            if (TextUtils.isEmpty(adUnitId)) {
                loadCallback.onAdFailedToLoad(new LoadError(1, "Missing ad unit id."));
            } else {
                loadCallback.onAdLoaded(ad.get());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (activity.isFinishing()) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new LoadError(0, "The activity is finishing."));
            }
            return;
        }
        // The ad is a plain dialog closed by a tap here, not the SDK's own full-screen ad
        // activity.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView placeholder = new TextView(activity);
        placeholder.setText("Ad");
        placeholder.setTextColor(Color.WHITE);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(placeholder);
        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
        dialog.show();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }
}
