/*
 * Reacts to full-screen ad events for the manager it was built with. On dismissal or a failed
 * show, it clears the manager's stored ad and showing flag, then asks the manager to load a new ad
 * with the saved activity. A successful show is only logged.
 */
package com.jalririx.intervaltimer.activity;

import android.app.Activity;
import android.util.Log;

import ads.FullScreenCallback;
import ads.LoadError;

import java.util.Objects;

public final class AppOpenAdCallback extends FullScreenCallback {
    public final Wt_MyApplication.AppOpenAdListener listener;
    public final Activity activity;
    public final Wt_MyApplication.AppOpenAdManager manager;

    public AppOpenAdCallback(Wt_MyApplication.AppOpenAdManager manager, Wt_MyApplication.AppOpenAdListener listener, Activity activity) {
        this.manager=manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Both manager fields are reset before loadAd runs, so the reload starts with no ad held
        // and no ad marked as showing.
        this.manager.appOpenAd = null;
        this.manager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        // Throws NullPointerException if the callback was built with a null listener, and in that
        // case no reload is requested.
        Objects.requireNonNull(this.listener);
        this.manager.loadAd(this.activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(LoadError error) {
        this.manager.appOpenAd = null;
        this.manager.isShowingAd = false;
        StringBuilder builder = new StringBuilder("onAdFailedToShowFullScreenContent: ");
        builder.append(error.message);
        Log.d("AppOpenAdManager", builder.toString());
        Objects.requireNonNull(this.listener);
        this.manager.loadAd(this.activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
