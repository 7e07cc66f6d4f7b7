package net.p4p.arms.engine.firebase.models.plan;

/**
 * A plan that the user follows.
 */
public class UserPlan {
    public UserPlan() {
    }
}
