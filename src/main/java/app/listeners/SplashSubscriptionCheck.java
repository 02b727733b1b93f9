/*
 * Once billing setup finishes, queries subscription purchases and records in the premium_active
 * preference whether any exist; SplashCountDownTimer reads that flag. The query is asynchronous,
 * so the timer sees whatever value is stored when it finishes.
 */
package app.listeners;

import com.android.billingclient.api.Purchase;
import com.jalririx.intervaltimer.R;
import com.jalririx.intervaltimer.activity.Wt_SplashActivity;
import com.jalririx.intervaltimer.utils.PreferenceHelper;

import java.util.List;

import billing.Client;
import billing.PurchaseQuery;
import billing.PurchasesListener;
import billing.Response;
import billing.SetupListener;

public final class SplashSubscriptionCheck implements SetupListener {
    public final Wt_SplashActivity activity;

    public SplashSubscriptionCheck(Wt_SplashActivity wt_SplashActivity) {

        this.activity = wt_SplashActivity;
    }

    @Override
    public void onSetupFinished(Response billingResult) {
        // The purchase query runs whatever result code the setup returned.
        Client billingClient = activity.billingClient;
        PurchaseQuery.Builder builder = new PurchaseQuery.Builder();
        builder.productType = "subs";
        billingClient.queryPurchases(builder.build(), new PurchasesListener() {

            @Override
            public void onPurchases(Response billingResult, List<Purchase> list) {
                // The flag is written only for response code 0: 1 when the list has purchases, 0
                // when it is empty. Other codes leave the previous value in place.
                if (billingResult.responseCode == 0) {
                    if (!list.isEmpty()) {
                        PreferenceHelper.setIntPref(activity.getApplicationContext(), activity.getString(R.string.premium_active), 1);
                    } else {
                        PreferenceHelper.setIntPref(activity.getApplicationContext(), activity.getString(R.string.premium_active), 0);
                    }
                }
            }
        });
    }

    /**
     * Disconnects are ignored; no reconnect is attempted.
     */
    @Override
    public void onDisconnected() {
    }


}
