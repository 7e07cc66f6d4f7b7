/*
 * Connects an RxJava subscription to IabObservable: each subscribe call passes its own emitter to
 * startInventorySetup, so every subscriber starts a separate inventory setup and query.
 */
package net.p4p.arms.engine.utils.rx;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import net.p4p.arms.i.Inventory;

/**
 * Starts the inventory query for each subscriber.
 */
final class InventoryObservableSubscriber implements ObservableOnSubscribe<Inventory> {
    private final IabObservable observable;

    InventoryObservableSubscriber(IabObservable observable) {
        this.observable = observable;
    }

    @Override
    public void subscribe(ObservableEmitter<Inventory> emitter) throws Exception {
        observable.startInventorySetup(emitter);
    }
}
