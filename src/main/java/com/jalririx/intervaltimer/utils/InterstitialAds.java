/*
 * Asks AdHelper to load an interstitial on every refresh() call, unless the stored premium flag
 * holds something other than its default of 0.
 */
package com.jalririx.intervaltimer.utils;

import android.app.Activity;

import com.jalririx.intervaltimer.R;

/**
 * Keeps an interstitial loaded for the next time the timer screen shows one; premium users get none.
 */
public final class InterstitialAds {
    public final Activity activity;

    public InterstitialAds(Activity activity) {
        this.activity = activity;
    }

    public void refresh() {
        if (PreferenceHelper.getIntPref(activity.getApplicationContext(), activity.getString(R.string.premium_active), 0) == 0) {
            AdHelper.loadInterstitialAd();
        }
    }
}
