/*
 * Resolves colors through the static CategoryApp.baseContext, so it works only once that field is
 * set.
 */
package net.p4p.arms.engine.utils;

import android.support.v4.content.ContextCompat;

import net.p4p.arms.CategoryApp;

/**
 * The app's resources outside an activity.
 */
public class ResourceUtils {
    public static int getColor(int colorResId) {
        return ContextCompat.getColor(CategoryApp.baseContext, colorResId);
    }
}
