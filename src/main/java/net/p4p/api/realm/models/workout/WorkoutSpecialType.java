package net.p4p.api.realm.models.workout;

/**
 * Where a shown workout comes from: the app, the user, or a Monday workout.
 */
public enum WorkoutSpecialType {
    P4P,
    CUSTOM,
    MONDAY,
    CUSTOM_MONDAY;
}
