/*
 * Drives the not-connected screen. When the view is ready, it registers a listener with the shared
 * heart-rate manager. That listener switches the settings to CONNECTED once readings arrive while
 * the manager is connected. onDestroy disposes the listener.
 */
package net.p4p.arms.main.settings.edit.fragments.heartrate.notconnected;

import android.content.Intent;
import android.net.Uri;

import net.p4p.arms.common.helpers.PermissionHelper;
import net.p4p.arms.engine.heartrate.HeartRateManager;
import net.p4p.arms.engine.heartrate.HeartRateListener;
import net.p4p.arms.main.settings.edit.sections.base.SettingsPresenter;
import net.p4p.arms.main.settings.edit.sections.base.SettingsState;

class HeartRateNotConnectedPresenter extends SettingsPresenter<HeartRateNotConnectedView> {
    private HeartRateListener heartRateListener;

    HeartRateNotConnectedPresenter(HeartRateNotConnectedView view) {
        super(view);
    }

    @Override
    public void onDestroy() {
        if (heartRateListener != null)
            heartRateListener.dispose();
        super.onDestroy();
    }

    @Override
    public void onViewReady() {
        heartRateListener = new NotConnectedHeartRateListener(this);
        HeartRateManager.getInstance().addListener(heartRateListener);
    }

    void startSearch() {
        // Searching needs location permission; without it the disconnected state is shown and the
        // state stays unchanged.
        if (PermissionHelper.hasLocationPermission())
            setState(SettingsState.SEARCH);
        else
            showDisconnected();
    }

    void openLearnMorePage() {
        // Opens the fixed product page in whatever app handles ACTION_VIEW for that address.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.underarmour.com/en-us/ua-heart-rate/pid1289813-001")));
    }

}
