/*
 * Fills the adapter from an RxJava Observable. It starts from an empty ArrayList, subscribes to
 * the source when attached to a RecyclerView, and by default appends each emitted item.
 * Subscriptions go into one CompositeDisposable that is cleared on detach. Each callback asks an
 * overridable hook for its handler on every event, so subclasses can replace the next, error,
 * complete and subscribe behaviour.
 */
package net.p4p.arms.base.adapters;

import android.support.v7.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.function.Consumer;

public abstract class BaseInteractiveAdapter<T, H extends RecyclerView.ViewHolder> extends BaseAdapter<T, H> {

    private Observable<T> sourceObservable;

    private final CompositeDisposable subscriptions = new CompositeDisposable();

    protected BaseInteractiveAdapter(Observable<T> itemsObservable) {
        super(new ArrayList<>());
        this.sourceObservable = itemsObservable;
    }


    /**
     * Chains the new stream after the source, so a later re-attach replays it after the original
     * items. It also subscribes to it at once. The item list is not cleared on detach, so
     * re-attaching appends the resubscribed items to what is already there.
     */
    public void addObservable(Observable<T> observable) {
        sourceObservable = sourceObservable.concatWith(observable);
        processItems(observable);
    }

    /**
     * Takes Object and casts unchecked so it can serve as the method reference returned by
     * getOnNextHandler.
     */
    @SuppressWarnings("unchecked")
    final void addItem(Object item) {
        super.add((T) item);
    }

    /**
     * By default errors are dropped; the subscription still ends once the error arrives.
     */
    protected <E extends Throwable> Consumer<E> getErrorHandler(E error) {
        return BaseInteractiveAdapter::ignoreError;
    }

    protected Action getOnCompleteHandler() {
        return BaseInteractiveAdapter::emptyThrowingAction;
    }

    protected Consumer<T> getOnNextHandler(T item) {
        return this::addItem;
    }

    protected Consumer getOnSubscribeHandler(Disposable disposable) {
        return BaseInteractiveAdapter::ignoreValue;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        processItems(sourceObservable);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // clear disposes the current subscriptions but leaves the container usable, so the next
        // attach can add new ones.
        subscriptions.clear();
    }

    @SuppressWarnings("unchecked")
    protected void processItems(Observable<T> observable) {
        // The handler getters run per event, not once at subscribe time, so an override can pick a
        // different handler for each item or error.
        subscriptions.add(observable.subscribe(
                item -> getOnNextHandler(item).accept(item),
                error -> getErrorHandler(error).accept(error),
                () -> getOnCompleteHandler().run(),
                disposable -> getOnSubscribeHandler(disposable).accept(disposable)
        ));
    }

    /**
     * No-op bodies used as the default complete, subscribe and error handlers.
     */
    static final void emptyThrowingAction() throws Exception {
    }

    static final void ignoreValue(Object value) {
    }

    static final void ignoreError(Throwable error) {
    }
}
