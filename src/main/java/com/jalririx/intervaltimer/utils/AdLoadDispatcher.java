/*
 * Receives each native ad that a requestNativeAd load produces and routes it either into
 * AdHelper's preload queue or straight to the waiting renderer. It then clears the in-flight flag
 * and asks for the next preload.
 */
package com.jalririx.intervaltimer.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoadDispatcher implements NativeAd.LoadedListener
{
    public final boolean preloadOnly;
    public final LifecycleOwner lifecycleOwner;
    public final AdHelper.NativeAdRenderer callback;


    @Override
    public final void onNativeAdLoaded ( final NativeAd nativeAd )
    {
        boolean preloadOnly = this.preloadOnly;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        AdHelper.NativeAdRenderer callback = this.callback;

        // An ad whose owner has been destroyed is queued with its arrival time instead of being
        // shown, so it can still serve a later screen.
        if (preloadOnly || lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED)
            AdHelper.pendingNativeAds.add(new AdHelper.TimestampedValue<>(nativeAd, System.currentTimeMillis()));
        else
            ((NativeAdViewRenderer)callback).renderNativeAd(nativeAd);

        // The flag is cleared before the preload call; otherwise requestNativeAd would count this
        // finished load as in flight and skip the refill.
        AdHelper.nativeLoading.set(false);

        AdHelper.requestNativeAd(null, null);
    }


    public AdLoadDispatcher ( final boolean preloadOnly, final LifecycleOwner lifecycleOwner,
                       final AdHelper.NativeAdRenderer callback )
    {
        this.preloadOnly = preloadOnly;
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
    }
}
