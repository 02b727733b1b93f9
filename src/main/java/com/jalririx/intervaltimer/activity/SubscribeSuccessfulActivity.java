/*
 * Confirmation screen shown after subscribing; its back button listener and the system back both
 * lead to the main screen.
 */
package com.jalririx.intervaltimer.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalririx.intervaltimer.R;

import app.listeners.SubscribeSuccessBackClick;

/**
 * Thanks the user after a subscription; leaving it goes to the main screen.
 */
public class SubscribeSuccessfulActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe_successful);
        findViewById(R.id.btnBack).setOnClickListener(new SubscribeSuccessBackClick(this));
    }

    @Override
    public void onBackPressed() {
        // With FLAG_ACTIVITY_CLEAR_TOP, the activities above an existing main screen in the task
        // are cleared instead of another being added on top.
        startActivity(new Intent(this, Wt_MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
