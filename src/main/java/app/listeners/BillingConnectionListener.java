package app.listeners;

import android.text.TextUtils;

import com.jalririx.intervaltimer.activity.SubScriptionActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Future;

public final class BillingConnectionListener implements u1.c_2 {

    public final SubScriptionActivity activity;

    public BillingConnectionListener(SubScriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b() {
        u1.b_2 client = activity.billingClient;
        client.y(new BillingConnectionListener(activity));
    }

    @Override
    public final void a(u1.e_2 billingResult) {
        if (billingResult.a == 0) {
            SubScriptionActivity activity = this.activity;

            ArrayList skuList = new ArrayList();
            skuList.add(activity.skuId);
            ArrayList skuListCopy = new ArrayList(skuList);

            u1.b_2 client = activity.billingClient;

            SubscriptionBillingListener billingListener = new SubscriptionBillingListener(activity);

            if (!client.z()) {
                billingListener.handleSkuDetails(u1.t_2.k, null);

                return;
            }
            String skuType = "subs";
            if (TextUtils.isEmpty(skuType)) {
                c4.i.f("BillingClient", "Please fix the input params. SKU type can't be empty.");
                billingListener.handleSkuDetails(u1.t_2.e, null);
                return;
            }

            ArrayList skuRequests = new ArrayList<>();
            Iterator iterator = skuListCopy.iterator();
            while (iterator.hasNext()) {
                String sku = (String) iterator.next();
                if (TextUtils.isEmpty(sku)) {
                    throw new IllegalArgumentException("SKU must be set.");
                }
                skuRequests.add(new u1.w_2(sku));
            }
            Future future = client.G(new u1.b0_2(client, skuType, skuRequests, billingListener), 30000L, new u1.i(billingListener, 0), client.C());

            if (future == null) {
                billingListener.handleSkuDetails(client.E(), null);
                return;
            }

        }

    }
}
