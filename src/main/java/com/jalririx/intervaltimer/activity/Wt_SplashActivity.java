/*
 * Shows the splash layout for a fixed 3000 ms while a billing connection checks the subscription
 * at the same time. SplashSubscriptionCheck receives the connection result, and
 * SplashCountDownTimer opens the next screen when its delay ends. Because startActivity is
 * overridden to finish, that same call also closes the splash.
 */
package com.jalririx.intervaltimer.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalririx.intervaltimer.R;

import app.listeners.SplashCountDownTimer;
import app.listeners.SplashSubscriptionCheck;
import billing.Client;
import billing.PurchasesUpdatedHandler;

/**
 * Launcher: refreshes the premium flag from billing while the splash delay runs, then moves on.
 */
public class Wt_SplashActivity extends AppCompatActivity {
    public Client billingClient;
    public SplashCountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wt_activity_splash);
        billingClient = new Client(true, this, PurchasesUpdatedHandler.INSTANCE);
        billingClient.startConnection(new SplashSubscriptionCheck(this));
        countDownTimer = new SplashCountDownTimer(this, 3000);
        countDownTimer.start();
    }

    /**
     * SplashCountDownTimer opens the next screen through here; the splash is not returned to.
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so it cannot open another screen once the splash is gone, for
        // example when the user leaves during the delay.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
