package net.p4p.arms.main.settings;

import net.p4p.arms.billing.BillingCatalog;
import net.p4p.arms.billing.BillingUtils;
import net.p4p.arms.common.helpers.Flags;
import net.p4p.arms.common.helpers.callbacks.ResultCallback;
import net.p4p.arms.engine.ads.AdsManager;

/**
 * Loads the banner only on phones, only for users who are neither premium nor own any catalog SKU,
 * only when ads are allowed, and only while the fragment is still added with its view and banner.
 */
class PurchaseInventoryCallback extends ResultCallback<BillingCatalog> {
    final SettingsFragment fragment;

    PurchaseInventoryCallback(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(BillingCatalog catalog) {
        boolean subscribed = Flags.isPremium()
                || BillingUtils.hasPurchase(fragment.baseActivity, catalog, BillingCatalog.allSkus);

        if (!fragment.baseActivity.isTablet() && !subscribed && AdsManager.INSTANCE.canShowAds()
                && fragment.isAdded() && fragment.getView() != null && fragment.adView != null)
            fragment.adView.loadAd();
    }
}
