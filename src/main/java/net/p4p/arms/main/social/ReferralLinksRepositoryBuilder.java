/*
 * Builds a new ReferralLinksRepository for ReferralLink items under the database child named by
 * ReferralLinksRepository.REFERRAL_LINKS; each call to getInstance makes a fresh one.
 */
package net.p4p.arms.main.social;

import com.link184.respiration.repository.Configuration;

import net.p4p.arms.engine.firebase.models.social.ReferralLink;

public class ReferralLinksRepositoryBuilder {
    public static ReferralLinksRepository getInstance() {
        Configuration<ReferralLink> configuration = new Configuration<>(ReferralLink.class);
        configuration.setDatabaseChildren(ReferralLinksRepository.REFERRAL_LINKS);
        return new ReferralLinksRepository(configuration);
    }
}
