/*
 * Checks on a tablet-width screen (sw600dp) that a workout's music choice is saved and shown
 * again. Each test starts its own sample data server and stops it afterwards. The test selects the
 * "Morning burn" row so its options appear in place, with "Energy" as its music. It then opens the
 * music dialog from that row, picks "Calm" and closes the dialog. Last, it checks the row's title,
 * the stored Realm workout and a reopened dialog.
 */
package net.p4p.arms.main.workouts.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import dataserver.DataServer;
import net.p4p.arms.SampleData;
import io.realm.Realm;
import net.p4p.api.realm.models.workout.Workout;
import net.p4p.arms.engine.utils.WorkoutUtils;
import net.p4p.arms.main.MainActivity;
import net.p4p.arms.main.workouts.tabs.p4p.WorkoutsListTest;
import net.p4p.burn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** On a tablet a workout of the list opens in place, with its music. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp")
public class MusicDialogTest {
    /**
     * Started from sample data set 0 in setUp and stopped in tearDown, so no server outlives a
     * test.
     */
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
     * Clicks the change-music action on the "Morning burn" row and returns the first MusicDialog
     * the fragment manager holds, or null if none is shown. If the row is not found, rowWithText
     * gives null and this throws before any dialog is opened.
     */
    private static MusicDialog openMusic(MainActivity activity) {
        RecyclerView list = WorkoutsListTest.showList(activity);
        WorkoutsListTest.rowWithText(list, R.id.workoutItemTitle, "Morning burn").findViewById(R.id.musicDetailsChangeAction).performClick();
        // Showing a dialog fragment commits its transaction on the main looper, so the looper is
        // drained before the fragments are read; otherwise the dialog would not be listed yet.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MusicDialog) return (MusicDialog) fragment;
        }
        return null;
    }

    /**
     * Searches only the first page of the view pager and reads that page's first child as the
     * radio group of packages. The match is on exact text. It returns null when no button matches,
     * so a caller's isChecked or performClick would then throw.
     */
    private static RadioButton choice(MusicDialog dialog, String title) {
        ViewGroup page = (ViewGroup) ((ViewGroup) dialog.getView().findViewById(R.id.musicViewPager)).getChildAt(0);
        RadioGroup packages = (RadioGroup) page.getChildAt(0);
        for (int i = 0; i < packages.getChildCount(); i++) {
            RadioButton button = (RadioButton) packages.getChildAt(i);
            if (title.equals(button.getText().toString())) return button;
        }
        return null;
    }

    @Test
    public void theChosenMusicIsKeptForTheWorkoutAndShownAgain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = WorkoutsListTest.showList(activity);
        // On this screen width a row's click opens the workout in place rather than starting an
        // activity, so the list is fetched and laid out again to read the rebound row.
        WorkoutsListTest.rowWithText(list, R.id.workoutItemTitle, "Morning burn").performClick();
        list = WorkoutsListTest.showList(activity);
        View row = WorkoutsListTest.rowWithText(list, R.id.workoutItemTitle, "Morning burn");
        // The row's options, including its music title, are visible only after it has been opened.
        assertEquals(View.VISIBLE, row.findViewById(R.id.optionsContainer).getVisibility());
        assertEquals("Energy", ((TextView) row.findViewById(R.id.musicDetailsTitle)).getText().toString());

        MusicDialog dialog = openMusic(activity);
        assertNotNull(dialog);
        assertTrue(choice(dialog, "Energy").isChecked());
        choice(dialog, "Calm").performClick();
        dialog.getView().findViewById(R.id.dialogClose).performClick();
        // Drains the looper so the dialog's close and the list refresh have run before the row is
        // read again.
        shadowOf(Looper.getMainLooper()).idle();

        list = WorkoutsListTest.showList(activity);
        row = WorkoutsListTest.rowWithText(list, R.id.workoutItemTitle, "Morning burn");
        assertEquals("Calm", ((TextView) row.findViewById(R.id.musicDetailsTitle)).getText().toString());
        // wID 1 is the workout that "Morning burn" opens, as the list test's started intent shows.
        Workout workout = Realm.getDefaultInstance().where(Workout.class).equalTo("wID", 1L).findFirst();
        // The new choice is stored on the workout and not only shown, so it is read back through
        // Realm; music package 2 is the one titled "Calm".
        assertEquals(2L, WorkoutUtils.getMusicPackage(workout).getMid());
        // A freshly opened dialog must read the stored package and preselect it.
        assertTrue(choice(openMusic(activity), "Calm").isChecked());
    }
}
