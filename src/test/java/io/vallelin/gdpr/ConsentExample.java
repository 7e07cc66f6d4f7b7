package io.vallelin.gdpr;

import android.app.Activity;
import android.location.Location;

import java.util.Arrays;

import io.vallelin.gdpr.recyclerview.GDPRActivity;

/**
 * How a host app starts the consent module's two entries.
 */
public class ConsentExample {
    public static final int REQUEST_CONSENT = 7;

    /** The consent screen: one page per data collector; the result holds one boolean per tag. */
    public static void askForConsent(Activity host) {
        GDPRActivity.Companion.startActivityForResult(host, R.string.app_name, REQUEST_CONSENT, Arrays.asList(
                new DataCollector("analytics", R.string.data_collector_analytics, R.string.data_collector_analytics_text, R.drawable.ic_data_collector),
                new DataCollector("location", R.string.data_collector_location, R.string.data_collector_location_text, R.drawable.ic_data_collector)));
    }

    /** The EU consent dialog: shown only to a user in the EU with no record of consent. */
    public static void showConsentDialog(Activity host, Location location, XDKDialogCallback callback) {
        new XDKGDPRDialog(host, location).showIfUserInEUAndNoRecordOfConsent(R.string.app_name, callback);
    }
}
