/*
 * Serves a fixed array of prebuilt fragments to a ViewPager. The count is the array length and
 * each position returns the fragment at that index, so a position outside the array throws.
 */
package net.p4p.arms.base.adapters;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import net.p4p.arms.base.BaseFragment;

public class PagerAdapter<T extends BaseFragment> extends FragmentPagerAdapter {

    private T[] fragments;

    public PagerAdapter(FragmentManager fragmentManager, T[] fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public T getItem(int position) {
        return fragments[position];
    }

}
