/*
 * Stand-in for the consent SDK (a consent service, not rebuilt): a consent request for an
 * advertising id is recorded in the device's "gdpr_consent" setting.
 */
package io.vallelin.gdprutils;

import android.content.Context;
import android.preference.PreferenceManager;

public class GDPRHelper {
    private final String advertisingId;

    public GDPRHelper(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    public boolean reqOptIn(Context context) {
        return record(context, ConsentType.opt_in);
    }

    public boolean reqOptOut(Context context) {
        return record(context, ConsentType.opt_out);
    }

    private boolean record(Context context, ConsentType consent) {
        if (advertisingId == null) return false;
        return PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(GDPRUtil.KEY_CONSENT, consent.name()).commit();
    }
}
