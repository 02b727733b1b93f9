/*
 * Lets the user change the timer's stored on/off options and open the policy, terms, rating and
 * subscription screens. bindSwitch ties each switch to one boolean preference key: it reads the
 * key when the screen is created and writes it back on every toggle, so nothing needs saving on
 * exit. The Binding holds only the three views the banner code needs. The banner is posted for
 * non-premium users, and any banner that was made is destroyed in onDestroy.
 */
package com.jalririx.intervaltimer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jalririx.intervaltimer.R;
import com.jalririx.intervaltimer.utils.AppRater;
import com.jalririx.intervaltimer.utils.PreferenceHelper;

import ads.BannerView;
import app.listeners.SettingsAdLoader;
import app.listeners.SettingsBackClick;

/**
 * The timer's switches (beep, alert, vibrate, skip), the policy pages, rating and the subscription.
 */
public class Wt_SettingsActivity extends AppCompatActivity {
    /** The views the banner listeners use. */
    public static final class Binding {
        public final FrameLayout adContainer;
        public final View adFrame;
        public final View adLoadingView;

        /**
         * Looks up only the ad views. The switches and text links are found directly in onCreate.
         */
        Binding(View root) {
            adContainer = root.findViewById(R.id.adContainer);
            adFrame = root.findViewById(R.id.adFrame);
            adLoadingView = root.findViewById(R.id.adLoadingView);
        }
    }

    public Binding binding;
    public BannerView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wt_activity_settings);
        View root = findViewById(R.id.root);
        binding = new Binding(root);
        Toolbar toolbar = findViewById(R.id.layoutActionBar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new SettingsBackClick(this));

        // The defaults are the ones the timer reads.
        bindSwitch(R.id.switchBeep, "beep", true);
        bindSwitch(R.id.switchAlert, "alert", true);
        bindSwitch(R.id.switchVibrate, "vibrate", false);
        bindSwitch(R.id.switchSkip, "skip", false);

        findViewById(R.id.txtPrivacy).setOnClickListener(view -> startActivity(new Intent(this, Wt_PrivacyPolicyActivity.class)));
        findViewById(R.id.txtTerms).setOnClickListener(view -> startActivity(new Intent(this, Wt_TermsConditionActivity.class)));
        // Passes the feedback address from resources to AppRater's rating dialog.
        findViewById(R.id.txtRate).setOnClickListener(view -> AppRater.showRateDialog(this, getString(R.string.feedback_email)));
        findViewById(R.id.txtPremium).setOnClickListener(view -> startActivity(new Intent(this, SubScriptionActivity.class)));

        // 0, which is also the default, means no active subscription. Premium users get the ad
        // frame hidden instead of a banner.
        if (PreferenceHelper.getIntPref(getApplicationContext(), getString(R.string.premium_active), 0) == 0) {
            root.post(new SettingsAdLoader(this));
        } else {
            binding.adFrame.setVisibility(View.GONE);
        }
    }

    /**
     * setChecked runs before the listener is attached, so loading the stored value does not write
     * it straight back. From then on, each toggle stores its new state under key immediately.
     */
    private void bindSwitch(int id, String key, boolean defValue) {
        CompoundButton toggle = findViewById(id);
        toggle.setChecked(PreferenceHelper.getBooleanPref(getApplicationContext(), key, defValue));
        toggle.setOnCheckedChangeListener((button, checked) -> PreferenceHelper.setBooleanPref(getApplicationContext(), key, checked));
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
