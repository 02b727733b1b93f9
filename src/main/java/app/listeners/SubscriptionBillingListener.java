/*
 * Receives billing results for the subscription screen and, in its onComplete role, ends a wakeful
 * intent. target is cast to SubScriptionActivity for SKU and purchase results and to Intent in
 * onComplete, so each instance must be built with the type its callback expects. SKU results cache
 * the price in default preferences and hand the details to the activity, while purchase results
 * set the premium flag and post a UI runnable.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import billing.PurchasesListener;
import billing.Response;
import billing.SkuDetailsListener;
import runnables.SkuDetailsRunnable;
import tasks.PurchaseRestoredTask;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.WakeLockHolder;
import com.jalririx.intervaltimer.R;
import com.jalririx.intervaltimer.activity.SubScriptionActivity;
import com.jalririx.intervaltimer.utils.PreferenceHelper;

import java.util.List;

public final class SubscriptionBillingListener implements PurchasesListener, SkuDetailsListener, OnCompleteListener {

    public final Object target;

    public SubscriptionBillingListener(Object target) {
        this.target = target;
    }

    public final void handleSkuDetails(Response billingResult, List skuDetailsList) {
        SubScriptionActivity activity = (SubScriptionActivity) target;
        // Only code 0 reads the list; error paths pass null, which is therefore never iterated.
        if (billingResult.responseCode == 0) {
            for (SkuDetails skuDetails : (List<SkuDetails>) skuDetailsList) {
                Context applicationContext = activity.getApplicationContext();
                String string = activity.getString(R.string.premium_price);
                String preferencePrice = skuDetails.getPrice();
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext);
                if (defaultSharedPreferences != null && !TextUtils.isEmpty(string)) {
                    SharedPreferences.Editor editor = defaultSharedPreferences.edit();
                    // commit writes synchronously, so the stored price is in place before the UI
                    // runnable is posted; an empty key string skips the write.
                    editor.putString(string, preferencePrice);
                    editor.commit();
                }
                // With several SKUs the last one stays on the activity; BillingConnectionListener
                // queries just one.
                activity.skuDetails = skuDetails;
                activity.runOnUiThread(new SkuDetailsRunnable(activity, 1));
            }
        }
    }

    @Override
    public final void onPurchases(Response billingResult, List<Purchase> list) {
        SubScriptionActivity activity = (SubScriptionActivity) target;
        if (billingResult.responseCode == 0) {
            // Any owned purchase marks premium active (1) and posts PurchaseRestoredTask; an empty
            // list clears the flag to 0; a non-zero code leaves the flag untouched.
            if (!list.isEmpty()) {
                PreferenceHelper.setIntPref(activity.getApplicationContext(), activity.getString(R.string.premium_active), 1);
                activity.runOnUiThread(new PurchaseRestoredTask(activity, 1));
                return;
            }
            PreferenceHelper.setIntPref(activity.getApplicationContext(), activity.getString(R.string.premium_active), 0);
            activity.runOnUiThread(new NoPurchaseFoundRunnable(activity));
        }
    }

    @Override
    public final void onComplete(Task task) {
        WakeLockHolder.completeWakefulIntent((Intent) target);
    }
}
