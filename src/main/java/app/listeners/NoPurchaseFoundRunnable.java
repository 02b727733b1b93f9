/*
 * Runs on the UI thread when a purchase query succeeds with an empty list: it stops the loading
 * indicator and shows a no-purchase snackbar on the root view.
 */
package app.listeners;

import com.jalririx.intervaltimer.activity.SubScriptionActivity;

public final class NoPurchaseFoundRunnable implements Runnable {

    public final SubScriptionActivity activity;

    public NoPurchaseFoundRunnable(SubScriptionActivity activity1) {
        this.activity = activity1;
    }


    @Override
    public final void run() {

        activity.hideLoading();
        activity.showSnackbar(activity.getBinding().root, "Oops, No purchase found.");
    }

}
