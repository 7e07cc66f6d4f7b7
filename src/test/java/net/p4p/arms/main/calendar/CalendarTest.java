/*
 * Tests the calendar tab against a sample data server and an in-memory Firebase that is wiped and
 * signed in fresh before each test. Two events are stored: e1 of a plan, stamped now, and e2 of no
 * plan, stamped a day earlier. The test shows the tab, forces a layout of the event list and then
 * swipes and clicks rows. After each action it reads back both the rows and the stored events.
 * tearDown stops the server and signs out, so no state leaks into the next test.
 */
package net.p4p.arms.main.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import dataserver.DataServer;
import net.p4p.arms.SampleData;
import net.p4p.arms.base.widgets.dialogs.AlertDialog;
import net.p4p.arms.engine.firebase.FirebaseHelper;
import net.p4p.arms.engine.firebase.models.plan.PlanEvent;
import net.p4p.arms.main.MainActivity;
import net.p4p.arms.main.exercises.ExerciseChooserDialog;
import net.p4p.arms.main.plan.details.persist.landscape.PlanPersistActivity;
import net.p4p.burn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private DataServer server;
    private PlanEvent planEvent;

    @Before
    public void setUp() throws Exception {
        server = SampleData.load(0);
        FirebaseDatabase.getInstance().getReference().removeValue();
        FirebaseAuth.getInstance().signIn("user-c");
        // Sets the device clock to the host's time, so that "now" on the device matches the
        // System.currentTimeMillis() stamps on the events.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // The event's index is set apart from the constructor; the plan row must read "Day 1".
        planEvent = new PlanEvent(8, "1", 1, System.currentTimeMillis());
        planEvent.index = 1;
        FirebaseHelper.INSTANCE.getPlanEventRepository().setValue("e1", planEvent);
        FirebaseHelper.INSTANCE.getPlanEventRepository().setValue("e2", new PlanEvent(8, null, 2, System.currentTimeMillis() - DAY));
    }

    @After
    public void tearDown() {
        server.stop();
        FirebaseAuth.getInstance().signOut();
    }

    private static RecyclerView showCalendar(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.calendarEvents);
        // Lays the list out at a fixed 480 × 2000 pixels so that the RecyclerView creates a child
        // view for each row of these few events.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theEventsShowInDateOrderAndAreMarkedDoneRemovedAndOpened() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.mainTabs)).getTabAt(1).select();
        RecyclerView list = showCalendar(activity);
        // The single workout of yesterday comes first and today's plan event second, which is the
        // date order.
        assertEquals(2, list.getChildCount());
        View single = list.getChildAt(0);
        View ofPlan = list.getChildAt(1);
        assertEquals("Workout", text(single, R.id.calendarDay));
        assertEquals("Core blast", text(single, R.id.calendarWorkoutTitle));
        assertEquals("Day 1", text(ofPlan, R.id.calendarDay));
        assertEquals("Two-week burn", text(ofPlan, R.id.calendarPlanTitle));
        assertEquals("Morning burn", text(ofPlan, R.id.calendarWorkoutTitle));

        // Done, then an event of a plan stays: only its plan's settings remove it.
        ofPlan.findViewById(R.id.calendarEventsSwipeRightContainer).performClick();
        // Swiping right marks done at once; the stored e1 is read straight from the database
        // reference.
        assertTrue(((PlanEvent) FirebaseHelper.INSTANCE.getPlanEventRepository().getDatabaseReference().child("e1").getValue()).isDone());
        ofPlan.findViewById(R.id.calendarEventsSwipeLeftContainer).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        // A single workout opens behind the purchase check.
        single.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExerciseChooserDialog);

        // A single workout, unlike a plan's event, is removed at once: the list is laid out again
        // and drops to one row.
        single.findViewById(R.id.calendarEventsSwipeLeftContainer).performClick();
        list = showCalendar(activity);
        assertEquals(1, list.getChildCount());
        final boolean[] singleLeft = {false};
        // The subscriber records whether the stored event map still holds e2.
        FirebaseHelper.INSTANCE.getPlanEventRepository().subscribe(new com.link184.respiration.subscribers.SubscriberFirebase<java.util.Map<String, PlanEvent>>() {
            @Override
            public void onSuccess(java.util.Map<String, PlanEvent> events) {
                singleLeft[0] = events.containsKey("e2");
            }
        });
        assertFalse(singleLeft[0]);

        // The remaining row is the plan event; its click must pass the plan's number 1 and the
        // plan's Firebase id "1" given to e1.
        list.getChildAt(0).performClick();
        Intent plan = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlanPersistActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals(1, plan.getIntExtra("plan_id", 0));
        assertEquals("1", plan.getStringExtra("plan_firebase_id"));
    }
}
