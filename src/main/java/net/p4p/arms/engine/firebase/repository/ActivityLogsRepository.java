/*
 * A list repository of untyped values; RespirationFirebaseModule gives it the private
 * activity_logs path through its configuration.
 */
package net.p4p.arms.engine.firebase.repository;

import com.link184.respiration.repository.Configuration;
import com.link184.respiration.repository.ListRepository;

/**
 * The log of the user's activity.
 */
public class ActivityLogsRepository extends ListRepository<Object> {
    public ActivityLogsRepository(Configuration<Object> configuration) {
        super(configuration);
    }
}
