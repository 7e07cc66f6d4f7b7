package net.p4p.api.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Keeps the version of the stored data and where the data is downloaded from.
 */
public class ApiPreferenceHelper {

    private static final String KEY_VERSION_API = "version_api";
    private static final String KEY_DATA_URL = "data_url";

    /** The version (seconds since 1970) of the stored data; 0 when none is stored. */
    public static long getVersionApi(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(KEY_VERSION_API, 0);
    }

    public static void setVersionApi(Context context, long version) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(KEY_VERSION_API, version).apply();
    }

    /** The address the data is served from: the setting, else the app's default. */
    public static String getDataUrl(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(KEY_DATA_URL, context.getString(net.p4p.arms.R.string.data_url));
    }

    public static void setDataUrl(Context context, String url) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY_DATA_URL, url).apply();
    }
}
