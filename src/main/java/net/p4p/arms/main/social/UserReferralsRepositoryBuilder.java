/*
 * Builds a new UserReferralsRepository on every call, holding untyped items under the
 * "user_referrals" child with the private-access flag set.
 */
package net.p4p.arms.main.social;

import com.link184.respiration.repository.Configuration;

public class UserReferralsRepositoryBuilder {
    public static UserReferralsRepository getInstance() {
        Configuration<Object> configuration = new Configuration<>(Object.class);
        configuration.setDatabaseChildren("user_referrals");
        configuration.setAccessPrivate(true);
        return new UserReferralsRepository(configuration);
    }
}
