package net.p4p.api.realm.models.plans;

/**
 * The publishing state of a plan; stored by its lower-case name.
 */
public enum PlanStatus {
    DEV,
    PROD;
}
