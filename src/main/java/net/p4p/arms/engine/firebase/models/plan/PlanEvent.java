package net.p4p.arms.engine.firebase.models.plan;

import java.util.Date;

/**
 * One planned workout of a user's plan: which app and plan it belongs to, when it is due
 * (milliseconds since 1970) and whether it was done.
 */
public class PlanEvent {
    public long date;
    public int appID;
    public String planID;
    public long workoutID;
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
