/*
 * Starts the purchase chain for each subscriber: every subscription passes its emitter, together
 * with the fixed sku and subscription flag, to startPurchaseSetup, so subscribing again starts a
 * new setup for the same item.
 */
package net.p4p.arms.engine.utils.rx;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import net.p4p.arms.i.IabResult;

/**
 * Starts the purchase flow for each subscriber.
 */
final class PurchaseObservableSubscriber implements ObservableOnSubscribe<IabResult> {
    private final IabObservable observable;
    private final String sku;
    private final boolean isSubscription;

    PurchaseObservableSubscriber(IabObservable observable, String sku, boolean isSubscription) {
        this.observable = observable;
        this.sku = sku;
        this.isSubscription = isSubscription;
    }

    @Override
    public void subscribe(ObservableEmitter<IabResult> emitter) throws Exception {
        observable.startPurchaseSetup(sku, isSubscription, emitter);
    }
}
