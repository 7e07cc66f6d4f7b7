/*
 * Loads the exercise list for a workout-setup dialog and turns the user's picks into workout
 * blocks. attachView sets up the views and then starts the load. The load chain gets the app data,
 * drops dev workouts, pulls out the workouts, maps them to exercises and hands a new ArrayList to
 * the view. addExercises reads the adapter's exercises and builds blocks from the chosen reps or
 * duration and the round count. It then either passes the blocks to a listener and closes the
 * dialog, or opens WorkoutSetupActivity with the serialized structure. updateExerciseList shows
 * the adapter's current exercises again.
 */
package net.p4p.arms.main.workouts.setup.dialog.workout;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import net.p4p.api.realm.models.app.App;
import net.p4p.api.realm.models.exercise.Exercise;
import net.p4p.api.realm.models.exercise.ExerciseCountingType;
import net.p4p.api.realm.models.workout.Workout;
import net.p4p.arms.R;
import net.p4p.arms.base.BasePresenter;
import net.p4p.arms.engine.realm.utils.BlockWorkout;
import net.p4p.arms.engine.utils.ExerciseUtils;
import net.p4p.arms.engine.utils.WorkoutUtils;
import net.p4p.arms.engine.utils.rx.SubscriberAdapter;
import net.p4p.arms.main.workouts.setup.WorkoutSetupActivity;

public class WorkoutSetupDialogPresenter extends BasePresenter<WorkoutSetupDialogView> {
    private final String TAG = getClass().getSimpleName();

    public WorkoutSetupDialogPresenter(WorkoutSetupDialogView view) {
        super(view);
    }

    @SuppressWarnings("CodeBlock2Expr")
    private void loadExercises() {
        try {
            // Only a NullPointerException thrown while the chain is built or subscribed is caught
            // here. The raw list from mapExerciseWorkouts is cast to List<Exercise>, then copied
            // into a new ArrayList so the view gets its own mutable list.
            WorkoutUtils
                    .getApp(context)
                    .map(ExerciseUtils::excludeDevWorkouts)
                    .map(WorkoutUtils::extractWorkouts)
                    .map(this::mapExerciseWorkouts)
                    .map(exercises -> (List<Exercise>) exercises)
                    .map(exercises -> new ArrayList<>(exercises))
                    .subscribe(new SubscriberAdapter() {
                        public void onExercisesLoaded(List<Exercise> exercises) {
                            ((WorkoutSetupDialogView) view).initExerciseList(exercises, true);
                        }

                        @Override
                        public void onNext(Object exercises) {
                            // onNext receives an Object, so the list is cast back before it is
                            // passed to the view with the flag set to true.
                            onExercisesLoaded((List<Exercise>) exercises);
                        }
                    });
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    final List mapExerciseWorkouts(List exerciseWorkouts) throws Exception { return ExerciseUtils.mapWorkouts(exerciseWorkouts, context); }

    void addExercises(AddExerciseListener addExerciseListener, WorkoutSetupAdapter exerciseAdapter, int reps, int duration, int rounds) {
        // The copy means the blocks are built from a snapshot of the adapter's list at this
        // moment.
        final List<Exercise> exercises = new ArrayList<>(exerciseAdapter.getExercises());
        // A reps value of -1 selects seconds mode. In that mode duration is an index, not a number
        // of seconds: duration 2 reads the third entry of the duration values array.
        ExerciseCountingType countingType = reps != -1 ? ExerciseCountingType.REPS : ExerciseCountingType.SECONDS;
        int pickedValue;

        if (countingType == ExerciseCountingType.REPS) {
            pickedValue = reps;
        } else {
            pickedValue = context.getResources().getIntArray(R.array.workout_setup_dialog_number_picker_duration_values)[duration];
        }

        List<BlockWorkout> blockWorkouts = WorkoutUtils.createBlocks(exercises, pickedValue, countingType, rounds);

        // With a listener, the blocks go back to the caller and the dialog closes. Without one, a
        // new WorkoutSetupActivity is opened for a result with request code 22.
        if (addExerciseListener != null) {
            addExerciseListener.onExercisesAdded(blockWorkouts);
            view.getFragment().dismiss();
        } else {
            String workoutStructure = WorkoutUtils.generateWorkoutStructure(blockWorkouts);
            Intent workoutSetupIntent = new Intent(context, WorkoutSetupActivity.class);
            workoutSetupIntent.putExtra("workout_structure_key", workoutStructure);
            view.getFragment().startActivityForResult(workoutSetupIntent, 22);
        }
    }

    @Override
    public void attachView() {
        view.initViews();
        loadExercises();
    }

    /**
     * Returns false for a null adapter or an empty list, and then the view is not called. A list
     * of two or more exercises is shown with the flag false. A single exercise goes to
     * initJustOneExercise by its eid.
     */
    boolean updateExerciseList(WorkoutSetupAdapter adapter) {
        if (adapter == null) { return false; }

        final List<Exercise> exercises = adapter.getExercises();

        if (exercises.size() > 1) {
            view.initExerciseList(exercises, false);
        } else if (exercises.size() == 1) {
            view.initJustOneExercise(exercises.get(0).getEid());
        }

        return exercises.size() > 0;
    }
}
