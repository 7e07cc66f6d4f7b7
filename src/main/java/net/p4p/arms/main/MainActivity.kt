/*
 * Sets up three tabs that drive a Cicerone router: selecting a tab replaces the screen in the main
 * container, and MainNavigator turns each screen key into its fragment. The navigator is attached
 * only while the activity is resumed. On first creation the workouts screen is shown, workout
 * notifications are scheduled when stored data exists, and a data download starts whose new
 * versions reschedule those notifications.
 */
package net.p4p.arms.main

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.util.Log
import net.p4p.api.model.DataVersion
import net.p4p.api.utils.ApiPreferenceHelper
import net.p4p.arms.R
import net.p4p.arms.base.notification.NotificationHelper
import net.p4p.arms.engine.utils.rx.SubscriberAdapter
import net.p4p.arms.base.BaseActivity
import net.p4p.arms.base.BasePresenter
import net.p4p.arms.engine.utils.navigation.FragmentNavigationAdapter
import net.p4p.arms.main.calendar.events.CalendarFragment
import net.p4p.arms.main.settings.SettingsFragment
import net.p4p.arms.main.workouts.tabs.p4p.P4PWorkoutsFragment
import ru.terrakok.cicerone.commands.Command

/**
 * The launcher: the workouts list, the calendar and the settings, one tab each.
 */
class MainActivity : BaseActivity<BasePresenter<*>>() {

    companion object {
        const val SCREEN_WORKOUTS = "workouts"
        const val SCREEN_CALENDAR = "calendar"
        const val SCREEN_SETTINGS = "settings"
        /**
         * Kept in tab order, since a tab's position indexes this array.
         */
        private val SCREENS = arrayOf(SCREEN_WORKOUTS, SCREEN_CALENDAR, SCREEN_SETTINGS)
    }

    private val navigator by lazy { MainNavigator() }

    private val updates = object : SubscriberAdapter<DataVersion>() {
        // Each new data version reschedules the workout notifications.
        override fun onNext(version: DataVersion) = NotificationHelper.scheduleWorkouts(this@MainActivity)
    }

    override fun initPresenter(): BasePresenter<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val tabs = findViewById<TabLayout>(R.id.mainTabs)!!
        tabs.addTab(tabs.newTab().setText(R.string.tab_workouts))
        tabs.addTab(tabs.newTab().setText(R.string.tab_calendar))
        tabs.addTab(tabs.newTab().setText(R.string.tab_settings))
        // A rebuilt activity (a new language) shows the screen it had: its tab is the selected one.
        tabs.getTabAt(when (supportFragmentManager.findFragmentById(R.id.mainContainer)) {
            is CalendarFragment -> 1
            is SettingsFragment -> 2
            else -> 0
        })!!.select()
        // The listener is added after the tabs are added and the restored one is selected, so
        // those selections do not replace the screen.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = router.replaceScreen(SCREENS[tab.position])
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Only on first creation; a recreated activity keeps its fragment and skips the download
        // and the scheduling.
        if (savedInstanceState == null) {
            router.replaceScreen(SCREEN_WORKOUTS)
            // Alerts for the app's coming workouts follow the stored data, and each new version.
            if (ApiPreferenceHelper.getVersionApi(this) > 0) NotificationHelper.scheduleWorkouts(this)
            updater.subscribeToUpdate(this, updates)
            updater.startDownload(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Router commands are carried out by this navigator only between here and onPause.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onDestroy() {
        updates.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    private inner class MainNavigator : FragmentNavigationAdapter(supportFragmentManager, R.id.mainContainer) {
        /**
         * Keys outside the three screens give no fragment.
         */
        override fun createFragment(screenKey: String?, data: Any?): Fragment? = when (screenKey) {
            SCREEN_WORKOUTS -> P4PWorkoutsFragment.newInstance()
            SCREEN_CALENDAR -> CalendarFragment.newInstance()
            SCREEN_SETTINGS -> SettingsFragment.newInstance(false)
            else -> null
        }

        override fun unknownScreen(command: Command?) {
            Log.w(TAG, "No screen for $command")
        }
    }
}
