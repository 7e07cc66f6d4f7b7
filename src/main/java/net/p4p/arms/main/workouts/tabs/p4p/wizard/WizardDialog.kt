/*
 * Full-screen dialog where the user selects muscles, an intensity and a duration, then starts a
 * wizard workout through WizardPresenter. Start is refused with an alert while no muscle is
 * selected. Otherwise the button is disabled until the presenter calls enableStartButton, and
 * isWizardCastingSpell reports that disabled state. Dismissing the dialog hands its context to
 * AgreementDialog.maybeToShowAgreement.
 */
package net.p4p.arms.main.workouts.tabs.p4p.wizard

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.dialog_wizard.*
import net.p4p.arms.R
import net.p4p.arms.base.BaseActivity
import net.p4p.arms.base.BaseFullscreenDialogFragment
import net.p4p.arms.base.widgets.dialogs.AlertDialog
import net.p4p.arms.main.agreement.AgreementDialog

class WizardDialog : BaseFullscreenDialogFragment<WizardPresenter>(), WizardView {

    /**
     * Target for the created workout. It is set by newInstance or setListener and returned by
     * getListener.
     */
    private var listener: OnCreateWizardWorkoutListener? = null

    companion object {

        fun newInstance(listener: OnCreateWizardWorkoutListener): WizardDialog =
                WizardDialog().apply {
                    this.listener = listener
                }
    }

    override fun initPresenter(): WizardPresenter {
        return WizardPresenter(this)
    }

    override fun getRootContainer(): View? {
        return wizardRootLayout
    }

    override fun initView() {
        iconClose.setOnClickListener({
            dismiss()
        })

        wizardStartButton.setOnClickListener {
            if (wizardMuscleView.selectedMuscles.isNotEmpty()) {
                // Disabled before the request so repeated taps cannot start a second one. Only
                // enableStartButton turns it back on.
                wizardStartButton.isEnabled = false

                presenter.startWizard(
                        wizardMuscleView.selectedMuscles,
                        wizardIntensityView.intensity,
                        wizardDurationView.duration
                )
            } else {
                // With an empty selection, an alert opens whose single positive action just closes
                // it. The presenter is not called, so the start button stays enabled.
                val dialog = AlertDialog(context!!)
                dialog.setContent(R.string.wizard_no_muscle_selected_error_message)
                dialog.setPositiveAction({
                    dialog.dismiss()
                })
                dialog.show()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(activity!!, theme) {
            override fun onBackPressed() {
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_wizard, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getListener(): OnCreateWizardWorkoutListener? {
        return this.listener
    }

    override fun isWizardCastingSpell(): Boolean {
        return !wizardStartButton.isEnabled
    }

    override fun enableStartButton() {
        wizardStartButton.isEnabled = true
    }

    fun setListener(listener: OnCreateWizardWorkoutListener?) {
        this.listener = listener
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)

        context?.let {
            // Throws ClassCastException if the hosting context is not a BaseActivity.
            AgreementDialog.maybeToShowAgreement(it as BaseActivity<*>)
        }
    }

    override fun showManaStatus(manaCount: Int) {
        wizardManaCount.visibility = View.VISIBLE
        // The quota string is formatted with manaCount. The counter view becomes visible only once
        // this method runs.
        wizardManaCount.text = getString(R.string.wizard_utilization_quota, manaCount)
    }
}
