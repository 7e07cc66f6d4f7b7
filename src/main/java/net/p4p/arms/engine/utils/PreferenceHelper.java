package net.p4p.arms.engine.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import net.p4p.arms.CategoryApp;

/**
 * The app's stored preferences.
 */
public class PreferenceHelper {

    private static final String KEY_AUTO_CONNECT_ADDRESS = "heart_rate_auto_connect_address";
    private static final String KEY_PLAY_SERVICES_ALERT = "play_services_alert_shown";

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(CategoryApp.appContext);
    }

    /** The address of the heart-rate monitor to reconnect to; empty when none is saved. */
    public static String getAutoConnectAddress() {
        return preferences().getString(KEY_AUTO_CONNECT_ADDRESS, "");
    }

    public static void setAutoConnectAddress(String address) {
        preferences().edit().putString(KEY_AUTO_CONNECT_ADDRESS, address).apply();
    }

    /** True the first time only: the missing Play services are told of once. */
    public static boolean mustShowPlayServicesAlert() {
        boolean mustShow = !preferences().getBoolean(KEY_PLAY_SERVICES_ALERT, false);
        if (mustShow) preferences().edit().putBoolean(KEY_PLAY_SERVICES_ALERT, true).apply();
        return mustShow;
    }
}
