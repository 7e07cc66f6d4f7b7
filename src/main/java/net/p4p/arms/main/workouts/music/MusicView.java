/*
 * The contract MusicPresenter uses: it builds pages through showSelectedMusic and reads the id
 * arguments through getFragment.
 */
package net.p4p.arms.main.workouts.music;

import android.support.v4.app.Fragment;

import net.p4p.api.realm.models.music.MusicPackage;
import net.p4p.arms.base.BaseView;

public interface MusicView extends BaseView {

    void showSelectedMusic(MusicPackage selected);

    Fragment getFragment();
}
