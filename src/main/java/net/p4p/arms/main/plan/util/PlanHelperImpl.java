package net.p4p.arms.main.plan.util;

import java.util.List;

import net.p4p.api.realm.models.plans.Plan;
import net.p4p.arms.engine.firebase.models.plan.PlanEvent;

/**
 * A followed plan with its events: how far the user has come.
 */
public class PlanHelperImpl {
    private final List<PlanEvent> planEvents;
    private final Plan plan;

    public PlanHelperImpl(List<PlanEvent> planEvents, Plan plan) {
        this.planEvents = planEvents;
        this.plan = plan;
    }

    /** The plan of the data; null when it is not stored. */
    public Plan getPlan() {
        return plan;
    }

    public int getDoneCount() {
        int done = 0;
        for (PlanEvent event : planEvents) if (event.isDone()) done++;
        return done;
    }

    public int getEventCount() {
        return planEvents.size();
    }
}
