package net.p4p.arms.engine.ads

import net.p4p.arms.engine.utils.ConnectionUtils

/**
 * Decides whether ads may be shown: they need the network.
 */
object AdsManager {
    fun canShowAds(): Boolean = ConnectionUtils.isInternetAvailable()
}
