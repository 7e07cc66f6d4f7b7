/*
 * A list repository of untyped values; RespirationFirebaseModule gives it the private
 * scheduled_workouts path through its configuration.
 */
package net.p4p.arms.engine.firebase.repository;

import com.link184.respiration.repository.Configuration;
import com.link184.respiration.repository.ListRepository;

/**
 * The user's scheduled workouts.
 */
public class ScheduledWorkoutsRepository extends ListRepository<Object> {
    public ScheduledWorkoutsRepository(Configuration<Object> configuration) {
        super(configuration);
    }
}
