package net.p4p.arms.engine.firebase.models.plan;

/**
 * A plan that the user follows.
 */
public class UserPlan {
    private boolean active;

    public UserPlan() {
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
