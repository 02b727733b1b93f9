/*
 * Tests the Settings screen: its skip and beep switches are stored as preferences and then change
 * how a timer run behaves, and its privacy and terms links open pages backed by local HTML assets.
 * Each page is started from the intent Settings fires and is left through its toolbar's back
 * button.
 */
package com.jalririx.intervaltimer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jalririx.intervaltimer.R;
import com.jalririx.intervaltimer.Ui;
import com.jalririx.intervaltimer.utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.qualenex.AdvancedTimer;

/** Settings, privacy policy and terms. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static AdvancedTimer entry(String title, int type) {
        // Every entry lasts 5 seconds with a single set, so each phase takes 5 seconds on the
        // looper clock.
        AdvancedTimer timer = new AdvancedTimer();
        timer.title = title;
        timer.type = type;
        timer.sec = 5;
        timer.set = 1;
        timer.totalSet = 1;
        return timer;
    }

    @Test
    public void skipAndBeepSwitchesChangeTheTimer() {
        Wt_SettingsActivity settings = Robolectric.buildActivity(Wt_SettingsActivity.class).setup().get();
        CompoundButton skip = settings.findViewById(R.id.switchSkip);
        CompoundButton beep = settings.findViewById(R.id.switchBeep);
        // Skip starts off and beep starts on, and one click flips each value and stores it under
        // "skip" and "beep".
        assertFalse(skip.isChecked());
        assertTrue(beep.isChecked());
        skip.performClick();
        beep.performClick();
        assertTrue(PreferenceHelper.getBooleanPref(settings, "skip", false));
        assertFalse(PreferenceHelper.getBooleanPref(settings, "beep", true));

        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ArrayList<AdvancedTimer> timers = new ArrayList<>();
        // Type 0 marks the prepare entry, and type 1 the other two.
        timers.add(entry("Prepare", 0));
        timers.add(entry("Exercise", 1));
        timers.add(entry("Rest", 1));
        Intent intent = new Intent(settings, Wt_TimerActivity.class).putExtra("timers", timers);
        Wt_TimerActivity timer = Robolectric.buildActivity(Wt_TimerActivity.class, intent).setup().get();
        Ui.idleFor(7000);
        assertEquals("Exercise", ((TextView) timer.findViewById(R.id.txtCurrentTask)).getText().toString());
        Ui.idleFor(6000);
        // With skip on, the Rest entry never shows: the workout completes while the current task
        // still reads Exercise.
        assertEquals(View.VISIBLE, timer.findViewById(R.id.layoutComplete).getVisibility());
        assertEquals("Exercise", ((TextView) timer.findViewById(R.id.txtCurrentTask)).getText().toString());
        // With beep off, the tick sound is never started.
        assertFalse(shadowOf(timer.tickSound).getState() == ShadowMediaPlayer.State.STARTED);
    }

    private static String asset(Activity activity, String name) throws Exception {
        // Reads the whole asset as UTF-8, so the test can check its heading as well as the loaded
        // URL.
        try (InputStream in = activity.getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Taps the toolbar's navigation (back) button. */
    private static void back(Toolbar toolbar) {
        // The navigation button is the toolbar's only ImageButton child, so clicking every
        // ImageButton found presses back.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void policyAndTermsPagesOpenFromSettingsAndGoBack() throws Exception {
        Wt_SettingsActivity settings = Robolectric.buildActivity(Wt_SettingsActivity.class).setup().get();
        settings.findViewById(R.id.txtPrivacy).performClick();
        Intent privacyIntent = shadowOf(settings).getNextStartedActivity();
        Wt_PrivacyPolicyActivity privacy = Robolectric.buildActivity(Wt_PrivacyPolicyActivity.class, privacyIntent).setup().get();
        String url = shadowOf((WebView) privacy.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The page loads from the app's assets, not from the network.
        assertEquals("file:///android_asset/privacy_policy.html", url);
        assertTrue(asset(privacy, "privacy_policy.html").contains("<h1>Privacy Policy</h1>"));
        back(privacy.findViewById(R.id.layoutActionBar));
        assertTrue(privacy.isFinishing());

        settings.findViewById(R.id.txtTerms).performClick();
        Intent termsIntent = shadowOf(settings).getNextStartedActivity();
        Wt_TermsConditionActivity terms = Robolectric.buildActivity(Wt_TermsConditionActivity.class, termsIntent).setup().get();
        assertEquals("file:///android_asset/termsofuse.html", shadowOf(terms.webView).getLastLoadedUrl());
        assertEquals("Terms & Conditions", ((TextView) terms.findViewById(R.id.Actiontitle)).getText().toString());
        // The heading escapes the ampersand as &amp; in the HTML, while the toolbar title shows a
        // plain "&".
        assertTrue(asset(terms, "termsofuse.html").contains("<h1>Terms &amp; Conditions</h1>"));
        back(terms.toolbar);
        assertTrue(terms.isFinishing());
    }
}
