/*
 * Checks the workout builder end to end for a signed-in user, ending with the saved workout in
 * Firebase. Before each test the database root is cleared, a user is signed in and the sample data
 * server starts; tearDown stops the server and signs out. The setup activity is started from a
 * structure string of blocks joined by '>'. Then one exercise is swapped through the picker dialog
 * and an exercise is added for two rounds through the setup dialog. The next screen saves the new
 * structure under a title, and the result is read back from the workout repository.
 */
package net.p4p.arms.main.workouts.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.CheckBox;
import android.widget.EditText;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.link184.respiration.subscribers.SubscriberFirebase;

import java.util.Map;

import dataserver.DataServer;
import net.p4p.arms.SampleData;
import net.p4p.arms.engine.firebase.FirebaseHelper;
import net.p4p.arms.engine.firebase.models.workout.UserWorkout;
import net.p4p.arms.main.workouts.setup.dialog.workout.WorkoutSetupDialog;
import net.p4p.arms.main.workouts.setup.dialog.workout.fragment.picker.ExercisePickDialog;
import net.p4p.arms.main.workouts.setup.save.WorkoutSetupSaveActivity;
import net.p4p.burn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Building starts where the details' edit leads a paying, signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutSetupTest {
    /**
     * Created per test in setUp and stopped in tearDown.
     */
    private DataServer server;

    @Before
    public void setUp() throws Exception {
        // The final check takes the first value of the repository's map, so workouts left by
        // earlier runs must be removed first or a stale one could be read.
        FirebaseDatabase.getInstance().getReference().removeValue();
        // The session lasts the whole test and is ended in tearDown.
        FirebaseAuth.getInstance().signIn("user-w");
        server = SampleData.load(0);
    }

    @After
    public void tearDown() {
        server.stop();
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void aWorkoutGetsAnExerciseSwappedAndMoreInRoundsAndIsSavedAsTheUsersOwn() {
        // Three '>'-separated blocks, so three block views are expected. The first block, e:1, is
        // the exercise the picker shows as "Jumping jacks".
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), WorkoutSetupActivity.class)
                .putExtra("workout_structure_key", "e:1|r:12>e:0|s:20>e:2|r:10");
        WorkoutSetupActivity setup = Robolectric.buildActivity(WorkoutSetupActivity.class, edit).setup().get();
        LinearLayout blocks = setup.findViewById(R.id.workoutSetupBlocks);
        assertEquals(3, blocks.getChildCount());

        // The first exercise is swapped for another, with its count.
        blocks.getChildAt(0).performClick();
        // The picker opens as a fragment, so the looper is drained before the fragment list is
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        ExercisePickDialog picker = null;
        for (Fragment fragment : setup.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ExercisePickDialog) picker = (ExercisePickDialog) fragment;
        }
        // The picker's root view holds its radio group as its first child; picker stays null if no
        // picker was shown, and this line then throws.
        RadioGroup choices = (RadioGroup) ((ViewGroup) picker.getView()).getChildAt(0);
        RadioButton pushUps = null;
        for (int i = 0; i < choices.getChildCount(); i++) {
            RadioButton choice = (RadioButton) choices.getChildAt(i);
            // Exactly one option may be checked: the block's current exercise, "Jumping jacks".
            assertEquals(choice.getText().toString().equals("Jumping jacks"), choice.isChecked());
            if (choice.getText().toString().equals("Push-ups")) pushUps = choice;
        }
        // pushUps is still null if no option reads "Push-ups", which makes this throw and fail the
        // test.
        pushUps.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The swap shows at once on the first block view.
        assertEquals("Push-ups", ((TextView) blocks.getChildAt(0)).getText().toString());

        setup.findViewById(R.id.workoutSetupAddExercises).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WorkoutSetupDialog dialog = null;
        for (Fragment fragment : setup.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WorkoutSetupDialog) dialog = (WorkoutSetupDialog) fragment;
        }
        LinearLayout exercises = dialog.getView().findViewById(R.id.workoutSetupExercises);
        // Only the "Side plank" box is checked; every other box is left as it was.
        for (int i = 0; i < exercises.getChildCount(); i++) {
            CheckBox box = (CheckBox) exercises.getChildAt(i);
            if (box.getText().toString().equals("Side plank")) box.setChecked(true);
        }
        ((android.widget.NumberPicker) dialog.getView().findViewById(R.id.workoutSetupRounds)).setValue(2);
        dialog.getView().findViewById(R.id.workoutSetupAdd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 3 blocks plus 1 exercise × 2 rounds gives 5, and the last one is a "Side plank".
        assertEquals(5, blocks.getChildCount());
        assertEquals("Side plank", ((TextView) blocks.getChildAt(4)).getText().toString());

        setup.findViewById(R.id.workoutSetupNext).performClick();
        // getNextStartedActivity takes the intent the Next click started, which carries the edited
        // structure.
        Intent next = shadowOf(setup).getNextStartedActivity();
        // Trace: "e:1|r:12" becomes "e:2|r:12" after the swap, keeping its count. The middle
        // blocks stay, and ">e:3|s:15" is appended once per round.
        assertEquals("e:2|r:12>e:0|s:20>e:2|r:10>e:3|s:15>e:3|s:15", next.getStringExtra("workout_structure_key"));
        WorkoutSetupSaveActivity save = Robolectric.buildActivity(WorkoutSetupSaveActivity.class, next).setup().get();
        ((EditText) save.findViewById(R.id.workoutSetupTitle)).setText("My workout");
        save.findViewById(R.id.workoutSetupSave).performClick();
        // RESULT_OK is the save screen's answer once the title is given and the save is made.
        assertEquals(Activity.RESULT_OK, shadowOf(save).getResultCode());

        final UserWorkout[] saved = new UserWorkout[1];
        // The assertions right after subscribe read saved[0] at once, so the callback must have
        // run during subscribe; if it has not, saved[0] is null and the next line throws.
        FirebaseHelper.INSTANCE.getWorkoutRepository().subscribe(new SubscriberFirebase<Map<String, UserWorkout>>() {
            @Override
            public void onSuccess(Map<String, UserWorkout> workouts) {
                // An empty map leaves saved[0] null; otherwise the first workout is taken, which
                // is why setUp clears the database.
                if (!workouts.isEmpty()) saved[0] = workouts.values().iterator().next();
            }
        });
        assertEquals("My workout", saved[0].getTitle());
        assertEquals(next.getStringExtra("workout_structure_key"), saved[0].getStructure());
        // The saved workout gets an id above 1000, not the -1 a wizard workout carries.
        assertTrue(saved[0].getUserWorkoutId() > 1000);
    }
}
