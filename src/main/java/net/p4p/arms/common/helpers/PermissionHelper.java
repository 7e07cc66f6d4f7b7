package net.p4p.arms.common.helpers;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import net.p4p.arms.CategoryApp;

/**
 * Checks the runtime permissions the app needs.
 */
public class PermissionHelper {
    /** Bluetooth LE scans need the location permission. */
    public static boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(CategoryApp.appContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }
}
