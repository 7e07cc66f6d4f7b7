/*
 * Lists the seven related apps, each with a name alias, an icon drawable and an Android package
 * name. The two string constants hold the names of the getters so callers can look them up by
 * reflection.
 */
package net.p4p.arms.main.workouts.tabs.common.models;

import net.p4p.arms.R;

public enum Apps {
    ABS("abs", R.drawable.ic_muscle_abs, "net.p4p.absen"),
    ARMS("arms", R.drawable.ic_muscle_arms, "net.p4p.arms"),
    BUTT("butt", R.drawable.ic_muscle_butt, "net.p4p.buttocks"),
    CHEST("chest", R.drawable.ic_muscle_chest, "net.p4p.chest"),
    LEGS("legs", R.drawable.ic_muscle_legs, "net.p4p.legs"),
    BURN("burn", R.drawable.ic_app_burn, "net.p4p.burn"),
    SEVEN("7min", R.drawable.ic_app_sevenmin, "net.p4p.seven");

    /**
     * These strings must match getNameAlias and getPackageName below; renaming either getter
     * breaks any lookup by these names.
     */
    public static final String APP_NAME_ALIAS_REFLECTIVE_METHOD_NAME = "getNameAlias";
    public static final String APP_PACKAGE_REFLECTIVE_METHOD_NAME = "getPackageName";

    private int iconResId;
    private String nameAlias;
    private String packageName;

    Apps(String nameAlias, int iconResId, String packageName) {
        this.nameAlias = nameAlias;
        this.iconResId = iconResId;
        this.packageName = packageName;
    }

    public int getIconResId() { return iconResId; }
    public String getNameAlias() { return nameAlias; }
    public String getPackageName() { return packageName; }
    /**
     * Enum constants are single instances, so this setter changes the package name for every user
     * of that constant in the process.
     */
    public void setPackageName(String packageName) { this.packageName = packageName; }
}
