package net.p4p.arms.main.settings.sections;

import android.support.v4.app.Fragment;

import net.p4p.arms.R;
import net.p4p.arms.engine.heartrate.HeartRateManager;
import net.p4p.arms.main.settings.edit.fragments.heartrate.connected.HeartRateConnectedFragment;
import net.p4p.arms.main.settings.edit.fragments.heartrate.notconnected.HeartRateNotConnectedFragment;
import net.p4p.arms.main.settings.edit.fragments.language.LanguageFragment;
import net.p4p.arms.main.settings.edit.fragments.privacy.PrivacySettingsFragment;

/**
 * The sections of the settings that open in their own pane or screen.
 */
public enum SettingsSection {
    LANGUAGE(R.string.settings_language),
    HEART_RATE(R.string.settings_heart_rate),
    PRIVACY(R.string.settings_privacy);

    private final int titleResId;

    SettingsSection(int titleResId) {
        this.titleResId = titleResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    /** A new fragment for the section; the heart-rate one shows whether a monitor is saved. */
    public Fragment getFragment() {
        switch (this) {
            case HEART_RATE:
                return HeartRateManager.getInstance().isDeviceSaved()
                        ? new HeartRateConnectedFragment() : new HeartRateNotConnectedFragment();
            case PRIVACY:
                return new PrivacySettingsFragment();
            default:
                return new LanguageFragment();
        }
    }
}
