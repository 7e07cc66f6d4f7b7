package net.p4p.arms.engine.firebase.repository;

import com.link184.respiration.repository.Configuration;
import com.link184.respiration.repository.ListRepository;

/**
 * The user's purchase records.
 */
public class SecurityRepository extends ListRepository<Object> {
    public SecurityRepository(Configuration<Object> configuration) {
        super(configuration);
    }
}
