/*
 * Handles the result of the subs purchase query sent from SubscribeClickListener. On success it
 * records in preferences whether any purchase was found and posts the matching UI update to the
 * main thread.
 */
package app.listeners;

import billing.PurchasesListener;
import billing.Response;
import com.android.billingclient.api.Purchase;
import tasks.PurchaseRestoredTask;

import com.jalririx.intervaltimer.R;
import com.jalririx.intervaltimer.activity.SubScriptionActivity;
import com.jalririx.intervaltimer.utils.PreferenceHelper;

import java.util.List;

public final class SubscriptionPurchasesListener implements PurchasesListener {

    public final SubScriptionActivity activity;

    public SubscriptionPurchasesListener(SubScriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPurchases(Response billingResult, List<Purchase> list) {
        Response billingResult2 = billingResult;
        if (billingResult2.responseCode == 0) {
            // A non-empty list sets premium_active to 1 and posts PurchaseRestoredTask; an empty
            // one sets 0 and shows the no-purchase snackbar; failure codes change nothing.
            if (!list.isEmpty()) {
                PreferenceHelper.setIntPref(activity.getApplicationContext(), activity.getString(R.string.premium_active), 1);
                activity.runOnUiThread(new PurchaseRestoredTask(activity, 1));
                return;
            }
            PreferenceHelper.setIntPref(activity.getApplicationContext(), activity.getString(R.string.premium_active), 0);
            activity.runOnUiThread(new NoPurchaseFoundRunnable(activity));
        }
    }

}
