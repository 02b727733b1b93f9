/*
 * Sends a Firebase screen_view event named after the activity's simple class name; any failure is
 * swallowed, so logging never interrupts the caller.
 */
package com.jalririx.intervaltimer.utils;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsHelper
{
    public static void logScreenView( final Activity activity )
    {
        try
        {
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", activity.getClass().getSimpleName());

            FirebaseAnalytics.getInstance(activity).logEvent("screen_view", bundle);
        }
        catch (Exception e) { }
    }
}
