/*
 * Tests the large-display layout, where a WorkoutDetailsFragment sits beside the workouts list
 * inside a tab's child fragments. The server and media are prepared in setUp, so starting a
 * workout here needs no download step. pane finds the details fragment after idling, and text
 * reads one of its views. The first test follows the pane from its placeholder to a chosen
 * workout, then to a workout from BurnWizardDialog, and to the player, after which the pane is
 * gone. The second test signs in from the pane's schedule prompt.
 */
package net.p4p.arms.main.workouts.details.tablet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import dataserver.DataServer;
import net.p4p.arms.SampleData;
import net.p4p.arms.main.MainActivity;
import net.p4p.arms.main.profile.authentication.user.UserProfileActivity;
import net.p4p.arms.main.workouts.details.player.PlayerActivity;
import net.p4p.arms.main.workouts.tabs.p4p.WorkoutsListTest;
import net.p4p.arms.main.workouts.tabs.p4p.wizard.BurnWizardDialog;
import net.p4p.burn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** On a large display the details and the wizard's workout show beside the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp")
public class WorkoutDetailsFragmentTest {
    private DataServer server;

    @Before
    public void setUp() throws Exception {
        server = SampleData.load(0);
        SampleData.placeMedia();
    }

    @After
    public void tearDown() {
        server.stop();
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Looks only one level down, in each top-level fragment's child manager, and returns the first
     * details fragment found, or null.
     */
    private static WorkoutDetailsFragment pane(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : tab.getChildFragmentManager().getFragments()) {
                if (fragment instanceof WorkoutDetailsFragment) return (WorkoutDetailsFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Fails with a NullPointerException when the pane or its view is missing.
     */
    private static String text(WorkoutDetailsFragment pane, int id) {
        return ((TextView) pane.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void aChosenAndAGeneratedWorkoutShowBesideTheList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Before any choice, the pane shows a placeholder description.
        assertEquals("Choose a workout.", text(pane(activity), R.id.workoutDetailsDescription));

        RecyclerView list = WorkoutsListTest.showList(activity);
        WorkoutsListTest.rowWithText(list, R.id.workoutItemTitle, "Morning burn").performClick();
        assertEquals("Morning burn", text(pane(activity), R.id.workoutDetailsTitle));
        assertEquals(5, ((LinearLayout) pane(activity).getView().findViewById(R.id.workoutDetailsExercises)).getChildCount());

        list = WorkoutsListTest.showList(activity);
        // The row at adapter position 1 opens BurnWizardDialog instead of showing details.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The wizard is a top-level fragment; if it is missing, the click below fails on null.
        BurnWizardDialog wizard = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BurnWizardDialog) wizard = (BurnWizardDialog) fragment;
        }
        wizard.getView().findViewById(R.id.wizardStartButton).performClick();
        assertEquals("Wizard Workout", text(pane(activity), R.id.workoutDetailsTitle));

        // The generated workout plays, and its pane closes.
        pane(activity).getView().findViewById(R.id.workoutDetailsStart).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        // After the player starts, no details fragment remains in any tab.
        assertNull(pane(activity));
    }

    @Test
    public void signInFromThePaneKeepsTheListOpenAndShowsTheProfile() {
        // Starts signed out so that scheduling asks for an account.
        FirebaseAuth.getInstance().signOut();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WorkoutsListTest.rowWithText(WorkoutsListTest.showList(activity), R.id.workoutItemTitle, "Morning burn").performClick();
        pane(activity).getView().findViewById(R.id.workoutDetailsSchedule).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("")).getDialog()
                .findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Signing in from the pane must not finish MainActivity; it leaves a current user and
        // starts UserProfileActivity.
        assertFalse(activity.isFinishing());
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(UserProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
