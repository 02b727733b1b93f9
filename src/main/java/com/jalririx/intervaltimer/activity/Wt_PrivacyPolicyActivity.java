/*
 * Displays the privacy policy HTML packaged in the app's assets in a WebView, under a toolbar
 * whose back arrow PrivacyPolicyBackListener handles.
 */
package com.jalririx.intervaltimer.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jalririx.intervaltimer.R;

import app.listeners.PrivacyPolicyBackListener;

/**
 * Shows the bundled privacy policy page.
 */
public class Wt_PrivacyPolicyActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wt_activity_privacy_policy);
        toolbar = findViewById(R.id.layoutActionBar);
        webView = findViewById(R.id.web_view);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The built-in title is hidden because the custom Actiontitle text view shows the heading
        // instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new PrivacyPolicyBackListener(this));
        ((TextView) findViewById(R.id.Actiontitle)).setText(getString(R.string.privacy_policy));
        webView.loadUrl("file:///android_asset/privacy_policy.html");
    }
}
