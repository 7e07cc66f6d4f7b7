package net.p4p.arms.helpers;

import android.content.res.Resources;

/**
 * Sizes for the display of this device.
 */
public class DisplayUtils {

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
