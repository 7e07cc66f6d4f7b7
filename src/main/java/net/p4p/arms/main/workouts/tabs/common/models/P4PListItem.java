package net.p4p.arms.main.workouts.tabs.common.models;

/**
 * A row of the workouts list; the type chooses the row's layout.
 */
public interface P4PListItem {
    int getType();
}
