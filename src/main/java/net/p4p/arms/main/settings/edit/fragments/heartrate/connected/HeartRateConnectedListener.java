/*
 * Receives heart-rate events for the connected screen and turns them into view updates or
 * presenter state changes.
 */
package net.p4p.arms.main.settings.edit.fragments.heartrate.connected;

import net.p4p.arms.base.BaseView;
import net.p4p.arms.engine.heartrate.HeartRateListener;
import net.p4p.arms.engine.heartrate.exceptions.BluetoothUnavailableException;
import net.p4p.arms.engine.heartrate.exceptions.HeartRateDeviceException;
import net.p4p.arms.main.settings.edit.sections.base.SettingsState;

class HeartRateConnectedListener extends HeartRateListener {
    final HeartRateConnectedPresenter presenter;
    HeartRateConnectedListener(HeartRateConnectedPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onHeartRate(final int heartRate) {
        // Reads the presenter's current view on each event; while it is null, readings are
        // dropped.
        final BaseView view = presenter.view;
        if (view != null)
            ((HeartRateConnectedView) view).setHeartRate(heartRate);
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        // do nothing
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
        // Unavailable Bluetooth shows the disconnected state, and a device error moves the
        // settings back to NOT_CONNECTED. Any other error is only logged.
        if (throwable instanceof BluetoothUnavailableException)
            presenter.showDisconnected();
        else if (throwable instanceof HeartRateDeviceException)
            presenter.setState(SettingsState.NOT_CONNECTED);
    }
}
