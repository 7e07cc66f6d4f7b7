package net.p4p.api.realm.models.trainer;

/**
 * The look of a trainer; stored by ordinal.
 */
public enum TrainerRace {
    UNKNOWN,
    WHITE,
    BLACK,
    ASIAN,
    LATINO;
}
