/*
 * Shows one workout's details on a phone; the work is done by three top-level functions that
 * WorkoutDetailsFragment shares for its pane. bindDetailsActions wires the buttons to
 * WorkoutDetailsPresenterKt once at creation. The presenter later calls initToolbar and
 * initExercisesList, which fill in the description, the remove button and one text row per
 * exercise block. Each of these views is found under the root view passed in.
 */
package net.p4p.arms.main.workouts.details

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import net.p4p.api.realm.models.exercise.Exercise
import net.p4p.api.realm.models.exercise.ExerciseCountingType
import net.p4p.api.realm.models.workout.Workout
import net.p4p.api.realm.models.workout.WorkoutSpecialType
import net.p4p.arms.base.BaseActivity
import net.p4p.arms.engine.utils.ExerciseUtils
import net.p4p.burn.R

/**
 * The details of a stored workout, or of one that the wizard generates (bundle "key_bundle" with
 * "key_workout_id" -1): its exercises, then start, schedule, edit, regenerate or remove it.
 */
class WorkoutDetailsActivity : BaseActivity<WorkoutDetailsPresenterKt>(), WorkoutDetailsView {

    override fun initPresenter() = WorkoutDetailsPresenterKt(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_workout_details)
        // True makes a removal close this screen; the tablet pane passes false.
        bindDetailsActions(findViewById(android.R.id.content), presenter!!,
                intent.getBundleExtra(WorkoutDetailsPresenterKt.KEY_BUNDLE), true)
    }

    override fun onStop() {
        // Any subscribe dialog the presenter is showing is closed before the activity stops, so it
        // does not stay over a stopped window.
        presenter?.dismissSubscribeDialog()
        super.onStop()
    }

    override fun initToolbar(workout: Workout?) {
        title = localizedFromRealm(workout?.wtitle)
        showWorkout(findViewById(android.R.id.content), this, presenter!!, workout)
    }

    override fun initExercisesList(workout: Workout?, specialType: WorkoutSpecialType?, filterPaidExercises: Boolean) =
            showExercises(findViewById(android.R.id.content), this, presenter!!, filterPaidExercises)
}

/** The details' buttons act through the presenter; regenerating is for a generated workout only, scheduling for a stored one. */
internal fun bindDetailsActions(root: View, presenter: WorkoutDetailsPresenterKt, bundle: Bundle?, closeActivity: Boolean) {
    // A null bundle makes the left side null, and a missing id reads as 0; neither equals -1L, so
    // both count as a stored workout.
    val generated = bundle?.getLong(WorkoutDetailsPresenterKt.KEY_WORKOUT_ID) == -1L
    root.findViewById<View>(R.id.workoutDetailsStart).setOnClickListener { presenter.prepareForWorkout() }
    root.findViewById<View>(R.id.workoutDetailsSchedule).apply {
        // Only a stored workout can be put on the calendar.
        visibility = if (generated) View.GONE else View.VISIBLE
        setOnClickListener { presenter.navigateToCalendar() }
    }
    root.findViewById<View>(R.id.workoutDetailsEdit).setOnClickListener { presenter.performEditWorkoutAction() }
    root.findViewById<View>(R.id.workoutDetailsRegenerate).apply {
        // This is the opposite of the schedule button: exactly one of the two is visible.
        visibility = if (generated) View.VISIBLE else View.GONE
        setOnClickListener { presenter.onRegenerateClick() }
    }
    root.findViewById<View>(R.id.workoutDetailsRemove).setOnClickListener { presenter.removeWorkout(closeActivity) }
}

internal fun showWorkout(root: View, activity: BaseActivity<*>, presenter: WorkoutDetailsPresenterKt, workout: Workout?) {
    root.findViewById<TextView>(R.id.workoutDetailsDescription).text = activity.localizedFromRealm(workout?.wdescription)
    // bindDetailsActions leaves Remove's visibility alone, so this line alone decides it, each
    // time the toolbar is filled.
    root.findViewById<View>(R.id.workoutDetailsRemove).visibility = if (presenter.mustShowMenu()) View.VISIBLE else View.GONE
}

/** One row a block; an exercise that the user may not do yet says it is locked. */
internal fun showExercises(root: View, activity: BaseActivity<*>, presenter: WorkoutDetailsPresenterKt, filterPaidExercises: Boolean) {
    val list = root.findViewById<LinearLayout>(R.id.workoutDetailsExercises)
    // Clearing first lets a repeat call rebuild the list instead of appending to it.
    list.removeAllViews()
    for (block in presenter.getExerciseBlocksForAdapter()) {
        if (block == null) continue
        val row = TextView(activity)
        row.text = if (block.isRecovery) {
            // A recovery row shows only its count.
            activity.getString(R.string.workout_details_recovery_row, block.countValue)
        } else {
            // With no Realm, or no exercise of that eID, the result is null; a null exercise
            // counts as unlocked and is passed to getExerciseTitle as null.
            val exercise = activity.getRealm()?.where(Exercise::class.java)?.equalTo("eID", block.exeId)?.findFirst()
            val locked = exercise != null && ExerciseUtils.isLocked(exercise, filterPaidExercises)
            // A locked exercise gets its own row text; any counting type other than REPS is
            // labelled as seconds.
            activity.getString(if (locked) R.string.workout_details_locked_row else R.string.workout_details_exercise_row,
                    ExerciseUtils.getExerciseTitle(exercise), block.countValue,
                    activity.getString(if (block.countingType == ExerciseCountingType.REPS) R.string.count_reps else R.string.count_seconds))
        }
        list.addView(row)
    }
}
