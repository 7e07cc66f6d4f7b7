/*
 * Holds seven strings for a language, all set once in the constructor and read through getters,
 * with no logic beyond returning them.
 */
package net.p4p.arms.language;

import android.content.Context;

/**
 * The names and media of one language of the app.
 */
public class LanguageModel {
    private final String englishName;
    private final String nativeName;
    private final String shortName;
    private final String systemName;
    private final String gplayCountry;
    private final String flagMedia;
    private final String youtubeMedia;

    /**
     * Arguments are stored in field order with no checks, so nulls are kept as given.
     */
    public LanguageModel(String englishName, String nativeName, String shortName, String systemName,
                         String gplayCountry, String flagMedia, String youtubeMedia) {
        this.englishName = englishName;
        this.nativeName = nativeName;
        this.shortName = shortName;
        this.systemName = systemName;
        this.gplayCountry = gplayCountry;
        this.flagMedia = flagMedia;
        this.youtubeMedia = youtubeMedia;
    }

    /**
     * The name shown to the user: the language's own name.
     */
    public String getDisplayName(Context context) {
        // The context is not used; the same native name comes back for any context.
        return nativeName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getGplayCountry() {
        return gplayCountry;
    }

    public String getShortName() {
        return shortName;
    }

    public String getSystemName() {
        return systemName;
    }

    public String getFlagMedia() {
        return flagMedia;
    }

    public String getYoutubeMedia() {
        return youtubeMedia;
    }
}
