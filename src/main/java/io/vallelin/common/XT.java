/*
 * Writes info-level messages to the Android log under the fixed tag XT.
 */
package io.vallelin.common;

import android.util.Log;

/**
 * The consent module's log.
 */
public class XT {
    private static final String TAG = "XT";

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
