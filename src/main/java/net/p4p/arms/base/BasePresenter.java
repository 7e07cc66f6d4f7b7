package net.p4p.arms.base;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.p4p.api.model.DataVersion;
import net.p4p.arms.common.helpers.callbacks.ResultCallback;

/**
 * Base of the presenters. The view's context is the hosting {@link BaseActivity}; it is taken
 * when the presenter is made, or on attach for a view that had no context yet.
 */
public abstract class BasePresenter<V extends BaseView> {

    public V view;
    public BaseActivity context;
    private CompositeDisposable disposables;
    private boolean created;
    private final List<ResultCallback<?>> callbacks = new ArrayList<>();

    public BasePresenter(V view) {
        this.view = view;
        takeContext();
    }

    private void takeContext() {
        if (view != null && view.getContext() instanceof BaseActivity) {
            context = (BaseActivity) view.getContext();
        }
    }

    /**
     * Called when the view is shown; the default takes the context, runs onCreate the first time
     * and tells the view is ready.
     */
    public void attachView() {
        if (context == null) takeContext();
        if (!created) {
            created = true;
            if (disposables == null) disposables = new CompositeDisposable();
            onCreate(disposables);
            onSubscribe(disposables);
        }
        onViewReady();
    }

    /** Runs once, on the first attach; what is added to the disposables ends with the view. */
    protected void onCreate(CompositeDisposable disposables) {
    }

    /** Runs with onCreate, for the subscriptions that end with the view. */
    protected void onSubscribe(CompositeDisposable disposables) {
    }

    /** The subscription ends with the view. */
    protected void addSubscription(Disposable subscription) {
        if (disposables == null) disposables = new CompositeDisposable();
        disposables.add(subscription);
    }

    public void onViewReady() {
    }

    /** Loads what the view shows; a dialog asks for it once its view exists. */
    public void loadData() {
    }

    /** The callback receives nothing once the view is gone. */
    protected void registerCallback(ResultCallback<?> callback) {
        callbacks.add(callback);
    }

    public void detachView() {
        for (ResultCallback<?> callback : callbacks) callback.cancel();
        callbacks.clear();
        if (disposables != null) disposables.dispose();
        view = null;
    }

    /**
     * The observer of data updates for this screen, or null when it follows none.
     */
    public Observer<DataVersion> initUpdateSubscription() {
        return null;
    }
}
