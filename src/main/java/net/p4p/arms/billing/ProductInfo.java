package net.p4p.arms.billing;

import net.p4p.arms.i.Purchase;
import net.p4p.arms.i.SkuDetails;

/**
 * The store's receipt of a product the user bought, with the product's price where the store
 * told it.
 */
public class ProductInfo {
    private final Purchase purchase;
    private final SkuDetails details;

    public ProductInfo(Purchase purchase, SkuDetails details) {
        this.purchase = purchase;
        this.details = details;
    }

    public String getId() {
        return purchase.getSku();
    }

    public Purchase getPurchase() {
        return purchase;
    }

    public String getType() {
        return purchase.getItemType();
    }

    public long getPriceMicros() {
        return details != null ? details.getPriceAmountMicros() : 0;
    }

    public String getCurrencyCode() {
        return details != null ? details.getPriceCurrencyCode() : null;
    }
}
