/*
 * Gives each attach of the view a fresh set of subscriptions: attachView first runs the base
 * attach, then replaces the set and lets the subclass fill it, and detachView ends the current
 * set.
 */
package net.p4p.arms.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A presenter whose subscriptions, made on each attach, end when the view goes.
 */
public abstract class DisposablePresenter<V extends BaseView> extends BasePresenter<V> {

    private CompositeDisposable compositeDisposable;

    public DisposablePresenter(V view) {
        super(view);
    }

    @Override
    public void attachView() {
        super.attachView();
        // Ends the previous attach's subscriptions, so a view attached again does not keep both
        // sets running.
        if (compositeDisposable != null) compositeDisposable.dispose();
        compositeDisposable = new CompositeDisposable();
        attachView(compositeDisposable);
    }

    protected abstract void attachView(CompositeDisposable compositeDisposable);

    protected void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    public void detachView() {
        if (compositeDisposable != null) compositeDisposable.dispose();
        super.detachView();
    }
}
