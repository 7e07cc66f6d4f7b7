/*
 * Keeps the sku, subscription flag and emitter across the asynchronous billing setup. When setup
 * finishes, IabObservable.onPurchaseSetupFinished receives them together with the result, so it
 * can act on the same item and subscriber that began the purchase.
 */
package net.p4p.arms.engine.utils.rx;

import io.reactivex.ObservableEmitter;

import net.p4p.arms.i.IabHelper;
import net.p4p.arms.i.IabResult;

/**
 * Hands the setup result of a purchase back to {@link IabObservable}.
 */
final class PurchaseSetupListener implements IabHelper.OnIabSetupFinishedListener {
    private final IabObservable observable;
    private final String sku;
    private final boolean isSubscription;
    private final ObservableEmitter emitter;

    PurchaseSetupListener(IabObservable observable, String sku, boolean isSubscription, ObservableEmitter emitter) {
        this.observable = observable;
        this.sku = sku;
        this.isSubscription = isSubscription;
        this.emitter = emitter;
    }

    @Override
    public void onIabSetupFinished(IabResult result) {
        observable.onPurchaseSetupFinished(sku, isSubscription, emitter, result);
    }
}
