/*
 * Drives the account-deletion part of a privacy screen. onDeleteClick shows a confirmation dialog
 * whose positive button dismisses it and calls deleteAccount. deleteAccount clears the signed-in
 * user's stored data and then deletes the Firebase Auth account. The deletion result arrives
 * asynchronously: success finishes the hosting screen, while failure is logged and shown in an
 * alert whose button also finishes it.
 */
package net.p4p.arms.main.profile.privacy

import android.util.Log
import android.view.View

import com.google.firebase.auth.FirebaseAuth

import net.p4p.arms.R
import net.p4p.arms.base.BasePresenter
import net.p4p.arms.base.widgets.dialogs.AlertDialog
import net.p4p.arms.base.widgets.dialogs.ChooseDialog
import net.p4p.arms.engine.firebase.FirebaseHelper
import net.p4p.arms.engine.firebase.models.user.User
import net.p4p.arms.engine.utils.FabricHelper

class PrivacyPresenter(view: PrivacyView) : BasePresenter<PrivacyView>(view) {


    override fun attachView() {
        view?.initViews()
    }

    private fun deleteAccount() {

        // Current user from Firebase.
        val curUser: User? = FirebaseHelper.userRepository.value

        // User not logged in.
        if (curUser == null || FirebaseAuth.getInstance().currentUser == null) {
            return
        }

        // Cleanup.
        FirebaseHelper.allWorkoutsRepository.removeValue()
        FirebaseHelper.securityRepository.removeUserPurchases(curUser)
        FirebaseHelper.userWeightsRepository.removeValue()
        FirebaseHelper.scheduledWorkoutsRepository.removeValue()
        FirebaseHelper.programsRepository.removeValue()
        FirebaseHelper.activityLogsRepository.removeValue()
        FirebaseHelper.achievementLogsRepository.removeValue()

        // Remove account and close the activity.
        FirebaseHelper.userRepository.removeValue()
        // The safe calls make this a no-op if the Auth user has become null since the check above.
        FirebaseAuth.getInstance().currentUser?.delete()?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.d(TAG, "User deleted")
                if (context != null) context!!.finish()
            } else {

                FabricHelper.logException(task.exception)

                // If the presenter has lost its context, the error is only logged and no dialog
                // appears.
                if (context != null) {
                    val dialog = AlertDialog(context!!.context)
                    dialog.setContent(task.exception.toString())
                    dialog.setPositiveAction(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            context!!.finish()
                        }
                    })

                    dialog.show()
                }
            }
        }
    }

    /**
     * Does nothing when no context is attached; otherwise the account is deleted only after the
     * user confirms.
     */
    fun onDeleteClick() {
        if (context != null) {

            val dialog = ChooseDialog(context!!.context)
            dialog.setTitle(R.string.delete_account)
            dialog.setContent(R.string.delete_account_confirmation)

            dialog.setPositiveAction(object : View.OnClickListener {
                override fun onClick(view: View) {
                    dialog.dismiss()
                    deleteAccount()
                }
            })

            dialog.show()
        }
    }

    companion object {
        private const val TAG = "PrivacyPresenter"
    }
}
