/*
 * Gender values of the stored user profile, with NOT_SET for none.
 */
package net.p4p.arms.workout.sync.data.model;

public enum Gender {
    NOT_SET,
    MALE,
    FEMALE
}
