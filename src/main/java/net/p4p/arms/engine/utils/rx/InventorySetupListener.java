/*
 * Waits for the billing helper's setup to finish and then passes the result to
 * IabObservable.onInventorySetupFinished, together with the helper and emitter it captured. That
 * method takes helper and emitter in the opposite order from onInventoryLoaded.
 */
package net.p4p.arms.engine.utils.rx;

import io.reactivex.ObservableEmitter;

import net.p4p.arms.i.IabHelper;
import net.p4p.arms.i.IabResult;

/**
 * Hands the setup result of an inventory query back to {@link IabObservable}.
 */
final class InventorySetupListener implements IabHelper.OnIabSetupFinishedListener {
    private final IabObservable observable;
    private final IabHelper helper;
    private final ObservableEmitter emitter;

    InventorySetupListener(IabObservable observable, IabHelper helper, ObservableEmitter emitter) {
        this.observable = observable;
        this.helper = helper;
        this.emitter = emitter;
    }

    @Override
    public void onIabSetupFinished(IabResult result) {
        observable.onInventorySetupFinished(helper, emitter, result);
    }
}
