/*
 * Assigns track ids from a music package to music slots and collects the package's usable media
 * URLs. Track ids are shuffled once per call and handed out in rotation to free slots, while fixed
 * slots get the package's rest item id.
 */
package net.p4p.arms.helpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.p4p.api.realm.models.music.MusicItem;
import net.p4p.api.realm.models.music.MusicPackage;
import net.p4p.arms.music.MusicSlot;
import net.p4p.arms.music.StringUtil;

public class WorkoutMediaHelper {

    public static void assignMusicIds(MusicPackage musicPackage, List<MusicSlot> slots) {
        List<Long> trackIds = new ArrayList<Long>();
        for (int i = 0; i < musicPackage.getMusicitems().size(); i++) {
            MusicItem track = musicPackage.getMusicitems().get(i);
            trackIds.add(track.getMid());
        }

        // Shuffling on every call means repeated calls can assign different tracks to the same
        // slots.
        Collections.shuffle(trackIds);
        int trackIndex = 0;
        for (int i = 0; i < slots.size(); i++) {
            MusicSlot slot = slots.get(i);
            if (slot.isFixed()) {
                // When the package has no rest item, fixed slots get 0.
                slot.setMusicId(musicPackage.getRestitem() != null ? musicPackage.getRestitem().getMid() : 0L);
            } else {
                // Free slots cycle through the shuffled list: with 3 tracks and slots free, fixed,
                // free, free, free, the free slots get shuffled positions 0, 1, 2, 0. A package
                // with no tracks and any free slot throws ArithmeticException from the modulo.
                slot.setMusicId(trackIds.get(trackIndex % trackIds.size()));
                trackIndex++;
            }
        }
    }

    public static List<String> getMediaUrls(MusicPackage musicPackage) {
        // The set removes duplicate URLs, so the returned list has no fixed order.
        Set<String> urls = new HashSet<>();
        if(musicPackage.getRestitem() != null &&
                musicPackage.getRestitem().getUrl() != null &&
                !musicPackage.getRestitem().getUrl().isEmpty() &&
                !StringUtil.isPlaceholder(musicPackage.getRestitem().getUrl())) {
            urls.add(musicPackage.getRestitem().getUrl());
        }
        for (MusicItem track : musicPackage.getMusicitems()) {
            if(track == null) continue;
            if(track.getUrl() == null) continue;
            if(track.getUrl().isEmpty()) continue;
            if(StringUtil.isPlaceholder(track.getUrl())) continue;
            urls.add(track.getUrl());
        }

        return new ArrayList<>(urls);
    }
}
