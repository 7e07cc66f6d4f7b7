package net.p4p.arms.engine.firebase.models.plan;

import java.util.Date;

import net.p4p.arms.base.Flavor;

/**
 * One planned workout of a user's plan: which app and plan it belongs to, when it is due
 * (milliseconds since 1970) and whether it was done.
 */
public class PlanEvent {
    public long date;
    public int appID;
    public String planID;
    public long workoutID;
    /** The day of its plan, from 1. */
    public int index;
    private boolean done;

    public PlanEvent() {
    }

    public PlanEvent(int appID, String planID, long workoutID, long date) {
        this.appID = appID;
        this.planID = planID;
        this.workoutID = workoutID;
        this.date = date;
    }

    public Date getDate() {
        return new Date(date);
    }

    /** The app of the event; null for an app that this code does not build. */
    public Flavor getAppID() {
        return Flavor.fromAppId(appID);
    }

    public int getIndex() {
        return index;
    }

    /** An event of a plan; the others are single workouts put on the calendar. */
    public boolean isPlanEvent() {
        return planID != null;
    }

    public String getPlanID() {
        return planID;
    }

    public int getWorkoutID() {
        return (int) workoutID;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}
