package net.p4p.arms.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;

import net.p4p.arms.CategoryApp;
import net.p4p.burn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithTheMainTabs() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CategoryApp);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.mainTabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Workouts", tabs.getTabAt(0).getText().toString());
        assertEquals("Calendar", tabs.getTabAt(1).getText().toString());
        assertEquals("Settings", tabs.getTabAt(2).getText().toString());
    }
}
