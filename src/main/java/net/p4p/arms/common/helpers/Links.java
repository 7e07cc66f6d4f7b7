/*
 * Opens external apps from the given context: a mail composer addressed to the support address
 * with the app name as subject, and a viewer for the terms page.
 */
package net.p4p.arms.common.helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import net.p4p.arms.R;

/**
 * Opens the support mail and the terms page.
 */
public class Links {

    public static void openSupport(Context context) {
        // ACTION_SENDTO with a mailto Uri offers only apps that handle mail.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.support_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        // The chooser makes the user pick an app each time, and its title is the support label.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.settings_support)));
    }

    public static void openTerms(Context context) {
        // If no app on the device can view the Uri, startActivity throws.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.url_terms))));
    }
}
