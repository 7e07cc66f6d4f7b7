/*
 * A list repository of untyped values whose path and access come wholly from the configuration
 * given to its constructor.
 */
package net.p4p.arms.engine.firebase.repository;

import com.link184.respiration.repository.Configuration;
import com.link184.respiration.repository.ListRepository;

/**
 * The log of the user's achievements.
 */
public class AchievementLogsRepository extends ListRepository<Object> {
    public AchievementLogsRepository(Configuration<Object> configuration) {
        super(configuration);
    }
}
