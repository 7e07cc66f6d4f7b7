package net.p4p.api.realm.models.workout;

/**
 * The kind of a workout; stored by its lower-case name.
 */
public enum WorkoutType {
    WORKOUT,
    CHALLENGE,
    WARMUP,
    STRETCHING;
}
