/*
 * Shows one data collector as a page with a title, icon, body text and accept/reject buttons, and
 * reports the user's choice to the host activity. selectInstance stores the DataCollector as JSON
 * in the fragment arguments, and onStart reads it back. onStart puts the collector's tag on both
 * buttons, and onClick matches that tag against the activity's dataCollectors list to update and
 * report the chosen entry.
 */
package io.vallelin.gdpr

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.res.ResourcesCompat
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.google.gson.GsonBuilder

import io.vallelin.common.XT
import io.vallelin.gdpr.recyclerview.OnAcceptRejectListener
import io.vallelin.gdpr.recyclerview.OnActivityActionNeeded

import kotlin.math.min
import kotlin.math.roundToInt

class DataCollectorFragment : Fragment(), View.OnClickListener {

    lateinit var onAcceptRejectListener: OnAcceptRejectListener
    lateinit var onActivityActionNeeded: OnActivityActionNeeded

    /**
     * The host context must implement both OnAcceptRejectListener and OnActivityActionNeeded, or
     * these casts throw ClassCastException when the fragment attaches.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        this.onAcceptRejectListener = context as OnAcceptRejectListener
        this.onActivityActionNeeded = context as OnActivityActionNeeded
        XT.i("onAttach")
    }

    override fun onClick(v: View?) {
        val button = v as TextView
        // Stays false when the text matches neither the accept nor the reject string, so such a
        // click counts as a rejection.
        var acceptStatus = false
        val buttonText = button.text
        if (buttonText == getString(R.string.accept)) {
            acceptStatus = true
        } else if (buttonText == getString(R.string.reject)) {
            acceptStatus = false
        }

        // Find the data collector whose tag matches the clicked button
        var recyclerPosition = 0
        // Scans the whole list: if several tags match, the last one wins, and if none matches,
        // position 0 is used.
        var index = 0
        for(dc in onActivityActionNeeded.dataCollectors) {
            val tag = dc.tag
            if(tag == button.tag as String) {
                recyclerPosition = index
            }
            index++
        }
        // Changes the shared list entry before handing it to the listener, so the activity sees
        // the updated accepted flag.
        onActivityActionNeeded.dataCollectors[recyclerPosition].accepted = acceptStatus
        onAcceptRejectListener.onUserChoice(onActivityActionNeeded.dataCollectors[recyclerPosition])
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_tab, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onStart() {
        super.onStart()
        val gson = GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create()
        // The arguments must hold the JSON written by selectInstance. Only @Expose fields are
        // restored, because both sides use the same Gson exclusion.
        val data: DataCollector = gson.fromJson(
            arguments!!.getString(DataCollectorFragment.dataCollectorKey),
            DataCollector::class.java
        )
        val frameTitle = data.dataCollectorName
        val textTitle = view.findViewById<TextView>(R.id.id_frag_title)
        textTitle.text = frameTitle
        XT.i("onStart, $frameTitle")

        val icon: ImageView = view.findViewById<ImageView>(R.id.id_frag_icon)
        icon.setImageDrawable(
            ResourcesCompat.getDrawable(resources, data.dataCollectorIconResId, null))
        val textBody = view.findViewById<TextView>(R.id.id_frag_body)
        textBody.text = data.dataCollectorText

        val accept = view.findViewById<Button>(R.id.id_accept)
        // Both buttons carry the collector's tag so onClick can find the matching entry in the
        // activity's list.
        accept.tag = data.tag
        val acceptBtn = view.findViewById<Button>(R.id.id_accept)
        acceptBtn.setOnClickListener(this)
        val rejectBtn = view.findViewById<Button>(R.id.id_reject)
        rejectBtn.tag = data.tag
        val rejectBtnReject = view.findViewById<Button>(R.id.id_reject)
        rejectBtnReject.setOnClickListener(this)
    }

    companion object {

        val dataCollectorKey = "dataCollectorKey"

        fun fetchAccentColor(context: Context): Int {
            val typedValue = TypedValue()

            // Reads colorAccent through the context's theme. getColor falls back to 0 when the
            // attribute is absent, and the TypedArray is recycled before returning.
            val typedArray = context.obtainStyledAttributes(typedValue.data, intArrayOf(R.attr.colorAccent))
            val color = typedArray.getColor(0, 0)

            typedArray.recycle()

            return color
        }

        /**
         * Scales each RGB channel by 1 + fraction and keeps alpha. For example, 0xFF804020 with
         * 0.5 gives channels 192, 96 and 48.
         */
        fun lighten(color: Int, fraction: Double): Int {
            var red = Color.red(color)
            var green = Color.green(color)
            var blue = Color.blue(color)
            red = lightenColor(red, fraction)
            green = lightenColor(green, fraction)
            blue = lightenColor(blue, fraction)
            val alpha = Color.alpha(color)
            return Color.argb(alpha, red, green, blue)
        }

        fun lightenColor(color: Int, fraction: Double): Int {
            // Capped at 255, so 200 with fraction 0.5 gives 255 instead of 300. A channel of 0
            // stays 0 whatever the fraction.
            return min(color + color * fraction, 255.0).roundToInt()
        }

        fun newInstance(index: Int, tag: String, dataCollector: DataCollector): DataCollectorFragment {
            XT.i("newInstance, index = $index")
            // Changes the caller's object: the index is appended to the name, so "Ads" with index
            // 2 becomes "Ads2", and tag and index are stored before serialization.
            dataCollector.dataCollectorName = dataCollector.dataCollectorName + index
            dataCollector.tag = tag
            dataCollector.fragmentIndex = index

            return selectInstance(dataCollector)
        }

        fun selectInstance(dataCollector: DataCollector): DataCollectorFragment {
            XT.i("selectInstance, index = ${dataCollector.fragmentIndex}")

            val dataCollectorFragment = DataCollectorFragment()
            val bundle = Bundle()
            val gson = GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create()
            // The fragment keeps only this JSON snapshot, so later changes to the passed
            // DataCollector do not reach it.
            bundle.putString(dataCollectorKey, gson.toJson(dataCollector, DataCollector::class.java))
            dataCollectorFragment.arguments = bundle
            return dataCollectorFragment
        }
    }

}
