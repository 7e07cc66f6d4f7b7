package net.p4p.api.realm.models.exercise;

/**
 * The publishing state of an exercise; stored by ordinal.
 */
public enum ExerciseStatus {
    DEV,
    PROD;
}
