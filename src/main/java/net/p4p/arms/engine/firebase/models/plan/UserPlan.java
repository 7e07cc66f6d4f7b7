/*
 * Holds a followed plan's state in the form the database stores it, with the start date kept as
 * milliseconds since 1970.
 */
package net.p4p.arms.engine.firebase.models.plan;

import java.util.Date;

/**
 * A plan that the user follows: whether it is active, when its workouts start, and which
 * reminders the user wants.
 */
public class UserPlan {
    private boolean active;
    private long startDate;
    private boolean hasNotificationWarmup;
    private boolean hasNotificationStartWorkout;

    public UserPlan() {
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Builds a new Date on each call, so changing the returned object leaves the stored value
     * alone; an unset value gives the 1970 start.
     */
    public Date getStartDate() {
        return new Date(startDate);
    }

    public void setStartDate(Date startDate) {
        // Keeps only the milliseconds; a null date throws a NullPointerException.
        this.startDate = startDate.getTime();
    }

    public boolean isHasNotificationWarmup() {
        return hasNotificationWarmup;
    }

    public void setHasNotificationWarmup(boolean hasNotificationWarmup) {
        this.hasNotificationWarmup = hasNotificationWarmup;
    }

    public boolean isHasNotificationStartWorkout() {
        return hasNotificationStartWorkout;
    }

    public void setHasNotificationStartWorkout(boolean hasNotificationStartWorkout) {
        this.hasNotificationStartWorkout = hasNotificationStartWorkout;
    }
}
