/*
 * Tests the main workouts list and provides the list helpers used by the music and wizard tests.
 * showList drains the looper, finds the list in the main container and lays it out at a fixed size
 * so its rows exist without a real screen. texts and rowWithText then look only at rows that are
 * attached and visible. The test checks the section headers, the other-apps row, the lock icons, a
 * header folding its section and a row's click starting the details activity.
 */
package net.p4p.arms.main.workouts.tabs.p4p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import dataserver.DataServer;
import net.p4p.arms.SampleData;
import net.p4p.arms.main.MainActivity;
import net.p4p.arms.main.workouts.details.WorkoutDetailsActivity;
import net.p4p.burn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs at the default screen size, where a row's click starts WorkoutDetailsActivity instead of
 * opening the workout in place as in the sw600dp music test.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkoutsListTest {
    private DataServer server;

    @Before
    public void setUp() throws Exception {
        server = SampleData.load(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Call it again after any click that changes the list, since rows are only rebound at the next
     * layout.
     */
    public static RecyclerView showList(MainActivity activity) {
        // Drains pending main-looper work so the tab and its adapter are in place before the view
        // tree is read.
        shadowOf(Looper.getMainLooper()).idle();
        View tab = ((android.view.ViewGroup) activity.findViewById(R.id.mainContainer)).getChildAt(0);
        // A large display puts the details beside the list.
        RecyclerView list = (RecyclerView) (tab instanceof RecyclerView ? tab : ((android.view.ViewGroup) tab).getChildAt(0));
        // A 4000-pixel height lets the RecyclerView attach every row of the small sample list.
        // getChildAt only sees attached rows, so a shorter list could hide rows from texts and
        // rowWithText.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /**
     * Collects the text of view id from each visible attached row, in on-screen order. Rows
     * without that view, such as headers when reading titles, are skipped.
     */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null && list.getChildAt(i).getVisibility() == View.VISIBLE) texts.add(text.getText().toString());
        }
        return texts;
    }

    /**
     * Returns the first visible attached row whose view id reads exactly text, or null. Callers
     * chain findViewById on the result, so a missing row throws there.
     */
    public static View rowWithText(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null && list.getChildAt(i).getVisibility() == View.VISIBLE && text.equals(view.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void theListShowsTheCategoriesWithTheirWorkoutsLocksTheLockedOneAndOpensADetail() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = showList(activity);

        // The app's category "Core" has no workouts, and no header.
        assertEquals(java.util.Arrays.asList("Fat burn", "Toning"), texts(list, R.id.headerText));
        // The third attached row is the one holding the other-apps container.
        android.view.ViewGroup otherApps = (android.view.ViewGroup) list.getChildAt(2).findViewById(R.id.otherAppsContainer);
        assertEquals("7 Minute Workout", ((TextView) otherApps.getChildAt(0)).getText().toString());
        assertEquals(java.util.Arrays.asList("Morning burn", "Core blast"), texts(list, R.id.workoutItemTitle));
        // The lock image is hidden on the free workout and shown on the locked one.
        assertEquals(View.GONE, rowWithText(list, R.id.workoutItemTitle, "Morning burn").findViewById(R.id.lockImage).getVisibility());
        assertEquals(View.VISIBLE, rowWithText(list, R.id.workoutItemTitle, "Core blast").findViewById(R.id.lockImage).getVisibility());

        // A header's tap folds its section away, and a second tap shows it again.
        rowWithText(list, R.id.headerText, "Toning").performClick();
        // The list is laid out again so the fold shows up in the attached rows.
        list = showList(activity);
        // texts skips rows that are not visible, so a folded section's workouts drop out whether
        // they are removed or only hidden.
        assertEquals(java.util.Arrays.asList("Morning burn"), texts(list, R.id.workoutItemTitle));
        rowWithText(list, R.id.headerText, "Toning").performClick();
        list = showList(activity);
        assertEquals(java.util.Arrays.asList("Morning burn", "Core blast"), texts(list, R.id.workoutItemTitle));

        rowWithText(list, R.id.workoutItemTitle, "Morning burn").performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(WorkoutDetailsActivity.class.getName(), started.getComponent().getClassName());
        // "Morning burn" opens with workout id 1.
        assertEquals(1L, started.getBundleExtra("key_bundle").getLong("key_workout_id"));
        assertTrue(started.getBundleExtra("key_bundle").getBoolean("key_workout_index"));
    }
}
