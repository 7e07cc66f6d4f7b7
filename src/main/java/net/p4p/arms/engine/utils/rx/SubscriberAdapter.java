/*
 * Observer base with empty completion and item handlers and an error handler that only prints the
 * stack trace, so subclasses override just what they need.
 */
package net.p4p.arms.engine.utils.rx;

import io.reactivex.observers.DisposableObserver;

public abstract class SubscriberAdapter<T> extends DisposableObserver<T> {

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onNext(T o) {

    }
}
