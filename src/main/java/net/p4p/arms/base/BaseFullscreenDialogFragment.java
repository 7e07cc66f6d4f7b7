package net.p4p.arms.base;

import android.os.Bundle;
import android.view.View;

import net.p4p.arms.R;

/**
 * A dialog fragment that covers the whole screen.
 */
public abstract class BaseFullscreenDialogFragment<P extends BasePresenter<?>> extends BaseDialogFragment<P> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FullscreenDialog);
    }

    /** The view that holds the dialog's content. */
    public abstract View getRootContainer();
}
