/*
 * Builds pager pages from a list of DataCollector objects, taking each page's fragment and title
 * from the entry at that position.
 */
package io.vallelin.gdpr

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

class XPagerAdapter : FragmentPagerAdapter {

    /**
     * Stays empty unless the second constructor supplies a list; while empty, the adapter shows no
     * pages.
     */
    internal var dataCollectorList: List<DataCollector> = ArrayList()

    constructor(fm: FragmentManager) : super(fm)

    constructor(fm: FragmentManager, dataCollectorList : ArrayList<DataCollector>) : super(fm) {
        this.dataCollectorList = dataCollectorList
    }

    override fun getCount(): Int {
        return dataCollectorList.size
    }

    override fun getItem(position: Int): Fragment {
        return dataCollectorList[position].dataCollectorFragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return dataCollectorList[position].dataCollectorName
    }

}
