/*
 * Shows the terms screen using the privacy-policy layout. It puts a back arrow on the toolbar with
 * the default title hidden, sets its own title text, and loads a bundled HTML asset into the web
 * view with JavaScript enabled.
 */
package com.jalririx.intervaltimer.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.listeners.TermsBackClick;

import com.jalririx.intervaltimer.R;

import androidx.appcompat.app.AppCompatActivity;

public class Wt_TermsConditionActivity extends AppCompatActivity {
    public Toolbar toolbar;

    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wt_activity_privacy_policy);
        toolbar = (Toolbar) findViewById(R.id.layoutActionBar);
        webView = (WebView) findViewById(R.id.web_view);
        webView.getSettings();


        // The toolbar has to be installed as the action bar before the getSupportActionBar() calls
        // below, which rely on a non-null action bar.
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        this.toolbar.setNavigationOnClickListener(new TermsBackClick(this));


        ((TextView) findViewById(R.id.Actiontitle)).setText(getString(R.string.terms_amp_condition));

        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.loadUrl("file:///android_asset/termsofuse.html");

    }



}
