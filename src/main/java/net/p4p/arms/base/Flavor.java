package net.p4p.arms.base;

/**
 * The apps built from this code; this build is BURN.
 */
public enum Flavor {
    ABS,
    BURN;

    public static final Flavor CURRENT = BURN;

    public static Flavor getCurrentFlavor() {
        return CURRENT;
    }

    public boolean isCurrentFlavor() {
        return this == CURRENT;
    }
}
