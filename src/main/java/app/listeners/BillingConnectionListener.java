/*
 * Drives the subscription SKU lookup once the billing client connects. On a successful setup it
 * builds a one-item list from the activity's skuId, checks that the client is ready and sends an
 * asynchronous subs details query. Results, timeout and failure all arrive at
 * SubscriptionBillingListener.handleSkuDetails. A lost connection is answered by reconnecting with
 * a fresh instance of this listener, so setup repeats and the query is sent again.
 */
package app.listeners;

import android.text.TextUtils;
import android.util.Log;

import com.jalririx.intervaltimer.activity.SubScriptionActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Future;

import billing.Client;
import billing.Response;
import billing.SetupListener;
import billing.SkuDetailsQuery;

public final class BillingConnectionListener implements SetupListener {

    public final SubScriptionActivity activity;

    public BillingConnectionListener(SubScriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDisconnected() {
        Client client = activity.billingClient;
        client.startConnection(new BillingConnectionListener(activity));
    }

    @Override
    public final void onSetupFinished(Response billingResult) {
        // Response code 0 means success; any other setup result is dropped and no query is made.
        if (billingResult.responseCode == 0) {
            SubScriptionActivity activity = this.activity;

            ArrayList skuList = new ArrayList();
            skuList.add(activity.skuId);
            ArrayList skuListCopy = new ArrayList(skuList);

            Client client = activity.billingClient;

            SubscriptionBillingListener billingListener = new SubscriptionBillingListener(activity);

            if (!client.isReady()) {
                // A client that is not ready reports SERVICE_DISCONNECTED with a null list, and
                // handleSkuDetails reads the list only on code 0.
                billingListener.handleSkuDetails(Response.SERVICE_DISCONNECTED, null);

                return;
            }
            String skuType = "subs";
            if (TextUtils.isEmpty(skuType)) {
                Log.w("BillingClient", "Please fix the input params. SKU type can't be empty.");
                billingListener.handleSkuDetails(Response.DEVELOPER_ERROR, null);
                return;
            }

            ArrayList skuRequests = new ArrayList<>();
            Iterator iterator = skuListCopy.iterator();
            while (iterator.hasNext()) {
                String sku = (String) iterator.next();
                if (TextUtils.isEmpty(sku)) {
                    throw new IllegalArgumentException("SKU must be set.");
                }
                skuRequests.add(sku);
            }
            // The query gets 30000 ms; if it hasn't answered by then, the timeout callback reports
            // SERVICE_TIMEOUT on the client's handler.
            Future future = client.executeAsync(new SkuDetailsQuery(client, skuType, skuRequests, billingListener), 30000L, () -> billingListener.handleSkuDetails(Response.SERVICE_TIMEOUT, null), client.getHandler());

            // A null future means the query couldn't be scheduled, so the client's current
            // connection result is reported instead.
            if (future == null) {
                billingListener.handleSkuDetails(client.getConnectionResult(), null);
                return;
            }

        }

    }
}
