/*
 * Full-screen dialog where the user picks an intensity and a calorie target, then starts a burn
 * workout through WizardPresenter. When either widget changes, it calls back into this dialog,
 * which asks the presenter for the matching workout time and shows it in the duration view.
 * Pressing start disables the button until the presenter calls enableStartButton, and
 * isWizardCastingSpell reports that disabled state. Dismissing the dialog, whether by the close
 * icon, the back button or any other way, passes its context to
 * AgreementDialog.maybeToShowAgreement.
 */
package net.p4p.arms.main.workouts.tabs.p4p.wizard

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.dialog_wizard_burn.*
import net.p4p.arms.R
import net.p4p.arms.base.BaseActivity
import net.p4p.arms.base.BaseFullscreenDialogFragment
import net.p4p.arms.main.agreement.AgreementDialog
import net.p4p.arms.main.workouts.tabs.p4p.wizard.widget.BurnCaloriesView
import net.p4p.arms.main.workouts.tabs.p4p.wizard.widget.IntensityView

class BurnWizardDialog : BaseFullscreenDialogFragment<WizardPresenter>(), WizardView, BurnCaloriesView.OnCaloriesChangedListener, IntensityView.OnIntensityChangedListener {
    /**
     * Receives the created workout. It is set by newInstance or setListener and returned by
     * getListener.
     */
    private var listener: OnCreateWizardWorkoutListener? = null

    companion object {

        fun newInstance(listener: OnCreateWizardWorkoutListener): BurnWizardDialog =
                BurnWizardDialog().apply {
                    this.listener = listener
                }
    }

    override fun getListener(): OnCreateWizardWorkoutListener? {
        return this.listener
    }

    override fun initPresenter(): WizardPresenter {
        return WizardPresenter(this)
    }

    override fun getRootContainer(): View? {
        return wizardRootLayout
    }

    override fun initView() {
        iconClose.setOnClickListener {
            dismiss()
        }

        wizardStartButton.setOnClickListener({
            // Disabling the button first blocks repeated taps while the request runs. It stays
            // disabled until enableStartButton is called.
            wizardStartButton.isEnabled = false
            presenter.startBurnWizard(
                    wizardIntensityView.intensity,
                    wizardCaloriesView.calories
            )
        })

        wizardCaloriesView.setCaloriesChangedListener(this)
        wizardIntensityView.intensityChangedListener = this

        // Fills the duration view from the widgets' initial values before any change callback has
        // fired.
        updateDuration()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(activity!!, theme) {
            override fun onBackPressed() {
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_wizard_burn, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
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
            // The cast requires the host context to be a BaseActivity; any other context throws
            // ClassCastException.
            AgreementDialog.maybeToShowAgreement(it as BaseActivity<*>)
        }
    }

    override fun showManaStatus(manaCount: Int) {
        wizardManaCount.visibility = View.VISIBLE
        wizardManaCount.text = getString(R.string.wizard_utilization_quota, manaCount)
    }

    override fun onCaloriesChanged() {
        updateDuration()
    }

    override fun onIntensityChanged() {
        updateDuration()
    }

    private fun updateDuration() {
        val duration = presenter.workoutTimeForBurnWizardWithDifficulty(
                wizardIntensityView.intensity,
                wizardCaloriesView.calories
        )

        wizardDurationView.duration = duration
    }
}
