/*
 * Completion callback for building a short dynamic link. On success it passes the short link's
 * text to SocialHelper.shareLink to open a share chooser. Otherwise it logs the task's exception
 * through FabricHelper.
 */
package net.p4p.arms.main.social

import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.ShortDynamicLink
import net.p4p.arms.engine.utils.FabricHelper

internal class ShareLinkListener (private val context: Context) : OnCompleteListener<ShortDynamicLink> {

    override fun onComplete(task: Task<ShortDynamicLink>) {
        if (task.isSuccessful) {
            SocialHelper.shareLink(context, task.result!!.shortLink.toString())
        } else {
            FabricHelper.logException(task.exception)
        }
    }
}
