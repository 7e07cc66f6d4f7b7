/*
 * Gives one activity access to the store's billing through a single inventory loader. getCatalog
 * wraps the loader's callback in an RxJava Observable. Each subscription starts its own load,
 * emits the resulting catalog, or passes on the loader's error.
 */
package net.p4p.arms.billing;

import io.reactivex.Observable;
import net.p4p.arms.base.BaseActivity;
import net.p4p.arms.common.helpers.callbacks.ResultCallback;

/**
 * The store's billing for one activity.
 */
public class BillingManager {
    /**
     * Created once per manager and bound to the activity the manager was built for.
     */
    private final InventoryLoader inventoryLoader;

    public BillingManager(BaseActivity<?> activity) {
        inventoryLoader = new InventoryLoader(activity);
    }

    public InventoryLoader getInventoryLoader() {
        return inventoryLoader;
    }

    /** The catalog with the user's receipts, once the store answers. */
    public Observable<BillingCatalog> getCatalog() {
        // Observable.create runs this lambda again for each subscriber, so two subscriptions make
        // two store loads. The catalog is emitted with onNext only, so the stream does not
        // complete on its own.
        return Observable.create(emitter -> inventoryLoader.load(new ResultCallback<BillingCatalog>() {
            @Override
            public void onResult(BillingCatalog catalog) {
                emitter.onNext(catalog);
            }

            @Override
            public void onError(Throwable throwable) {
                emitter.onError(throwable);
            }
        }));
    }
}
