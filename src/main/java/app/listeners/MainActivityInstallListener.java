/*
 * Receives install-state updates and logs each status under the "MainActivity" tag. Status 2 is
 * also passed on to the main activity's onUpdateDownloaded.
 */
package app.listeners;

import android.util.Log;

import com.google.android.play.core.install.InstallState;
import com.jalririx.intervaltimer.activity.Wt_MainActivity;

import installs.InstallStateListener;

public final class MainActivityInstallListener implements InstallStateListener {


    public final Wt_MainActivity activity;

    public MainActivityInstallListener(Wt_MainActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        // Status 2 logs "Downloaded" and lets the activity react to the finished download.
        if (state.installStatus() == 2) {
            Log.d("MainActivity", "Downloaded");
            activity.onUpdateDownloaded();

        } else if (state.installStatus() == 2) {
            Log.d("MainActivity", "Installed");
            // fails with a NullPointerException
            throw null;
        } else {
            // Any other status is only logged, with its numeric value.
            Log.d("MainActivity", "installStatus = " + state.installStatus());
        }

    }


}
