/*
 * Lets the user pick a music package on two pager pages, one of type SELECT_MUSIC seeded with the
 * current package and one of type FAVORITE_MUSIC. The factory methods put a workout id, and
 * optionally a package id, into the arguments that MusicPresenter reads. The presenter then calls
 * showSelectedMusic with the resolved package to build the pager. When the dialog pauses, the
 * visible page's selection is saved by the presenter and passed to the optional
 * MusicSelectListener.
 */
package net.p4p.arms.main.workouts.music;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import android.support.design.widget.TabLayout;

import net.p4p.api.realm.models.music.MusicPackage;
import net.p4p.arms.base.BaseDialog;
import net.p4p.arms.base.adapters.PagerAdapter;
import net.p4p.arms.main.music.MusicFragment;
import net.p4p.arms.main.music.MusicListType;
import net.p4p.burn.R;

public class MusicDialog extends BaseDialog<MusicPresenter> implements MusicView {

    ViewPager musicViewPager;
    private MusicSelectListener musicSelectListener;

    /**
     * The listener lives only in a field, so a fragment the system recreates from its arguments
     * has none.
     */
    public static MusicDialog newInstance(long sessionId, long selectedPackageId, MusicSelectListener listener) {
        Bundle args = new Bundle();
        MusicDialog fragment = new MusicDialog();
        args.putLong("workout_id", sessionId);
        args.putLong("music_package", selectedPackageId);
        fragment.setArguments(args);
        fragment.musicSelectListener = listener;
        return fragment;
    }

    public static MusicDialog newInstance(long sessionId, MusicSelectListener listener) {
        MusicDialog dialog = newInstanceForWorkout(sessionId);
        dialog.musicSelectListener = listener;
        return dialog;
    }

    /**
     * Stores only the workout id and sets no listener, so a selection is saved only through the
     * presenter.
     */
    public static MusicDialog newInstanceForWorkout(long sessionId) {
        Bundle args = new Bundle();
        MusicDialog fragment = new MusicDialog();
        args.putLong("workout_id", sessionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewGroup getContentContainer() {
        return null;
    }

    private PagerAdapter<MusicFragment> musicAdapter;
    TabLayout musicCategories;

    /**
     * Called by the presenter; selected may be null when the lookup finds no package. The tabs are
     * linked to the pager before the adapter is set, so they are built from its two pages. Titles
     * are written to positions 0 and 1 only afterwards.
     */
    @Override
    public void showSelectedMusic(MusicPackage selected) {
        musicCategories.setupWithViewPager(musicViewPager);
        // A limit of 3 exceeds the two pages, so both stay alive.
        musicViewPager.setOffscreenPageLimit(3);

        musicAdapter = new PagerAdapter<>(getChildFragmentManager(), new MusicFragment[]{
                MusicFragment.newInstance(MusicListType.SELECT_MUSIC, selected),
                MusicFragment.newInstance(MusicListType.FAVORITE_MUSIC)
        });
        musicViewPager.setAdapter(musicAdapter);
        musicCategories.addOnTabSelectedListener(new TabSelectListener(this));
        musicCategories.getTabAt(0).setText(R.string.music_change_category_all);
        musicCategories.getTabAt(1).setText(R.string.music_change_category_favorites);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected MusicPresenter createPresenter() {
        return new MusicPresenter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * ButterKnife.bind creates MusicDialog_ViewBinding, which assigns musicCategories and
     * musicViewPager and wires the close click.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_music, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Package-private so that CloseClickListener can call it.
     */
    void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Reads only the page visible at pause time and saves only a non-null selection. Requires
     * showSelectedMusic to have run, because musicAdapter is created there.
     */
    @Override
    public void onPause() {
        MusicPackage item = musicAdapter.getItem(musicViewPager.getCurrentItem()).getSelectedMusic();
        if (item != null) {
            presenter.saveSelectedMusic(item);
            if (musicSelectListener != null) {
                musicSelectListener.onMusicSelected(item);
            }
        }

        super.onPause();
    }
}
