/*
 * Hosts the calorie-burn wizard, driven by a WizardPresenter, and wires the close and start
 * buttons, a calorie picker and an intensity picker. When calories or intensity change, and once
 * during setupListeners, updateDuration reads both values, asks the presenter for a duration and
 * shows it in the duration view. It also reports and enables the start button, shows the remaining
 * quota, and tells MainDialog when it is dismissed.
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
import net.p4p.arms.main.workouts.tabs.p4p.wizard.widget.BurnCaloriesView
import net.p4p.arms.main.workouts.tabs.p4p.wizard.widget.DurationView
import net.p4p.arms.main.workouts.tabs.p4p.wizard.widget.Intensity
import net.p4p.arms.main.workouts.tabs.p4p.wizard.widget.IntensityView
import net.p4p.burn.R

class BurnWizardDialog : BaseDialog<WizardPresenter>(), WizardView, BurnCaloriesView.OnCaloriesChangedListener,
    IntensityView.OnIntensityChangedListener {

    override fun createPresenter(): WizardPresenter {
        return WizardPresenter(this)
    }

    override fun setupListeners() {
        requireView().findViewById<TextView>(ViewIds.iconClose).setOnClickListener(BurnCloseClickListener(this))
        requireView().findViewById<Button>(ViewIds.wizardStartButton).setOnClickListener(BurnStartClickListener(this))
        requireView().findViewById<BurnCaloriesView>(ViewIds.wizardCaloriesView).setCaloriesChangedListener(this)
        requireView().findViewById<IntensityView>(ViewIds.wizardIntensityView).intensityChangedListener = this
        // Fills the duration view for the starting values, since neither picker reports its
        // initial state.
        updateDuration()
    }

    override fun onIntensityChanged() {
        updateDuration()
    }

    override fun onCaloriesChanged() {
        updateDuration()
    }

    /**
     * Looks every view up again on each call, so the fragment's view must exist; requireView
     * throws otherwise.
     */
    private fun updateDuration() {
        val calories: Int = requireView().findViewById<BurnCaloriesView>(ViewIds.wizardCaloriesView).getCalories()
        val intensity = requireView().findViewById<IntensityView>(ViewIds.wizardIntensityView).intensity
        val duration: Int = presenter_.calculateDuration(intensity, calories)
        requireView().findViewById<DurationView>(ViewIds.wizardDurationView).setDuration(duration)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(net.p4p.burn.R.layout.dialog_wizard_burn, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the fragment is not attached to an activity.
        return BurnWizardDialogDialog(this, activity!!, theme)
    }

    override fun getRootView(): View? {
        return view?.findViewById<ScrollView>(ViewIds.wizardRootLayout)
    }

    override fun isStartDisabled(): Boolean {
        return !requireView().findViewById<Button>(ViewIds.wizardStartButton).isEnabled()
    }

    override fun enableStartButton() {
        requireView().findViewById<Button>(ViewIds.wizardStartButton).setEnabled(true)
    }

    /**
     * Set by create as a plain field, not through fragment arguments.
     */
    override var listener: WizardListener? = null

    companion object {
        fun create(listener: WizardListener): BurnWizardDialog {
            val fragment = BurnWizardDialog()
            fragment.listener = listener
            return fragment
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The cast assumes the hosting context is a BaseActivity; a null context skips the
        // notification.
        if (getContext() != null) MainDialog.onWizardDismissed(getContext() as BaseActivity<*>)
    }

    override fun showManaCount(manaLeft: Int) {
        requireView().findViewById<View>(ViewIds.wizardManaCount).setVisibility(View.VISIBLE)
        // The same view is found twice, once as a View to make it visible and once as a TextView
        // for the quota text formatted with manaLeft.
        requireView().findViewById<TextView>(ViewIds.wizardManaCount).setText(getString(R.string.wizard_utilization_quota, manaLeft))
    }
}
