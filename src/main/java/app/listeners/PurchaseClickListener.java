package app.listeners;

import android.view.View;

import com.android.billingclient.api.SkuDetails;
import com.jalririx.intervaltimer.activity.SubScriptionActivity;

import java.util.ArrayList;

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
                SkuDetails skuDetails = new SkuDetails(currentDetails.a);
                u1.d_2.a_2 flowParamsBuilder = new u1.d_2.a_2();
                ArrayList skuDetailsList = new ArrayList<>();
                skuDetailsList.add(skuDetails);
                flowParamsBuilder.a = skuDetailsList;
                u1.d_2 flowParams = flowParamsBuilder.a();
                u1.b_2 client = activity.billingClient;
                client.A(activity, flowParams);
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
