/*
 * Waits out the splash delay, then opens either the subscription screen or the main screen,
 * depending on the stored premium flag.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import com.jalririx.intervaltimer.R;
import com.jalririx.intervaltimer.activity.SubScriptionActivity;
import com.jalririx.intervaltimer.activity.Wt_MainActivity;
import com.jalririx.intervaltimer.activity.Wt_SplashActivity;
import com.jalririx.intervaltimer.utils.PreferenceHelper;

public final class SplashCountDownTimer extends CountDownTimer {

    public final Wt_SplashActivity activity;

    public SplashCountDownTimer(Wt_SplashActivity activity, long milis) {
        // Ticks arrive every 1000 ms but are ignored; only the finish matters.
        super(milis, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long p0) {

    }

    @Override
    public void onFinish() {
        Context context = activity;
        Intent intent = null;
        // A missing flag reads as 0, so until a purchase check stores 1 the user is sent to the
        // subscription screen with "isSplash" set to true.
        if (PreferenceHelper.getIntPref(context.getApplicationContext(), context.getString(R.string.premium_active), 0) == 0) {
            intent = new Intent(context, SubScriptionActivity.class);
            intent.putExtra("isSplash", true);
        } else {
            // A stored non-zero flag goes straight to the main activity, started from the
            // application context.
            intent = new Intent(context.getApplicationContext(), Wt_MainActivity.class);
        }
        context.startActivity(intent);
    }

}
