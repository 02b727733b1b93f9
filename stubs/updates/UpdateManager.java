// Stand-in for Play in-app updates (not available here): the store is not reachable, so it
// always reports that no update is available and never downloads one.
package updates;

import android.app.Activity;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnSuccessListener;

import installs.InstallStateListener;

public final class UpdateManager {
    public void requestUpdateInfo(OnSuccessListener<UpdateInfo> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(new UpdateInfo(UpdateInfo.UPDATE_NOT_AVAILABLE)));
    }

    public void startUpdate(UpdateInfo updateInfo, Activity activity) throws IntentSender.SendIntentException {
        throw new IntentSender.SendIntentException("No update is available.");
    }

    public void registerListener(InstallStateListener listener) {
    }

    public void unregisterListener(InstallStateListener listener) {
    }

    /**
     * Does nothing here; Play's completeUpdate installs the downloaded update and restarts the
     * app.
     */
    public void completeUpdate() {
    }
}
