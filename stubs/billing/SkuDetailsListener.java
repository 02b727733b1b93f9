// Stand-in for the Play Billing library (not available here): receives the product details a query found.
package billing;

import java.util.List;

public interface SkuDetailsListener {
    void handleSkuDetails(Response billingResult, List skuDetailsList);
}
