package net.p4p.arms.base;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;

/**
 * Base of the dialogs shown as fragments: makes the presenter and attaches it once the view
 * exists.
 */
public abstract class BaseDialogFragment<P extends BasePresenter<?>> extends DialogFragment implements BaseView {

    protected P presenter;

    /** The dialog's presenter, or null for a dialog without one. */
    protected P initPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = initPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter != null) presenter.attachView();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) presenter.detachView();
        super.onDestroy();
    }
}
