package net.p4p.api.realm.models.workout;

/**
 * The publishing state of a workout; stored by ordinal.
 */
public enum WorkoutStatus {
    DEV,
    PROD,
    DELETED;
}
