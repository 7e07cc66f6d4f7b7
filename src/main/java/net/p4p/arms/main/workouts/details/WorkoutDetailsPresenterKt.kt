/*
 * Presents one workout's details, either in a phone activity or in a large-display pane, and
 * builds a generated workout when no stored one is given. attachView reads the launch bundle: an
 * id above zero loads a stored workout through the resolver, and -1 generates a wizard workout.
 * That workout is driven by calories for the BURN flavor and by muscles and duration otherwise;
 * any other id shows an empty pane on large displays. Both paths end by setting workout,
 * recomputing exerciseBlocks and initialising the view, and the calendar, edit, play and delete
 * actions then read that shared state. Before playing, missing media is fetched through a download
 * dialog whose callbacks return here, and the player starts once the download completes.
 */
package net.p4p.arms.main.workouts.details

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList
import java.util.Locale
import java.util.Random

import net.p4p.api.realm.models.exercise.Exercise
import net.p4p.api.realm.models.exercise.ExerciseCountingType
import net.p4p.api.realm.models.workout.Workout
import net.p4p.api.realm.models.workout.WorkoutSpecialType
import net.p4p.arms.R
import net.p4p.arms.base.DisposablePresenter
import net.p4p.arms.base.Flavor
import net.p4p.arms.base.widgets.dialogs.ChooseDialog
import net.p4p.arms.base.widgets.dialogs.ConfirmAnimationDialog
import net.p4p.arms.base.widgets.dialogs.ErrorDialog
import net.p4p.arms.i.Inventory
import net.p4p.arms.engine.exoplayer.Security3
import net.p4p.arms.engine.firebase.mappers.WorkoutRealmMapper
import net.p4p.arms.engine.firebase.models.workout.UserWorkout
import net.p4p.arms.engine.firebase.models.workout.WorkoutFirebaseType
import net.p4p.arms.engine.realm.utils.BlockWorkout
import net.p4p.arms.engine.utils.ConnectionUtils
import net.p4p.arms.engine.utils.ExerciseUtils
import net.p4p.arms.engine.utils.FabricHelper
import net.p4p.arms.engine.utils.PreferenceHelper
import net.p4p.arms.engine.utils.RandomManager
import net.p4p.arms.engine.utils.TestingUtils
import net.p4p.arms.engine.utils.WorkoutUtils
import net.p4p.arms.engine.utils.download.DownloadHelper
import net.p4p.arms.engine.utils.download.DownloadHelperListener
import net.p4p.arms.engine.utils.rx.SubscriberAdapter
import net.p4p.arms.main.calendar.setup.date.CalendarSetupDateActivity
import net.p4p.arms.main.exercises.SubscribeDialog
import net.p4p.arms.main.plan.setup.Security4
import net.p4p.arms.main.workouts.details.dialog.DownloadDialog
import net.p4p.arms.main.workouts.details.dialog.DownloadListener
import net.p4p.arms.main.workouts.details.player.PlayerActivity
import net.p4p.arms.main.workouts.details.tablet.WorkoutDetailsTabletView
import net.p4p.arms.main.workouts.setup.WorkoutSetupActivity
import net.p4p.arms.main.workouts.setup.dialog.PleaseRegisterDialog
import net.p4p.arms.main.workouts.tabs.p4p.P4PWorkoutsFragment
import net.p4p.arms.main.workouts.tabs.p4p.wizard.widget.IntensityType
import net.p4p.arms.main.workouts.tabs.p4p.wizard.widget.MuscleType

/**
 * Acts as its own download-helper and download-dialog listener, so progress, errors, completion
 * and the dialog's accept-or-decline answer all come back to the methods in the downloads region.
 */
class WorkoutDetailsPresenterKt(view: WorkoutDetailsView) : DisposablePresenter<WorkoutDetailsView>(view), DownloadHelperListener, DownloadListener {

    /**
     * Null until the resolver emits or a generated workout is mapped; the calendar, edit, download
     * and delete actions read it with safe calls.
     */
    private var workout: Workout? = null
    /**
     * Set only for generated workouts; openPlayer hands it to the player as a parcelable in that
     * case.
     */
    private var userWorkout: UserWorkout? = null
    /**
     * Starts as P4P in attachView and is replaced by the loaded workout's type; mustShowMenu,
     * editing and both block getters branch on it.
     */
    private var specialType: WorkoutSpecialType? = null
    /**
     * Derived from workout by updateExerciseBlocks; both block getters copy it, so they need a
     * workout to have been applied first.
     */
    private var exerciseBlocks: List<BlockWorkout>? = null
    /**
     * Taken from the bundle: above zero is a stored workout and -1 a generated one; openPlayer
     * checks it again to choose how to pass the workout.
     */
    private var workoutId: Long = 0

    private val TAG = WorkoutDetailsPresenterKt::class.java.simpleName

    /**
     * URLs still missing for the current workout; its size is both the dialog's maximum and the
     * progress value set on completion.
     */
    private var pendingUrls: List<String> = ArrayList()
    private var downloadDialog: DownloadDialog? = null
    /**
     * Created on first use with this presenter as its listener.
     */
    private val downloadHelper: DownloadHelper by lazy { DownloadHelper(this) }

    private var subscribeDialog: SubscribeDialog? = null

    /**
     * Read once and cached. On a phone it is the KEY_BUNDLE extra of the launching intent,
     * otherwise the tablet fragment's arguments; every KEY_* lookup in this class goes through it.
     */
    private val bundle: Bundle by lazy {
        context.let { context ->
            if (context is WorkoutDetailsActivity) {
                context.intent.extras.getBundle(KEY_BUNDLE)
            } else {
                (view as WorkoutDetailsTabletView).fragment.arguments!!
            }
        }
    }

    /**
     * Only an id above zero subscribes to the resolver, and that subscription joins the given
     * disposable so it ends with the view. A null emission leaves the screen as it is.
     */
    override fun attachView(compositeDisposable: CompositeDisposable) {
        specialType = WorkoutSpecialType.P4P

        workoutId = bundle.getLong(KEY_WORKOUT_ID)
        FabricHelper.setLastWorkout(workoutId)

        if (workoutId > 0) {
            compositeDisposable.add(context!!.workoutResolver.getObservable(workoutId)
                    .subscribe({ workout ->
                        if (workout != null) {
                            specialType = workout.workoutSpecialType
                            this.workout = workout
                            updateExerciseBlocks(bundle.getBoolean(KEY_SUBSCRIBED))
                            view!!.initToolbar(workout)
                        }
                    }, { it.printStackTrace() }))
        } else if (workoutId == -1L) {
            closeWithoutWorkout()
        } else {
            if (context!!.isLargeDisplay()) {
                (view as WorkoutDetailsTabletView).initEmptyView()
            }
        }
    }

    /**
     * Always recomputes the blocks from workout, but pushes them to the view only while one is
     * attached; both callers pass the bundle's KEY_SUBSCRIBED value as the flag.
     */
    private fun updateExerciseBlocks(filterPaidExercises : Boolean) {
        exerciseBlocks = WorkoutUtils.blocks(workout)

        if (view != null) {
            view!!.initExercisesList(workout, specialType, filterPaidExercises)
        }
    }

    /**
     * Serves both first generation and regeneration. With an intensity in the bundle it builds a
     * new workout; without one it removes the repository entry stored under "-1" and closes the
     * pane or the activity.
     */
    private fun closeWithoutWorkout() {
        val intensityType = bundle.getSerializable(KEY_INTENSITY) as? IntensityType

        // The muscle path generates asynchronously and the burn path synchronously, so only a burn
        // workout is ready when this method returns.
        if (intensityType != null) {
            if (Flavor.BURN.isCurrentFlavor()) {
                generateBurnWorkout(intensityType, bundle.getInt(KEY_CALORIES))
            } else {
                val muscles = bundle.getSerializable(KEY_MUSCLES) as Set<MuscleType>
                val duration = bundle.getInt(KEY_DURATION)
                loadExercisesAndGenerate(muscles, intensityType, duration)
            }
        } else {
            context?.firebaseHelper?.getWorkoutRepository()?.removeValue("-1")

            if (context != null) {
                if (context.isLargeDisplay()) {
                    (view as WorkoutDetailsTabletView).fragment.closeFragment()
                } else {
                    context.finish()
                }
            }
        }
    }

    /**
     * Loads the exercises for the chosen muscles, groups them per muscle and then builds the
     * structure; the subscription is kept through addDisposable.
     */
    private fun loadExercisesAndGenerate(muscles: Set<MuscleType>, intensity: IntensityType, duration: Int) {
        val disposable = observeExercisesForMuscles(muscles)
            .map { exercises -> groupExercisesByMuscle(muscles, exercises) }
            .subscribe({ exerciseByCategory ->
                val structure = buildStructure(duration, intensity, exerciseByCategory)
                userWorkout = createWizardWorkout(structure)
                applyGeneratedWorkout()
            }, { it.printStackTrace() })

        addDisposable(disposable)
    }

    private fun generateBurnWorkout(intensity: IntensityType, targetCalories: Int) {
        val structure = generateBurnStructure(intensity, targetCalories)
        userWorkout = createWizardWorkout(structure)
        applyGeneratedWorkout()
    }

    /**
     * The -1 id matches the workoutId used for generated workouts; the title is fixed and the
     * creation time is the current clock.
     */
    private fun createWizardWorkout(structure: String): UserWorkout {
        return UserWorkout().apply {
            this.userWorkoutId = -1
            this.structure = structure
            this.type = WorkoutFirebaseType.DEFAULT_WORKOUT
            this.title = "Wizard Workout"
            this.description = ""
            this.created_timestamp = System.currentTimeMillis()
        }
    }

    /**
     * Maps the generated UserWorkout to a Workout first, because updateExerciseBlocks and
     * initToolbar both read workout.
     */
    private fun applyGeneratedWorkout() {
        workout = WorkoutRealmMapper(context).transform(userWorkout)
        updateExerciseBlocks(bundle.getBoolean(KEY_SUBSCRIBED))

        view!!.initToolbar(workout)
    }

    /**
     * Adds entries until the estimated calories reach the target, then joins them with ">". A rest
     * ("e:0") goes at index 1 and then whenever two places have passed since the last rest. A
     * non-aerobic exercise goes in when the counter since the last one reaches 5, or 4 before
     * index 5. Every other slot is a random burn exercise with a length picked from wallMillis.
     * Rests count half their estimated calories.
     */
    private fun generateBurnStructure(intensity: IntensityType, targetCalories: Int): String {
        val workoutList = ArrayList<String>()
        val idleDuration: Int
        val gdDuration: Int
        val wallMillis: IntArray
        // Each branch fixes the rest length, the non-aerobic exercise length and the three lengths
        // a burn exercise may take.
        when (intensity) {
            IntensityType.INTERMEDIATE -> {
                idleDuration = 10
                gdDuration = 30
                wallMillis = intArrayOf(40, 45, 50)
            }
            IntensityType.ADVANCED -> {
                idleDuration = 0
                gdDuration = 40
                wallMillis = intArrayOf(40, 50, 60)
            }
            else -> {
                idleDuration = 20
                gdDuration = 20
                wallMillis = intArrayOf(25, 30, 35)
            }
        }
        val burn = ExerciseUtils.getExercisesByType(5)
        val gdExercises = ExerciseUtils.getNonAerobicExercisesForBurnWithDifficulty(intensity.toDifficulty())
        val breakIndex = 5
        var estimatedCalories = 0f
        var lastCaloriesIndex = 0
        var lastRestPosition = 0
        var currentExercise = 0
        // Traced with an ordinal below 2: index 0 burn, 1 rest, 2 burn, 3 rest, 4 non-aerobic
        // (index under 5, counter 4), 5 rest, 6 burn, 7 rest, 8 burn, 9 rest, 10 non-aerobic
        // (counter 5). Rests thus alternate with work, and from index 4 on a non-aerobic exercise
        // takes every third work slot.
        while (estimatedCalories < targetCalories) {
            if (currentExercise == 1 || currentExercise - lastRestPosition == 2) {
                // At an ordinal of 2 or more no rest is written and lastRestPosition stays where
                // it was, so the slot passes without an entry.
                if (intensity.ordinal < 2) {
                    //use an idle
                    val idleExercise = idleDuration
                    val entry = String.format(Locale.ENGLISH, "e:0|s:%d",
                            idleExercise)
                    estimatedCalories += WorkoutUtils.getEstimatedCalories(context,
                            idleExercise) / 2.toFloat()
                    // Inserted at currentExercise, which in the traced order equals the list size,
                    // so the rest lands at the end.
                    workoutList.add(currentExercise, entry)
                    lastRestPosition = currentExercise
                    // The counter since the last non-aerobic exercise also counts rests, which is
                    // why it reaches four or five after only two or three work entries.
                    lastCaloriesIndex++
                }
            } else if (lastCaloriesIndex == breakIndex || currentExercise < 5 && lastCaloriesIndex == 4) {
                //use a non-aerobic exercise
                val exercise = gdExercises.get(RandomManager.random.nextInt(gdExercises.size))
                val entry = String.format(Locale.ENGLISH, "e:%s|s:%d",
                        exercise.eid,
                        gdDuration)
                estimatedCalories += WorkoutUtils.getEstimatedCalories(context, gdDuration)
                workoutList.add(entry)
                lastCaloriesIndex = 0
            } else {
                //use a random exercise with a random duration
                val exercise = burn.get(RandomManager.random.nextInt(burn.size))
                val exerciseDuration = wallMillis[RandomManager.random.nextInt(wallMillis.size)]
                val entry = String.format(Locale.ENGLISH, "e:%s|s:%d",
                        exercise.eid,
                        exerciseDuration)
                estimatedCalories += WorkoutUtils.getEstimatedCalories(context,
                        exerciseDuration)
                workoutList.add(entry)
                lastCaloriesIndex++
            }
            // When this pass wrote a rest (lastRestPosition equals the index) and the target is
            // now reached, that last entry and its half calories are taken back and the index
            // steps back, so the list does not end on that rest.
            if (lastRestPosition == currentExercise && estimatedCalories >= targetCalories) {
                workoutList.removeAt(workoutList.size - 1)
                estimatedCalories -= WorkoutUtils.getEstimatedCalories(context,
                        idleDuration) / 2.toFloat()
                currentExercise--
                if (intensity.ordinal < 2) lastCaloriesIndex--
            }
            currentExercise++
        }
        return workoutList.joinToString(">")
    }

    /**
     * Runs the app data through the ExerciseUtils and WorkoutUtils mappers, then keeps each
     * exercise with at least one category whose eid equals a chosen muscle's muscleCategoryId.
     */
    private fun observeExercisesForMuscles(muscles: Set<MuscleType>): Observable<List<Exercise>> {
        return WorkoutUtils.getApp(context)
            .map(ExerciseUtils::excludeDevWorkouts)
            .map(WorkoutUtils::extractWorkouts)
            .map { workouts -> ExerciseUtils.mapWorkouts(workouts, context) }
            .map(ExerciseUtils::mapExerciseByCategory)
            .map { exercises ->
                exercises.filter { exercise ->
                    exercise.ecategories.any { category ->
                        muscles.any { it.muscleCategoryId == category.eid }
                    }
                }
            }
    }

    /**
     * Every chosen muscle gets a list even when nothing matches it, and an exercise in several
     * chosen categories is added to each of their lists.
     */
    private fun groupExercisesByMuscle(muscles: Set<MuscleType>, exercises: List<Exercise>): Map<MuscleType, List<Exercise>> {
        val grouped = muscles.associateByTo(HashMap(), { it }, { ArrayList<Exercise>() })
        exercises.forEach { exercise ->
            exercise.ecategories.forEach { category ->
                muscles.forEach { muscle ->
                    if (muscle.muscleCategoryId == category.eid) {
                        grouped[muscle]?.add(exercise)
                    }
                }
            }
        }
        return grouped
    }

    /**
     * Cycles over the muscle groups, taking one exercise from each in turn, while time stays more
     * than 15 below duration; every entry is written with a trailing ">". A rest goes before an
     * exercise whenever the nonzero counter is a multiple of restIndex, and rests advance the
     * counter too. With restIndex 3 the order is three exercises, a rest, two exercises, a rest,
     * two exercises, and so on.
     */
    private fun buildStructure(
        duration: Int,
        intensity: IntensityType,
        exerciseByCategory: Map<MuscleType, List<Exercise>>
    ): String {
        var time = 0
        var lastExercise = ""
        var lastRestPosition = 0
        var isRest = false
        val structure = StringBuilder()

        // The limit is checked only before each entry, so the last entry may carry time past
        // duration - 15.
        while (duration - 15 > time) {
            exerciseByCategory.forEach { entry ->
                if (duration - 15 > time && lastRestPosition != 0 && lastRestPosition % intensity.restIndex == 0) {
                    time += appendRestEntry(structure, intensity)
                    lastRestPosition++
                    isRest = true
                }
                if (duration - 15 > time) {
                    val exercise = appendRandomExercise(entry.value, structure, lastExercise, intensity)
                    lastExercise = exercise.first
                    time += exercise.second
                    lastRestPosition++
                    isRest = false
                }
            }
        }
        structure.setLength(structure.length - 1) // remove trailing separator
        // isRest tells whether the last entry written was a rest; cutting at the last ">" drops
        // that whole entry, which is never the only one, since a rest never comes first.
        if (isRest) {
            // remove rest
            structure.setLength(structure.lastIndexOf(">"))
        }
        return structure.toString()
    }

    /**
     * Returns the rest length so the caller can add it to time; the entry uses id 0 and the
     * SECONDS counting name.
     */
    private fun appendRestEntry(structure: StringBuilder, intensityType: IntensityType): Int {
        val rest = intensityType.getRandomRest()
        val defaultRestEntry = String.format("e:%s|%s:%d>",
                0,
                ExerciseCountingType.SECONDS.getCountingName(),
                rest)
        structure.append(defaultRestEntry)
        return rest
    }

    /**
     * Retries by recursion until the pick differs from the previous exercise's eid, so the same
     * exercise is not picked twice in a row. Each call seeds a new Random from nanoTime.
     */
    private fun appendRandomExercise(list: List<Exercise>, structure: StringBuilder, lastExercise: String, intensity: IntensityType): Pair<String, Int> {
        val random = Random(System.nanoTime())
        val exerciseRandom = list[random.nextInt(list.size)]
        if (exerciseRandom.eid == lastExercise) {
            //get other exercise
            return appendRandomExercise(list, structure, lastExercise, intensity)
        } else {
            // The written count is the duration for timed exercises and a rep count for REPS ones;
            // the returned time stays the random duration unless the rep count is raised to the
            // minimum.
            var time = intensity.getRandomDuration()
            var count = time
            val counts = exerciseRandom.counttype
            if (counts == ExerciseCountingType.REPS) {
                // The truncated Int is the divisor for the rep count, so it is kept at one second
                // or more.
                val repDuration = (ExerciseUtils.getExactRepDurationUs(exerciseRandom,
                        0) / 1000000L).toInt().coerceAtLeast(1)
                // Odd counts that are not multiples of 5 are raised by one: 30 seconds at 4 per
                // rep gives 7, written as 8. Below five, the count becomes 5 and time is
                // recomputed: 20 seconds at 6 per rep gives 3, then 4, then 5 reps and a time of
                // 30.
                var numberOfReps = time / repDuration
                if (numberOfReps % 2 != 0 && numberOfReps % 5 != 0) {
                    numberOfReps++
                }
                if (numberOfReps < 5) {
                    numberOfReps = 5
                    time = repDuration * numberOfReps
                }
                count = numberOfReps
            }
            val exEntry = String.format(
                "e:%s|%s:%d>",
                exerciseRandom.eid.toInt(),
                counts.getCountingName(),
                count
            )
            structure.append(exEntry)
            return Pair(exerciseRandom.eid, time)
        }

    }

    /**
     * Copies the blocks and adds null entries as extra positions: one at the head only when the
     * given id is -1, and one at the tail for CUSTOM and CUSTOM_MONDAY types.
     */
    fun getExerciseBlocksForTablet(workoutId: Long): List<BlockWorkout?> {
        val blocks = LinkedList<BlockWorkout?>(this.exerciseBlocks)
        if (workoutId == -1L) {
            blocks.add(0, null)
        }
        if (specialType == WorkoutSpecialType.CUSTOM || specialType == WorkoutSpecialType.CUSTOM_MONDAY) {
            blocks.add(null)
        }
        return blocks
    }

    /**
     * Same as the tablet list, except that the head null is always added.
     */
    fun getExerciseBlocksForAdapter(): List<BlockWorkout?> {
        val blocks = LinkedList<BlockWorkout?>(this.exerciseBlocks)
        blocks.add(0, null)
        if (specialType == WorkoutSpecialType.CUSTOM || specialType == WorkoutSpecialType.CUSTOM_MONDAY) {
            blocks.add(null)
        }
        return blocks
    }

    /**
     * True for any type other than P4P and MONDAY, including a null type.
     */
    internal fun mustShowMenu(): Boolean {
        return specialType != WorkoutSpecialType.P4P && specialType != WorkoutSpecialType.MONDAY
    }

    /**
     * The purchase check is skipped under tests. Signed in with a valid purchase opens calendar
     * setup for this workout's wid. Signed out offers registration, whose login goes through
     * signIn. Signed in without a purchase shows the subscribe dialog and opens calendar setup
     * only if billing succeeds.
     */
    fun navigateToCalendar() {
        context?.billingHelper?.inventory?.subscribe(object: SubscriberAdapter<Inventory>(){
            override fun onNext(inventory: Inventory) {
                val rv = if (!TestingUtils.isRunningTest()) {
                    Security3.verifyPurchase(context, inventory, *Inventory.ALL_INAPP_PURCHASES)
                } else {
                    true
                }
                if (context.firebaseHelper.isUserAuthenticated() && rv) {
                    val intent = Intent(context, CalendarSetupDateActivity::class.java)
                    intent.putExtra("workout_id", workout?.wid)
                    context.startActivity(intent)
                } else if (!context.firebaseHelper.isUserAuthenticated()) {
                    PleaseRegisterDialog.newInstance(object : PleaseRegisterDialog.Callback {
                        override fun onLoginPressed() {
                            signIn()
                        }
                    }).show(context.supportFragmentManager, "")
                } else {
                    val dialog = SubscribeDialog(context, object: SubscribeDialog.BillingListener{
                        override fun onBillingComplete(dialog: Dialog, rv: Boolean) {
                            if (rv) {
                                val intent = Intent(context, CalendarSetupDateActivity::class.java)
                                intent.putExtra("workout_id", workout?.wid)
                                context.startActivity(intent)
                            }
                        }
                    })
                    dialog.show()
                }
            }
        })
    }

    /**
     * Unlike navigateToCalendar, the purchase is checked before sign-in, so signed-out users
     * without a purchase see the subscribe dialog, whose outcome only sets the activity result.
     * With both checks passed, setup gets the structure. Non-P4P workouts also pass their id,
     * localized title and description, and a difficulty: the workout's level for CUSTOM, 1
     * otherwise.
     */
    fun performEditWorkoutAction() {
            context!!.billingHelper.inventory.subscribe(object: SubscriberAdapter<Inventory>(){
                override fun onNext(inventory: Inventory) {
                    val rv = Security4.verifyPurchase(context, inventory, *Inventory.ALL_INAPP_PURCHASES)
                    val userAuthenticated = context.firebaseHelper.isUserAuthenticated()
                    if (rv && userAuthenticated) {
                        val structure = workout?.structure
                        val intent = Intent(context, WorkoutSetupActivity::class.java)
                        if (specialType != WorkoutSpecialType.P4P) {
                            intent.putExtra("workout_id_key", workout?.wid?.toString())
                            intent.putExtra("workout_title_key", context.localizedFromRealm(workout?.wtitle))
                            intent.putExtra("workout_description_key", context.localizedFromRealm(workout?.wdescription))
                            val difficulty = if (specialType == WorkoutSpecialType.CUSTOM) workout?.difficulty?.level?.toInt() else 1
                            intent.putExtra("workout_difficulty_key", difficulty)
                        }
                        intent.putExtra("workout_structure_key", structure)

                        context.startActivity(intent)
                    } else if (!rv) {
                        // Kept in a field so dismissSubscribeDialog can close it later.
                        subscribeDialog = SubscribeDialog(context, object: SubscribeDialog.BillingListener{
                            override fun onBillingComplete(dialog: Dialog, rv: Boolean) {
                                context.setResult(if (rv) Activity.RESULT_OK else Activity.RESULT_CANCELED)
                            }
                        })
                        subscribeDialog?.show()
                    } else {
                        PleaseRegisterDialog.newInstance(object : PleaseRegisterDialog.Callback {
                            override fun onLoginPressed() {
                                signIn()
                            }
                        }).show(context.supportFragmentManager, "")
                    }
                }
            })
    }

    /**
     * The list signs the user in: on a phone the details answer 1 to it, on a large display the
     * pane asks the list that holds it.
     */
    private fun signIn() {
        if (context!!.isLargeDisplay()) {
            ((view as WorkoutDetailsTabletView).fragment.parentFragment as P4PWorkoutsFragment).signIn()
        } else {
            context.setResult(1)
            context.finish()
        }
    }

    //region downloads
    fun prepareForWorkout() {
        // Recomputed on every call, including the retry after a download error; an empty list
        // opens the player without any dialog.
        this.pendingUrls = WorkoutUtils.allURLsForMissingFiles(workout, true)
        if (pendingUrls.isEmpty()) {
            openPlayer()
        } else {
            startDownloadIfOnline()
        }
    }

    private fun startDownloadIfOnline() {
        if (ConnectionUtils.isInternetAvailable()) {
            // navigate to download dialog
            showDownloadDialog()
        } else {
            // Retrying from the no-internet dialog checks the connection again with the same
            // pending list.
            context!!.showNoInternetDialog(object : ErrorDialog.OnRetryListener {
                override fun onRetry() {
                    startDownloadIfOnline()
                }
            })
        }
    }

    /**
     * Runs once the dialog is accepted; the progress maximum is the number of pending URLs, the
     * same value set on completion.
     */
    private fun downloadPendingFiles() {
        if (downloadDialog != null) {
            downloadDialog!!.setMaxProgress(pendingUrls.size)
            downloadDialog!!.setProgressBarVisibility(true)
        }
        downloadHelper.downloadMultipleFiles(pendingUrls)
    }

    override
    /**
     * Progress is set to full before the player opens, and the dialog is dismissed after it.
     */
    fun onDownloadCompleted() {
        downloadDialog?.setProgress(pendingUrls.size)

        openPlayer()

        downloadDialog?.dismiss()
    }

    override
    fun onDownloadProgressUpdate(progress: Int, path: String) {
        downloadDialog?.setProgress(progress)
    }

    override
    /**
     * Only acceptance starts the downloads; declining pauses the helper.
     */
    fun onDialogAccepted(accepted: Boolean) {
        if (accepted) {
            downloadPendingFiles()
        } else {
            downloadHelper.pause()
        }
    }

    override
    fun onDownloadError(e: Throwable) {
        e.printStackTrace()
        Log.e(TAG, "onError: ", e)
        // Each file that fails reports here; only the first, while the download dialog shows, is
        // answered.
        if (downloadDialog?.isShowing != true) return
        downloadDialog?.dismiss()
        context?.showNoInternetDialog(object : ErrorDialog.OnRetryListener {
            override fun onRetry() {
                prepareForWorkout()
            }
        })
    }

    private fun showDownloadDialog() {
        // Passes this presenter as the dialog listener, so its answer arrives in onDialogAccepted.
        downloadDialog = DownloadDialog(context!!, this, pendingUrls.size)
        downloadDialog?.show()
    }
    //endregion

    private fun openPlayer() {
        // A generated workout goes to the player as a UserWorkout parcelable and the details close
        // once it starts; a stored workout goes by wid and the details stay open.
        val workout = Intent(context, PlayerActivity::class.java)

        if (workoutId == -1L) {
            workout.putExtra("key_workout_parcelable", userWorkout as Parcelable?)
            // PreferenceHelper.consumeWizardManaPotion is called only when the bundle's
            // KEY_SUBSCRIBED flag is false.
            if (!bundle.getBoolean(KEY_SUBSCRIBED)) {
                PreferenceHelper.consumeWizardManaPotion()
            }
            context.let { context ->
                if (context != null) {
                    if (context.isLargeDisplay()) {
                        context.startActivity(workout)
                        (view as WorkoutDetailsTabletView).fragment.closeFragment()
                    } else {
                        context.startActivity(workout)
                        context.finish()
                    }
                }
            }
        } else {
            workout.putExtra(KEY_WORKOUT_ID, this.workout?.wid)
            context!!.startActivity(workout)
        }
    }

    internal fun dismissSubscribeDialog() {
        subscribeDialog?.dismiss()
    }

    /**
     * closeWithoutWorkout rebuilds the workout when the bundle holds an intensity and closes
     * otherwise; the animation dialog is skipped once the activity is finishing.
     */
    fun onRegenerateClick() {
        closeWithoutWorkout()
        val confirmAnimationDialog = ConfirmAnimationDialog(context!!)
        if (!context.isFinishing) {
            confirmAnimationDialog.show()
        }
    }

    /**
     * Nothing is removed until the positive button is pressed. The repository key is the wid as a
     * string, and closeActivity then picks between finishing the activity and closing the tablet
     * fragment.
     */
    fun removeWorkout(closeActivity: Boolean) {
        val chooseDialog = ChooseDialog(context!!)
        chooseDialog.setTitle(R.string.workout_delete_choose_dialog_title)
        chooseDialog.setContent(R.string.workout_delete_choose_dialog_message)
        chooseDialog.setButtonsLabels(R.string.button_yes, R.string.button_no)
        chooseDialog.setPositiveAction(View.OnClickListener {
            context.firebaseHelper.getWorkoutRepository()!!.removeValue(workout?.wid.toString())
            if (closeActivity) {
                context.finish()
            } else {
                (view as WorkoutDetailsTabletView).fragment.closeFragment()
            }
            chooseDialog.dismiss()
        })
        chooseDialog.show()
    }

    /**
     * Keys shared with the code that builds the bundle; KEY_SUBSCRIBED is stored under its own
     * string, so callers must use the constant.
     */
    companion object Constants {
        const val KEY_BUNDLE = "key_bundle"
        const val KEY_SUBSCRIBED = "key_workout_index"
        const val KEY_WORKOUT_ID = "key_workout_id"
        const val KEY_INTENSITY = "key_intensity"
        const val KEY_MUSCLES = "key_muscles"
        const val KEY_CALORIES = "key_calories"
        const val KEY_DURATION = "key_duration"
        const val ACTIVITY_RESULT_REQUEST_CODE = 30
    }
}
