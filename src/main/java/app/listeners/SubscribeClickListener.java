package app.listeners;

import android.view.View;

import billing.PurchasesUpdatedHandler;

import com.jalririx.intervaltimer.activity.SubScriptionActivity;

public final class SubscribeClickListener implements View.OnClickListener {

    public final SubScriptionActivity activity;

    public SubscribeClickListener(SubScriptionActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {

        u1.b_2 client = activity.billingClient;
        if (client == null) {
            PurchasesUpdatedHandler purchasesListener = PurchasesUpdatedHandler.INSTANCE;
            activity.billingClient = new u1.b_2(true, activity, purchasesListener);
            u1.b_2 newClient = activity.billingClient;
            newClient.y(new SubscriptionBillingListener2(activity));
        } else if (client.z()) {
            u1.b_2 readyClient = activity.billingClient;
            u1.h_2.a_2 queryParamsBuilder = new u1.h_2.a_2();
            queryParamsBuilder.a = "subs";
            readyClient.B(queryParamsBuilder.a(), new SubscriptionPurchasesListener(activity));
        }
    }
}
