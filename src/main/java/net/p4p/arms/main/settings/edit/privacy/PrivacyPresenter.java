/*
 * Presenter for the privacy page; when the view is ready, init queries the coarse location
 * permission, but only if a context is available.
 */
package net.p4p.arms.main.settings.edit.privacy;

import android.Manifest;

import net.p4p.arms.base.BasePresenter;

public final class PrivacyPresenter extends BasePresenter<PrivacyView> {

    @Override
    public void onViewReady() {
        init();
    }

    // Checks the coarse location permission; the result is not used
    private void init() {
        if (context != null)
           android.support.v4.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public PrivacyPresenter(PrivacyView view) {
        super(view);
    }
}
