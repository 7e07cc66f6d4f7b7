/*
 * Turns one notification holding a map of referral links into an observable for the single link
 * stored under itemId, so the class can be passed straight to flatMap. A value notification yields
 * that link as an onNext notification, and an error notification is forwarded as an onError
 * notification wrapped in onNext.
 */
package net.p4p.arms.main.social

import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.functions.Function
import net.p4p.arms.engine.firebase.models.social.ReferralLink

internal class ReferralLinkExtractor(private val itemId: String) : Function<Notification<Map<String, ReferralLink>>, Observable<Notification<ReferralLink>>> {

    override fun apply(t: Notification<Map<String, ReferralLink>>): Observable<Notification<ReferralLink>> {
        return extractLink(t)
    }

    private fun extractLink(mapNotification: Notification<Map<String, ReferralLink>>) =
        Observable.create<Notification<ReferralLink>> { e ->
            if (mapNotification.isOnNext) {
                // If the map has no entry for itemId, nothing is emitted for this update.
                // Completion notifications also emit nothing.
                mapNotification.value!![itemId]?.let { e.onNext(Notification.createOnNext(it)) }
            } else if (mapNotification.isOnError) {
                e.onNext(Notification.createOnError(mapNotification.error!!))
            }
    }
}
