/*
 * Main menu screen: onCreate maps four buttons to screens and registers an install listener with a
 * new UpdateManager before asking it for update info. It then lets AppRater decide whether to
 * prompt for a rating. The listener is removed in onDestroy, matching its registration, so the
 * manager stops calling into a destroyed activity.
 */
package com.jalririx.intervaltimer.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.jalririx.intervaltimer.R;
import com.jalririx.intervaltimer.utils.AppRater;

import app.listeners.MainActivityInstallListener;
import app.listeners.MainActivityUpdateListener;
import updates.UpdateManager;

/**
 * The hub: opens each screen of the app, checks for an app update and asks for a rating.
 */
public class Wt_MainActivity extends AppCompatActivity {
    public UpdateManager updateManager;
    public MainActivityInstallListener installListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wt_activity_main);
        // Each button starts its screen with a plain explicit intent and no extras, so the add
        // screen opens as a new workout.
        findViewById(R.id.btnAddWorkout).setOnClickListener(view -> startActivity(new Intent(this, Wt_AddWorkoutActivity.class)));
        findViewById(R.id.btnMyWorkouts).setOnClickListener(view -> startActivity(new Intent(this, Wt_MyWorkoutsActivity.class)));
        findViewById(R.id.btnSettings).setOnClickListener(view -> startActivity(new Intent(this, Wt_SettingsActivity.class)));
        findViewById(R.id.btnQuickTimer).setOnClickListener(view -> startActivity(new Intent(this, Wt_QuickTimerActivity.class)));

        updateManager = new UpdateManager();
        installListener = new MainActivityInstallListener(this);
        updateManager.registerListener(installListener);
        updateManager.requestUpdateInfo(new MainActivityUpdateListener(this, updateManager));

        AppRater.checkAndShow(this, getString(R.string.feedback_email));
    }

    /** A downloaded update is installed when the user asks for the restart. */
    public void onUpdateDownloaded() {
        // LENGTH_INDEFINITE keeps the bar up until its restart action is tapped or it is
        // dismissed; the action calls completeUpdate on the same manager.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.root), R.string.update_downloaded, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.restart, view -> updateManager.completeUpdate());
        snackbar.show();
    }

    @Override
    protected void onDestroy() {
        updateManager.unregisterListener(installListener);
        super.onDestroy();
    }
}
