package net.p4p.arms.billing;

import net.p4p.arms.i.Purchase;

/**
 * The store's receipt of a product the user bought.
 */
public class ProductInfo {
    private final Purchase purchase;

    public ProductInfo(Purchase purchase) {
        this.purchase = purchase;
    }

    public String getId() {
        return purchase.getSku();
    }

    public Purchase getPurchase() {
        return purchase;
    }
}
