/*
 * Builds the settings screen's banner. It empties the ad container, adds a new BannerView kept on
 * the activity, sizes it to the container width in dp, attaches SettingsAdListener and starts
 * loading. As a Runnable, it can be posted to run once layout is done.
 */
package app.listeners;

import android.util.DisplayMetrics;
import android.view.Display;

import com.jalririx.intervaltimer.R;
import com.jalririx.intervaltimer.activity.Wt_SettingsActivity;

import ads.AdLoadRequest;
import ads.BannerSize;
import ads.BannerView;

public final class SettingsAdLoader implements Runnable {

    public final Wt_SettingsActivity activity;

    public SettingsAdLoader(Wt_SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.adView = new BannerView(activity);
        activity.adView.setAdUnitId(activity.getString(R.string.ad_manager_banner));
        // Removing old views first means running this again leaves a single banner.
        activity.binding.adContainer.removeAllViews();
        activity.binding.adContainer.addView(activity.adView);

        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;

        // fall back to the screen width while the container is not laid out yet
        float adWidthPixels = activity.binding.adContainer.getWidth();
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Dividing by density turns pixels into dp, truncated: 720 px at density 2.0 gives 360.
        int adWidth = (int) (adWidthPixels / density);
        BannerSize adSize = BannerSize.forWidth(activity, adWidth);
        activity.adView.setAdSize(adSize);

        AdLoadRequest adRequest = new AdLoadRequest(new AdLoadRequest.Builder());
        // The listener is set before load, so both the loaded and failed results are delivered to
        // this screen.
        activity.adView.setAdListener(new SettingsAdListener(activity));
        activity.adView.load(adRequest);
    }
}
