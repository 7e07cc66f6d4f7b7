/*
 * Maps what the user holds to one state and the string resource the settings screen shows for it.
 * fromInventory asks BillingUtils about one SKU of BillingCatalog at a time and returns at the
 * first one held, so a user holding both the yearly subscription and the pro version reads as
 * YEARLY.
 */
package net.p4p.arms.main.settings.purchase;

import net.p4p.arms.R;
import net.p4p.arms.base.BaseActivity;
import net.p4p.arms.billing.BillingCatalog;
import net.p4p.arms.billing.BillingUtils;

/**
 * What the user has bought, as the settings screen shows it.
 */
public enum PurchaseState {
    NONE(R.string.purchase_state_none),
    PRO(R.string.purchase_state_pro),
    MONTHLY(R.string.purchase_state_monthly),
    SIX_MONTHS(R.string.purchase_state_six_months),
    YEARLY(R.string.purchase_state_yearly);

    private final int stateStringResId;

    PurchaseState(int stateStringResId) {
        this.stateStringResId = stateStringResId;
    }

    public int getStateStringResId() {
        return stateStringResId;
    }

    /**
     * The longest subscription with a verified receipt, else the pro version, else none.
     */
    public static PurchaseState fromInventory(BaseActivity context, BillingCatalog catalog) {
        if (BillingUtils.hasPurchase(context, catalog, BillingCatalog.yearlySku)) return YEARLY;
        if (BillingUtils.hasPurchase(context, catalog, BillingCatalog.sixMonthsSku)) return SIX_MONTHS;
        if (BillingUtils.hasPurchase(context, catalog, BillingCatalog.monthlySku)) return MONTHLY;
        if (BillingUtils.hasPurchase(context, catalog, BillingCatalog.proVersionSku)) return PRO;
        // Reached only when none of the four SKUs is held.
        return NONE;
    }
}
