package net.p4p.arms.engine.firebase.models.workout;

/**
 * The kind of a user's workout as the database keeps it.
 */
public enum WorkoutFirebaseType {
    DEFAULT_WORKOUT
}
