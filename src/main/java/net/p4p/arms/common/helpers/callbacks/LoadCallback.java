/*
 * A one-shot receiver for a loaded value or an error, which can also be disposed as an RxJava
 * Disposable. Loaders call deliver and fail, and both of them check the disposed flag first.
 */
package net.p4p.arms.common.helpers.callbacks;

import io.reactivex.disposables.Disposable;

/**
 * Receives one loaded value or the error; once disposed it receives nothing.
 */
public abstract class LoadCallback<T> implements Disposable {
    /**
     * Volatile, so a dispose on one thread is seen by deliver or fail running on another.
     */
    private volatile boolean disposed;

    public abstract void onSuccess(T value);

    public void onError(Throwable t) {
        // The default only prints the stack trace. Subclasses override it to show the error.
        t.printStackTrace();
    }

    @Override
    public void dispose() {
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    public final void deliver(T value) {
        // A result that arrives after dispose is dropped silently.
        if (!disposed) onSuccess(value);
    }

    public final void fail(Throwable t) {
        if (!disposed) onError(t);
    }
}
