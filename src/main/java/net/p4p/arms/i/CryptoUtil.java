package net.p4p.arms.i;

/**
 * Holds the app's signing signature that the purchase checks compare with. This build carries no
 * signature, so every comparison with it fails.
 */
public class CryptoUtil {
    public static String getSignature() {
        return null;
    }
}
