package net.p4p.arms.base.adapters.simple

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * A list adapter that inflates one layout per item and binds it with a lambda on the item's view.
 */
class AbstractAdapter<T : Any>(
        private val items: List<T>,
        private val layoutResId: Int,
        private val bindHolder: View.(T) -> Unit
) : RecyclerView.Adapter<AbstractAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.itemView.bindHolder(items[position])

    override fun getItemCount() = items.size
}
