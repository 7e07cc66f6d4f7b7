package net.p4p.arms.billing;

import net.p4p.arms.base.BaseActivity;

/**
 * The store's billing for one activity.
 */
public class BillingManager {
    private final InventoryLoader inventoryLoader;

    public BillingManager(BaseActivity<?> activity) {
        inventoryLoader = new InventoryLoader(activity);
    }

    public InventoryLoader getInventoryLoader() {
        return inventoryLoader;
    }
}
