package net.p4p.arms.main.workouts.tabs.common.models;

import java.util.List;

import net.p4p.api.realm.models.app.App;

/**
 * One row with the other apps of the family.
 */
public class OtherAppsItem implements P4PListItem {
    private final List<App> apps;

    public OtherAppsItem(List<App> apps) {
        this.apps = apps;
    }

    public List<App> getApps() { return apps; }

    /** The same view type as a single app's row. */
    @Override
    public int getType() { return 7; }
}
