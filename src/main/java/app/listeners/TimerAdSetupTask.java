/*
 * Builds a banner for the timer activity and starts loading it. It creates the banner, stores it
 * in the activity's adController field and places it as the only child of the ad placeholder. It
 * sizes the banner from the placeholder's width in density-independent units and attaches a
 * TimerAdListener before loading.
 */
package app.listeners;

import android.util.DisplayMetrics;
import android.view.Display;

import com.jalririx.intervaltimer.R;
import com.jalririx.intervaltimer.activity.Wt_TimerActivity;

import ads.AdLoadRequest;
import ads.BannerSize;
import ads.BannerView;

public final class TimerAdSetupTask implements Runnable {
    public final Wt_TimerActivity activity;

    public TimerAdSetupTask(Wt_TimerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        BannerView adView = this.activity.adController = new BannerView(this.activity);
        adView.setAdUnitId(this.activity.getString(R.string.ad_manager_banner));
        // Clearing the placeholder first means that running this again leaves only the new banner
        // in it.
        this.activity.binding.flAdplaceholder.removeAllViews();
        this.activity.binding.flAdplaceholder.addView(this.activity.adController);
        Display display = this.activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = this.activity.binding.flAdplaceholder.getWidth();
        // Before layout the placeholder reports a width of 0, so the full screen width is used
        // instead.
        if (adWidthPixels == 0.0f) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Pixels are converted to density-independent units and truncated: 1080 px at density 2.75
        // gives 392.
        int adWidth = (int) (adWidthPixels / density);
        BannerSize adSize = BannerSize.forWidth(this.activity, adWidth);
        this.activity.adController.setAdSize(adSize);
        AdLoadRequest.Builder builderAd = new AdLoadRequest.Builder();
        AdLoadRequest adRequest = new AdLoadRequest(builderAd);
        this.activity.adController.setAdListener(new TimerAdListener(this.activity));
        this.activity.adController.load(adRequest);
    }
}
