// Stand-in for the Play Billing library (not available here): looks up the requested products and
// hands their details to the listener on the client's handler.
package billing;

import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SkuDetailsQuery implements Callable<Void> {
    private final Client client;
    private final String skuType;
    private final List<String> skus;
    private final SkuDetailsListener listener;

    public SkuDetailsQuery(Client client, String skuType, List<String> skus, SkuDetailsListener listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() throws JSONException {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : skus) {
            // Each requested id becomes a product at the fixed Client.PRICE; Play returns details
            // only for products it knows.
            JSONObject json = new JSONObject().put("productId", sku).put("type", skuType).put("price", Client.PRICE);
            details.add(new SkuDetails(json.toString()));
        }
        client.getHandler().post(() -> listener.handleSkuDetails(Response.OK, details));
        return null;
    }
}
