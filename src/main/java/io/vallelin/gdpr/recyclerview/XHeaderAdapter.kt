/*
 * Adapter for a list made of a header row, DataCollector rows and a footer row. It supplies the
 * header, item and footer create and bind hooks of HeaderRecyclerViewAdapter, and each bind hook
 * casts the holder back to the type its create hook made before calling render. The constructor
 * copies the array into the inherited items list. replaceItem later swaps in an updated collector
 * by tag and redraws the list. Item rows receive the parent's context and this adapter's click
 * listener.
 */
package io.vallelin.gdpr.recyclerview

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import io.vallelin.common.XT
import io.vallelin.gdpr.DataCollector
import io.vallelin.gdpr.R

class XHeaderAdapter(private var myDataset: Array<DataCollector>,
                     private val listener: XHeaderAdapter.OnItemClickListener)
    : HeaderRecyclerViewAdapter<RecyclerView.ViewHolder, DataCollectorHeader, DataCollector, DataCollectorFooter>() {

    private fun getLayoutInflater(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }

    init {
        // Copied into a new ArrayList, so later writes to the slots of myDataset do not reach
        // items.
        items = toList(myDataset)
    }

    /**
     * Builds a new array holding the list's elements in order; an empty list gives an empty array.
     */
    fun fromList(dataList: ArrayList<DataCollector>): Array<DataCollector> {

        var dataCollectors: Array<DataCollector> = arrayOf()
        dataCollectors = dataCollectors.plus(dataList)

        return dataCollectors
    }

    override fun onBindFooterViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val footer = getFooter()
        (holder as FooterViewHolder).render(footer)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val header = getHeader()
        (holder as HeaderViewHolder).render(header)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val dataCollector = getItem(position)
        (holder as DataCollectorViewHolder).render(dataCollector)
    }

    override fun onCreateFooterViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = getLayoutInflater(parent)
        val view = layoutInflater.inflate(R.layout.row_footer, parent, false)
        return FooterViewHolder(view)
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = getLayoutInflater(parent)
        val view = layoutInflater.inflate(R.layout.header_layout, parent, false)
        return HeaderViewHolder(view)
    }

    /**
     * Uses the same row layout as XAdapter, but the holder also gets the parent's context for
     * resources and the listener for clicks.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val layoutInflater: LayoutInflater
        layoutInflater = LayoutInflater.from(parent.getContext())
        val view: View
        view = layoutInflater.inflate(R.layout.drawer_list_item, parent, false)
        val frameLayout = view.findViewById(R.id.id_item_frame_layout) as FrameLayout
        return DataCollectorViewHolder(parent.getContext(), frameLayout, listener)
    }

    override fun onFooterViewRecycled(holder: RecyclerView.ViewHolder) {
        XT.i("onFooterViewRecycled(RecyclerView.ViewHolder holder)")
    }

    override fun onHeaderViewRecycled(holder: RecyclerView.ViewHolder) {
        XT.i("onHeaderViewRecycled(RecyclerView.ViewHolder holder)")

    }

    override fun onItemViewRecycled(holder: RecyclerView.ViewHolder) {
        XT.i("onItemViewRecycled(RecyclerView.ViewHolder holder)")

    }

    fun replaceItem(dataCollectorIncoming: DataCollector) {

        // Works on a copy and then replaces items as a whole instead of editing the current list
        // in place.
        val dataCollectorsCopy: ArrayList<DataCollector> = ArrayList(items!!)

        var index = -1
        // The loop has no break, so the last collector with a matching tag wins; for example, tags
        // a, b, a with an incoming a give index 2.
        for (i in 0 until dataCollectorsCopy.size) {

            if (dataCollectorsCopy.get(i).tag == dataCollectorIncoming.tag) {
                index = i
            }
        }

        dataCollectorsCopy.set(index, dataCollectorIncoming)
        items = dataCollectorsCopy

        // A whole-data refresh, so every visible row rebinds.
        notifyDataSetChanged()
    }

    fun toList(myDataset: Array<DataCollector>): List<DataCollector> {
        val dataCollectors = ArrayList<DataCollector>()
        dataCollectors.addAll(myDataset)
        return dataCollectors
    }

    interface OnItemClickListener {
        fun onClick(view: View, position: Int)
    }
}
