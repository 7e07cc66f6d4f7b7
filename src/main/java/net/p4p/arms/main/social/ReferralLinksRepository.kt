/*
 * A ListRepository of ReferralLink items that builds its single-item subscriptions from the
 * inherited behaviorSubject.
 */
package net.p4p.arms.main.social

import com.link184.respiration.repository.Configuration
import com.link184.respiration.repository.ListRepository
import com.link184.respiration.subscribers.SubscriberFirebase
import io.reactivex.Notification
import net.p4p.arms.engine.firebase.models.social.ReferralLink

class ReferralLinksRepository constructor(configuration: Configuration<ReferralLink>) : ListRepository<ReferralLink>(configuration) {
    companion object {
        const val REFERRAL_LINKS = "referral_links"
    }

    /**
     * Each map notification from behaviorSubject becomes the link under itemId, or an error
     * notification. Updates where the map lacks itemId never reach the subscriber.
     */
    override fun subscribeToItem(itemId: String, subscriber: SubscriberFirebase<ReferralLink>) {
        behaviorSubject
                .flatMap<Notification<ReferralLink>>(ReferralLinkExtractor(itemId))
                .subscribe(subscriber)
    }
}
