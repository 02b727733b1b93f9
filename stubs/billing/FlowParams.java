// Stand-in for the Play Billing library (not available here): what a billing flow is to buy.
package billing;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public final class FlowParams {
    public final ArrayList<SkuDetails> skuDetailsList;

    FlowParams(ArrayList<SkuDetails> skuDetailsList) {
        this.skuDetailsList = skuDetailsList;
    }

    public static final class Builder {
        public ArrayList<SkuDetails> skuDetailsList;

        public FlowParams build() {
            return new FlowParams(skuDetailsList);
        }
    }
}
