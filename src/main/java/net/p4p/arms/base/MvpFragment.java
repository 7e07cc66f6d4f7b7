package net.p4p.arms.base;

/**
 * A fragment screen whose presenter lives as long as the fragment.
 */
public abstract class MvpFragment<P extends BasePresenter<?>> extends BaseFragment<P> {
}
