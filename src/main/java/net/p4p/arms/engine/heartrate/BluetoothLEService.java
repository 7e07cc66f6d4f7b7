/*
 * A bound service that owns at most one GATT connection: initialize finds the adapter, connect
 * opens or reuses the connection, and the callback turns connection changes, discovered services
 * and heart-rate readings into broadcasts for this app only. Clients pick characteristics from
 * getSupportedGattServices to read them or subscribe to them. Unbinding closes the connection.
 */
package net.p4p.arms.engine.heartrate;

import android.annotation.TargetApi;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Keeps the GATT connection to a Bluetooth LE heart-rate monitor and broadcasts its state and
 * readings to {@link BluetoothManager}.
 */
@TargetApi(18)
public class BluetoothLEService extends Service {
    /**
     * Intent actions and the extra key of those broadcasts; receivers must match these exact
     * strings.
     */
    static final String ACTION_GATT_CONNECTED = "com.example.bluetooth.le.ACTION_GATT_CONNECTED";
    static final String ACTION_GATT_DISCONNECTED = "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED";
    static final String ACTION_GATT_SERVICES_DISCOVERED = "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED";
    static final String ACTION_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_DATA_AVAILABLE";
    static final String EXTRA_DATA = "com.example.bluetooth.le.EXTRA_DATA";

    public class LocalBinder extends Binder {
        BluetoothLEService getService() {
            return BluetoothLEService.this;
        }
    }

    private final IBinder binder = new LocalBinder();
    private BluetoothAdapter adapter;
    private BluetoothGatt gatt;
    private String address;

    private final BluetoothGattCallback callback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                broadcast(new Intent(ACTION_GATT_CONNECTED));
                // Service discovery starts only once connected, and its result arrives in
                // onServicesDiscovered.
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                broadcast(new Intent(ACTION_GATT_DISCONNECTED));
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) broadcast(new Intent(ACTION_GATT_SERVICES_DISCOVERED));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) broadcastReading(characteristic);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Notifications carry no status, so every changed value is passed on.
            broadcastReading(characteristic);
        }
    };

    private void broadcast(Intent intent) {
        // Naming the package keeps the broadcast inside this app.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    /** The measurement's first byte tells whether the rate is one byte or two. */
    private void broadcastReading(BluetoothGattCharacteristic characteristic) {
        // Any characteristic other than the heart-rate measurement is ignored.
        if (!UUID.fromString(GattUuids.HEART_RATE_MEASUREMENT_UUID).equals(characteristic.getUuid())) return;
        Integer flag = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
        if (flag == null) return;
        // Bit 0 of the flags picks the width: flags 0x00 then byte 0x48 reads 72 as UINT8 at
        // offset 1, and flags 0x01 then 0x48 0x00 reads 72 as a little-endian UINT16.
        int format = (flag & 0x01) != 0 ? BluetoothGattCharacteristic.FORMAT_UINT16 : BluetoothGattCharacteristic.FORMAT_UINT8;
        Integer heartRate = characteristic.getIntValue(format, 1);
        // getIntValue gives null when the value is too short, so a truncated packet sends nothing.
        if (heartRate == null) return;
        Intent intent = new Intent(ACTION_DATA_AVAILABLE);
        intent.putExtra(EXTRA_DATA, String.valueOf(heartRate));
        broadcast(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // The connection is closed when clients unbind, so no GATT handle outlives them.
        close();
        return super.onUnbind(intent);
    }

    /**
     * Must succeed before connect, which returns false while no adapter has been found.
     */
    public boolean initialize() {
        android.bluetooth.BluetoothManager manager = (android.bluetooth.BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager != null ? manager.getAdapter() : null;
        return adapter != null;
    }

    public boolean connect(String address) {
        if (adapter == null || address == null) return false;
        // For the same address with a live handle, the existing connection is reopened instead of
        // a new one being created.
        if (address.equals(this.address) && gatt != null) return gatt.connect();
        // Any other handle is closed first, so only one connection is open at a time.
        close();
        BluetoothDevice device = adapter.getRemoteDevice(address);
        gatt = device.connectGatt(this, false, callback);
        this.address = address;
        return gatt != null;
    }

    public void disconnect() {
        // Keeps the handle, so a later connect to the same address can reuse it; the callback then
        // reports the disconnect.
        if (gatt != null) gatt.disconnect();
    }

    private void close() {
        if (gatt != null) gatt.close();
        gatt = null;
        // Clearing the address as well forces the next connect to build a fresh handle.
        address = null;
    }

    public void readCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (gatt != null) gatt.readCharacteristic(characteristic);
    }

    /** Turns the monitor's notifications of the characteristic on or off. */
    public void setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        if (gatt == null) return;
        // This only routes notifications locally; writing the client configuration descriptor asks
        // the monitor to send them, and a characteristic without that descriptor is never asked.
        gatt.setCharacteristicNotification(characteristic, enabled);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString(GattUuids.CLIENT_CHARACTERISTIC_CONFIG));
        if (descriptor != null) {
            descriptor.setValue(enabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
        }
    }

    public List<BluetoothGattService> getSupportedGattServices() {
        // Empty without a connection; services appear only after discovery.
        return gatt != null ? gatt.getServices() : Collections.<BluetoothGattService>emptyList();
    }
}
