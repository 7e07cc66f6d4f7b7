/*
 * Builds remote and local URLs for music tracks from a MusicItem's URL and the selected language.
 * Temp and slow-count variants swap the file name for a language-specific path under "temp/"; the
 * slow-count name also uses the id of the MusicPackage that contains the item. The local variants
 * look up the file name after the last '/' through LocalMediaManager.
 */
package net.p4p.arms.engine.utils;

import io.realm.Realm;

import net.p4p.api.realm.models.music.MusicItem;
import net.p4p.api.realm.models.music.MusicPackage;
import net.p4p.arms.language.Language;
import net.p4p.arms.engine.realm.utils.LocalMediaManager;

public class MusicItemUtils {

    public static String getTempUrl(MusicItem item) {
        String selectedLang = Language.selectedLanguage.getShortName();
        // String.replace swaps every occurrence of the file name in the URL, so "music/track1.mp3"
        // with language "en" becomes "music/temp/en/en_track1.mp3".
        String fileName = item.getUrl().substring(item.getUrl().lastIndexOf('/') + 1);
        String newUrl = "temp/" + selectedLang + "/" + selectedLang + "_" + fileName;
        return item.getUrl().replace(fileName, newUrl);
    }

    public static String getSlowCountUrl(MusicItem item) {
        String selectedLang = Language.selectedLanguage.getShortName();
        String fileName = item.getUrl().substring(item.getUrl().lastIndexOf('/') + 1);
        // With language "en" and package 3, the file name becomes "temp/en/en_slow_3.mp3".
        String newUrl = "temp/" + selectedLang + "/" + selectedLang + "_slow_" + findMusicPackageId(item.getMid()) + ".mp3";
        return item.getUrl().replace(fileName, newUrl);
    }

    /**
     * Opens and closes the default Realm and returns 0 when no package lists the item.
     */
    private static long findMusicPackageId(long musicItemId) {
        Realm realm = Realm.getDefaultInstance();
        long mid = 0L;
        for (MusicPackage mPackage : realm.where(MusicPackage.class).findAll()) {
            for (MusicItem item : mPackage.getMusicitems()) {
                if (item.getMid() == musicItemId) {
                    mid = mPackage.getMid();
                    break;
                } else if (mid > 0) break;
            }
        }
        realm.close();
        return mid;
    }

    /**
     * Only the last path segment of the slow-count URL, such as "en_slow_3.mp3", is looked up
     * locally.
     */
    public String localSlowCountUrl(MusicItem item) {
        String url = getSlowCountUrl(item);
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        return LocalMediaManager.urlForFileName(fileName);
    }

    public String localTempUrl(MusicItem item) {
        String url = getTempUrl(item);
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        return LocalMediaManager.urlForFileName(fileName);
    }

    /**
     * The original file name, without the language prefix, is looked up through LocalMediaManager.
     */
    public static String localUrl(MusicItem item) {
        String fileName = item.getUrl().substring(item.getUrl().lastIndexOf('/') + 1);
        return LocalMediaManager.urlForFileName(fileName);
    }
}
