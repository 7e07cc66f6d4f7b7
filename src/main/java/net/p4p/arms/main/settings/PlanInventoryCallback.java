/*
 * Turns a loaded billing catalog into a PurchaseState and passes it, along with the first Google
 * account name, to the presenter's view. Nothing happens when the presenter currently has no view.
 */
package net.p4p.arms.main.settings;

import net.p4p.arms.billing.BillingCatalog;
import net.p4p.arms.common.helpers.callbacks.ResultCallback;
import net.p4p.arms.main.settings.purchase.PurchaseState;

class PlanInventoryCallback extends ResultCallback<BillingCatalog> {
    final SettingsPresenter presenter;

    PlanInventoryCallback(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BillingCatalog catalog) {
        if (presenter.view != null)
            presenter.view.showPurchaseState(PurchaseState.fromInventory(
                    presenter.context, catalog), presenter.getAccountName());
    }
}
