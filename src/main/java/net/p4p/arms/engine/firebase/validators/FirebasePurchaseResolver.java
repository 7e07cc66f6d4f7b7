package net.p4p.arms.engine.firebase.validators;

import net.p4p.arms.engine.firebase.models.user.User;

/**
 * Reads the purchase state kept in the user's record.
 */
public class FirebasePurchaseResolver {
    /** True when the record says the user has premium access. */
    public static boolean resolvePurchaseState(User user) {
        return user != null && user.isPremium();
    }
}
