package net.p4p.arms.billing;

/**
 * The app's signing signature that the checks compare with. This build carries none, so every
 * comparison with it fails.
 */
public class SignatureConfig {
    public static String getSignature() {
        return null;
    }
}
