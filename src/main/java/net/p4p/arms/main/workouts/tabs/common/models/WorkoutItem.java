/*
 * List item that wraps a Workout and an expanded flag. Its type code is the ordinal of the
 * workout's special type.
 */
package net.p4p.arms.main.workouts.tabs.common.models;

import net.p4p.api.realm.models.workout.Workout;

public class WorkoutItem implements P4PListItem {
    private Workout workout;
    private boolean expanded;

    public WorkoutItem(Workout workout) {
        this.workout = workout;
    }

    public WorkoutItem(Workout workout, boolean expanded) {
        this.workout = workout;
        this.expanded = expanded;
    }

    /**
     * The workout and its special type must be non-null. Reordering that enum changes these type
     * codes.
     */
    public int getType() { return workout.getWorkoutSpecialType().ordinal(); }
    public Workout getWorkout() { return workout; }
    public boolean isExpanded() { return expanded; }
    public void setExpanded(boolean expanded) { this.expanded = expanded; }
}
