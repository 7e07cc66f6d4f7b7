package net.p4p.arms.engine.firebase.models.plan;

/**
 * One planned workout of a user's plan.
 */
public class PlanEvent {
    public PlanEvent() {
    }
}
