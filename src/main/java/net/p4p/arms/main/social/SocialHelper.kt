/*
 * Runs the referral sharing flow as three asynchronous steps. First, sendDynamicLink saves a
 * ReferralLink for the current user and workout. Next, ReferralSavedListener passes the saved
 * database key to createShareLink, which requests a short dynamic link. Finally, ShareLinkListener
 * hands the resulting URL to shareLink, which opens a plain-text share chooser. Each step starts
 * only after the step before it completes.
 */
package net.p4p.arms.main.social

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import kotlin.jvm.JvmStatic
import net.p4p.arms.R
import net.p4p.arms.engine.firebase.FirebaseHelper
import net.p4p.arms.engine.firebase.models.social.ReferralLink

class SocialHelper {

    companion object {
        @JvmStatic
        fun sendDynamicLink(context: Context, workoutId: Long) {
            // When userRepository has no user id, nothing is saved and no link is shared.
            FirebaseHelper.userRepository.userId?.let {
                    FirebaseHelper.referralLinksRepository.addValue(
                            ReferralLink(8,
                                    it, workoutId
                            ),
                            ReferralSavedListener(context))
            }
        }

        /**
         * s is the database key of the saved referral and forms the last path segment of the deep
         * link.
         */
        fun createShareLink(context: Context, s: String) {
            val dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink().setLink(Uri.parse("http://links.example/link/$s"))
                    .setDynamicLinkDomain("dynamic-links.example")
                    .setAndroidParameters(DynamicLink.AndroidParameters.Builder("YOUR_ANDROID_PACKAGE_NAME").setMinimumVersion(136).build())
                    .setIosParameters(
                            DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID").setAppStoreId("YOUR_APP_STORE_ID").build()
                    ).buildShortDynamicLink()
            dynamicLink.addOnCompleteListener(ShareLinkListener(context))
        }

        fun shareLink(context: Context, s: String) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text, s))
            context.startActivity(Intent.createChooser(shareIntent, "Share link using"))
        }
    }
}
