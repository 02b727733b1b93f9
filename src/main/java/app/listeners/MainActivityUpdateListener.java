/*
 * Success callback for an update-info lookup. When the info passes the availability and launch
 * checks, it asks the UpdateManager to start the update flow with the main activity.
 */
package app.listeners;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.jalririx.intervaltimer.activity.Wt_MainActivity;

import updates.UpdateInfo;
import updates.UpdateManager;
import updates.UpdateOptions;

public final class MainActivityUpdateListener implements OnSuccessListener<UpdateInfo> {


    public final Wt_MainActivity activity;
    public final UpdateManager updateManager;

    public MainActivityUpdateListener(Wt_MainActivity activity, UpdateManager updateManager) {
        this.activity = activity;
        this.updateManager = updateManager;
    }

    @Override
    public final void onSuccess(UpdateInfo updateInfo) {
        // start the update only when one is available and the flow can be launched
        if (updateInfo.availability == 2 && updateInfo.intentFor(UpdateOptions.withType(0)) != null) {
            try {
                // The activity is handed to startUpdate together with the info that was just
                // checked.
                updateManager.startUpdate(updateInfo, activity);
            } catch (IntentSender.SendIntentException e) {
                // A SendIntentException is only printed; nothing is retried and the activity
                // carries on.
                e.printStackTrace();
            }
        }
    }

}
