/*
 * Starts the purchase flow for the subscription whose SkuDetails the activity already holds; with
 * no details loaded yet, the tap does nothing.
 */
package app.listeners;

import android.view.View;

import com.android.billingclient.api.SkuDetails;
import com.jalririx.intervaltimer.activity.SubScriptionActivity;

import java.util.ArrayList;

import billing.Client;
import billing.FlowParams;

public final class PurchaseClickListener implements View.OnClickListener {

    public final SubScriptionActivity activity;

    public PurchaseClickListener(SubScriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        try {
            SkuDetails currentDetails = activity.skuDetails;
            if (currentDetails != null) {
                // A fresh SkuDetails is parsed from the stored one's original JSON and passed as
                // the only entry of the flow's SKU list.
                SkuDetails skuDetails = new SkuDetails(currentDetails.getOriginalJson());
                FlowParams.Builder flowParamsBuilder = new FlowParams.Builder();
                ArrayList skuDetailsList = new ArrayList<>();
                skuDetailsList.add(skuDetails);
                flowParamsBuilder.skuDetailsList = skuDetailsList;
                FlowParams flowParams = flowParamsBuilder.build();
                Client client = activity.billingClient;
                client.launchBillingFlow(activity, flowParams);
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
