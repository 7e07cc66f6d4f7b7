/*
 * Stand-in for the consent SDK (a consent service, not rebuilt): whether the user is in the EU and
 * the recorded consent come from the settings "gdpr_user_in_eu" and "gdpr_consent" on this
 * device, which a test can set; no server is asked.
 */
package io.vallelin.gdprutils;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.preference.PreferenceManager;

public class GDPRUtil {
    public static final String KEY_USER_IN_EU = "gdpr_user_in_eu";
    public static final String KEY_CONSENT = "gdpr_consent";

    private static SharedPreferences settings(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void updateEUCountriesListAsync(Context context) {
    }

    public static boolean isUserInEuropeanUnion(Context context, boolean simulateUserInEU, Location location) {
        return simulateUserInEU || settings(context).getBoolean(KEY_USER_IN_EU, false);
    }

    public static ConsentType getConsentStatusFromApi(Context context) {
        return ConsentType.valueOf(settings(context).getString(KEY_CONSENT, ConsentType.no_record.name()));
    }
}
