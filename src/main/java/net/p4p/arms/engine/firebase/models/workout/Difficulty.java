package net.p4p.arms.engine.firebase.models.workout;

/**
 * The difficulty of a user's workout; the ordinal is the level of the data's difficulties.
 */
public enum Difficulty {
    NONE,
    BEGINNER,
    INTERMEDIATE,
    ADVANCED
}
