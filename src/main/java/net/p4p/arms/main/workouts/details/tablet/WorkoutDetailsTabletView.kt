package net.p4p.arms.main.workouts.details.tablet

import net.p4p.arms.base.BaseFragment
import net.p4p.arms.main.workouts.details.WorkoutDetailsView

/**
 * The details as a pane beside the list on a large display.
 */
interface WorkoutDetailsTabletView : WorkoutDetailsView {
    val fragment: BaseFragment<*>

    fun initEmptyView()
}
