package net.p4p.arms.base;

/**
 * The apps built from this code; this build is BURN.
 */
public enum Flavor {
    ABS(0, "net.p4p.absen"),
    BURN(8, "net.p4p.burn");

    public static final Flavor CURRENT = BURN;

    /** The app's id in the data; 0 for one that the data does not hold. */
    private final int appId;
    private final String packageName;

    Flavor(int appId, String packageName) {
        this.appId = appId;
        this.packageName = packageName;
    }

    public static Flavor fromAppId(int appId) {
        for (Flavor flavor : values()) if (flavor.appId != 0 && flavor.appId == appId) return flavor;
        return null;
    }

    public String getPackageName() {
        return packageName;
    }

    public static Flavor getCurrentFlavor() {
        return CURRENT;
    }

    public boolean isCurrentFlavor() {
        return this == CURRENT;
    }
}
