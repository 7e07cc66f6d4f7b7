/*
 * Adapts the billing helper's inventory-finished callback to IabObservable. It keeps the emitter
 * and helper captured when the query began, so onInventoryLoaded emits to the subscriber that
 * asked and receives the helper that ran the query.
 */
package net.p4p.arms.engine.utils.rx;

import io.reactivex.ObservableEmitter;

import net.p4p.arms.i.IabHelper;
import net.p4p.arms.i.IabResult;
import net.p4p.arms.i.Inventory;

/**
 * Hands the queried inventory back to {@link IabObservable}.
 */
final class InventoryQueryListener implements IabHelper.QueryInventoryFinishedListener {
    private final IabObservable observable;
    private final ObservableEmitter emitter;
    /**
     * Passed back so that the receiver works with the same helper instance that ran this query.
     */
    private final IabHelper helper;

    InventoryQueryListener(IabObservable observable, ObservableEmitter emitter, IabHelper helper) {
        this.observable = observable;
        this.emitter = emitter;
        this.helper = helper;
    }

    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
        observable.onInventoryLoaded(emitter, helper, result, inventory);
    }
}
