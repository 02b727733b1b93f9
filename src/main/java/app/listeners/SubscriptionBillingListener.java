package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import actions.NoPurchaseAction;
import runnables.SkuDetailsRunnable;
import tasks.PurchaseRestoredTask;

import com.android.billingclient.api.SkuDetails;
import com.jalririx.intervaltimer.R;
import com.jalririx.intervaltimer.activity.SubScriptionActivity;
import com.jalririx.intervaltimer.utils.PreferenceHelper;

import java.util.List;

public final class SubscriptionBillingListener implements u1.f_2, k4.d_2 {

    public final Object target;

    public SubscriptionBillingListener(Object target) {
        this.target = target;
    }

    public final void handleSkuDetails(u1.e_2 billingResult, List skuDetailsList) {
        SubScriptionActivity activity = (SubScriptionActivity) target;
        if (billingResult.a == 0) {
            for (SkuDetails skuDetails : (List<SkuDetails>) skuDetailsList) {
                Context applicationContext = activity.getApplicationContext();
                String string = activity.getString(R.string.premium_price);
                String preferencePrice = skuDetails.b.optString("price");
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext);
                if (defaultSharedPreferences != null && !TextUtils.isEmpty(string)) {
                    SharedPreferences.Editor editor = defaultSharedPreferences.edit();
                    editor.putString(string, preferencePrice);
                    editor.commit();
                }
                activity.skuDetails = skuDetails;
                activity.runOnUiThread(new SkuDetailsRunnable(activity, 1));
            }
        }
    }

    @Override
    public final void d(u1.e_2 billingResult, List list) {
        SubScriptionActivity activity = (SubScriptionActivity) target;
        if (billingResult.a == 0) {
            if (!list.isEmpty()) {
                PreferenceHelper.setIntPref(activity.getApplicationContext(), activity.getString(R.string.premium_active), 1);
                activity.runOnUiThread(new PurchaseRestoredTask(activity, 1));
                return;
            }
            PreferenceHelper.setIntPref(activity.getApplicationContext(), activity.getString(R.string.premium_active), 0);
            activity.runOnUiThread(new NoPurchaseAction(activity, 1));
        }
    }

    @Override
    public final void c(k4.i task) {
        r6.k0_2.b((Intent) target);
    }
}
