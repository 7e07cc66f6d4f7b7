/*
 * Keeps one app-wide link to a Bluetooth LE heart-rate sensor and publishes its events on a single
 * RxJava stream. An activity drives it: onCreate binds BluetoothLEService and prepares scanning,
 * onResume and onPause register and unregister the GATT broadcast receiver, and onDestroy releases
 * everything. startScan runs a scan that a timer stops after 10 seconds. The first device found
 * whose name contains UA is saved to preferences and connected through the bound service. GATT
 * broadcasts then update the connected flag, enable the heart-rate characteristic and parse
 * readings, and each event goes out as a Notification value to HeartRateSubscriber observers.
 */
package net.p4p.arms.engine.heartrate;

import android.annotation.TargetApi;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import io.reactivex.Notification;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.p4p.arms.engine.heartrate.exceptions.BluetoothDisabledException;
import net.p4p.arms.engine.heartrate.exceptions.DeviceDisconnectedException;
import net.p4p.arms.engine.utils.PreferenceHelper;

@TargetApi(18)
public class BluetoothManager {
    /**
     * Created lazily by getInstance, so every activity shares the same scan, connection and
     * subject state.
     */
    private static BluetoothManager instance;

    /**
     * Carries Boolean, Integer and error Notifications as ordinary items. Because errors are sent
     * through onNext, the subject never terminates and keeps delivering after a failure.
     */
    private PublishSubject<Notification> notificationSubject;

    private BluetoothAdapter bluetoothAdapter;
    /**
     * Set by a scan match, by autoConnectIfNecessary from preferences, or cleared by
     * forgetDeviceAddress. onServiceConnected and onResume reconnect to it when it is non-empty.
     */
    private String deviceAddress;
    /**
     * Gates both scan callbacks, so results that arrive after a stop connect to nothing.
     */
    private boolean scanning;
    private boolean connected;

    private Handler handler;

    private BluetoothLEService bleService;
    private BluetoothGattCharacteristic notifyCharacteristic;

    private ScanCallback scanCallback;
    private ScanSettings scanSettings;
    private List<ScanFilter> scanFilters;
    private BluetoothLeScanner leScanner;

    private BluetoothAdapter.LeScanCallback leScanCallback;

    /**
     * Timeout posted by setScanning(true). It emits false to report that the search has ended,
     * then stops the scanner that matches the SDK level. stopScan does not cancel it, so the false
     * item always comes from this timer.
     */
    private Runnable stopScanRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                notificationSubject.onNext(Notification.createOnNext(false));
                scanning = false;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    bluetoothAdapter.stopLeScan(leScanCallback);
                } else {
                    leScanner.stopScan(scanCallback);
                }
            } catch (Exception e) {
                // A scanner that was never created, because Bluetooth was off or unsupported at
                // init, throws here and is reported as disabled Bluetooth.
                notificationSubject.onNext(Notification.createOnError(new BluetoothDisabledException("Please enable bluetooth")));
            }
        }
    };

    private final ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            bleService = ((BluetoothLEService.LocalBinder) service).getService();
            // If initialization fails, the connect below is still attempted.
            if (!bleService.initialize()) {
                Log.e("BluetoothManager", "Unable to initialize Bluetooth");
            }
            // Connects to the saved device, if any.
            if (!TextUtils.isEmpty(deviceAddress)) {
                bleService.connect(deviceAddress);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            bleService = null;
        }
    };

    private final BroadcastReceiver gattReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            final String action = intent.getAction();
            if ("com.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {
                connected = true;
                notificationSubject.onNext(Notification.createOnNext(true));
                logState("Connected");
            } else if ("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(action)) {
                connected = false;
                // forgetDeviceAddress clears the address before disconnecting, so a deliberate
                // disconnect emits no error.
                if (deviceAddress != null) {
                    notificationSubject.onNext(Notification.createOnError(new DeviceDisconnectedException("Device is disconnected")));
                }
                logState("Disconnected");
            } else if ("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
                // bleService is not null-checked here; services-discovered broadcasts are expected
                // only while the service is bound.
                setupCharacteristics(bleService.getSupportedGattServices());
            } else if ("com.example.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action)) {
                handleHeartRate(intent.getStringExtra("com.example.bluetooth.le.EXTRA_DATA"));
            }
        }
    };

    private BluetoothManager() {
        notificationSubject = PublishSubject.create();
    }

    private static IntentFilter createIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE");
        return intentFilter;
    }

    /**
     * Keeps the measurement characteristic of the last heart-rate service found. If it is
     * readable, any earlier notification is switched off and a one-off read is issued. If it can
     * notify, live notifications are enabled. For properties READ|NOTIFY, both steps run.
     */
    private void setupCharacteristics(List<BluetoothGattService> gattServices) {
        BluetoothGattCharacteristic characteristic = null;
        for (BluetoothGattService gattService : gattServices) {
            if (gattService.getUuid().equals(UUID.fromString(GattUuids.HEART_RATE_SERVICE_UUID))) {
                characteristic = gattService.getCharacteristic(UUID.fromString(GattUuids.HEART_RATE_MEASUREMENT_UUID));
            }
        }
        if (characteristic != null) {
            final int charaProp = characteristic.getProperties();
            if ((charaProp & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
                // If there is an active notification on a characteristic, clear it first.
                if (notifyCharacteristic != null) {
                    bleService.setCharacteristicNotification(notifyCharacteristic, false);
                    notifyCharacteristic = null;
                }
                bleService.readCharacteristic(characteristic);
            }
            if ((charaProp & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                notifyCharacteristic = characteristic;
                bleService.setCharacteristicNotification(characteristic, true);
            }
        }
    }

    /**
     * Saves the address before connecting so it survives restarts and isDeviceSaved reports true.
     * Stopping the scan afterwards keeps later results from reconnecting.
     */
    private void connectToDevice(BluetoothDevice device) {
        deviceAddress = device.getAddress();
        saveDeviceAddress(deviceAddress);
        if (bleService != null) {
            bleService.connect(deviceAddress);
        }
        stopScan();
    }

    private void setScanning(boolean enable) {
        try {
            if (enable) {
                scanning = true;
                // Drops any pending timeout, so a restarted scan gets a full 10 seconds instead of
                // ending at the earlier deadline.
                handler.removeCallbacks(stopScanRunnable);
                handler.postDelayed(stopScanRunnable, 10000);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    bluetoothAdapter.startLeScan(leScanCallback);
                } else {
                    leScanner.startScan(scanFilters, scanSettings, scanCallback);
                }
            } else {
                scanning = false;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    bluetoothAdapter.stopLeScan(leScanCallback);
                } else {
                    leScanner.stopScan(scanCallback);
                }
            }
        } catch (Exception e) {
            notificationSubject.onNext(Notification.createOnError(new BluetoothDisabledException("Please enable bluetooth")));
        }
    }

    private void logState(String state) {
        Log.e(BluetoothManager.class.getSimpleName(), state);
    }

    /**
     * Null extras are ignored. A value such as " 72 " is trimmed and emitted as 72. Non-numeric
     * text is logged and dropped, so no error reaches subscribers.
     */
    private void handleHeartRate(String s) {
        if (s != null) {
            Log.e(BluetoothManager.class.getSimpleName(), s);
            final int heartRate;
            try {
                heartRate = Integer.parseInt(s.trim());
            } catch (NumberFormatException e) {
                Log.e(BluetoothManager.class.getSimpleName(), "Invalid heart rate value");
                return;
            }
            notificationSubject.onNext(Notification.createOnNext(heartRate));
        }
    }

    private void saveDeviceAddress(String deviceAddress) {
        PreferenceHelper.setAutoConnectAddress(deviceAddress);
    }

    public static BluetoothManager getInstance() {
        if (instance == null) {
            instance = new BluetoothManager();
        }
        return instance;
    }

    /**
     * Binds the service first so it can connect later even if the adapter checks below return
     * early. When Bluetooth is off, only an error is emitted and the scan callbacks are never
     * created, so a later startScan fails inside setScanning's catch.
     */
    private void initBluetooth(final Activity activity) {
        handler = new Handler();
        final Intent gattServiceIntent = new Intent(activity, BluetoothLEService.class);
        activity.bindService(gattServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE);

        //should only run in SDK 18+
        final android.bluetooth.BluetoothManager bluetoothManager = (android.bluetooth.BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            Toast.makeText(activity, "Bluetooth not supported", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {
            notificationSubject.onNext(Notification.createOnError(new BluetoothDisabledException("Please enable bluetooth")));
        } else {

            // Before Lollipop, scanning uses this callback through the adapter. From Lollipop on,
            // it uses leScanner with an empty filter list and low-latency mode.
            leScanCallback = new LeScanForwarder(this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                leScanner = bluetoothAdapter.getBluetoothLeScanner();
                scanSettings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
                scanFilters = new ArrayList<>();
                scanCallback = new ScanCallback() {
                    @Override
                    public void onBatchScanResults(List<ScanResult> results) {
                        for (ScanResult res : results) {
                            Log.e("ScanResult - Results", res.toString());
                        }
                    }

                    @Override
                    public void onScanFailed(int errorCode) {
                        Log.e("Scan Failed", "Error Code: " + errorCode);
                    }

                    @Override
                    public void onScanResult(int callbackType, ScanResult result) {
                        Log.e("callbackType", String.valueOf(callbackType));
                        Log.e("result", result.toString());
                        final BluetoothDevice device = result.getDevice();

                        if (scanning && device.getName() != null && device.getName().contains("UA")) {
                            connectToDevice(device);
                        }
                    }
                };
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    final void handleScanResult(final BluetoothDevice device, final int rssi,
                                final byte[] scanRecord) {
        // Same name rule as onScanResult, so both scanner paths choose devices alike.
        if (scanning && device.getName() != null && device.getName().contains("UA")) {
            connectToDevice(device);
        }
    }

    /**
     * Reloads the saved address and connects only when the service is bound and no link is up.
     * This avoids a second connect on an existing connection.
     */
    public void autoConnectIfNecessary() {
        deviceAddress = PreferenceHelper.getAutoConnectAddress();
        if (!TextUtils.isEmpty(deviceAddress) && bleService != null && !connected) {
            bleService.connect(deviceAddress);
        }
    }

    public void forgetDeviceAddress() {
        deviceAddress = null;
        if (bleService != null) {
            bleService.disconnect();
        }
        connected = false;
        // An empty string makes isDeviceSaved false and stops autoConnectIfNecessary from
        // reconnecting.
        PreferenceHelper.setAutoConnectAddress("");
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isDeviceSaved() {
        return !TextUtils.isEmpty(PreferenceHelper.getAutoConnectAddress());
    }

    public void onCreate(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            //perform whatever you need when bluetooth support is not available
            return;
        }
        initBluetooth(activity);
    }

    /**
     * Stops an active scan and disconnects before unbinding. An unbind failure, such as when the
     * service was never bound, is printed and does not propagate.
     */
    public void onDestroy(final Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            //perform whatever you need when bluetooth support is not available
            return;
        }
        if (scanning) {
            stopScan();
        }
        if (bleService != null) {
            bleService.disconnect();
            bleService = null;
        }
        try {
            activity.unbindService(serviceConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onPause(final Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            //perform whatever you need when bluetooth support is not available
            return;
        }
        // Must pair with onResume's registration, because unregistering a receiver that is not
        // registered throws.
        activity.unregisterReceiver(gattReceiver);
    }

    public void onResume(final Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            //perform whatever you need when bluetooth support is not available
            return;
        }
        // From Android 13, receivers registered at runtime must declare whether they are exported.
        // These broadcasts come from the app's own service, so the receiver is not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(gattReceiver, createIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(gattReceiver, createIntentFilter());
        }
        // Retries the saved device on each resume, because disconnect broadcasts are missed while
        // the receiver is unregistered.
        if (bleService != null && !TextUtils.isEmpty(deviceAddress)) {
            final boolean result = bleService.connect(deviceAddress);
            Log.d("BluetoothManager", "Connect request result=" + result);
        }
    }

    public void startScan() {
        setScanning(true);
    }

    public void stopScan() {
        setScanning(false);
    }

    public void subscribe(HeartRateSubscriber subscriber) {
        // A PublishSubject delivers only items emitted after subscription, so a new subscriber
        // does not learn the current connection state.
        notificationSubject.share().subscribe(subscriber);
    }
}
