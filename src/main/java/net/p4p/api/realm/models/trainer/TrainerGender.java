package net.p4p.api.realm.models.trainer;

/**
 * The gender of a trainer; stored by ordinal.
 */
public enum TrainerGender {
    MALE,
    FEMALE;
}
