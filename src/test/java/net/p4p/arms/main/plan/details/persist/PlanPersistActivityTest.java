/*
 * Tests the screen of one plan, opened with the extras the calendar sends, against a sample data
 * server and a fresh signed-in Firebase. setUp stores two events of plan-a, for today and for
 * tomorrow. It also stores one event of plan-b for today and one event of no plan for today. The
 * tests read the title, progress and day rows, then start today's workout and feed back a
 * successful result. They check which stored event becomes done, and that a paid plan stops at a
 * purchase dialog. Each test idles the main looper after an action so that the screen's callbacks
 * have run before the asserts.
 */
package net.p4p.arms.main.plan.details.persist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import dataserver.DataServer;
import net.p4p.arms.SampleData;
import net.p4p.arms.engine.firebase.FirebaseHelper;
import net.p4p.arms.engine.firebase.models.plan.PlanEvent;
import net.p4p.arms.main.exercises.PurchaseDialog;
import net.p4p.arms.main.plan.details.persist.landscape.PlanPersistActivity;
import net.p4p.arms.main.plan.settings.PlanSettingsActivity;
import net.p4p.arms.main.workouts.details.player.PlayerActivity;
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
public class PlanPersistActivityTest {
    /**
     * One day in milliseconds, 86,400,000, used to put e2 on tomorrow.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private DataServer server;

    @Before
    public void setUp() throws Exception {
        server = SampleData.load(0);
        FirebaseDatabase.getInstance().getReference().removeValue();
        FirebaseAuth.getInstance().signIn("user-s");
        // The device's clock, which tells what today is, shows this machine's time.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // e2 is written before e1, so the schedule must sort by day and date, not by write order.
        FirebaseHelper.INSTANCE.getPlanEventRepository().setValue("e2", new PlanEvent(8, "plan-a", 2, System.currentTimeMillis() + DAY));
        FirebaseHelper.INSTANCE.getPlanEventRepository().setValue("e1", new PlanEvent(8, "plan-a", 1, System.currentTimeMillis()));
        FirebaseHelper.INSTANCE.getPlanEventRepository().setValue("e3", new PlanEvent(8, "plan-b", 2, System.currentTimeMillis()));
        // A single workout on the calendar, of no plan.
        FirebaseHelper.INSTANCE.getPlanEventRepository().setValue("e4", new PlanEvent(8, null, 2, System.currentTimeMillis()));
    }

    @After
    public void tearDown() {
        server.stop();
        FirebaseAuth.getInstance().signOut();
    }

    /** The extras that the calendar sends for a plan's event. */
    private static PlanPersistActivity open(boolean paidPlan) {
        // plan_meta_data carries whether the plan is paid; plan_firebase_id picks the events of
        // plan-a, so the two events of other plans or of no plan are not counted.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanPersistActivity.class)
                .putExtra("plan_id", 1).putExtra("plan_firebase_id", "plan-a").putExtra("plan_meta_data", paidPlan);
        PlanPersistActivity activity = Robolectric.buildActivity(PlanPersistActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void thePlansDaysShowInOrderAndTodaysWorkoutPlaysAndIsMarkedDone() throws Exception {
        // Media and the storage permission are in place before Start is pressed; the paid-plan
        // test needs neither because no player is launched.
        SampleData.placeMedia();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        PlanPersistActivity activity = open(false);
        assertEquals("Two-week burn", ((TextView) activity.findViewById(R.id.planPersistTitle)).getText().toString());
        // Two of the four events belong to plan-a, so the total is 2; none of them is done yet.
        assertEquals("0 of 2 workouts done", ((TextView) activity.findViewById(R.id.planPersistProgress)).getText().toString());
        LinearLayout days = activity.findViewById(R.id.planPersistSchedule);
        assertEquals("Day 1: Morning burn, 5 exercises", ((TextView) days.getChildAt(0)).getText().toString());
        assertEquals("Day 2: Core blast, 3 exercises", ((TextView) days.getChildAt(1)).getText().toString());

        activity.findViewById(R.id.planPersistStart).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The player is started for a result, and the result decides whether today's event is
        // marked.
        Intent player = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(1L, player.getLongExtra("key_workout_id", 0));

        // RESULT_OK stands for a finished workout; it must mark e1, today's event of plan-a, as
        // done.
        shadowOf(activity).receiveResult(player, Activity.RESULT_OK, null);
        assertTrue(((PlanEvent) FirebaseHelper.INSTANCE.getPlanEventRepository().getDatabaseReference().child("e1").getValue()).isDone());
        // The schedule hears the change.
        assertEquals("1 of 2 workouts done", ((TextView) activity.findViewById(R.id.planPersistProgress)).getText().toString());

        activity.findViewById(R.id.planPersistSettings).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlanSettingsActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals("plan-a", settings.getStringExtra("plan_firebase_key"));
    }

    @Test
    public void onlyThisPlansEventOfTodayIsMarkedDone() throws Exception {
        // Another plan's event of today now comes before this plan's.
        FirebaseHelper.INSTANCE.getPlanEventRepository().removeValue("e1");
        // Re-adding e1 makes it the last-written event, behind e3 of plan-b, which is also for
        // today.
        FirebaseHelper.INSTANCE.getPlanEventRepository().setValue("e1", new PlanEvent(8, "plan-a", 1, System.currentTimeMillis()));
        SampleData.placeMedia();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        PlanPersistActivity activity = open(false);
        activity.findViewById(R.id.planPersistStart).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        // The event marked must be chosen by plan as well as by day: e1 becomes done while e3, of
        // the same day, stays open.
        assertTrue(((PlanEvent) FirebaseHelper.INSTANCE.getPlanEventRepository().getDatabaseReference().child("e1").getValue()).isDone());
        assertFalse(((PlanEvent) FirebaseHelper.INSTANCE.getPlanEventRepository().getDatabaseReference().child("e3").getValue()).isDone());
    }

    @Test
    public void aPaidPlansWorkoutIsOfferedForPurchaseFirst() {
        // No media or permission is placed here, since a paid plan must stop before any player.
        PlanPersistActivity activity = open(true);
        activity.findViewById(R.id.planPersistStart).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PurchaseDialog);
        // Nothing may be started at all, neither the player nor another screen.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
