/*
 * Callback through which a host receives a created wizard workout's details as a Bundle.
 */
package net.p4p.arms.main.workouts.tabs.p4p.wizard

import android.os.Bundle

interface OnCreateWizardWorkoutListener {
    fun openWizardDetails(bundle: Bundle)
}
