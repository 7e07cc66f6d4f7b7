package net.p4p.arms.base;

import android.content.Context;

/**
 * A screen driven by a {@link BasePresenter}.
 */
public interface BaseView {
    Context getContext();
}
