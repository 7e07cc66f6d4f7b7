/*
 * Fullscreen dialog shown when the wizard cannot run. Its close icon dismisses it. Its
 * full-version button opens a BillingDialog and then dismisses this dialog half a second later.
 * The billing callback reopens the wizard variant for the current flavor, using the fragment
 * manager captured at click time. No presenter is attached.
 */
package net.p4p.arms.main.workouts.tabs.p4p.wizard

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import net.p4p.arms.R
import net.p4p.arms.base.BaseFullscreenDialogFragment
import net.p4p.arms.base.Flavor
import net.p4p.arms.base.BasePresenter
import net.p4p.arms.main.exercises.BillingDialog

class WizardNoManaDialog : BaseFullscreenDialogFragment<BasePresenter<*>>() {

    override fun getRootContainer(): View {
        // Needs the inflated view, so this is only valid after onCreateView has returned.
        return view!!.findViewById<LinearLayout>(R.id.wizardRootLayout)
    }

    override fun initPresenter(): BasePresenter<*>? {
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_wizard_no_mana, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.iconClose).setOnClickListener { dismiss() }

        view.findViewById<Button>(R.id.wizardFullVersionButton).setOnClickListener {
            // This dialog is gone when the purchase ends: the wizard goes to the manager that showed it.
            val manager = fragmentManager
            // The callback does not read success, so the wizard is shown again however the billing
            // dialog ends.
            BillingDialog(context) { dialog: Dialog, success: Boolean ->
                // The flavor's own wizard, as the list opens it.
                (if (Flavor.BURN.isCurrentFlavor()) BurnWizardDialog() else WizardDialog()).show(manager, "")
            }.show()

            // Posted on the clicked button, so the dismissal runs 500 ms after the billing
            // dialog's show() call.
            it.postDelayed({
                dismiss()
            }, 500)
        }
    }
}
