/*
 * Reacts to banner load results on the workouts screen by hiding part of its ad area.
 */
package app.listeners;

import android.view.View;

import com.jalririx.intervaltimer.activity.Wt_MyWorkoutsActivity;

import ads.BannerListener;
import ads.LoadError;

public final class MyWorkoutsAdListener extends BannerListener {


    public final Wt_MyWorkoutsActivity activity;

    public MyWorkoutsAdListener(Wt_MyWorkoutsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailed(LoadError loadAdError) {
        // INVISIBLE rather than GONE, so the ad frame keeps its layout space after a failed load.
        activity.binding.adFrame.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onLoaded() {
        // On success only the loading indicator is hidden, which leaves the banner showing.
        activity.binding.adLoadingView.setVisibility(View.INVISIBLE);
    }

}
