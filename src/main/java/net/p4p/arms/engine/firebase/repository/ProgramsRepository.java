/*
 * A list repository of untyped values; its private programs path comes from the configuration
 * RespirationFirebaseModule builds.
 */
package net.p4p.arms.engine.firebase.repository;

import com.link184.respiration.repository.Configuration;
import com.link184.respiration.repository.ListRepository;

/**
 * The user's programs.
 */
public class ProgramsRepository extends ListRepository<Object> {
    public ProgramsRepository(Configuration<Object> configuration) {
        super(configuration);
    }
}
