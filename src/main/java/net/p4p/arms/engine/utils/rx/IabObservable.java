/*
 * Wraps IabHelper billing work in RxJava Observables for two flows: loading the subscription
 * inventory and running a purchase. Listener objects built from this instance and an emitter sit
 * between the stages, and the methods here take each stage's result. The inventory flow creates a
 * new helper per request and passes it along as an argument. The purchase flow keeps its helper in
 * a field, which handleResult also uses to route the activity result. A successful flow ends by
 * disposing its helper, which also completes the emitter.
 */
package net.p4p.arms.engine.utils.rx;

import android.content.Intent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.Random;

import net.p4p.arms.base.BaseActivity;
import net.p4p.arms.i.IabException;
import net.p4p.arms.i.IabHelper;
import net.p4p.arms.i.IabResult;
import net.p4p.arms.i.Inventory;
import net.p4p.arms.i.Purchase;

public class IabObservable {

    private final String TAG = getClass().getSimpleName();
    /**
     * The purchase flow's helper; it stays null until startPurchaseSetup runs and is replaced by
     * each new purchase.
     */
    private IabHelper helper;
    private BaseActivity context;

    public IabObservable(BaseActivity context) {
        this.context = context;
    }

    /**
     * Disposing completes the stream, but if an async operation is still running, the stream ends
     * with that exception instead; a null helper leaves the emitter untouched.
     */
    private void disposeHelper(IabHelper helper, ObservableEmitter<?> emitter) {
        if (helper != null) {
            try {
                helper.dispose();
                emitter.onComplete();
            } catch (IabHelper.IabAsyncInProgressException e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        }
    }

    final void startInventorySetup(final ObservableEmitter e) throws Exception {
        // A local helper, so an inventory request does not replace the purchase helper that
        // handleResult relies on.
        final IabHelper helper = new IabHelper(context);
        helper.startSetup(new InventorySetupListener(this, helper, e));
    }

    final void onInventoryLoaded(ObservableEmitter emitter, IabHelper helper, IabResult result, Inventory inventory) {
        if (result.isSuccess()) {
            emitter.onNext(inventory);
        } else if (result.getResponse() == 6 || result.getResponse() == -1003) {
            // these responses yield an empty inventory instead of an error
            emitter.onNext(new Inventory());
        } else {
            emitter.onError(new IabException(result));
        }
        // An ObservableEmitter ignores terminal calls after the first one, so whichever of onError
        // or the completion inside disposeHelper comes first ends the stream.
        disposeHelper(helper, emitter);
        emitter.onComplete();
    }

    final void onPurchaseFinished(ObservableEmitter emitter, IabResult result, Purchase purchase) {
        // On success the stream emits the IabResult itself, not the Purchase.
        if (result.isSuccess()) {
            emitter.onNext(result);
            emitter.onComplete();

        } else {
            emitter.onError(new IabException(result));
        }
        disposeHelper(helper, emitter);
    }

    final void startPurchaseSetup(final String sku, final boolean isSubscription, final ObservableEmitter emitter) throws Exception {
        helper = new IabHelper(context);
        helper.startSetup(new PurchaseSetupListener(this, sku, isSubscription, emitter));
    }

    final void onPurchaseSetupFinished(final String sku, final boolean isSubscription, final ObservableEmitter emitter, IabResult result) {
        if (result.isSuccess()) {
            try {
                // The request code is a random number from 0 to 9408; handleResult passes the
                // activity's request code to the helper, which is left to match it against this
                // purchase.
                helper.launchPurchaseFlow(context, sku, new Random(System.nanoTime()).nextInt(9409), isSubscription, new PurchaseFlowListener(this, emitter));
            } catch (IabHelper.IabAsyncInProgressException e) {
                emitter.onError(e);
            }
        }
    }

    final void onInventorySetupFinished(IabHelper helper, ObservableEmitter emitter, IabResult result) {
        if (result.isSuccess()) {
            try {
                // The query listener receives the same helper, so onInventoryLoaded can dispose
                // it.
                helper.querySubsnventoryAsync(new InventoryQueryListener(this, emitter, helper));
            } catch (IabHelper.IabAsyncInProgressException e) {
                emitter.onError(e);
                disposeHelper(helper, emitter);
            }
        } else {
            emitter.onNext(new Inventory()); // Emit an empty inventory
            // Skips the error once the subscriber has disposed, because calling onError on a
            // disposed emitter would send it to the global RxJava error handler.
            if (!emitter.isDisposed()) {
                emitter.onError(new IabException(result));
            }
        }
    }

    /**
     * Observable.create is lazy, so each subscription starts a new inventory request.
     */
    public Observable<Inventory> getInventory() {
        return Observable.create(new InventoryObservableSubscriber(this));
    }

    public boolean handleResult(int requestCode, int resultCode, Intent data) {
        // Returns false if no purchase has been started; otherwise the helper decides whether this
        // result belongs to its purchase.
        return helper != null && helper.handleActivityResult(requestCode, resultCode, data);
    }

    public Observable<IabResult> initPurchaseFlow(final String sku, final boolean isSubscription) {
        return Observable.create(new PurchaseObservableSubscriber(this, sku, isSubscription));
    }
}
