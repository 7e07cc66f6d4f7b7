package net.p4p.arms.common.helpers;

import net.p4p.arms.engine.utils.ConnectionUtils;

/**
 * Heart-rate monitors connect over Bluetooth LE.
 */
public class HeartRateSupport {
    public static boolean isSupported() {
        return ConnectionUtils.hasBluetoothLE();
    }
}
