/*
 * Runs a consent screen for a list of DataCollector entries. The caller serializes the list to
 * JSON and starts this activity for a result. onCreate rebuilds the list, resolves its strings and
 * gives each entry its own fragment. A navigation drawer lists the entries through XHeaderAdapter
 * under a header, and choosing one swaps its fragment into the content frame. Each choice arrives
 * through onUserChoice, which refreshes the list and, once no required entry is left unanswered,
 * returns one boolean per answered tag and finishes. The companion holds the launch helper, the
 * extra keys both sides share, title builders and a pulsing tint animation.
 */
package io.vallelin.gdpr.recyclerview

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.support.annotation.StringRes
import android.support.v4.view.GravityCompat
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import io.vallelin.common.XT
import io.vallelin.gdpr.DataCollector
import io.vallelin.gdpr.DataCollectorFragment
import io.vallelin.gdpr.R
import io.vallelin.shared.GsonHelperUtil

open class GDPRActivity : AppCompatActivity(),
    OnAcceptRejectListener,
    OnActivityActionNeeded,
    XHeaderAdapter.OnItemClickListener {

    /**
     * Title shown in the action bar while the drawer is closed; setTitle keeps it current and
     * onDrawerClosed puts it back.
     */
    lateinit var newTitle: CharSequence
    lateinit var drawerLayout: DrawerLayout
    lateinit var drawerRecyclerViewList: RecyclerView
    lateinit var drawerToggle: ActionBarDrawerToggle
    lateinit var adapter: XHeaderAdapter

    /**
     * Single source for the drawer list, the fragments and every answer count below.
     */
    internal var dataCollectorList: Array<DataCollector> = arrayOf()

    /**
     * Must run once resources are available, since every entry's name and text ids are resolved
     * here through getString; an id that resolves to no string makes getString throw.
     */
    fun addDataCollectors(appNameResId: Int, dataCollectors: Array<DataCollector>) {
        XT.i("addDataCollectors = " + dataCollectors.size)

        // += builds a new array, so anything holding the previous array, such as an adapter built
        // earlier, does not see the additions.
        dataCollectorList += dataCollectors
        XT.i("addDataCollectors, after plus " + dataCollectorList.size)

        // Walks the whole combined list, not just the new entries, so earlier entries also get
        // this app name and a fresh fragment.
        for ((i, each) in dataCollectorList.withIndex()) {
            each.appNameResId = appNameResId
            each.appName = getString(appNameResId)

            each.dataCollectorName = getString(each.dataCollectorNameResId)
            each.dataCollectorText = getString(each.dataCollectorTextResId)

            each.navItemName = each.dataCollectorName

            val tag = each.tag
            // i is the entry's index in the combined array, the same index selectItem uses to pick
            // its fragment.
            each.dataCollectorFragment = DataCollectorFragment.newInstance(i, tag, each)
        }

        XT.i("each = " + dataCollectorList.size)

        for (each in dataCollectorList) {
            XT.i("each = " + each.dataCollectorName)
        }


    }

    /**
     * Only required entries count; optional ones left unanswered do not block. With three entries,
     * two required and one of those answered, one remains and this returns false.
     */
    fun didUserRespondToAllDataCollectors(): Boolean =

        totalUnansweredOfRequired() == 0

    override val dataCollectors: Array<DataCollector>
        get() = dataCollectorList

    /* Called when the user clicks a list item */
    override fun onClick(view: View, position: Int) {
        selectItem(position)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        drawerToggle.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Both extras are written by startActivityForResult below. A missing app name id defaults
        // to 0, which getString cannot resolve.
        val jsonStream = intent.getStringExtra(extraJsonKey)
        val appNameResId : Int = intent.getIntExtra(extraAppNameResIdKey, 0)

        val dataCollectors: Array<DataCollector> = GsonHelperUtil()
            .fromJson(jsonStream, AllDataCollectors::class.java).dataCollectorList.toTypedArray()

        addDataCollectors(appNameResId, dataCollectors)

        // Set before super.onCreate so the theme is in place when the window and its views are
        // created.
        setTheme(R.style.AppThemeCustom)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_navigation_drawer_recyclerview)


        // Captured before any selectItem call, so it is the activity's starting title;
        // onDrawerOpened shows it while the drawer is open.
        val drawerTitle = title
        newTitle = title


        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START)
        this.drawerLayout = drawerLayout


        Log.e(TAG, "onCreate, size = " + dataCollectorList.size)

        drawerRecyclerViewList = findViewById(R.id.left_drawer)
        adapter = XHeaderAdapter(dataCollectorList, this)


        val mLayoutManager = LinearLayoutManager(this)
        drawerRecyclerViewList.layoutManager = mLayoutManager
        drawerRecyclerViewList.adapter = adapter

        // Reads entry 0, so the list must not be empty or this throws.
        val appName = dataCollectorList[0].appName
        val uses = getString(R.string.uses)
        adapter.setHeader(DataCollectorHeader(appName, "$uses:"))
        adapter.notifyDataSetChanged()

        val supportActionBar = supportActionBar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)


        // Swaps the action bar title between drawerTitle and newTitle as the drawer settles open
        // or closed, and invalidates the menu each time.
        drawerToggle = object : ActionBarDrawerToggle(
                this, /* host Activity */
                drawerLayout, /* DrawerLayout object */
                R.string.drawer_open, /* "open drawer" description */
                R.string.drawer_close /* "close drawer" description */
        ) {

            /** Called when a drawer has settled in a completely closed state.  */
            override fun onDrawerClosed(drawerView: View) {
                getSupportActionBar()?.title = newTitle
                invalidateOptionsMenu()
            }

            /** Called when a drawer has settled in a completely open state.  */
            override fun onDrawerOpened(drawerView: View) {
                getSupportActionBar()?.title = drawerTitle
                invalidateOptionsMenu()
            }
        }

        // Set the drawer toggle as the DrawerListener
        drawerLayout.addDrawerListener(drawerToggle)
        // selectItem closes the drawer, so on a fresh start selectItem(0) below closes it again;
        // after recreation no item is selected and it stays open.
        drawerLayout.openDrawer(drawerRecyclerViewList)


        // After recreation the fragment manager restores the shown fragment itself, so only a
        // fresh start picks the first entry.
        if (savedInstanceState == null) {
            selectItem(0)
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.navigation_drawer, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The toggle consumes the home button press to open or close the drawer; other items fall
        // through to super.
        drawerToggle.let { drawerTggle ->

            if (drawerTggle.onOptionsItemSelected(item)) {
                return true
            }

        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Brings the drawer indicator in line with the drawer's current open or closed state once
        // creation is complete.
        drawerToggle.syncState()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {


        return super.onPrepareOptionsMenu(menu)

    }



    override fun onUserChoice(dataCollector: DataCollector) {

        var size = dataCollectorList.size

        XT.i("onUserChoice, start size = " + size)
        // Resetting the adapter and notifying redraws the whole drawer so the changed answer shows
        // at once.
        adapter.replaceItem(dataCollector)

        drawerRecyclerViewList.adapter = adapter
        drawerRecyclerViewList.adapter!!.notifyDataSetChanged()

        val msg = "onUserChoice, ${dataCollector.tag}, accepted = ${dataCollector.accepted}"
        XT.i(msg)

        size = dataCollectorList.size
        XT.i("onUserChoice, end size = " + size)

        val isXDK = dataCollector.isXDK


        val didUserRespondToAll = didUserRespondToAllDataCollectors()

        // Uses only required entries; optional entries the user skipped do not keep the screen
        // open.
        if (didUserRespondToAll) {

            val totalUnanswered = totalUnansweredOfRequired()
            XT.i("onUserChoice, didUserRespondToAllDataCollectors = $didUserRespondToAll, totalUnansweredOfRequired = $totalUnanswered")

            val total = totalUnanswered()
            XT.i("onUserChoice, didUserRespondToAllDataCollectors = $didUserRespondToAll, totalUnanswered           = $total")

            // prepare to return
            val i = Intent()

            // The result has one boolean extra per answered collector's tag; an optional one left
            // unanswered has none. If two collectors share a tag, the later one wins.
            dataCollectorList.forEach { each ->
                each.accepted?.let { i.putExtra(each.tag, it) }
            }


            setResult(Activity.RESULT_OK, i)

            // start back in onActivityResult
            finish()

        } else {

            // Reopens the drawer so the user can pick an entry that still needs an answer.
            drawerLayout.openDrawer(drawerRecyclerViewList)
        }


    }

    @SuppressLint("CommitTransaction")
    fun selectItem(position: Int) {

        val fragmentManager = supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        // Each entry owns the fragment built in addDataCollectors, and position indexes
        // dataCollectorList directly, so an out-of-range position throws.
        ft.replace(R.id.content_frame, dataCollectorList[position].dataCollectorFragment)
        ft.commit()

        // Goes through the setTitle override below, which records newTitle; closing the drawer
        // then shows it via onDrawerClosed.
        title = dataCollectorList[position].dataCollectorName
        drawerLayout.closeDrawer(drawerRecyclerViewList)


    }

    /**
     * Does not call super: only newTitle and the action bar title change, while the activity's own
     * title stays as it was.
     */
    override fun setTitle(title: CharSequence) {

        this@GDPRActivity.newTitle = title
        val getSupportActionBar = getSupportActionBar()
        getSupportActionBar?.title = title

    }

    /**
     * A null accepted means unanswered, so this and totalUnanswered always add up to the list
     * size.
     */
    override fun totalAnswered(): Int {

        var total = 0

        for (dataCollector in dataCollectorList) {
            if (dataCollector.accepted != null) {
                total += 1
            }
        }

        return total
    }

    override fun totalUnanswered(): Int {

        var total = 0

        for (dataCollector in dataCollectorList) {
            if (dataCollector.accepted == null) {
                total += 1
            }
        }

        return total
    }

    /**
     * An entry counts only if it is required and still null, so the result is never above
     * totalUnanswered.
     */
    override fun totalUnansweredOfRequired(): Int {

        var total = 0

        for (dataCollector in dataCollectorList) {

            val isRequired = dataCollector.required

            if (isRequired && dataCollector.accepted == null) {
                total += 1
            }
        }

        return total
    }

    companion object {

        val TAG = "GDPRNavActivity"
        /**
         * Extra keys shared by startActivityForResult, which writes them, and onCreate, which
         * reads them.
         */
        val extraJsonKey = "extraJsonKey"
        val extraAppNameResIdKey = "extraAppNameResIdKey"

        /**
         * Scales only the alpha channel. With color alpha 255 and factor 0.5, Math.round(127.5)
         * gives 128, and red, green and blue are kept unchanged.
         */
        fun adjustAlpha(color: Int, factor: Float): Int {
            val alpha = Math.round(Color.alpha(color) * factor)
            val red = Color.red(color)
            val green = Color.green(color)
            val blue = Color.blue(color)
            return Color.argb(alpha, red, green, blue)
        }

        fun animateImageView(v: ImageView, color: Int): ImageView {

            // Animates a bare float from 0 to 1 with no target property; the update listener below
            // applies each value as a tint.
            val anim = ObjectAnimator.ofFloat(*floatArrayOf(0f, 1f))

            anim.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {

                override fun onAnimationUpdate(animation: ValueAnimator) {
                    val value = animation.animatedValue as Float
                    val adjustAlpha = adjustAlpha(color, value)

                    v.setColorFilter(adjustAlpha, PorterDuff.Mode.SRC_ATOP)

                    // At 0 the tint would be fully transparent, so the filter is cleared instead.
                    if (value == 0f) {
                        v.colorFilter = null
                    }
                }
            })

            // Each pass takes 1500 ms and then reverses, repeating while the view is attached. The
            // animator is not returned; it stops when the view leaves its window and restarts on return.
            anim.setDuration(1500)
            anim.repeatMode = ValueAnimator.REVERSE
            anim.repeatCount = ValueAnimator.INFINITE

            v.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    // The start below may already have run, so this check avoids restarting an
                    // animator that is already going.
                    if (!anim.isStarted) {
                        anim.start()
                    }
                }

                override fun onViewDetachedFromWindow(view: View) {
                    anim.cancel()
                }
            })

            anim.start()

            return v
        }


        fun buildDataCollectorHeaderTitle(context: Context, appNameResId: Int): String {

            // Joins the how, app name and uses strings with spaces and a trailing colon; if they
            // resolve to How, Demo and uses, the result is "How Demo uses:".
            return "${context.getString(R.string.how)} ${context.getString(appNameResId)} ${context.getString(R.string.uses)}:"

        }

        fun buildDataCollectorTitle(context: Context, appNameResId: Int, dataCollectorNameResId: Int): String {

            return "${context.getString(R.string.how)} ${context.getString(appNameResId)} ${context.getString(R.string.uses)} ${context.getString(dataCollectorNameResId)}"

        }

        /**
         * Wraps the list in AllDataCollectors so Gson can write it as one JSON string; onCreate
         * reads it back with the same class.
         */
        fun startActivityForResult(context: Activity, @StringRes appNameResId: Int, requestCode: Int, dataCollectors: List<DataCollector>) {
            val allDataCollectors = AllDataCollectors(dataCollectors)
            val json = GsonHelperUtil().toJson(allDataCollectors, AllDataCollectors::class.java)
            // Names GDPRActivity directly, so a subclass is not launched through this helper.
            val i = Intent(context, GDPRActivity::class.java).apply {
                this.putExtra(extraJsonKey, json)
                this.putExtra(extraAppNameResIdKey, appNameResId)
            }
            return context.startActivityForResult(i, requestCode)
        }
    }

}
