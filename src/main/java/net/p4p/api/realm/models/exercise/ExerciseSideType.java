package net.p4p.api.realm.models.exercise;

/**
 * Whether an exercise is done once or once per side; stored by ordinal.
 */
public enum ExerciseSideType {
    SINGLE,
    DOUBLE;
}
