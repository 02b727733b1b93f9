package app.listeners;

import actions.PurchaseFoundAction;

import com.jalririx.intervaltimer.R;
import com.jalririx.intervaltimer.activity.SubScriptionActivity;
import com.jalririx.intervaltimer.utils.PreferenceHelper;

import java.util.List;

public final class SubscriptionPurchasesListener implements u1.f_2 {

    public final SubScriptionActivity activity;

    public SubscriptionPurchasesListener(SubScriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void d(u1.e_2 billingResult, List list) {
        u1.e_2 billingResult2 = billingResult;
        if (billingResult2.a == 0) {
            if (!list.isEmpty()) {
                PreferenceHelper.setIntPref(activity.getApplicationContext(), activity.getString(R.string.premium_active), 1);
                activity.runOnUiThread(new PurchaseFoundAction(activity, 1));
                return;
            }
            PreferenceHelper.setIntPref(activity.getApplicationContext(), activity.getString(R.string.premium_active), 0);
            activity.runOnUiThread(new NoPurchaseFoundRunnable(activity));
        }
    }

}
