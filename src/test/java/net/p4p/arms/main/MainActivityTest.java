/*
 * Checks the main screen's tab bar in two ways: that it starts with exactly the Workouts, Calendar
 * and Settings tabs in that order, and that a recreated activity keeps the selected tab and its
 * fragment. Each test builds MainActivity through Robolectric's setup, which runs the full create,
 * start and resume sequence. After each tab change it idles the main looper so that queued
 * fragment transactions commit before the container is inspected.
 */
package net.p4p.arms.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;

import net.p4p.arms.CategoryApp;
import net.p4p.arms.main.settings.SettingsFragment;
import net.p4p.arms.main.workouts.tabs.p4p.P4PWorkoutsFragment;
import net.p4p.burn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithTheMainTabs() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CategoryApp);
        // The application must already be CategoryApp, since the activity is built on it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.mainTabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Workouts", tabs.getTabAt(0).getText().toString());
        assertEquals("Calendar", tabs.getTabAt(1).getText().toString());
        assertEquals("Settings", tabs.getTabAt(2).getText().toString());
    }

    /** After a language change the activity is rebuilt on the screen it showed. */
    @Test
    public void aRebuiltActivityKeepsTheTabOfItsScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((TabLayout) controller.get().findViewById(R.id.mainTabs)).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() destroys the activity and builds a new instance, so every view and fragment
        // below must be looked up again from controller.get().
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = controller.get().findViewById(R.id.mainTabs);
        assertEquals(2, tabs.getSelectedTabPosition());
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.mainContainer) instanceof SettingsFragment);
        // Selecting Workouts after the rebuild proves the new tab bar still swaps the container's
        // fragment, not only shows the kept tab.
        tabs.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.mainContainer) instanceof P4PWorkoutsFragment);
    }
}
