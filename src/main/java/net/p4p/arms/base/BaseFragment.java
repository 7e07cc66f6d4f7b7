package net.p4p.arms.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Base of the screens shown as fragments of a {@link BaseActivity}: makes the presenter and
 * attaches it once the view exists.
 */
public abstract class BaseFragment<P extends BasePresenter<?>> extends Fragment implements BaseView {

    protected P presenter;
    public BaseActivity baseActivity;

    /** The screen's presenter, or null for a screen without one. */
    protected P initPresenter() {
        return createPresenter();
    }

    protected P createPresenter() {
        return null;
    }

    /** Takes this screen out of its activity. */
    public void closeFragment() {
        if (getFragmentManager() != null) getFragmentManager().beginTransaction().remove(this).commit();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) baseActivity = (BaseActivity) context;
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

    /**
     * The fragment's view; throws when it has none yet or any more.
     */
    public final View requireView() {
        View view = getView();
        if (view == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        return view;
    }

    /**
     * Shows the fragment in a container of the hosting screen; back returns to this one.
     */
    protected void addFragment(@IdRes int containerViewId, Fragment fragment) {
        getFragmentManager().beginTransaction().replace(containerViewId, fragment).addToBackStack(null).commit();
    }

    /**
     * Shows the fragment in a container of this fragment's own view.
     */
    protected void replaceFragment(@IdRes int containerViewId, Fragment fragment) {
        getChildFragmentManager().beginTransaction().replace(containerViewId, fragment).commit();
    }
}
