/*
 * Checked exception under HeartRateDeviceException, so handlers of that parent also catch
 * disconnections.
 */
package net.p4p.arms.engine.heartrate.exceptions;

/**
 * The heart-rate monitor disconnected.
 */
public class DeviceDisconnectedException extends HeartRateDeviceException {
    public DeviceDisconnectedException(String message) {
        super(message);
    }
}
