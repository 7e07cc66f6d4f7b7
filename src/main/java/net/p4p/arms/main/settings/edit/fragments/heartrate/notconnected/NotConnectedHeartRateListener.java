package net.p4p.arms.main.settings.edit.fragments.heartrate.notconnected;

import net.p4p.arms.engine.heartrate.HeartRateManager;
import net.p4p.arms.engine.heartrate.HeartRateListener;
import net.p4p.arms.engine.heartrate.exceptions.BluetoothUnavailableException;
import net.p4p.arms.main.settings.edit.sections.base.SettingsState;

/**
 * Watches the heart-rate manager while the not-connected screen is shown, and moves on once a
 * device is sending data.
 */
class NotConnectedHeartRateListener extends HeartRateListener {
    final HeartRateNotConnectedPresenter presenter;
    NotConnectedHeartRateListener(HeartRateNotConnectedPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onHeartRate(int bpm) {
        // A reading alone is not enough; the state changes to CONNECTED only when the manager also
        // reports a connection.
        if (HeartRateManager.getInstance().isConnected())
            presenter.setState(SettingsState.CONNECTED);
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {

    }

    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
        // Only unavailable Bluetooth changes the UI here; other errors are just logged.
        if (throwable instanceof BluetoothUnavailableException)
            presenter.showDisconnected();
    }
}
