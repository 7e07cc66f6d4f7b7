package net.p4p.arms.common.helpers.callbacks;

/**
 * Receives the result of a load. Once cancelled it receives nothing more.
 */
public abstract class ResultCallback<T> {
    private boolean cancelled;

    public abstract void onResult(T result);

    public void onError(Throwable throwable) {
        throwable.printStackTrace();
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** Hands the result on unless cancelled. */
    public final void deliver(T result) {
        if (!cancelled) onResult(result);
    }

    /** Hands the error on unless cancelled. */
    public final void fail(Throwable throwable) {
        if (!cancelled) onError(throwable);
    }
}
