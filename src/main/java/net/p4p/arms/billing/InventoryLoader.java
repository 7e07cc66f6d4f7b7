/*
 * Builds a BillingCatalog from the inventory the activity's billing helper provides. Every product
 * detail becomes a Sku. Every purchase becomes a receipt paired with the details of its product.
 * The finished catalog or the error goes to the callback, through deliver and fail, so a cancelled
 * callback gets nothing.
 */
package net.p4p.arms.billing;

import net.p4p.arms.base.BaseActivity;
import net.p4p.arms.common.helpers.callbacks.ResultCallback;
import net.p4p.arms.engine.utils.rx.SubscriberAdapter;
import net.p4p.arms.i.Inventory;
import net.p4p.arms.i.Purchase;
import net.p4p.arms.i.SkuDetails;

/**
 * Loads the store's inventory into a {@link BillingCatalog}: the products and the user's receipts.
 */
public class InventoryLoader {
    /**
     * The activity whose billing helper supplies the inventory.
     */
    private final BaseActivity<?> activity;

    InventoryLoader(BaseActivity<?> activity) {
        this.activity = activity;
    }

    public void load(ResultCallback<BillingCatalog> callback) {
        // Each call subscribes again, so every load asks the billing helper for a fresh inventory.
        activity.getBillingHelper().getInventory().subscribe(new SubscriberAdapter<Inventory>() {
            @Override
            public void onNext(Inventory inventory) {
                BillingCatalog catalog = new BillingCatalog();
                for (SkuDetails details : inventory.getAllSkuDetails()) catalog.addSku(new Sku(details));
                // The details are looked up by the purchase's product id. ProductInfo treats
                // absent details as a zero price and no currency.
                for (Purchase purchase : inventory.getAllPurchases()) catalog.addReceipt(new ProductInfo(purchase, inventory.getSkuDetails(purchase.getSku())));
                // A new catalog is built for each inventory emitted, so the callback can receive
                // more than one if the source emits more than once.
                callback.deliver(catalog);
            }

            @Override
            public void onError(Throwable e) {
                callback.fail(e);
            }
        });
    }
}
