/*
 * Enumerates the supported languages, each built from seven strings kept in a LanguageModel:
 * English name, native name, short name, system name, store country, flag asset and youtubeMedia.
 * The getters forward to that model. selectedLanguage holds the current choice as a static shared
 * by the whole process.
 */
package net.p4p.arms.language;

import java.util.Locale;

public enum Language {
    /**
     * Placeholder with all seven fields empty.
     */
    NOT_SET("", "", "", "", "", "", ""),

    /**
     * The flag is chosen from the device's default country when the enum is initialised, so a
     * later locale change does not switch it.
     */
    ENGLISH("English", "English", "en", "en", "US",
            Locale.getDefault().getCountry().equalsIgnoreCase("GB") ? "file:///android_asset/flags/United-Kingdom.png"
                    : "file:///android_asset/flags/United-States.png", "https://www.youtube.com/c/ExampleChannel"),

    ITALIAN("Italian", "Italiano", "it", "it", "IT", "file:///android_asset/flags/Italy.png",
            "https://www.youtube.com/c/ExampleChannelItalia"),

    SPANISH("Spanish", "Español", "es", "es", "ES", "file:///android_asset/flags/Spain.png",
            "https://www.youtube.com/c/ExampleChannelEspanol"),

    FRENCH("French", "Français", "fr", "fr", "FR", "file:///android_asset/flags/France.png",
            "https://www.youtube.com/c/ExampleChannelFrancais"),

    GERMAN("German", "Deutsch", "de", "de", "DE", "file:///android_asset/flags/Germany.png",
            "https://www.youtube.com/c/ExampleChannelDeutsch"),

    RUSSIAN("Russian", "Русский", "ru", "ru", "RU", "file:///android_asset/flags/Russia.png",
            "https://www.youtube.com/c/ExampleChannelRussian"),

    /**
     * The short name br differs from the system name pt, as cn and zh do for CHINESE and jp and ja
     * do for JAPANESE, so getShortName and getSystemName give different codes for these constants.
     * The flag depends on the default country, as it does for ENGLISH.
     */
    BRAZILIAN("Portuguese", "Português", "br", "pt", "BR",
            Locale.getDefault().getCountry().equalsIgnoreCase("PT") ? "file:///android_asset/flags/Portugal.png" : "file:///android_asset/flags/Brazil.png",
            "https://www.youtube.com/c/ExampleChannelBrasil"),

    CHINESE("Chinese", "中文", "cn", "zh", "CN", "file:///android_asset/flags/China.png",
            "https://www.youtube.com/c/ExampleChannelChina"),

    JAPANESE("Japanese", "日本語", "jp", "ja", "JP", "file:///android_asset/flags/Japan.png",
        "https://www.youtube.com/c/ExampleChannelJapan"),


    KOREAN("Korean", "한국어", "ko", "ko", "KR", "file:///android_asset/flags/South-Korea.png",
        "https://www.youtube.com/c/ExampleChannelKorean"),

    POLISH("Polish", "Polski", "pl", "pl", "PL", "file:///android_asset/flags/Poland.png",
        "https://www.youtube.com/c/ExampleChannelPolish"),

    TURKISH("Turkish", "Türkçe", "tr", "tr", "TR", "file:///android_asset/flags/Turkey.png",
            "https://www.youtube.com/c/ExampleChannelTurkish");

    /**
     * Holds the name of the getSystemName method below as a string, so renaming that method leaves
     * this constant out of step with it.
     */
    public static final String LANGUAGE_REFLECTIVE_METHOD_NAME = "getSystemName";
    /**
     * A mutable static shared across the process, starting as ENGLISH rather than NOT_SET.
     */
    public static Language selectedLanguage = ENGLISH;
    private LanguageModel languageModel;

    Language(String englishName, String nativeName, String shortName, String systemName, String gplayCountry, String flagMedia, String youtubeMedia){
        languageModel = new LanguageModel(englishName, nativeName, shortName, systemName, gplayCountry, flagMedia, youtubeMedia);
    }

    public String getGplayCountry() {
        return languageModel.getGplayCountry();
    }

    public LanguageModel getLanguageModel() {
        return languageModel;
    }

    public String getShortName() {
        return languageModel.getShortName();
    }

    public String getSystemName() {
        return languageModel.getSystemName();
    }
}
