package net.p4p.arms.engine.ads;

import net.p4p.arms.base.AppContext;
import net.p4p.arms.base.BaseActivity;
import net.p4p.arms.billing.BillingCatalog;
import net.p4p.arms.billing.BillingUtils;

/**
 * Whether the user has bought what takes the ads away and opens the paid content.
 */
public class AdManager {

    public static boolean hasAccess(AppContext context, BillingCatalog catalog, String[] skus) {
        return BillingUtils.hasPurchase((BaseActivity<?>) context, catalog, skus);
    }
}
