package net.p4p.arms.base;

import io.reactivex.Observer;

import net.p4p.api.model.DataVersion;

/**
 * Base of the presenters. The view's context is the hosting {@link BaseActivity}; it is taken
 * when the presenter is made, or on attach for a view that had no context yet.
 */
public abstract class BasePresenter<V extends BaseView> {

    protected V view;
    protected BaseActivity context;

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
     * Called when the view is shown; the default takes the context and tells the view is ready.
     */
    public void attachView() {
        if (context == null) takeContext();
        onViewReady();
    }

    public void onViewReady() {
    }

    public void detachView() {
        view = null;
    }

    /**
     * The observer of data updates for this screen, or null when it follows none.
     */
    public Observer<DataVersion> initUpdateSubscription() {
        return null;
    }
}
