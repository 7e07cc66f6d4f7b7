/*
 * Receives the package that was selected in MusicDialog when the dialog pauses.
 */
package net.p4p.arms.main.workouts.music;

import net.p4p.api.realm.models.music.MusicPackage;

public interface MusicSelectListener {
    void onMusicSelected(MusicPackage musicPackage);
}
