// Stand-in for the Play Billing library (not available here): which product type to query.
package billing;

public final class PurchaseQuery {
    public final String productType;

    PurchaseQuery(String productType) {
        this.productType = productType;
    }

    public static final class Builder {
        public String productType;

        public PurchaseQuery build() {
            return new PurchaseQuery(productType);
        }
    }
}
