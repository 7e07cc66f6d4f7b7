/*
 * Stores the user's language under one preference key and mirrors it into the static
 * Language.selectedLanguage, which other code reads. onAttach fills that field from storage and
 * returns a context whose configuration carries the matching locale. setLanguage writes both the
 * preference and the field but rebuilds no context, so contexts wrapped earlier keep their old
 * locale until onAttach runs again.
 */
package net.p4p.arms.engine.languages.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import java.util.Locale;

import net.p4p.arms.language.Language;

/**
 * Keeps the chosen language in the preferences and applies it to the contexts of the app.
 */
public class LanguageUtil {

    private static final String KEY_LANGUAGE = "selected_language";

    /**
     * Reads the stored language (the device's when none is stored and the app has it, else
     * English) and returns the context with its locale.
     */
    public static Context onAttach(Context context) {
        // A null context is returned as null and leaves selectedLanguage unchanged.
        if (context == null) return null;
        String stored = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_LANGUAGE, null);
        // A stored short name takes precedence; with none, the device's language code from Locale
        // is matched against system names instead, and both lookups fall back to ENGLISH.
        Language.selectedLanguage = stored != null ? byShortName(stored) : bySystemName(Locale.getDefault().getLanguage());
        return wrap(context, Language.selectedLanguage);
    }

    public static void setLanguage(Context context, Language language) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(KEY_LANGUAGE, language.getShortName()).apply();
        Language.selectedLanguage = language;
    }

    public static String getSelectedLangShortName() {
        return Language.selectedLanguage.getShortName();
    }

    private static Context wrap(Context context, Language language) {
        Locale locale = new Locale(language.getSystemName());
        // The current configuration is copied, so the resources' own configuration is not changed
        // in place.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    private static Language byShortName(String shortName) {
        for (Language language : Language.values()) {
            // NOT_SET is skipped, so it can never be chosen; an unknown name falls through to
            // ENGLISH.
            if (language != Language.NOT_SET && language.getShortName().equals(shortName)) return language;
        }
        return Language.ENGLISH;
    }

    private static Language bySystemName(String systemName) {
        for (Language language : Language.values()) {
            if (language != Language.NOT_SET && language.getSystemName().equals(systemName)) return language;
        }
        return Language.ENGLISH;
    }
}
