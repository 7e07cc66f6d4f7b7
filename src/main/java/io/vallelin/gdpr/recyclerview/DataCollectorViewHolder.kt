/*
 * Binds one DataCollector into a drawer row of a header-aware list, showing its name with a list
 * index and an icon for its accepted state. The text and image views are looked up once when the
 * holder is built. render then sets the label, wires both views to report clicks to the
 * XHeaderAdapter listener, picks the icon and tints it with the theme's accent color.
 * animateImageView is a separate pulsing tint that fades a given color in and out without end.
 */
package io.vallelin.gdpr.recyclerview

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import io.vallelin.common.XT
import io.vallelin.gdpr.DataCollector
import io.vallelin.gdpr.R

class DataCollectorViewHolder(val context: Context,
                              val frameLayout: FrameLayout,
                              val listener: XHeaderAdapter.OnItemClickListener)
    : RecyclerView.ViewHolder(frameLayout) {

    val textView: TextView

    val imageView: ImageView

    init {

        this.textView = frameLayout.findViewById(R.id.id_nav_text_item)
        this.imageView = frameLayout.findViewById(R.id.id_nav_image_view)
    }

    /**
     * Uses a factor of 1, so the color keeps its own alpha; SRC_ATOP paints only over the icon's
     * opaque pixels.
     */
    private fun changeColor(imageView: ImageView, color: Int) {

        val alphaColor = adjustAlpha(color, 1f)
        imageView.setColorFilter(alphaColor, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Reads colorAccent through obtainStyledAttributes and gets 0 (transparent) when it does not
     * resolve; the TypedArray is recycled once the color is read.
     */
    private fun fetchAccentColor(context: Context): Int {
        val typedValue = TypedValue()

        val a = context.obtainStyledAttributes(typedValue.data, intArrayOf(R.attr.colorAccent))
        val color = a.getColor(0, 0)

        a.recycle()

        return color
    }

    /**
     * Scales only the alpha channel and keeps RGB; for example, 0xFF3366CC at factor 0.5 gives
     * alpha round(255 * 0.5) = 128, so 0x803366CC.
     */
    fun adjustAlpha(color: Int, factor: Float): Int {
        val alpha = Math.round(Color.alpha(color) * factor)
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.argb(alpha, red, green, blue)
    }

    /**
     * The animator runs from 0 to 1 over 1500 ms, then reverses, forever. Each frame reapplies the
     * color at that alpha factor, and at exactly 0 the filter is removed. Returns the same view v.
     */
    fun animateImageView(v: ImageView, color: Int): ImageView {

        val anim = ObjectAnimator.ofFloat(0f, 1f)
        anim.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {

            override fun onAnimationUpdate(animation: ValueAnimator) {
                val factor = animation.getAnimatedValue() as Float
                val alphaColor = adjustAlpha(color, factor)
                v.setColorFilter(alphaColor, PorterDuff.Mode.SRC_ATOP)
                if (factor == 0f) {
                    v.setColorFilter(null)
                }
            }
        })

        anim.setDuration(1500).repeatMode = ValueAnimator.REVERSE
        anim.repeatCount = ValueAnimator.INFINITE
        anim.start()

        return v
    }

    fun render(dataCollector: DataCollector) {

        textView.setTextColor(Color.WHITE)
        // adapter position 0 is taken by the header row
        val navItemNameTemplate = dataCollector.navItemName + (adapterPosition - 1)
        textView.text = navItemNameTemplate

        XT.i("render, textView.text = $navItemNameTemplate , adapterPosition = $adapterPosition position = $position")

        textView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // adapterPosition is read when the click happens, so the index reported follows
                // the row if it has moved since binding.
                listener.onClick(v, adapterPosition - 1)
            }
        })

        imageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                listener.onClick(v, adapterPosition - 1)
            }
        })

        val resources = context.resources

        // null, true and false each pick their own icon: an empty radio button, a check circle or
        // a not-interested sign.
        if (dataCollector.accepted == null) {
            imageView.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_radio_button_unchecked_24px))
        } else if (dataCollector.accepted != null && dataCollector.accepted!!) {
            imageView.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_check_circle_24px))
        } else if (dataCollector.accepted != null && !dataCollector.accepted!!) {
            imageView.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_not_interested_24px))
        }

        val accentColor = fetchAccentColor(context)

        XT.i("accentColor = $accentColor")
        changeColor(imageView, accentColor)
    }

}
