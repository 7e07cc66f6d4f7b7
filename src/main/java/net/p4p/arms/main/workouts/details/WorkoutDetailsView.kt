package net.p4p.arms.main.workouts.details

import net.p4p.api.realm.models.workout.Workout
import net.p4p.api.realm.models.workout.WorkoutSpecialType
import net.p4p.arms.base.BaseView

/**
 * The details of a stored or generated workout: its title and its exercises.
 */
interface WorkoutDetailsView : BaseView {
    fun initToolbar(workout: Workout?)

    fun initExercisesList(workout: Workout?, specialType: WorkoutSpecialType?, filterPaidExercises: Boolean)
}
