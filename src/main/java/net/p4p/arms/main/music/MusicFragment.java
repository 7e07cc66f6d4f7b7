/*
 * Builds a scrolling radio list of the Realm music packages, optionally narrowed to saved package
 * ids, and reports which one is checked. The factory methods store the list type and the
 * preselected package id in the arguments. onCreateView reads them and adds one button per shown
 * package, with the package as its tag; getSelectedMusic reads that tag back from the checked
 * button.
 */
package net.p4p.arms.main.music;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import java.util.Set;

import io.realm.Realm;
import net.p4p.api.realm.models.music.MusicPackage;
import net.p4p.arms.base.BaseActivity;
import net.p4p.arms.base.BaseFragment;
import net.p4p.arms.base.BasePresenter;
import net.p4p.arms.music.WorkoutMusicResolver;

/**
 * One page of music packages to choose from, with the given package chosen.
 */
public class MusicFragment extends BaseFragment<BasePresenter<?>> {
    private static final String KEY_TYPE = "music_list_type";
    private static final String KEY_SELECTED = "selected_music";

    private RadioGroup packages;

    /**
     * Adds the package's id under KEY_SELECTED only when a package is given. With none,
     * onCreateView falls back to -1 and checks no button.
     */
    public static MusicFragment newInstance(MusicListType type, MusicPackage selected) {
        MusicFragment fragment = newInstance(type);
        if (selected != null) fragment.getArguments().putLong(KEY_SELECTED, selected.getMid());
        return fragment;
    }

    public static MusicFragment newInstance(MusicListType type) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_TYPE, type);
        MusicFragment fragment = new MusicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(getContext());
        packages = new RadioGroup(getContext());
        scroll.addView(packages);
        Realm realm = ((BaseActivity<?>) getActivity()).getRealm();
        // Null means no filter: only the favorite type narrows the list to the saved ids.
        Set<Long> shown = getArguments().getSerializable(KEY_TYPE) == MusicListType.FAVORITE_MUSIC ? WorkoutMusicResolver.getSavedMusicPackageIds() : null;
        long selected = getArguments().getLong(KEY_SELECTED, -1);
        for (MusicPackage musicPackage : realm.where(MusicPackage.class).findAll()) {
            if (shown != null && !shown.contains(musicPackage.getMid())) continue;
            RadioButton button = new RadioButton(getContext());
            // Each button needs its own id, since the group tracks and reports the checked button
            // by id.
            button.setId(View.generateViewId());
            button.setTag(musicPackage);
            button.setText(((BaseActivity<?>) getActivity()).localizedFromRealm(musicPackage.getTitle()));
            packages.addView(button);
            // A package whose mid equals the stored id starts checked; with mid 5 stored, the
            // button for package 5 is checked.
            if (musicPackage.getMid() == selected) button.setChecked(true);
        }
        return scroll;
    }

    /** The chosen package; null when none is. */
    public MusicPackage getSelectedMusic() {
        if (packages == null) return null;
        // With nothing checked the id is -1, the lookup finds no view, and null is returned.
        View checked = packages.findViewById(packages.getCheckedRadioButtonId());
        return checked != null ? (MusicPackage) checked.getTag() : null;
    }
}
