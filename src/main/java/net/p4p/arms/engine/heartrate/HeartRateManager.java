/*
 * A lazily created singleton that forwards BluetoothManager's failures, readings and connection
 * changes to its listeners. It ties BluetoothManager's lifecycle to one attached activity at a
 * time. Connect, search, forget and the two status checks delegate straight to BluetoothManager.
 */
package net.p4p.arms.engine.heartrate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's heart-rate monitor: finds, connects and forgets it through {@link BluetoothManager}
 * and hands its readings to the listeners.
 */
public class HeartRateManager {

    private static HeartRateManager instance;

    /**
     * Adding the same listener twice delivers each event twice, and one removal drops only one
     * entry.
     */
    private final List<HeartRateListener> listeners = new ArrayList<>();
    private Activity activity;

    private HeartRateManager() {
        // Subscribed once, when the singleton is built, and never unsubscribed.
        BluetoothManager.getInstance().subscribe(new HeartRateSubscriber() {
            @Override
            public void onFailure(Throwable e) {
                // Iterates over a copy, so a listener that disposes itself during the call does
                // not break the loop.
                for (HeartRateListener listener : new ArrayList<>(listeners)) listener.onError(e);
            }

            @Override
            public void onHeartRateReceived(int heartRate) {
                for (HeartRateListener listener : new ArrayList<>(listeners)) listener.onHeartRate(heartRate);
            }

            @Override
            public void onDeviceSearch(boolean connected) {
                for (HeartRateListener listener : new ArrayList<>(listeners)) listener.onConnectionChanged(connected);
            }
        });
    }

    /**
     * Synchronized so that concurrent first calls build one instance and one subscription.
     */
    public static synchronized HeartRateManager getInstance() {
        if (instance == null) instance = new HeartRateManager();
        return instance;
    }

    /** Starts Bluetooth for the activity that shows the monitor, until that activity ends. */
    public void attach(final Activity activity) {
        // Attaching the same activity again does nothing; another activity first detaches the
        // previous one.
        if (this.activity == activity) return;
        detach();
        this.activity = activity;
        // Starts with onCreate then onResume, the reverse of detach's onPause then onDestroy.
        BluetoothManager.getInstance().onCreate(activity);
        BluetoothManager.getInstance().onResume(activity);
        // Watches the whole application for this activity's end and then unregisters itself. It
        // detaches only if this activity is still the attached one, so a newer attachment
        // survives.
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed == activity) {
                    destroyed.getApplication().unregisterActivityLifecycleCallbacks(this);
                    if (HeartRateManager.this.activity == destroyed) detach();
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
    }

    private void detach() {
        // Nothing to stop when no activity is attached.
        if (activity == null) return;
        BluetoothManager.getInstance().onPause(activity);
        BluetoothManager.getInstance().onDestroy(activity);
        // Cleared so that a later attach of the same activity starts Bluetooth again.
        activity = null;
    }

    public void addListener(HeartRateListener listener) {
        listeners.add(listener);
    }

    /**
     * Package-private; listeners leave through HeartRateListener.dispose.
     */
    void removeListener(HeartRateListener listener) {
        listeners.remove(listener);
    }

    /** Connects to the saved monitor. */
    public void connect() {
        BluetoothManager.getInstance().autoConnectIfNecessary();
    }

    /** Looks for a monitor and connects to the first one found. */
    public void search() {
        BluetoothManager.getInstance().startScan();
    }

    public void forget() {
        BluetoothManager.getInstance().forgetDeviceAddress();
    }

    public boolean isConnected() {
        return BluetoothManager.getInstance().isConnected();
    }

    public boolean isDeviceSaved() {
        return BluetoothManager.getInstance().isDeviceSaved();
    }
}
