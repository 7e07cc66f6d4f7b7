package net.p4p.arms.billing;

import net.p4p.arms.i.SkuDetails;

/**
 * A product of the store: its id, kind and price.
 */
public class Sku {
    private final SkuDetails details;

    public Sku(SkuDetails details) {
        this.details = details;
    }

    public String getId() {
        return details.getSku();
    }

    /** "inapp" or "subs". */
    public String getType() {
        return details.getItemType();
    }

    public String getPrice() {
        return details.getPrice();
    }
}
