package net.p4p.arms.engine.heartrate;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

/**
 * Hands the devices that a scan finds below Android 5 to {@link BluetoothManager}.
 */
final class LeScanForwarder implements BluetoothAdapter.LeScanCallback {
    private final BluetoothManager manager;

    LeScanForwarder(BluetoothManager manager) {
        this.manager = manager;
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        manager.handleScanResult(device, rssi, scanRecord);
    }
}
