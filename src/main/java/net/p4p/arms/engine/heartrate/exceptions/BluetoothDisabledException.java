/*
 * Checked exception under BluetoothUnavailableException, so any handler for that parent also
 * catches it.
 */
package net.p4p.arms.engine.heartrate.exceptions;

/**
 * Bluetooth is switched off.
 */
public class BluetoothDisabledException extends BluetoothUnavailableException {
    public BluetoothDisabledException(String message) {
        super(message);
    }
}
