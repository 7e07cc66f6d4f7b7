package net.p4p.arms.common.helpers;

/**
 * Flags of this build of the app.
 */
public class Flags {
    /** The free edition: content is unlocked by purchases only. */
    private static final boolean PREMIUM_EDITION = false;

    public static boolean isPremium() {
        return PREMIUM_EDITION;
    }
}
