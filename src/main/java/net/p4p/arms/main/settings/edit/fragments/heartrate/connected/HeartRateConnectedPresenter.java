/*
 * Drives the connected screen. Once the view is ready, it shows a device name taken from the
 * cached user profile. It then registers a listener with the shared heart-rate manager and asks it
 * to connect, and the listener pushes readings to the view. onDestroy disposes that listener.
 */
package net.p4p.arms.main.settings.edit.fragments.heartrate.connected;

import net.p4p.arms.workout.sync.data.model.UserProfile;
import net.p4p.arms.common.helpers.PermissionHelper;
import net.p4p.arms.engine.heartrate.HeartRateManager;
import net.p4p.arms.engine.heartrate.HeartRateListener;
import net.p4p.arms.main.settings.edit.sections.base.SettingsPresenter;

class HeartRateConnectedPresenter extends SettingsPresenter<HeartRateConnectedView>{

    private HeartRateListener heartRateListener;

    HeartRateConnectedPresenter(HeartRateConnectedView view) {
        super(view);
    }

    private void init() {
        UserProfile profile = (UserProfile) context.getDataManager().getUserProfile().getValue();
        // When no profile value is present, the view receives null and shows its default name.
        if (profile != null)
            view.showDeviceName(profile.firstName);
        else
        {
            view.showDeviceName(null);
        }
        heartRateListener = new HeartRateConnectedListener(this);
        HeartRateManager.getInstance().addListener(heartRateListener);
        HeartRateManager.getInstance().connect();
        // Without location permission, the disconnected state is shown, even though connect has
        // already been called.
        if (!PermissionHelper.hasLocationPermission())
            showDisconnected();

    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        init();
    }

    @Override
    public void onDestroy() {
        // Guarded because the listener exists only if init ran, which happens once the view is
        // ready.
        if (heartRateListener != null)
            heartRateListener.dispose();
        super.onDestroy();
    }

    void onForgetClicked() {
        forgetDevice();
    }
}
