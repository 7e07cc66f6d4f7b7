package net.p4p.arms.main.social

import android.content.Context
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference

internal class ReferralSavedListener (private val context: Context) : DatabaseReference.CompletionListener {

    /**
     * Creates the share link from the saved key whether or not error is set.
     */
    override fun onComplete(error: DatabaseError?, databaseReference: DatabaseReference) {
        SocialHelper.createShareLink(context, databaseReference.key)
    }

}
