/*
 * Tests the calorie-based burn wizard, its offer of the full version when no free uses are left,
 * and the muscle wizard. setUp starts the sample data server, clears the AgreementDialog reference
 * held on its companion and places the media files. shown drains the looper and returns the first
 * fragment of a type. openWizard clicks the list's second row to show the burn wizard. The first
 * test follows a wizard workout from the dialog through the details screen to the player's end.
 * That test also checks that starting it uses one free use.
 */
package net.p4p.arms.main.workouts.tabs.p4p.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import dataserver.DataServer;
import net.p4p.arms.SampleData;
import net.p4p.arms.engine.firebase.models.workout.UserWorkout;
import net.p4p.arms.engine.utils.PreferenceHelper;
import net.p4p.arms.main.MainActivity;
import net.p4p.arms.main.agreement.AgreementDialog;
import net.p4p.arms.main.workouts.details.WorkoutDetailsActivity;
import net.p4p.arms.main.workouts.details.player.PlayerActivity;
import net.p4p.arms.main.workouts.tabs.p4p.wizard.widget.IntensityType;
import net.p4p.arms.main.workouts.tabs.p4p.wizard.widget.MuscleType;
import net.p4p.burn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WizardTest {
    /**
     * Created per test in setUp and stopped in tearDown.
     */
    private DataServer server;

    @Before
    public void setUp() throws Exception {
        server = SampleData.load(0);
        // Cleared before each test; the first test expects the agreement dialog to appear once the
        // wizard closes.
        AgreementDialog.Companion.setAgreementDialog(null);
        // The media are here already (the details test downloads them).
        SampleData.placeMedia();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Drains the looper first, because dialogs shown by clicks are committed asynchronously, then
     * returns the first fragment of type, or null.
     */
    private static <T extends Fragment> T shown(MainActivity activity, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }

    /**
     * Assumes the main container's first child is the list itself. measure(0, 0) passes
     * UNSPECIFIED specs, and the layout then places rows within 480 × 4000.
     */
    private static BurnWizardDialog openWizard(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) activity.findViewById(R.id.mainContainer)).getChildAt(0);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        // Adapter position 1 is the row that opens the burn wizard; if it is not laid out,
        // findViewHolderForAdapterPosition gives null and this throws.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        return shown(activity, BurnWizardDialog.class);
    }

    @Test
    public void theBurnWizardMakesAWorkoutForTheCaloriesThatPlaysToItsEndAndTakesAFreeUse() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BurnWizardDialog wizard = openWizard(activity);
        assertNotNull(wizard);
        TextView mana = wizard.getView().findViewById(R.id.wizardManaCount);
        // No free use has been taken yet in this test, so the count shows 3.
        assertEquals("Free workouts left: 3", mana.getText().toString());
        // 300 kcal at the beginner's pace, with its rests, take 30 to 60 minutes.
        LinearLayout durationView = wizard.getView().findViewById(R.id.wizardDurationView);
        String duration = ((TextView) durationView.getChildAt(1)).getText().toString();
        // Strips the " min" suffix; for example, "45 min" becomes 45.
        int minutes = Integer.parseInt(duration.replace(" min", ""));
        assertTrue(duration, minutes > 30 && minutes < 60);
        // Its minus steps down from the computed minutes.
        durationView.getChildAt(0).performClick();
        // One press of the minus view lowers the minutes by 5, for example from 45 to "40 min".
        assertEquals((minutes - 5) + " min", ((TextView) durationView.getChildAt(1)).getText().toString());

        // Down to 100 kcal, in steps of 50.
        LinearLayout calories = wizard.getView().findViewById(R.id.wizardCaloriesView);
        // Four presses in steps of 50 take the default 300 kcal to 100: 300, 250, 200, 150, 100.
        for (int i = 0; i < 4; i++) calories.getChildAt(0).performClick();
        assertEquals("100 kcal", ((TextView) calories.getChildAt(1)).getText().toString());
        wizard.getView().findViewById(R.id.wizardStartButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The intent is taken before the dialog checks so they read the state left by the Start
        // click.
        Intent details = shadowOf(activity).getNextStartedActivity();
        // The wizard closes, and the data-sharing agreement follows it.
        assertNotNull(shown(activity, AgreementDialog.class));
        assertEquals(WorkoutDetailsActivity.class.getName(), details.getComponent().getClassName());
        Bundle bundle = details.getBundleExtra("key_bundle");
        // The generated workout has no stored id, so it goes with -1 along with the chosen
        // intensity and calories.
        assertEquals(-1L, bundle.getLong("key_workout_id"));
        assertEquals(IntensityType.BEGINNER, bundle.getSerializable("key_intensity"));
        assertEquals(100, bundle.getInt("key_calories"));

        WorkoutDetailsActivity detailsActivity = Robolectric.buildActivity(WorkoutDetailsActivity.class, details).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Wizard Workout", detailsActivity.getTitle().toString());
        LinearLayout exercises = detailsActivity.findViewById(R.id.workoutDetailsExercises);
        // A 100 kcal workout still yields more than five rows, beginning with an exercise and then
        // a 20-second recovery.
        assertTrue(exercises.getChildCount() > 5);
        assertTrue(((TextView) exercises.getChildAt(0)).getText().toString().startsWith("Jumping jacks"));
        assertEquals("Recovery, 20 seconds", ((TextView) exercises.getChildAt(1)).getText().toString());
        // Only a stored workout goes on the calendar.
        assertEquals(android.view.View.GONE, detailsActivity.findViewById(R.id.workoutDetailsSchedule).getVisibility());

        detailsActivity.findViewById(R.id.workoutDetailsStart).performClick();
        Intent playerIntent = shadowOf(detailsActivity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), playerIntent.getComponent().getClassName());
        assertEquals(-1L, ((UserWorkout) playerIntent.getParcelableExtra("key_workout_parcelable")).getUserWorkoutId());
        // Starting the player closes the details screen and takes one free use, leaving 3 − 1 = 2.
        assertTrue(detailsActivity.isFinishing());
        assertEquals(2, PreferenceHelper.getWizardMana());

        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, playerIntent).setup().get();
        // Advances the simulated clock one second per step, for at most 3600 steps (one hour),
        // stopping as soon as the player finishes. If it never finishes, the loop ends and the
        // next assertion fails instead of the test hanging.
        for (int second = 0; second < 3600 && !player.isFinishing(); second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(player.isFinishing());
        // RESULT_OK is the player's answer once the workout has played to its end.
        assertEquals(Activity.RESULT_OK, shadowOf(player).getResultCode());
    }

    @Test
    public void withoutFreeUsesLeftTheWizardOffersTheFullVersion() {
        // Three uses take the count from 3 to 0 before the activity is built.
        PreferenceHelper.consumeWizardManaPotion();
        PreferenceHelper.consumeWizardManaPotion();
        PreferenceHelper.consumeWizardManaPotion();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BurnWizardDialog wizard = openWizard(activity);
        assertEquals("Free workouts left: 0", ((TextView) wizard.getView().findViewById(R.id.wizardManaCount)).getText().toString());

        wizard.getView().findViewById(R.id.wizardStartButton).performClick();
        WizardNoManaDialog offer = shown(activity, WizardNoManaDialog.class);
        // With no uses left, Start shows the offer and no activity is started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // The purchase is refused after the offer has closed itself; the wizard shows again.
        wizard.dismiss();
        // The billing service here answers every buy request with RESULT_BILLING_UNAVAILABLE, so
        // this click ends in an error dialog.
        offer.getView().findViewById(R.id.wizardFullVersionButton).performClick();
        // Taken right after the click, before idling, so the billing error dialog is captured
        // while the offer closes itself.
        Dialog billing = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(null, shown(activity, WizardNoManaDialog.class));
        ((LinearLayout) ((android.view.ViewGroup) billing.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        assertNotNull(shown(activity, BurnWizardDialog.class));
    }

    /** The muscle wizard, which opens after a purchase from the no-free-uses offer. */
    @Test
    public void theMuscleWizardNeedsAMuscleAndSendsItsMinutesAsSeconds() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Shown directly with an empty tag instead of through the offer; shown drains the looper
        // so the dialog's view exists.
        new WizardDialog().show(activity.getSupportFragmentManager(), "");
        WizardDialog wizard = shown(activity, WizardDialog.class);
        wizard.getView().findViewById(R.id.wizardStartButton).performClick();
        // With no muscle checked, Start only brings up the app's own AlertDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof net.p4p.arms.base.widgets.dialogs.AlertDialog);

        LinearLayout muscles = wizard.getView().findViewById(R.id.wizardMuscleView);
        ((android.widget.CheckBox) muscles.getChildAt(0)).setChecked(true);
        wizard.getView().findViewById(R.id.wizardStartButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Bundle bundle = shadowOf(activity).getNextStartedActivity().getBundleExtra("key_bundle");
        // The untouched 20-minute duration is sent as 20 × 60 = 1200 seconds.
        assertEquals(20 * 60, bundle.getInt("key_duration"));
        assertEquals(java.util.Collections.singleton(MuscleType.LOWER), bundle.getSerializable("key_muscles"));
    }
}
