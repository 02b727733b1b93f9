/*
 * Billing setup callback for the subscription screen. On response code 0, it queries subscription
 * purchases and passes the result to a SubscriptionBillingListener bound to the same activity.
 */
package app.listeners;

import com.jalririx.intervaltimer.activity.SubScriptionActivity;

import billing.Client;
import billing.PurchaseQuery;
import billing.Response;
import billing.SetupListener;

public final class SubscriptionBillingListener2 implements SetupListener {
    public final SubScriptionActivity activity;

    public SubscriptionBillingListener2(SubScriptionActivity subScriptionActivity) {

        this.activity = subScriptionActivity;
    }

    @Override
    public final void onSetupFinished(Response billingResult) {
        // Any other setup code skips the query entirely.
        if (billingResult.responseCode == 0) {
            Client billingClient = activity.billingClient;
            PurchaseQuery.Builder params = new PurchaseQuery.Builder();
            params.productType = "subs";
            PurchaseQuery query = params.build();
            SubScriptionActivity subScriptionActivity = activity;

            billingClient.queryPurchases(query, new SubscriptionBillingListener(subScriptionActivity));
        }
    }


    /**
     * Disconnects are ignored, so a dropped connection leads to no new query.
     */
    @Override
    public final void onDisconnected() {
    }

}
