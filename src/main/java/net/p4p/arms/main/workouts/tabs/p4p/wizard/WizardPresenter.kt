/*
 * Decides whether a wizard-generated workout may start, and hands its parameters to the workout
 * details screen. Each entry point subscribes to the billing helper's inventory. attachView shows
 * the remaining mana only when the Security4 check fails. startWizard and startBurnWizard launch
 * details when that check passes or wizard magic is available; otherwise they show
 * WizardNoManaDialog. On large displays details open through the view's listener; elsewhere an
 * activity starts and the wizard is dismissed.
 */
package net.p4p.arms.main.workouts.tabs.p4p.wizard

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import io.reactivex.disposables.CompositeDisposable
import net.p4p.arms.base.DisposablePresenter
import net.p4p.arms.i.Inventory
import net.p4p.arms.engine.exoplayer.utils.Security7
import net.p4p.arms.engine.utils.FabricHelper
import net.p4p.arms.engine.utils.PreferenceHelper
import net.p4p.arms.engine.utils.RandomManager
import net.p4p.arms.engine.utils.WorkoutUtils
import net.p4p.arms.main.plan.setup.Security4
import net.p4p.arms.main.workouts.details.WorkoutDetailsActivity
import net.p4p.arms.main.workouts.tabs.p4p.wizard.widget.IntensityType
import net.p4p.arms.main.workouts.tabs.p4p.wizard.widget.MuscleType

class WizardPresenter(view: WizardView): DisposablePresenter<WizardView>(view) {

    private fun showNoManaDialog() {
        val dialog = WizardNoManaDialog()
        val activity = context

        dialog.show(activity?.supportFragmentManager, "")

        // On large displays the wizard stays open under the dialog, so its start button is enabled
        // again; elsewhere the wizard view is dismissed 500 ms later.
        if (activity != null && !activity.isLargeDisplay()) {
            Handler().postDelayed({ view?.dismiss() }, 500)
        } else {
            view?.enableStartButton()
        }
    }

    private fun launchMuscleWorkout(muscles: Set<MuscleType>,
                                    intensity: IntensityType,
                                    duration: Int) {
        val bundle = Bundle()
        bundle.putLong("key_workout_id", -1)
        bundle.putSerializable("key_intensity", intensity)
        // Copied into a HashSet because putSerializable needs a Serializable value, and the Set
        // interface does not guarantee one.
        bundle.putSerializable("key_muscles", HashSet(muscles))
        // The duration view counts minutes; the details generate the workout in seconds.
        bundle.putInt("key_duration", duration * 60)

        launchWorkoutDetails(bundle)
    }

    private fun launchCalorieWorkout(intensity: IntensityType, calories: Int) {
        val bundle = Bundle()
        bundle.putLong("key_workout_id", -1)
        bundle.putSerializable("key_intensity", intensity)
        bundle.putInt("key_calories", calories)

        launchWorkoutDetails(bundle)
    }

    private fun launchWorkoutDetails(bundle: Bundle) {
        val intent = Intent(context, WorkoutDetailsActivity::class.java)

        // The purchase flag is computed with Security7 inside the subscription, so the bundle is
        // only completed once the inventory arrives.
        context?.billingHelper?.inventory?.subscribe { inventory ->
            bundle.putBoolean("key_workout_index",
                Security7.verifyPurchase(context, inventory, *Inventory.ALL_INAPP_PURCHASES))

            if (!context!!.isLargeDisplay()) {
                intent.putExtra("key_bundle", bundle)
                context!!.startActivity(intent)

                // A failure while dismissing is logged through FabricHelper instead of
                // propagating, since the activity has already been started.
                try {
                    view?.dismiss()
                } catch (e: Exception) {
                    FabricHelper.logException(e)
                }

            } else {
                view?.getListener()?.openWizardDetails(bundle)
                // On large displays the wizard is not dismissed, so its start button is re-enabled
                // after 500 ms.
                Handler().postDelayed({ view?.enableStartButton() }, 500)
            }
        }
    }

    override fun attachView(compositeDisposable: CompositeDisposable) {
        view?.initView()

        context?.billingHelper?.inventory?.subscribe { inventory ->
            if (!Security4.verifyPurchase(context, inventory, *Inventory.ALL_INAPP_PURCHASES)) {
                view?.showManaStatus(PreferenceHelper.getWizardMana())
            }
        }
    }

    fun startWizard(muscles: Set<MuscleType>,
                    intensity: IntensityType,
                    duration: Int) {
        // The subscription is kept through addDisposable. The !! requires context and billing
        // helper to be present; with either null it throws.
        addDisposable(context?.billingHelper?.inventory?.subscribe { inventory ->
            if (Security4.verifyPurchase(context, inventory, *Inventory.ALL_INAPP_PURCHASES)
                || PreferenceHelper.isWizardMagicAvailable()) {
                launchMuscleWorkout(muscles, intensity, duration)
            } else {
                showNoManaDialog()
            }
        }!!)
    }

    fun startBurnWizard(intensity: IntensityType,
                        calories: Int) {
        addDisposable(context?.billingHelper?.inventory?.subscribe { inventory ->
            if (Security4.verifyPurchase(context, inventory, *Inventory.ALL_INAPP_PURCHASES)
                || PreferenceHelper.isWizardMagicAvailable()) {
                launchCalorieWorkout(intensity, calories)
            } else {
                showNoManaDialog()
            }
        }!!)
    }

    /**
     * Simulates a burn workout step by step until the estimated calories reach the target, then
     * returns the summed seconds as rounded minutes. Exercise lengths are picked at random, so
     * calls with the same input can differ.
     */
    fun workoutTimeForBurnWizardWithDifficulty(intensity: IntensityType?,
                                               calories: Int): Int {
        var smallestTime = 20
        var mediumTime = 20
        var totalTime = 0f

        // possible exercise times for the weakest
        var exerciseTimes = intArrayOf(25, 30, 35)
        // Null and any other intensity keep the 25–35 s exercises and 20 s rests and medium sets.
        when (intensity) {
            IntensityType.INTERMEDIATE -> {
                exerciseTimes = intArrayOf(40, 45, 50)
                smallestTime = 10
                mediumTime = 30
            }

            IntensityType.ADVANCED -> {
                exerciseTimes = intArrayOf(40, 50, 60)
                smallestTime = 0
                mediumTime = 40
            }
            else -> {}
        }

        // the algorithm has control variables to make the workouts more or less intense
        // the times are picked at random from within previous range,
        // and sets can be interlaced with rest periods

        var calorieCount = 0
        var step = 0
        var lastRest = 0
        var sequence = 0
        while (calorieCount < calories) {
            // For an intensity that takes rests, the steps run as follows: 0 exercise, 1 rest, 2
            // exercise, 3 rest, 4 medium set (step < 5, sequence 4), 5 rest, 6 exercise, 7 rest, 8
            // exercise, 9 rest, 10 medium set (sequence 5). Rests count towards sequence.
            if (step == 1 || step - lastRest == 2) { // first rest should be early, and then every other
                // add rest period
                if (intensity!!.ordinal < 2) {
                    // Rests are added only for ordinals below 2. Each rest is credited half the
                    // calories of an exercise of the same length, using integer division.
                    calorieCount += WorkoutUtils.getEstimatedCalories(context, smallestTime) / 2
                    totalTime += smallestTime.toFloat()

                    sequence++
                    lastRest = step // every other period
                }
            } else if (sequence == 5 || (step < 5 && sequence == 4)) { // medium set after a run of exercises
                calorieCount += WorkoutUtils.getEstimatedCalories(context, mediumTime)
                totalTime += mediumTime.toFloat()
                sequence = 0
            } else {
                val exerciseTime = exerciseTimes[RandomManager.random.nextInt(exerciseTimes.size)]
                calorieCount += WorkoutUtils.getEstimatedCalories(context, exerciseTime)
                totalTime += exerciseTime.toFloat()
                sequence++
            }

            if (lastRest == step) {// if last rest equals current step
                // a rest that ends the workout is taken out again

                if (calorieCount >= calories) {
                    calorieCount -= WorkoutUtils.getEstimatedCalories(context, smallestTime) / 2
                    totalTime -= smallestTime.toFloat()

                    // Cancels the step++ below, so if the calories fall short again, the same step
                    // is evaluated next round.
                    step--
                }
            }
            step++
        }
        // Converts seconds to whole minutes; for example, 630 s gives 10.5, which rounds to 11.
        return Math.round(totalTime / 60)
    }
}
