/*
 * Application class that stores its context in the static appContext, counts started activities
 * through lifecycle callbacks and owns one AppOpenAdManager. The manager preloads an ad at
 * startup. onActivityStarted asks it to show one when the count leaves zero, and the manager loads
 * an ad instead when none is cached. Premium status, an int preference equal to 1, blocks both
 * loading and showing.
 */
package com.jalririx.intervaltimer.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.jalririx.intervaltimer.R;
import com.jalririx.intervaltimer.utils.PreferenceHelper;

import ads.AdLoadRequest;
import ads.AppOpenAd;
import ads.FullScreenLoadCallback;
import ads.LoadError;

/**
 * Holds the application context for the ad helpers and shows an app-open ad whenever the app
 * comes to the foreground, except for premium users.
 */
public class Wt_MyApplication extends Application implements Application.ActivityLifecycleCallbacks, Configuration.Provider {
    public static Context appContext;

    public AppOpenAdManager appOpenAdManager;
    /**
     * Raised on each start and lowered on each stop, so it is 0 only while no activity is started.
     */
    public int startedActivities;

    public interface AppOpenAdListener {
    }

    public static final class AppOpenAdManager {
        public AppOpenAd appOpenAd;
        public boolean isLoadingAd;
        public boolean isShowingAd;

        public void loadAd(Context context) {
            // The guards stop a second request while one is in flight, a reload while an ad is
            // already held, and any load for premium users.
            if (isLoadingAd || appOpenAd != null || isPremium(context)) {
                return;
            }
            isLoadingAd = true;
            AppOpenAd.load(context, context.getString(R.string.ad_manager_app_open), new AdLoadRequest(new AdLoadRequest.Builder()),
                    new FullScreenLoadCallback() {
                        @Override
                        public void onAdLoaded(Object ad) {
                            appOpenAd = (AppOpenAd) ad;
                            isLoadingAd = false;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadError error) {
                            // Clearing the flag on failure lets a later foreground attempt try
                            // again.
                            isLoadingAd = false;
                            Log.d("AppOpenAdManager", "onAdFailedToLoad: " + error);
                        }
                    });
        }

        public void showAdIfAvailable(Activity activity, AppOpenAdListener listener) {
            if (isShowingAd || isPremium(activity)) {
                return;
            }
            // With no ad cached, this foreground shows nothing and starts a load, so an ad can
            // appear on a later return.
            if (appOpenAd == null) {
                loadAd(activity);
                return;
            }
            appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(this, listener, activity));
            // The flag is set before show, so another start during the ad cannot show it twice.
            isShowingAd = true;
            appOpenAd.show(activity);
        }

        private static boolean isPremium(Context context) {
            // A missing preference reads as 0, which counts as not premium.
            return PreferenceHelper.getIntPref(context.getApplicationContext(), context.getString(R.string.premium_active), 0) == 1;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        registerActivityLifecycleCallbacks(this);
        appOpenAdManager = new AppOpenAdManager();
        appOpenAdManager.loadAd(this);
    }

    /** WorkManager starts on first use with this configuration; its work runs in the app's process. */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setDefaultProcessName(getPackageName()).build();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only a start that brings the app back to the foreground shows the app-open ad.
        if (startedActivities++ == 0 && !(activity instanceof Wt_SplashActivity)) {
            appOpenAdManager.showAdIfAvailable(activity, new EmptyAdListener());
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
