/*
 * Lets the presenter set the displayed device name and the current heart rate.
 */
package net.p4p.arms.main.settings.edit.fragments.heartrate.connected;

import net.p4p.arms.main.settings.edit.sections.base.SettingsView;

interface HeartRateConnectedView extends SettingsView {
    void showDeviceName(String name);

    void setHeartRate(int heartRate);
}
