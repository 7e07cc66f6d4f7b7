/*
 * Checked parent of DeviceDisconnectedException; callers must catch or declare it.
 */
package net.p4p.arms.engine.heartrate.exceptions;

/**
 * The heart-rate monitor failed.
 */
public class HeartRateDeviceException extends Exception {
    public HeartRateDeviceException(String message) {
        super(message);
    }
}
