/*
 * Collects edits from the plan settings screen in nullable fields and applies them in one write. A
 * null field means untouched, so save changes only what a setter was called for. It reads the
 * stored UserPlan under the given key and writes it back through the repository.
 */
package net.p4p.arms.main.plan.settings;

import java.util.Calendar;
import java.util.Locale;

import net.p4p.arms.engine.firebase.models.plan.UserPlan;
import net.p4p.arms.engine.firebase.repository.UserPlanRepository;

/**
 * The changes made on the plan settings screen, written to the stored plan together.
 */
class PlanSettings {
    private Integer hourOfDay;
    private Integer minute;
    private Boolean warmupNotification;
    private Boolean startNotification;

    /**
     * Hour and minute are set together, so minute is never null when hourOfDay is not.
     */
    void setStartTime(int hourOfDay, int minute) {
        this.hourOfDay = hourOfDay;
        this.minute = minute;
    }

    void setWarmupNotification(boolean warmupNotification) {
        this.warmupNotification = warmupNotification;
    }

    void setStartNotification(boolean startNotification) {
        this.startNotification = startNotification;
    }

    /** Writes the changed values into the stored plan; unchanged ones stay as they are. */
    void save(UserPlanRepository repository, String planKey) {
        Object stored = repository.getDatabaseReference().child(planKey).getValue();
        // Anything other than a UserPlan, including no value, ends the save with nothing written.
        if (!(stored instanceof UserPlan)) return;
        UserPlan plan = (UserPlan) stored;
        if (hourOfDay != null) {
            // Keeps the stored start day and replaces only its time: hour 7 and minute 30 give
            // that same day at 07:30:00.000.
            Calendar calendar = Calendar.getInstance(Locale.getDefault());
            calendar.setTime(plan.getStartDate());
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            plan.setStartDate(calendar.getTime());
        }
        if (warmupNotification != null) plan.setHasNotificationWarmup(warmupNotification);
        if (startNotification != null) plan.setHasNotificationStartWorkout(startNotification);
        repository.setValue(planKey, plan);
    }
}
