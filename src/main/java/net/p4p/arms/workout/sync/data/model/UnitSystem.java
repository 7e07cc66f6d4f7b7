package net.p4p.arms.workout.sync.data.model;

/**
 * How heights and weights are shown: centimetres and kilograms, or feet, inches and pounds.
 */
public enum UnitSystem {
    NOT_SET,
    METRIC,
    IMPERIAL
}
