package net.p4p.arms.main.settings.edit.fragments.heartrate.notconnected;

import net.p4p.arms.main.settings.edit.sections.base.SettingsView;

/**
 * Adds nothing to SettingsView, so the presenter can use only the base view methods.
 */
interface HeartRateNotConnectedView extends SettingsView {

}
