/*
 * Plain RecyclerView adapter that shows each DataCollector of a fixed array as a drawer row, with
 * no header or footer. onCreateViewHolder inflates the row layout and wraps its frame layout in
 * the nested ViewHolder, which looks up the text and image views once. onBindViewHolder then fills
 * in the label and the click handler.
 */
package io.vallelin.gdpr.recyclerview

import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import io.vallelin.gdpr.DataCollector
import io.vallelin.gdpr.R

class XAdapter(private val myDataset: Array<DataCollector>,
               private val listener: XAdapter.OnItemClickListener)
    : RecyclerView.Adapter<XAdapter.ViewHolder>() {

    companion object {

        val TAG: String = "XAdapter"
    }

    class ViewHolder(val frameLayout: FrameLayout) : RecyclerView.ViewHolder(frameLayout) {

        val textView: TextView
        val imageView: ImageView

        init {

            this.textView = frameLayout.findViewById(R.id.id_nav_text_item)
            this.imageView = frameLayout.findViewById(R.id.id_nav_image_view)
        }
    }

    override fun getItemCount(): Int {
        return myDataset.size
    }

    /**
     * The label is the name, a space and the position; for example, position 2 gives the name
     * followed by " 2". The click handler reports the position passed to this bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.textView.setTextColor(Color.WHITE)
        holder.textView.text = myDataset[position].navItemName + " " + position

        holder.textView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                listener.onClick(v, position)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val layoutInflater: LayoutInflater
        layoutInflater = LayoutInflater.from(parent.getContext())
        val view: View
        view = layoutInflater.inflate(R.layout.drawer_list_item, parent, false)
        // The holder wraps the inner frame layout, not the inflated root, so the view ids are
        // looked up under it.
        val frameLayout = view.findViewById(R.id.id_item_frame_layout) as FrameLayout
        return ViewHolder(frameLayout)
    }

    interface OnItemClickListener {
        fun onClick(view: View, position: Int)
    }
}
