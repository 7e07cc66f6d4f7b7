package net.p4p.arms.engine.heartrate.exceptions;

/**
 * Bluetooth cannot be used: the device has none, it is off, or a permission is missing.
 */
public class BluetoothUnavailableException extends Exception {
    public BluetoothUnavailableException(String message) {
        super(message);
    }
}
