/*
 * Stand-in for the advertising-id lookup (Google's ad-id service, not rebuilt): the device gets
 * one random id, kept in its settings.
 */
package io.vallelin.shared;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.UUID;

public class AdvertiserUtils {
    private static final String KEY_AD_ID = "advertising_id";

    public static String getGoogleAdvertisingId(Context context) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        String id = settings.getString(KEY_AD_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            settings.edit().putString(KEY_AD_ID, id).apply();
        }
        return id;
    }
}
