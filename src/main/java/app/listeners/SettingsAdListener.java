/*
 * Reacts to banner load results on the settings screen by hiding part of its ad area.
 */
package app.listeners;

import android.view.View;

import com.jalririx.intervaltimer.activity.Wt_SettingsActivity;

import ads.BannerListener;
import ads.LoadError;

public final class SettingsAdListener extends BannerListener {

    public final Wt_SettingsActivity activity;

    public SettingsAdListener(Wt_SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailed(LoadError loadAdError) {
        // INVISIBLE keeps the frame's layout space, unlike GONE, after a failed load.
        activity.binding.adFrame.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onLoaded() {
        // After a successful load, only the loading indicator is hidden.
        activity.binding.adLoadingView.setVisibility(View.INVISIBLE);
    }



}
