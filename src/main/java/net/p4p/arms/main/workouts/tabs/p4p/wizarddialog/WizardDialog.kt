/*
 * Shows the dialog_wizard layout under a WizardPresenter and wires only the close and start
 * buttons to click listeners that receive this dialog. Through WizardView it reports and enables
 * the start button and shows the remaining quota. On dismissal it notifies MainDialog through the
 * hosting activity.
 */
package net.p4p.arms.main.workouts.tabs.p4p.wizarddialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import net.p4p.arms.ViewIds
import net.p4p.arms.base.BaseActivity
import net.p4p.arms.base.BaseDialog
import net.p4p.arms.main.dialog.MainDialog
import net.p4p.burn.R

class WizardDialog : BaseDialog<WizardPresenter>(), WizardView {

    override fun createPresenter(): WizardPresenter {
        return WizardPresenter(this)
    }

    override fun setupListeners() {
        requireView().findViewById<TextView>(ViewIds.iconClose).setOnClickListener(CloseClickListener(this))
        requireView().findViewById<Button>(ViewIds.wizardStartButton).setOnClickListener(StartClickListener(this))
    }

    /**
     * Filled in by create; stays null when the dialog is built with the bare constructor.
     */
    override var listener: WizardListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_wizard, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Needs an attached activity; activity!! throws otherwise.
        return WizardDialogDialog(this, activity!!, theme)
    }

    override fun getRootView(): View? {
        return this.view?.findViewById<ScrollView>(ViewIds.wizardRootLayout)
    }

    /**
     * True while the start button is disabled, the inverse of its enabled flag.
     */
    override fun isStartDisabled(): Boolean {
        return !requireView().findViewById<Button>(ViewIds.wizardStartButton).isEnabled()
    }

    override fun enableStartButton() {
        requireView().findViewById<Button>(ViewIds.wizardStartButton).setEnabled(true)
    }

    companion object {

        fun create(listener: WizardListener): WizardDialog {
            val dialog = WizardDialog()
            dialog.listener = listener
            return dialog
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Skipped when detached; otherwise the context must be a BaseActivity or the cast throws.
        if (context != null) MainDialog.onWizardDismissed(context as BaseActivity<*>)
    }

    override fun showManaCount(manaLeft: Int) {
        requireView().findViewById<View>(ViewIds.wizardManaCount).setVisibility(View.VISIBLE)
        requireView().findViewById<TextView>(ViewIds.wizardManaCount).setText(getString(net.p4p.burn.R.string.wizard_utilization_quota, manaLeft))
    }

}
