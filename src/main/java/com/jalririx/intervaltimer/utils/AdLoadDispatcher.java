package com.jalririx.intervaltimer.utils;

import androidx.lifecycle.i;
import androidx.lifecycle.j_2;

public final class AdLoadDispatcher implements z2.b_2.c_2
{
    public final boolean preloadOnly;
    public final i lifecycleOwner;
    public final AdHelper.NativeAdRenderer callback;


    @Override
    public final void a ( final z2.b_2 nativeAd )
    {
        boolean preloadOnly = this.preloadOnly;
        i lifecycleOwner = this.lifecycleOwner;
        AdHelper.NativeAdRenderer callback = this.callback;

        // When preloading, or when the owner is already destroyed, the ad is queued with its load
        // time instead of being drawn into a dead view.
        if (preloadOnly || ((j_2) lifecycleOwner.a()).b == androidx.lifecycle.e_2.c_2.DESTROYED)
            AdHelper.pendingNativeAds.add(new AdHelper.TimestampedValue<>(nativeAd, System.currentTimeMillis()));
        else
            ((NativeAdViewRenderer)callback).renderNativeAd(nativeAd);

        // Cleared before the next request. Otherwise the preload check would still count this load
        // as in flight.
        AdHelper.nativeLoading.set(false);

        AdHelper.requestNativeAd(null, null);
    }


    public AdLoadDispatcher ( final boolean preloadOnly, final i lifecycleOwner,
                       final AdHelper.NativeAdRenderer callback )
    {
        this.preloadOnly = preloadOnly;
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
    }
}
