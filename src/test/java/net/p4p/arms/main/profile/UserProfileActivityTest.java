/*
 * Tests the user profile, its dialogs and the screens around it against an in-memory Firebase.
 * Before each test the profile of user-1 is set with a first name and metric units. One test
 * starts signed out: it schedules a workout from its details screen, which leads through sign-in
 * to the profile, then sets a weight and schedules again. The other tests pick height and weight
 * through number-picker dialogs, check the metric and imperial conversions, upload a picked image,
 * log out and delete the account. Values are saved only when the save button is clicked, and are
 * then read back from the data manager or the database.
 */
package net.p4p.arms.main.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import java.io.File;
import java.nio.file.Files;

import dataserver.DataServer;
import net.p4p.arms.CategoryApp;
import net.p4p.arms.SampleData;
import net.p4p.arms.main.MainActivity;
import net.p4p.arms.main.calendar.setup.date.CalendarSetupDateActivity;
import net.p4p.arms.main.profile.authentication.user.UserProfileActivity;
import net.p4p.arms.main.profile.authentication.user.dialog.UserWeightDialog;
import net.p4p.arms.main.profile.privacy.PrivacyActivity;
import net.p4p.arms.main.workouts.details.WorkoutDetailsActivity;
import net.p4p.arms.main.workouts.tabs.p4p.WorkoutsListTest;
import net.p4p.arms.workout.sync.data.model.UnitSystem;
import net.p4p.arms.workout.sync.data.model.UserProfile;
import net.p4p.burn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UserProfileActivityTest {
    /**
     * The application under test, kept so that the profile can be read and restarts can be
     * observed.
     */
    private CategoryApp app;

    @Before
    public void signIn() {
        app = (CategoryApp) RuntimeEnvironment.getApplication();
        FirebaseDatabase.getInstance().getReference().removeValue();
        FirebaseAuth.getInstance().signIn("user-1");
        UserProfile profile = new UserProfile();
        profile.setFirstName("Ann");
        profile.setUom(UnitSystem.METRIC);
        // The profile is written through the app's data manager, which is where stored() reads it
        // back.
        app.getDataManager().getUserProfile().setValue(profile);
    }

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    private UserProfileActivity open() {
        UserProfileActivity activity = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private UserProfile stored() {
        return app.getDataManager().getUserProfile().getValue();
    }

    /**
     * Clicks the "Morning burn" row on the workouts list, then builds the details screen from the
     * intent that was started for a result. The intent is only peeked, so it stays queued for a
     * later getNextStartedActivityForResult.
     */
    private static WorkoutDetailsActivity details(MainActivity main) {
        WorkoutsListTest.rowWithText(WorkoutsListTest.showList(main), R.id.workoutItemTitle, "Morning burn").performClick();
        // peekNextStartedActivityForResult leaves the intent in the queue, which the receiveResult
        // call further on relies on.
        return Robolectric.buildActivity(WorkoutDetailsActivity.class, shadowOf(main).peekNextStartedActivityForResult().intent).setup().get();
    }

    @Test
    public void aSignedOutUserSignsInFromTheDetailsSetsAWeightAndThenSchedules() throws Exception {
        // The sign-in from @Before is undone, so this test starts with no user at all.
        FirebaseAuth.getInstance().signOut();
        DataServer server = SampleData.load(0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WorkoutDetailsActivity details = details(main);
        details.findViewById(R.id.workoutDetailsSchedule).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) details.getSupportFragmentManager().findFragmentByTag("")).getDialog()
                .findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting the dialog must close the details screen and hand back a result code.
        assertTrue(details.isFinishing());
        // Main takes the details intent it started, still queued from the peek, and gets back
        // whatever result code the details screen set.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, shadowOf(details).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();

        // After the result is handled a user exists, so the result led to a sign-in.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
        UserProfileActivity activity = Robolectric.buildActivity(UserProfileActivity.class, profile).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.profileWeight).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog weight = ShadowDialog.getLatestDialog();
        // A new profile weighs in pounds.
        ((com.shawnlin.numberpicker.NumberPicker) weight.findViewById(R.id.userWeightImperialPicker)).setValue(150);
        weight.findViewById(R.id.okButton).performClick();
        activity.findViewById(R.id.profileSaveName).performClick();
        // 150 lb × 0.4536 ≈ 68.04 kg, stored under this user's id in user_profiles.
        assertEquals(68.04f, ((UserProfile) FirebaseDatabase.getInstance().getReference("user_profiles/" + uid).getValue()).getWeight(), 0.01f);

        details = details(main);
        details.findViewById(R.id.workoutDetailsSchedule).performClick();
        // Now that the user is signed in and has a weight, scheduling opens the date setup
        // directly.
        assertEquals(CalendarSetupDateActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        server.stop();
    }

    @Test
    public void heightAndWeightAreChosenAndStored() {
        UserProfileActivity activity = open();
        assertEquals("Ann", ((TextView) activity.findViewById(R.id.profileFirstName)).getText().toString());

        activity.findViewById(R.id.profileHeight).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog height = ShadowDialog.getLatestDialog();
        ((com.shawnlin.numberpicker.NumberPicker) height.findViewById(R.id.userHeightMetricPicker)).setValue(40);
        height.findViewById(R.id.okButton).performClick();
        // Picker position 40 must read as 180 cm, so the height picker's positions are not
        // centimetres.
        assertEquals("180 cm", ((TextView) activity.findViewById(R.id.profileHeight)).getText().toString());

        activity.findViewById(R.id.profileWeight).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog weight = ShadowDialog.getLatestDialog();
        ((com.shawnlin.numberpicker.NumberPicker) weight.findViewById(R.id.userWeightMetricPicker)).setValue(80);
        ((com.shawnlin.numberpicker.NumberPicker) weight.findViewById(R.id.userWeightFloatingPicker)).setValue(5);
        weight.findViewById(R.id.okButton).performClick();
        // The whole-kilogram picker at 80 and the tenths picker at 5 combine to 80.5 kg.
        assertEquals("80.5 kg", ((TextView) activity.findViewById(R.id.profileWeight)).getText().toString());

        activity.findViewById(R.id.profileSaveName).performClick();
        assertEquals(180f, stored().getHeight(), 0.01f);
        assertEquals(80.5f, stored().getWeight(), 0.01f);
    }

    @Test
    public void aWeightConfirmedUnchangedIsStoredUnchanged() {
        // The profile is read back, changed and written again, so the first name and units from
        // @Before stay.
        UserProfile profile = stored();
        profile.setWeight(72.7f);
        app.getDataManager().getUserProfile().setValue(profile);
        UserProfileActivity activity = open();
        activity.findViewById(R.id.profileWeight).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        activity.findViewById(R.id.profileSaveName).performClick();
        // Opening the dialog and confirming without touching it must split 72.7 into pickers and
        // join it back exactly.
        assertEquals(72.7f, stored().getWeight(), 0.01f);
    }

    @Test
    public void imperialUnitsConvertToTheStoredMetricValues() {
        UserProfile profile = new UserProfile();
        profile.setUom(UnitSystem.IMPERIAL);
        profile.setHeight(180f);
        profile.setWeight(80f);
        // 180 cm ÷ 2.54 ≈ 70.9 inches, which rounds to 71, that is 5 feet 11 inches.
        assertEquals("5' 11\"", profile.getLocalizedHeight());
        // 80 kg × 2.2046 ≈ 176.37 lb, shown to one decimal.
        assertEquals("176.4 lb", profile.getLocalizedWeight());
        profile.setHeight(0f);
        // A height of zero counts as not set and has no localized text.
        assertNull(profile.getLocalizedHeight());

        UserProfileActivity activity = open();
        activity.findViewById(R.id.profileWeight).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog weight = ShadowDialog.getLatestDialog();
        // The user turns the unit picker to pounds.
        ((UserWeightDialog) weight).onUnitTypeChanged(weight.findViewById(R.id.userWeightTypePicker), 0, 1);
        // 150 lb and 0.0 of a pound
        ((com.shawnlin.numberpicker.NumberPicker) weight.findViewById(R.id.userWeightImperialPicker)).setValue(150);
        ((com.shawnlin.numberpicker.NumberPicker) weight.findViewById(R.id.userWeightFloatingPicker)).setValue(0);
        weight.findViewById(R.id.okButton).performClick();
        activity.findViewById(R.id.profileSaveName).performClick();
        // The profile keeps metric units in storage: 150 lb converts to about 68.04 kg.
        assertEquals(68.04f, stored().getWeight(), 0.01f);
    }

    @Test
    public void aPickedImageIsUploadedAndRecorded() throws Exception {
        UserProfileActivity activity = open();
        // A three-byte file stands in for the image the user picks.
        File picked = File.createTempFile("portrait", ".png");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        activity.findViewById(R.id.profileImage).performClick();
        // The picker result is delivered for an ACTION_GET_CONTENT request of image type, carrying
        // the file's URI.
        shadowOf(activity).receiveResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        shadowOf(Looper.getMainLooper()).idle();

        String name = stored().getProfileImageName();
        assertNotNull(name);
        // The upload must sit under profileImages, then the user id, then the stored name, and
        // hold exactly the three bytes; the 10-byte read limit is above that size.
        assertEquals(3, com.google.firebase.storage.FirebaseStorage.getInstance().getReference()
                .child("profileImages").child("user-1").child(name).getBytes(10).getResult().length);
    }

    @Test
    public void logoutSignsOutAndRestartsTheApp() {
        UserProfileActivity activity = open();
        activity.findViewById(R.id.profileLogout).performClick();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        Intent restart = shadowOf(app).getNextStartedActivity();
        // The restart is checked by the class name alone, started from the application rather than
        // from the profile screen.
        assertEquals("net.p4p.arms.main.MainActivity", restart.getComponent().getClassName());
    }

    @Test
    public void deletingTheAccountRemovesTheUsersDataAndSignsOut() {
        // Data of user-1 is stored in two places, and weight data of user-2 is stored too, so the
        // test can check that deletion stops at the signed-in user.
        FirebaseDatabase.getInstance().getReference("users/user-1").setValue(new net.p4p.arms.engine.firebase.models.user.User());
        FirebaseDatabase.getInstance().getReference("user_weights/user-1/w1").setValue(70);
        FirebaseDatabase.getInstance().getReference("user_weights/user-2/w1").setValue(90);
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();

        activity.findViewById(R.id.deleteAccountButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choosePositive).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(FirebaseDatabase.getInstance().getReference("users/user-1").getValue());
        assertNull(FirebaseDatabase.getInstance().getReference("user_weights/user-1").getValue());
        // The other user's weight is left untouched by the deletion.
        assertEquals(90, FirebaseDatabase.getInstance().getReference("user_weights/user-2/w1").getValue());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(activity.isFinishing());
    }
}
