/*
 * Stand-in for the Fabric SDK (crash reporting and analytics, not rebuilt): it keeps the kits it
 * is started with; nothing is sent.
 */
package io.fabric.sdk.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class Fabric {
    private static final Map<Class<?>, Object> kits = new HashMap<>();

    public static synchronized void with(Context context, Object... startedKits) {
        for (Object kit : startedKits) kits.put(kit.getClass(), kit);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getKit(Class<T> type) {
        return (T) kits.get(type);
    }
}
