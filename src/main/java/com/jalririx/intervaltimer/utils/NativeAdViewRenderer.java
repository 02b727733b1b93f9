/*
 * Turns a loaded NativeAd into a view by inflating the given layout, binding the headline, body,
 * call to action, icon and optional media, then swapping the view into the container. It registers
 * an observer on lifecycleOwner that destroys the ad when the owner is destroyed, and finally
 * notifies the optional callback. AdHelper and AdLoadDispatcher cast their renderer to this class
 * and call renderNativeAd, and AdHelper also reads callback directly to report load failures.
 */
package com.jalririx.intervaltimer.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.jalririx.intervaltimer.R;

import java.util.Objects;


public final class NativeAdViewRenderer implements AdHelper.NativeAdRenderer
{
    public final Context context;
    /**
     * Fixed to true, so the showBody check below never hides a body that exists.
     */
    public final Boolean showBody = true;
    public final Boolean showMedia;
    public final int layoutResId;
    public final FrameLayout container;
    public final LifecycleOwner lifecycleOwner;
    public final AdHelper.NativeAdCallback callback;


    public final void renderNativeAd( final NativeAd nativeAd )
    {
        boolean showMedia = this.showMedia;

        // Inflated with no parent, so the root's layout params are ignored and the container's
        // defaults apply when the view is added.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(layoutResId, null);

        if (nativeAd.getMediaContent() != null) {
            // When media is hidden, the ad_media view is removed from the layout rather than left
            // empty.
            if (showMedia) {
                MediaView mediaView = adView.findViewById(R.id.ad_media);
                mediaView.setVisibility(View.VISIBLE);
                adView.setMediaView(mediaView);
                Objects.requireNonNull(adView.getMediaView()).setMediaContent(nativeAd.getMediaContent());
            } else {
                adView.removeView(adView.findViewById(R.id.ad_media));
            }
            adView.setMediaView(adView.findViewById(R.id.ad_media));
        }
        adView.setHeadlineView(adView.findViewById(R.id.primary));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((AppCompatTextView)adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A missing body or call to action becomes INVISIBLE, which keeps its space so the layout
        // does not shift.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((AppCompatTextView)adView.getBodyView()).setText(nativeAd.getBody());

            if (!showBody)
                adView.getBodyView().setVisibility(View.INVISIBLE);
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((AppCompatTextView)adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // A missing icon is set to GONE, which collapses its space, unlike the body and the
        // button.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView)adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Called after all asset views are registered, so the SDK can track clicks and impressions
        // on them.
        adView.setNativeAd(nativeAd);


        // Failures while attaching the view are ignored; the observer and callback below still
        // run.
        try
        {
            container.removeAllViews();
            container.addView(adView);
            container.setVisibility(View.VISIBLE);
        }
        catch ( Exception ignored ) { }

        // The observer removes itself before calling nativeAd.destroy(), so that call happens at most
        // once per rendered ad.
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver()
        {
            @Override
            public final void onDestroy(final LifecycleOwner owner) { owner.getLifecycle().removeObserver(this); nativeAd.destroy(); }
            @Override public final void onCreate(LifecycleOwner owner) { }
            @Override public final void onStart(LifecycleOwner owner) { }
            @Override public final void onStop(LifecycleOwner owner) { }
            @Override public final void onPause(LifecycleOwner owner) { }
            @Override public final void onResume(LifecycleOwner owner) { }
        });

        // onAdReady fires only after rendering; load failures reach the same callback's onAdFailed
        // through AdHelper.
        if (callback != null)
            callback.onAdReady();
    }


    public NativeAdViewRenderer ( final Context context, final Boolean showMedia, final int layoutResId,
                           final FrameLayout container, final LifecycleOwner lifecycleOwner,
                           final AdHelper.NativeAdCallback callback )
    {
        this.context = context;
        this.showMedia = showMedia;
        this.layoutResId = layoutResId;
        this.container = container;
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
    }

}
