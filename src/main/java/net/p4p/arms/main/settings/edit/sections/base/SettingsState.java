package net.p4p.arms.main.settings.edit.sections.base;

/**
 * The states of the heart-rate section: no monitor, looking for one, connected.
 */
public enum SettingsState {
    NOT_CONNECTED,
    SEARCH,
    CONNECTED
}
