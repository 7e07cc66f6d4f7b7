/*
 * Shows the same workout details as WorkoutDetailsActivity inside a fragment, calling the shared
 * functions with the fragment's own view as root. Buttons are bound as the view is inflated, with
 * false so that a removal leaves the host open. The presenter then fills the view through
 * initToolbar and initExercisesList, or calls initEmptyView.
 */
package net.p4p.arms.main.workouts.details.tablet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import net.p4p.api.realm.models.workout.Workout
import net.p4p.api.realm.models.workout.WorkoutSpecialType
import net.p4p.arms.base.BaseFragment
import net.p4p.arms.main.workouts.details.WorkoutDetailsPresenterKt
import net.p4p.arms.main.workouts.details.bindDetailsActions
import net.p4p.arms.main.workouts.details.showExercises
import net.p4p.arms.main.workouts.details.showWorkout
import net.p4p.burn.R

/**
 * The details beside the workouts list on a large display; its arguments are the bundle that the
 * details activity takes on a phone.
 */
class WorkoutDetailsFragment : BaseFragment<WorkoutDetailsPresenterKt>(), WorkoutDetailsTabletView {

    companion object {
        fun newInstance(bundle: Bundle) = WorkoutDetailsFragment().apply { arguments = bundle }
    }

    override val fragment: BaseFragment<*> get() = this

    override fun createPresenter() = WorkoutDetailsPresenterKt(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.activity_workout_details, container, false)
        // Null arguments count as a stored workout in bindDetailsActions.
        bindDetailsActions(view, presenter!!, arguments, false)
        return view
    }

    override fun initEmptyView() {
        // requireView throws if the presenter calls this while the fragment has no view.
        requireView().findViewById<TextView>(R.id.workoutDetailsDescription).setText(R.string.workout_details_empty)
    }

    override fun initToolbar(workout: Workout?) {
        requireView().findViewById<TextView>(R.id.workoutDetailsTitle).apply {
            // The activity shows the title in its window title instead, so only this pane makes
            // the title row visible.
            visibility = View.VISIBLE
            text = baseActivity.localizedFromRealm(workout?.wtitle)
        }
        showWorkout(requireView(), baseActivity, presenter!!, workout)
    }

    override fun initExercisesList(workout: Workout?, specialType: WorkoutSpecialType?, filterPaidExercises: Boolean) =
            showExercises(requireView(), baseActivity, presenter!!, filterPaidExercises)
}
