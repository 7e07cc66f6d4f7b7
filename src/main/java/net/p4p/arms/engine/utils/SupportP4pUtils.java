/*
 * Opens web pages whose addresses come from string resources by sending an ACTION_VIEW intent;
 * both public methods go through the private open helper and differ only in the resource id.
 */
package net.p4p.arms.engine.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import net.p4p.arms.R;

/**
 * Opens the privacy policies.
 */
public class SupportP4pUtils {

    public static void navigateToPrivacyPolicy(Context context) {
        open(context, R.string.url_privacy_policy);
    }

    /** The policy of the consent and location partner. */
    public static void navigateToXmodePrivacyPolicy(Context context) {
        open(context, R.string.url_xmode_privacy_policy);
    }

    private static void open(Context context, int urlResId) {
        // startActivity throws ActivityNotFoundException when no installed app can handle the view
        // intent.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(urlResId))));
    }
}
