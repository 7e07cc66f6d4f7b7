package net.p4p.arms.main.settings.edit;

/**
 * What the settings screen and the section editor agree on.
 */
public interface SettingsEditContract {
    final class Constants {
        public static final int REQUEST_CODE_SETTINGS = 1001;
        public static final String KEY_SETTINGS = "key_settings";
    }
}
