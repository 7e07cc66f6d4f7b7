package net.p4p.arms.main.social

import android.content.Context
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference

internal class ReferralSavedListener (private val context: Context) : DatabaseReference.CompletionListener {

    /**
     * Creates the share link from the saved key once the write has completed without error.
     */
    override fun onComplete(error: DatabaseError?, databaseReference: DatabaseReference) {
        if (error != null) return
        SocialHelper.createShareLink(context, databaseReference.key)
    }

}
