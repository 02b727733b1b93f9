package com.jalririx.intervaltimer.utils;

import android.app.Activity;
import android.os.Bundle;

import b4.c2_2;
import b4.u1_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AnalyticsHelper
{
    public static void logScreenView( final Activity activity )
    {
        try
        {
            Bundle bundle = new Bundle();
            // The screen name is the activity's simple class name, for example "Wt_MainActivity".
            bundle.putString("screen_name", activity.getClass().getSimpleName());

            // Failures are swallowed, so analytics never interrupts the calling activity.
            c2_2 measurement = FirebaseAnalytics.getInstance(activity).a;
            measurement.b(new u1_2(measurement, null, "screen_view", bundle, false));
        }
        catch (Exception e) { }
    }


    static {
        new AtomicBoolean();
    }
}
