package net.p4p.arms.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

/**
 * A dialog fragment whose presenter loads what it shows once the view exists.
 */
public abstract class BaseDialog<P extends BasePresenter<?>> extends BaseDialogFragment<P> {

    protected abstract P createPresenter();

    /** The view group that holds the dialog's content; null when that is the whole view. */
    protected abstract ViewGroup getContentContainer();

    @Override
    protected P initPresenter() {
        return createPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter != null) presenter.loadData();
    }
}
