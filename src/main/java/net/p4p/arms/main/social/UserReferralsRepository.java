package net.p4p.arms.main.social;

import com.link184.respiration.repository.Configuration;
import com.link184.respiration.repository.ListRepository;

/**
 * The users who came through the signed-in user's referral links.
 */
public class UserReferralsRepository extends ListRepository<Object> {
    public UserReferralsRepository(Configuration<Object> configuration) {
        super(configuration);
    }
}
