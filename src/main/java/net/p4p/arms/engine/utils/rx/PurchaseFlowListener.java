/*
 * Passes both the result and the purchase from the purchase flow to
 * IabObservable.onPurchaseFinished. It keeps the emitter captured when the flow started, so the
 * outcome reaches the subscriber that began the purchase.
 */
package net.p4p.arms.engine.utils.rx;

import io.reactivex.ObservableEmitter;

import net.p4p.arms.i.IabHelper;
import net.p4p.arms.i.IabResult;
import net.p4p.arms.i.Purchase;

/**
 * Hands the outcome of the purchase flow back to {@link IabObservable}.
 */
final class PurchaseFlowListener implements IabHelper.OnIabPurchaseFinishedListener {
    private final IabObservable observable;
    private final ObservableEmitter emitter;

    PurchaseFlowListener(IabObservable observable, ObservableEmitter emitter) {
        this.observable = observable;
        this.emitter = emitter;
    }

    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
        observable.onPurchaseFinished(emitter, result, purchase);
    }
}
