/*
 * Checks when ads appear: an app-open ad when the app returns to the foreground, a banner and an
 * interstitial on the timer screen unless premium is set, and screen-view analytics logging.
 * shortWorkout launches a timer holding one 5-second Prepare entry, and the idleFor(7000) calls
 * let it finish. An ad is recognised as the latest shown dialog whose content is a TextView
 * reading "Ad".
 */
package com.jalririx.intervaltimer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalririx.intervaltimer.R;
import com.jalririx.intervaltimer.Ui;
import com.jalririx.intervaltimer.utils.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;

import app.qualenex.AdvancedTimer;

/** Ads and analytics. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void sounds() {
        // Robolectric's MediaPlayer needs media info for each source before it can prepare. This
        // gives every source a 100 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    private static ActivityController<Wt_TimerActivity> shortWorkout() {
        AdvancedTimer prepare = new AdvancedTimer();
        prepare.title = "Prepare";
        prepare.sec = 5;
        ArrayList<AdvancedTimer> timers = new ArrayList<>();
        timers.add(prepare);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Wt_TimerActivity.class).putExtra("timers", timers);
        return Robolectric.buildActivity(Wt_TimerActivity.class, intent).setup();
    }

    private static Dialog shownAd() {
        Ui.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog is showing, or when the one showing is not an ad.
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        View content = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        return content instanceof TextView && "Ad".equals(((TextView) content).getText().toString()) ? dialog : null;
    }

    @Test
    public void appOpenAdShowsWhenTheAppComesBack() {
        ActivityController<Wt_MainActivity> main = Robolectric.buildActivity(Wt_MainActivity.class).setup();
        Ui.idle();
        // Dismisses whatever dialog the main screen shows at launch, so the ad found later is the
        // one caused by coming back.
        ShadowDialog.getLatestDialog().dismiss();
        // Stopping and restarting the activity brings the app back to the foreground, which
        // triggers the app-open ad.
        main.pause().stop();
        main.start();
        Dialog ad = shownAd();
        assertTrue(ad != null);
        ad.dismiss();
        Ui.idle();
        Wt_MyApplication application = (Wt_MyApplication) RuntimeEnvironment.getApplication();
        // Once the ad is dismissed, the manager no longer marks an ad as showing.
        assertFalse(application.appOpenAdManager.isShowingAd);
    }

    @Test
    public void timerShowsBannerAndInterstitialWhenNotPremium() {
        Wt_TimerActivity timer = shortWorkout().get();
        Ui.idleFor(7000);
        assertEquals(View.VISIBLE, timer.findViewById(R.id.ll_ads_container).getVisibility());
        assertEquals(View.INVISIBLE, timer.findViewById(R.id.tvAds).getVisibility());
        timer.findViewById(R.id.txtBack).performClick();
        Ui.idleFor(400);
        Dialog ad = shownAd();
        assertTrue(ad != null);
        // While the interstitial is up, navigation to the main screen is held back until the ad is
        // dismissed.
        assertNull(shadowOf(timer).getNextStartedActivity());
        ad.dismiss();
        Ui.idle();
        assertEquals(Wt_MainActivity.class.getName(), shadowOf(timer).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void premiumGetsNoAds() {
        // With premium set, no ad controller is created and back goes straight to the main screen.
        PreferenceHelper.setIntPref(RuntimeEnvironment.getApplication(), "premium_active", 1);
        Wt_TimerActivity timer = shortWorkout().get();
        Ui.idleFor(7000);
        assertEquals(View.INVISIBLE, timer.findViewById(R.id.ll_ads_container).getVisibility());
        assertNull(timer.adController);
        timer.findViewById(R.id.txtBack).performClick();
        Ui.idleFor(400);
        assertNull(shownAd());
        assertEquals(Wt_MainActivity.class.getName(), shadowOf(timer).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void screensLogTheirScreenView() {
        Robolectric.buildActivity(Wt_QuickTimerActivity.class).setup();
        // Robolectric's log shadow shows the screen_view event naming the activity under the
        // FirebaseAnalytics tag.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.startsWith("screen_view") && log.msg.contains("Wt_QuickTimerActivity")));
        assertEquals("Quick Timer", ((TextView) Robolectric.buildActivity(Wt_QuickTimerActivity.class).setup().get()
                .findViewById(R.id.Actiontitle)).getText().toString());
    }
}
