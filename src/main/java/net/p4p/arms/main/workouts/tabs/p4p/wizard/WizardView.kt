/*
 * Calls the wizard presenter makes on its screen: setup, mana display, start-button re-enabling,
 * dismissal and listener access.
 */
package net.p4p.arms.main.workouts.tabs.p4p.wizard

import net.p4p.arms.base.BaseView

interface WizardView: BaseView {

    fun initView()

    fun showManaStatus(manaCount: Int)
    fun enableStartButton()
    fun dismiss()

    fun getListener(): OnCreateWizardWorkoutListener?

    fun isWizardCastingSpell(): Boolean
}
