/*
 * Tests the settings screen of one stored plan against an in-memory Firebase. storePlan writes
 * plan-a as active with an 18:00 start, together with one event of plan-a and one of plan-b. One
 * test changes the start time through the time-picker dialog, turns on the warm-up reminder and
 * saves. It then checks the stored plan and that a new event of the plan schedules one alarm. The
 * other test deactivates the plan through its confirmation dialog and checks that only plan-a's
 * events are removed.
 */
package net.p4p.arms.main.plan.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.util.Calendar;
import java.util.GregorianCalendar;

import net.p4p.arms.engine.firebase.FirebaseHelper;
import net.p4p.arms.engine.firebase.models.plan.PlanEvent;
import net.p4p.arms.engine.firebase.models.plan.UserPlan;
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
public class PlanSettingsActivityTest {

    /**
     * Runs before each test, so each one opens the screen on the same stored plan.
     */
    @Before
    public void storePlan() {
        FirebaseDatabase.getInstance().getReference().removeValue();
        FirebaseAuth.getInstance().signIn("user-p");
        UserPlan plan = new UserPlan();
        plan.setActive(true);
        // Only the 18:00 time and day 4 of the month are checked later; changing the time must
        // keep that day.
        plan.setStartDate(new GregorianCalendar(2027, 0, 4, 18, 0).getTime());
        FirebaseHelper.INSTANCE.getUserPlanRepository().setValue("plan-a", plan);
        // The last arguments 1L and 2L are times near zero, not today's; these events serve only
        // for removal by plan.
        FirebaseHelper.INSTANCE.getPlanEventRepository().setValue("e1", new PlanEvent(8, "plan-a", 1, 1L));
        FirebaseHelper.INSTANCE.getPlanEventRepository().setValue("e2", new PlanEvent(8, "plan-b", 2, 2L));
    }

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * The plan key extra must name plan-a or the screen has no plan to load; the looper is idled
     * so the stored plan has reached the views.
     */
    private PlanSettingsActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanSettingsActivity.class)
                .putExtra(PlanSettingsPresenter.Constants.PLAN_FIREBASE_KEY, "plan-a");
        PlanSettingsActivity activity = Robolectric.buildActivity(PlanSettingsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Depth-first search that returns the first view of the given type, counting the starting view
     * itself; it returns null when no view in the tree matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Reads plan-a back from the database reference, so each call sees the latest saved state.
     */
    private UserPlan stored() {
        return (UserPlan) FirebaseHelper.INSTANCE.getUserPlanRepository().getDatabaseReference().child("plan-a").getValue();
    }

    @Test
    public void theStartTimeAndRemindersAreSaved() {
        PlanSettingsActivity activity = open();
        Button startTime = activity.findViewById(R.id.planSettingsStartTime);
        // The stored 18:00 is shown in 24-hour form with two-digit hours.
        assertEquals("18:00", startTime.getText().toString());

        startTime.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog picker = (TimePickerDialog) activity.getFragmentManager().findFragmentByTag("");
        // The user turns the clock to 7:30 and confirms.
        find(picker.getView(), RadialPickerLayout.class).setTime(new Timepoint(7, 30));
        // Confirming the picker reports the time set on its dial; the button must then read 07:30
        // with a leading zero.
        picker.notifyOnDateListener();
        assertEquals("07:30", startTime.getText().toString());
        ((CompoundButton) activity.findViewById(R.id.planSettingsWarmup)).setChecked(true);

        activity.findViewById(R.id.planSettingsSave).performClick();
        Calendar start = Calendar.getInstance();
        start.setTime(stored().getStartDate());
        assertEquals(7, start.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, start.get(Calendar.MINUTE));
        // Only the hour and minute change on save; the day of month stays 4.
        assertEquals(4, start.get(Calendar.DAY_OF_MONTH));
        assertTrue(stored().isHasNotificationWarmup());
        // The start-workout reminder was never switched on, so it stays off while the warm-up
        // reminder is saved on.
        assertFalse(stored().isHasNotificationStartWorkout());
        assertTrue(activity.isFinishing());

        // The reminders follow the switch: the plan's next day gets its warm-up alarm.
        FirebaseHelper.INSTANCE.getPlanEventRepository().setValue("e3", new PlanEvent(8, "plan-a", 1, System.currentTimeMillis() + 24 * 60 * 60 * 1000L));
        shadowOf(Looper.getMainLooper()).idle();
        // An event of plan-a one day ahead, with only warm-up reminders on, must give exactly one
        // scheduled alarm.
        assertEquals(1, shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size());
    }

    @Test
    public void deactivatingStopsThePlanAndRemovesItsEvents() {
        PlanSettingsActivity activity = open();
        activity.findViewById(R.id.planSettingsDeactivate).performClick();
        // The confirmation dialog must be accepted before anything is changed.
        ShadowDialog.getLatestDialog().findViewById(R.id.choosePositive).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(stored().isActive());
        // e1 of plan-a is gone while e2 of plan-b remains, so removal is limited to the
        // deactivated plan.
        assertNull(FirebaseHelper.INSTANCE.getPlanEventRepository().getDatabaseReference().child("e1").getValue());
        assertTrue(FirebaseHelper.INSTANCE.getPlanEventRepository().getDatabaseReference().child("e2").getValue() != null);
        assertTrue(activity.isFinishing());
    }
}
