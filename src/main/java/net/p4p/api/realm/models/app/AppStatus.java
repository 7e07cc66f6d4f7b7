package net.p4p.api.realm.models.app;

/**
 * The publishing state of an app; stored by ordinal.
 */
public enum AppStatus {
    DEV,
    PROD;
}
