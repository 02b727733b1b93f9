// Stand-in for the Play Billing library (not available here): receives the purchases a query found.
package billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesListener {
    void onPurchases(Response billingResult, List<Purchase> list);
}
