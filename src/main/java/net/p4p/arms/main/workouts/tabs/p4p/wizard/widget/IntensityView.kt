/*
 * Shows a row of tappable level indicators with a label whose texts are the first three Difficulty
 * titles from the default Realm, in the selected language. Tapping indicator i stores i, selects
 * it and every earlier indicator, updates the label and notifies the listener. The intensity
 * property maps the stored index onto IntensityType by ordinal.
 */
package net.p4p.arms.main.workouts.tabs.p4p.wizard.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import io.realm.Realm
import net.p4p.api.realm.models.Difficulty
import net.p4p.arms.engine.languages.utils.LanguageUtil
import net.p4p.burn.R

class IntensityView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                              defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    interface OnIntensityChangedListener {
        fun onIntensityChanged()
    }

    /**
     * Called only after a tap, not for the starting level set in init.
     */
    var intensityChangedListener: OnIntensityChangedListener? = null

    val intensity: IntensityType
        get() = IntensityType.values()[intensity_]

    private val realm_: Realm = Realm.getDefaultInstance()
    /**
     * Lazy, so the query runs when buildTitles first reads it, which is before init closes realm_.
     */
    private val difficulties: ArrayList<Difficulty> by lazy {
        ArrayList(realm_.where(Difficulty::class.java).findAll())
    }
    private val titles_: Array<String?>
    private val label_: TextView
    private var intensity_ = 0
    /**
     * Example: level 1 selects children 0 and 1 and clears child 2.
     */
    private fun showLevel(intensity: Int) {
        label_.text = titles_[intensity]
        val container = getChildAt(0) as ViewGroup
        val count = container.childCount
        for (i in 0 until count) {
            val view = container.getChildAt(i)
            view.isSelected = intensity >= i
        }
        if (intensityChangedListener != null) intensityChangedListener!!.onIntensityChanged()
    }

    private fun buildTitles(): Array<String?> {
        val titles = arrayOfNulls<String>(3)
        // Needs at least three Difficulty records, or indexing throws during construction.
        for (i in titles.indices) titles[i] = difficulties[i].title.getLocalizedString(LanguageUtil.getSelectedLangShortName())
        return titles
    }

    init {
        setOrientation(VERTICAL)
        titles_ = buildTitles()
        realm_.close()
        LinearLayout.inflate(context, R.layout.view_intensity, this)
        val container = getChildAt(0) as ViewGroup
        for (i in 0 until container.childCount) {
            val view = container.getChildAt(i)
            view.setOnClickListener {
                intensity_ = i
                showLevel(i)
            }
        }
        // Child 0 is the inflated row because the label is added after it. Level 0 is shown here
        // without calling showLevel, so no listener fires.
        val firstView = (getChildAt(0) as ViewGroup).getChildAt(0)
        firstView.isSelected = true
        label_ = TextView(context, null, 0, R.style.RobotoThin)
        label_.text = titles_[0]
        label_.gravity = Gravity.CENTER_HORIZONTAL
        this.addView(label_)
    }
}
