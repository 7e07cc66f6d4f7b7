package net.p4p.arms.engine.heartrate;

/**
 * Hears of the heart-rate monitor: readings, connection changes and errors, until disposed.
 */
public abstract class HeartRateListener {

    public abstract void onHeartRate(int bpm);

    public abstract void onConnectionChanged(boolean isConnected);

    public abstract void onError(Throwable throwable);

    public void dispose() {
        HeartRateManager.getInstance().removeListener(this);
    }
}
