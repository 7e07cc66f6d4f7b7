/*
 * Takes the part of a track's URL after the last slash (the whole URL if there is no slash) and
 * returns StringUtil.getMappedName of it.
 */
package net.p4p.arms.helpers;

import net.p4p.api.realm.models.music.MusicItem;
import net.p4p.arms.music.StringUtil;

public class ImageHelper {
    public static String getFileName(MusicItem track) {
        return StringUtil.getMappedName(track.getUrl().substring(track.getUrl().lastIndexOf('/') + 1));
    }
}
