// Stand-in for the Play Billing library (not available here): takes the result of a billing flow.
package billing;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.List;

public final class PurchasesUpdatedHandler {
    public static final PurchasesUpdatedHandler INSTANCE = new PurchasesUpdatedHandler();

    public void onPurchasesUpdated(Response billingResult, List<Purchase> purchases) {
        Log.d("BillingClient", "Purchases updated: " + billingResult.responseCode);
    }
}
