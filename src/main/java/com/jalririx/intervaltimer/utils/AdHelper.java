/*
 * Keeps one interstitial ad and a queue of preloaded native ads in static, thread-safe holders
 * shared across the app. loadInterstitialAd fills the interstitial slot. showInterstitialAd takes
 * the ad out, shows it, and reloads when the ad closes or fails. requestNativeAd either preloads a
 * native ad into pendingNativeAds or hands one to a NativeAdViewRenderer, starting a load through
 * AdLoadDispatcher when nothing usable is queued. Every delivered native ad is followed by a
 * preload request, so a spare ad stays ready, and stored ads carry their load time so stale ones
 * can be discarded.
 */
package com.jalririx.intervaltimer.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.jalririx.intervaltimer.R;
import com.jalririx.intervaltimer.activity.Wt_MyApplication;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import ads.AdLoadRequest;
import ads.BannerListener;
import ads.FullScreenCallback;
import ads.FullScreenLoadCallback;
import ads.InterstitialAd;
import ads.LoadError;
import ads.NativeAdLoader;

public final class AdHelper
{
    /**
     * A marker type with no methods; every path that uses a renderer casts it to
     * NativeAdViewRenderer before calling it.
     */
    public interface NativeAdRenderer { }

    /**
     * Pairs a loaded ad with the System.currentTimeMillis() value at which it arrived, so the show
     * paths can compare its age against a limit before using it.
     */
    public static final class TimestampedValue<K, V>
    {
        public K value;
        public V timestamp;

        public TimestampedValue ( K value, V timestamp )
        {
            this.value = value;
            this.timestamp = timestamp;
        }
    }

    public interface NativeAdCallback { void onAdReady(); void onAdFailed(); }

    /**
     * Native ads loaded ahead of time, each wrapped in a TimestampedValue with a Long time; the
     * queue is raw, so readers cast the entries back.
     */
    public static final ConcurrentLinkedQueue pendingNativeAds = new ConcurrentLinkedQueue();
    /**
     * True while a native load is in flight; it is cleared by AdLoadDispatcher on success or by
     * the ad listener on failure.
     */
    public static final AtomicBoolean nativeLoading = new AtomicBoolean();

    /**
     * Holds at most one loaded interstitial with its load time, or null when none is ready;
     * showInterstitialAd empties it with getAndSet, so an ad is shown at most once.
     */
    public static final AtomicReference<TimestampedValue<InterstitialAd, Long>> interstitialAd = new AtomicReference<>();
    /**
     * Prevents overlapping interstitial loads; it is set before the load starts and cleared on
     * every outcome, including an exception thrown while starting.
     */
    public static final AtomicBoolean interstitialLoading = new AtomicBoolean();


    /**
     * Starts a load only when no ad is stored and none is loading; otherwise it returns at once,
     * so callers may invoke it freely.
     */
    public static void loadInterstitialAd()
    {
        try
        {
            if (interstitialAd.get() != null)
                return;

            // getAndSet checks and claims the flag in one atomic step, so two concurrent callers
            // cannot both start a load.
            if (interstitialLoading.getAndSet(true))
                return;

            InterstitialAd.load(Wt_MyApplication.appContext,
                    Wt_MyApplication.appContext.getString(R.string.ad_manager_interstitial),
                    new AdLoadRequest(new AdLoadRequest.Builder()),
                    new FullScreenLoadCallback()
                    {
                        @Override
                        public final void onAdFailedToLoad(LoadError loadAdError)
                        {
                            interstitialLoading.set(false);
                        }

                        @Override
                        public final void onAdLoaded(Object inter)
                        {
                            InterstitialAd interstitialAd1 = (InterstitialAd)inter;
                            // The ad is stored before the flag is cleared; otherwise a caller in
                            // between could see an empty slot and an idle flag and start a second
                            // load.
                            AdHelper.interstitialAd.set(new TimestampedValue<>(interstitialAd1, System.currentTimeMillis()));
                            interstitialLoading.set(false);
                        }
                    });
        }
        catch (Exception e) { interstitialLoading.set(false); }
    }

    /**
     * A null owner or renderer means preload mode, which fetches one spare ad into the queue.
     * Otherwise the renderer gets the oldest queued ad that is under an hour old, or a fresh load
     * if none is queued.
     */
    public static void requestNativeAd ( final LifecycleOwner lifecycleOwner, final NativeAdRenderer callback )
    {
        boolean preloadOnly = (callback == null || lifecycleOwner == null);

        try
        {
            if (preloadOnly)
            {
                // Counts queued ads plus one for an in-flight load; with a cap of 1, a preload
                // returns as soon as one ad is queued or loading.
                int totalNativeAds = pendingNativeAds.size() + (nativeLoading.get() ? 1 : 0);

                if (totalNativeAds >= 1)
                    return;
            }
            else if (pendingNativeAds.size() > 0)
            {
                TimestampedValue ad = (TimestampedValue)pendingNativeAds.remove();

                // Queued ads older than one hour are dropped, and the method recurses to try the
                // next entry; for example, an ad queued at time T is discarded when requested at T
                // + 3600001 ms.
                if (((Long)ad.timestamp) + 3600000/*1 hour*/ < System.currentTimeMillis())
                {
                    requestNativeAd(lifecycleOwner, callback);
                    return;
                }

                ((NativeAdViewRenderer)callback).renderNativeAd((NativeAd)ad.value);
                // Refills the queue after taking an ad, so another ad is ready for the next
                // request.
                requestNativeAd(null, null);
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

        try
        {
            // Reached in preload mode when there is room in the queue, in display mode when the
            // queue is empty, or after an exception above; a display request starts a load even
            // while another is in flight.
            nativeLoading.set(true);

            Context context = Wt_MyApplication.appContext;
            String adUnitId = context.getString(R.string.ad_manager_native);
            NativeAdLoader.Builder adLoaderBuilder = new NativeAdLoader.Builder(context, adUnitId);
            // The dispatcher decides, when the ad arrives, whether to queue it or render it.
            AdLoadDispatcher dispatcher = new AdLoadDispatcher(preloadOnly, lifecycleOwner, callback);
            adLoaderBuilder.forNativeAd(dispatcher);

            BannerListener adListener = new BannerListener() {
                @Override
                public final void onFailed(LoadError adError) {
                    // Only display requests have a renderer whose callback should be told about
                    // the failure.
                    if (!preloadOnly) {
                        NativeAdCallback nativeAdCallback =
                                ((NativeAdViewRenderer) callback).callback;

                        if (nativeAdCallback != null)
                            nativeAdCallback.onAdFailed();
                    }

                    nativeLoading.set(false);
                }
            };
            adLoaderBuilder.withAdListener(adListener);

            NativeAdLoader adLoader = adLoaderBuilder.build();

            adLoader.load(new AdLoadRequest(new AdLoadRequest.Builder()));
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @SuppressLint("RestrictedApi")
    public static void showInterstitialAd(final FragmentActivity activityHost, AdShowCallback callback)
    {
        try
        {
            // A premium_active preference equal to 1 skips the ad and reports completion
            // immediately.
            int result = PreferenceHelper.getIntPref(activityHost, activityHost.getString(R.string.premium_active), 0);

            if (result == 1)
            {
                callback.onFinished();
                return;
            }

            // Taking the ad out atomically stops a second call from showing the same ad; if the
            // slot was empty, reading its timestamp throws, and the catch block finishes the
            // callback and starts a load.
            TimestampedValue ad = interstitialAd.getAndSet(null);

            if (((Long)ad.timestamp) + 14400000 < System.currentTimeMillis())
            {
                // The loaded ad is older than 4 hours (14400000 ms): drop it and load a new one
                loadInterstitialAd();

                callback.onFinished();
                return;
            }

            InterstitialAd interstitial = (InterstitialAd)ad.value;
            Objects.requireNonNull(interstitial, "Ad is not loaded");
            interstitial.setFullScreenContentCallback(new FullScreenCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(LoadError error) {
                    if (callback != null)
                        callback.onFinished();

                    AdHelper.interstitialAd.set(null);
                    loadInterstitialAd();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    if (callback != null)
                        callback.onFinished();

                    // Dismissal starts the next load so that an ad is ready for the following
                    // call.
                    loadInterstitialAd();
                }
            });
            interstitial.show(activityHost);
        }
        catch (Exception ex) {
            // Any failure still completes the caller's flow and tries to restock the slot.
            callback.onFinished();

            loadInterstitialAd();
        }
    }

    public interface AdShowCallback { void onFinished(); }
}
