package net.p4p.arms.engine.firebase.repository;

import com.link184.respiration.repository.Configuration;
import com.link184.respiration.repository.ListRepository;

import net.p4p.arms.engine.firebase.models.plan.PlanEvent;

/**
 * The user's planned workouts, by key.
 */
public class PlanEventRepository extends ListRepository<PlanEvent> {
    public PlanEventRepository(Configuration<PlanEvent> configuration) {
        super(configuration);
    }
}
