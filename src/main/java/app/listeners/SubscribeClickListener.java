/*
 * Checks the user's subscription status on tap. With no billing client yet, it creates one and
 * starts connecting. With a ready client, it queries owned subs purchases, whose result goes to
 * SubscriptionPurchasesListener.
 */
package app.listeners;

import android.view.View;

import billing.Client;
import billing.PurchaseQuery;
import billing.PurchasesUpdatedHandler;

import com.jalririx.intervaltimer.activity.SubScriptionActivity;

public final class SubscribeClickListener implements View.OnClickListener {

    public final SubScriptionActivity activity;

    public SubscribeClickListener(SubScriptionActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {

        Client client = activity.billingClient;
        if (client == null) {
            PurchasesUpdatedHandler purchasesListener = PurchasesUpdatedHandler.INSTANCE;
            // The new client is stored on the activity before connecting, so later taps and
            // listeners reach the same instance.
            activity.billingClient = new Client(true, activity, purchasesListener);
            Client newClient = activity.billingClient;
            newClient.startConnection(new SubscriptionBillingListener2(activity));
        } else if (client.isReady()) {
            Client readyClient = activity.billingClient;
            PurchaseQuery.Builder queryParamsBuilder = new PurchaseQuery.Builder();
            queryParamsBuilder.productType = "subs";
            readyClient.queryPurchases(queryParamsBuilder.build(), new SubscriptionPurchasesListener(activity));
        }
    }
}
