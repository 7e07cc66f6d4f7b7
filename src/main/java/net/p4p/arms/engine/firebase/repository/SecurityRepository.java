package net.p4p.arms.engine.firebase.repository;

import com.link184.respiration.repository.Configuration;
import com.link184.respiration.repository.ListRepository;

import net.p4p.arms.engine.firebase.models.user.User;

/**
 * The user's purchase records.
 */
public class SecurityRepository extends ListRepository<Object> {
    public SecurityRepository(Configuration<Object> configuration) {
        super(configuration);
    }

    /** Removes the purchase records of the user. */
    public void removeUserPurchases(User user) {
        removeValue();
    }
}
