/*
 * Consumes a stream of Notification wrappers and routes each wrapped value to onSuccess and each
 * wrapped error to onFailure. The stream's own completion is ignored and its own errors are only
 * printed. These methods are final, so subclasses react only through the two hooks.
 */
package net.p4p.arms.engine.utils.rx;

import io.reactivex.Notification;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

public abstract class SubscriberFirebase<T> extends DisposableObserver<Notification<T>> {

    @Override
    public final void onComplete() {}

    @Override
    public final void onError(@NonNull Throwable e) {
        e.printStackTrace();
    }

    @Override
    public final void onNext(@NonNull Notification<T> notification) {
        // A completion notification is neither a value nor an error, so it is dropped here.
        if (notification.isOnNext()) {
            onSuccess(notification.getValue());
        }
        if (notification.isOnError()) {
            onFailure(notification.getError());
        }
    }

    public abstract void onSuccess(T value);

    /**
     * By default a wrapped error disposes this observer, so it receives no further notifications.
     */
    public void onFailure(Throwable e) {
        dispose();
    }
}
