package app.listeners;

import android.view.View;
import com.jalririx.intervaltimer.activity.Wt_TimerActivity;

import ads.BannerListener;
import ads.LoadError;

public final class TimerAdListener extends BannerListener {
    public final Wt_TimerActivity activity;

    public TimerAdListener(Wt_TimerActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * INVISIBLE: the loading view disappears but keeps its space, so the layout does not shift.
     */
    @Override
    public final void onFailed(LoadError error) {
        this.activity.binding.llAdsContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * The placeholder is also hidden with INVISIBLE, not GONE.
     */
    @Override
    public final void onLoaded() {
        this.activity.binding.tvAds.setVisibility(View.INVISIBLE);
    }
}
