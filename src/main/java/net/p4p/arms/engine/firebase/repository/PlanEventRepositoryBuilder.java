/*
 * Each call builds a new plan event repository at the private plan_events path.
 */
package net.p4p.arms.engine.firebase.repository;

import net.p4p.arms.engine.firebase.models.plan.PlanEvent;

public class PlanEventRepositoryBuilder {
    public static PlanEventRepository getInstance() {
        return new PlanEventRepository(RespirationFirebaseModule.privateConfiguration(PlanEvent.class, "plan_events"));
    }
}
