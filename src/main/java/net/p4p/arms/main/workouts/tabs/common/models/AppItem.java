/*
 * Wraps an App as a list item with the fixed type code 7.
 */
package net.p4p.arms.main.workouts.tabs.common.models;

import net.p4p.api.realm.models.app.App;

public class AppItem implements P4PListItem {
    private App app;

    public AppItem(App app) {
        this.app = app;
    }

    public App getApp() { return app; }

    @Override public int getType() { return 7; }
}
