/*
 * List item for an app workout link that carries two UI flags, expanded and isNew. Equality and
 * hashCode use only the link and expanded, so two items that differ only in isNew compare equal.
 * hashCode combines the same two fields, which keeps it consistent with equals.
 */
package net.p4p.arms.main.workouts.tabs.common.models;

import net.p4p.api.realm.models.app.AppWorkoutLink;

public class AppWorkoutLinkItem implements P4PListItem {
    /**
     * isNew defaults to false with both constructors and only changes through setNew.
     */
    private boolean isNew;
    private boolean expanded;
    private AppWorkoutLink appWorkoutLink;

    public AppWorkoutLinkItem(AppWorkoutLink appWorkoutLink) { this.appWorkoutLink = appWorkoutLink; }
    public AppWorkoutLinkItem(AppWorkoutLink appWorkoutLink, boolean expanded) {
        this.appWorkoutLink = appWorkoutLink;
        this.expanded = expanded;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (! (o instanceof AppWorkoutLinkItem) ) return false;
        AppWorkoutLinkItem that = (AppWorkoutLinkItem) o;
        if (expanded != that.expanded) return false;
        // A null link equals only another null link.
        return (appWorkoutLink != null) ? appWorkoutLink.equals(that.appWorkoutLink) : that.appWorkoutLink == null;
    }

    public AppWorkoutLink getAppWorkoutLink() { return appWorkoutLink; }

    @Override
    public int getType() { return 6; }

    @Override
    public int hashCode() {
        int result = (appWorkoutLink != null ? appWorkoutLink.hashCode() : 0);
        result = 31 * result + (expanded ? 1 : 0);
        return result;
    }

    public boolean isExpanded() { return expanded; }
    public boolean isNew() { return isNew; }
    public void setExpanded(boolean expanded) { this.expanded = expanded; }
    public void setNew(boolean aNew) { this.isNew = aNew; }
}
