/*
 * A list repository of untyped values; its private user_weights path comes from the configuration
 * passed in.
 */
package net.p4p.arms.engine.firebase.repository;

import com.link184.respiration.repository.Configuration;
import com.link184.respiration.repository.ListRepository;

/**
 * The user's weight records.
 */
public class UserWeightsRepository extends ListRepository<Object> {
    public UserWeightsRepository(Configuration<Object> configuration) {
        super(configuration);
    }
}
