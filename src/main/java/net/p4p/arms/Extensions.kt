package net.p4p.arms

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.view.ViewPropertyAnimator

import net.p4p.arms.base.adapters.simple.AbstractAdapter

/**
 * The animation starts on its own; the animator is returned for further chaining.
 */
inline fun View.fade(alpha: Float, duration: Long) = this.animate().alpha(alpha).setDuration(duration)

/**
 * Для любого объекта выводит в журнал сообщение [message] с ошибкой [error].
 */
fun Any.loge(message: String, error: Throwable? = null) = Log.e(this::class.java.simpleName, message, error)

/**
 * Инициализатор для [RecyclerView] при помощи [AbstractAdapter] через Kotlin lambdas.
 */
fun <T : Any> RecyclerView.setUp(
        items: List<T>,
        layoutResId: Int,
        bindHolder: (View, T) -> Unit,
        manager: RecyclerView.LayoutManager = LinearLayoutManager(this.context)
): AbstractAdapter<T> {
    return AbstractAdapter(items, layoutResId) { item: T -> bindHolder(this, item) }
            .apply {
                // Inside apply, this is the new adapter; it and the layout manager are set on the
                // RecyclerView before the adapter is returned.
                layoutManager = manager
                adapter = this
            }
}
