/*
 * Supplies a fixed set of three pages, each a new DataCollectorFragment, with titles chosen by
 * position.
 */
package io.vallelin.gdpr

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return 3
    }

    override fun getItem(position: Int): Fragment {
        return DataCollectorFragment()
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> {
                "First Tab"
            }
            1 -> {
                "Second Tab"
            }
            else -> {
                // Any position other than 0 or 1 falls through to this title.
                return "Third Tab"
            }
        }
    }

}
