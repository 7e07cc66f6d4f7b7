package net.p4p.arms.main.workouts.music;

import android.support.v4.app.Fragment;

import data.local.realm.model.entity.music.MusicPackage;
import net.p4p.arms.base.BaseView;

public interface MusicView extends BaseView {

    void showSelectedMusic(MusicPackage selected);

    /**
     * Gives the presenter access to the dialog arguments "workout_id" and "music_package".
     */
    Fragment getFragment();
}
