/*
 * Checks which alarms the notification code schedules for an active plan with warm-up and start
 * notifications on. The test signs a user in, stores the plan and a set of plan events through
 * FirebaseHelper, idles the main looper, then collects the trigger time of every alarm on the
 * shadow AlarmManager and sorts them. Signing out after each test keeps the user from carrying
 * into the next.
 */
package net.p4p.arms.base.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.p4p.arms.engine.firebase.FirebaseHelper;
import net.p4p.arms.engine.firebase.models.plan.PlanEvent;
import net.p4p.arms.engine.firebase.models.plan.UserPlan;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {
    private static final long MINUTE = 60_000L;

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void aPlansNextFiveEventsGetWarmUpAndStartAlarms() {
        // Clears the database so only the events written here exist.
        FirebaseDatabase.getInstance().getReference().removeValue();
        FirebaseAuth.getInstance().signIn("user-n");
        UserPlan plan = new UserPlan();
        plan.setActive(true);
        plan.setHasNotificationWarmup(true);
        plan.setHasNotificationStartWorkout(true);
        FirebaseHelper.INSTANCE.getUserPlanRepository().setValue("plan-a", plan);

        long now = System.currentTimeMillis();
        long first = now + 60 * MINUTE;
        // Seven daily events, the first an hour from now, written latest first so the earliest
        // events are not simply the first ones written.
        for (int day = 6; day >= 0; day--) {
            FirebaseHelper.INSTANCE.getPlanEventRepository().setValue("e" + day, new PlanEvent(8, "plan-a", 1, first + day * 24 * 60 * MINUTE));
        }
        // The done, past and other-app events must get no alarm; other-app differs from the rest
        // only in its first argument, 3 instead of 8.
        PlanEvent done = new PlanEvent(8, "plan-a", 1, now + 30 * MINUTE);
        done.setDone(true);
        FirebaseHelper.INSTANCE.getPlanEventRepository().setValue("done", done);
        FirebaseHelper.INSTANCE.getPlanEventRepository().setValue("past", new PlanEvent(8, "plan-a", 1, now - 60 * MINUTE));
        FirebaseHelper.INSTANCE.getPlanEventRepository().setValue("soon", new PlanEvent(8, "plan-a", 1, now + 10 * MINUTE));
        FirebaseHelper.INSTANCE.getPlanEventRepository().setValue("other-app", new PlanEvent(3, "plan-a", 1, now + 90 * MINUTE));
        shadowOf(Looper.getMainLooper()).idle();

        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        List<Long> times = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) times.add(alarm.triggerAtTime);
        Collections.sort(times);

        // "soon" is 10 minutes away: its start alarm is set, its warm-up would be in the past.
        assertEquals(now + 10 * MINUTE, (long) times.get(0));
        // The first daily event gets a warm-up alarm 15 minutes before its time and a start alarm
        // at its time.
        assertTrue(times.contains(first - 15 * MINUTE));
        assertTrue(times.contains(first));
        // The five earliest future events: "soon" and four daily ones; the others get no alarm.
        assertEquals(1 + 4 * 2, times.size());
        assertTrue(times.contains(first + 3 * 24 * 60 * MINUTE));
        // The fifth daily event, four days after the first, falls outside the five and gets no
        // alarm.
        assertTrue(!times.contains(first + 4 * 24 * 60 * MINUTE));
    }
}
