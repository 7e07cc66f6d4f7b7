package net.p4p.arms.billing;

import net.p4p.arms.base.BaseActivity;
import net.p4p.arms.engine.exoplayer.Security3;

/**
 * Purchase checks over a loaded catalog.
 */
public class BillingUtils {

    /**
     * True when the catalog holds a receipt for one of the products whose store signature
     * verifies.
     */
    public static boolean hasPurchase(BaseActivity context, BillingCatalog catalog, String... skus) {
        for (String sku : skus) {
            ProductInfo receipt = catalog.getReceipt(sku);
            if (receipt != null && Security3.isPurchaseValid(receipt.getPurchase())) return true;
        }
        return false;
    }
}
