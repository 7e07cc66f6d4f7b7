package net.p4p.arms.engine.firebase.models.social;

/**
 * A shared link to a workout: which app, which user shared it, and the workout.
 */
public class ReferralLink {
    private int appId;
    private String userId;
    private long workoutId;

    public ReferralLink() {
    }

    public ReferralLink(int appId, String userId, long workoutId) {
        this.appId = appId;
        this.userId = userId;
        this.workoutId = workoutId;
    }

    public int getAppId() {
        return appId;
    }

    public String getUserId() {
        return userId;
    }

    public long getWorkoutId() {
        return workoutId;
    }
}
