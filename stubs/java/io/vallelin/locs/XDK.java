/*
 * Stand-in for the location and consent SDK (io.vallelin.locs, a data-collection service, not
 * rebuilt): consent requests are recorded on this device through GDPRUtil; nothing is collected.
 */
package io.vallelin.locs;

import android.content.Context;

import io.vallelin.gdprutils.ConsentRequestCallback;
import io.vallelin.gdprutils.ConsentStatusCallback;
import io.vallelin.gdprutils.ConsentType;
import io.vallelin.gdprutils.GDPRUtil;

public class XDK {

    public static void requestGDPRStatus(Context context, ConsentStatusCallback callback) {
        switch (GDPRUtil.getConsentStatusFromApi(context)) {
            case opt_in:
                callback.optedIn();
                break;
            case opt_out:
                callback.optedOut();
                break;
            default:
                callback.noRecordOfConsent();
        }
    }

    public static void requestGDPROptIn(Context context, ConsentRequestCallback callback) {
        record(context, ConsentType.opt_in, callback);
    }

    public static void requestGDPROptOut(Context context, ConsentRequestCallback callback) {
        record(context, ConsentType.opt_out, callback);
    }

    private static void record(Context context, ConsentType consent, ConsentRequestCallback callback) {
        android.preference.PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(GDPRUtil.KEY_CONSENT, consent.name()).apply();
        callback.onResult(true);
    }
}
