package net.p4p.arms.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the screens shown as fragments of a {@link BaseActivity}: makes the presenter, binds
 * the views and attaches the presenter once the view exists.
 */
public abstract class BaseFragment<P extends BasePresenter<?>> extends Fragment implements BaseView {

    protected P presenter;
    protected BaseActivity baseActivity;
    private Unbinder unbinder;

    protected abstract P initPresenter();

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
        unbinder = ButterKnife.bind(this, view);
        if (presenter != null) presenter.attachView();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) presenter.detachView();
        super.onDestroy();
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
