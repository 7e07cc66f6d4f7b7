/*
 * Stand-in for the Fabric SDK (crash reporting and analytics, not rebuilt): no kit is ever
 * started here, so getKit answers null.
 */
package io.fabric.sdk.android;

public class Fabric {
    public static <T> T getKit(Class<T> type) {
        return null;
    }
}
