/*
 * A list repository of UserPlan values with no behaviour of its own; the private user_plans path
 * comes from its configuration.
 */
package net.p4p.arms.engine.firebase.repository;

import com.link184.respiration.repository.Configuration;
import com.link184.respiration.repository.ListRepository;

import net.p4p.arms.engine.firebase.models.plan.UserPlan;

/**
 * The plans the user follows, by key.
 */
public class UserPlanRepository extends ListRepository<UserPlan> {
    public UserPlanRepository(Configuration<UserPlan> configuration) {
        super(configuration);
    }
}
