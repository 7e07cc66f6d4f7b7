/*
 * Loads the full exercise list and gives it to the picker view together with the selected exercise
 * id read from the fragment's arguments. The load is started by attachView and follows the same
 * chain as the workout-setup dialog: app data, dev workouts removed, workouts extracted, then
 * mapped to exercises.
 */
package net.p4p.arms.main.workouts.setup.dialog.workout.fragment.picker;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import net.p4p.api.realm.models.app.App;
import net.p4p.api.realm.models.exercise.Exercise;
import net.p4p.api.realm.models.workout.Workout;
import net.p4p.arms.base.BasePresenter;
import net.p4p.arms.engine.utils.ExerciseUtils;
import net.p4p.arms.engine.utils.WorkoutUtils;
import net.p4p.arms.engine.utils.rx.SubscriberAdapter;

public class ExercisePickPresenter extends BasePresenter<ExercisePickView> {
    ExercisePickPresenter(ExercisePickView view) {
        super(view);
    }

    @SuppressWarnings("CodeBlock2Expr")
    private void loadExercises() {
        // The fragment must have arguments, because getArguments is dereferenced here outside the
        // try. A missing id key leaves selectedExercise null, and it is passed on unchanged.
        Bundle arguments = view.getFragment().getArguments();
        String selectedExercise = arguments.getString(Constants.SELECTED_EXERCISE_ID_KEY);

        try {
            WorkoutUtils
                    .getApp(context)
                    .map(ExerciseUtils::excludeDevWorkouts)
                    .map(WorkoutUtils::extractWorkouts)
                    .map(this::mapExerciseWorkouts)
                    .map(exercises -> (List<Exercise>) exercises)
                    .map(exercises -> new ArrayList<>(exercises))
                    .subscribe(new SubscriberAdapter() {
                        public void onExercisesLoaded(List<Exercise> exercises) {
                            // The list goes to the adapter's own onNext before the view is filled.
                            super.onNext(exercises);
                            ((ExercisePickView) view).initExerciseList(exercises, selectedExercise);
                        }

                        @Override
                        public void onNext(Object exercises) {
                            onExercisesLoaded((List<Exercise>) exercises);
                        }
                    });
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    final List mapExerciseWorkouts(List exerciseWorkouts) throws Exception { return ExerciseUtils.mapWorkouts(exerciseWorkouts, context); }

    @Override
    public void attachView() {
        loadExercises();
    }

    /**
     * This is the argument key that callers must use to pass the preselected exercise id.
     */
    public static final class Constants {
        public static final String SELECTED_EXERCISE_ID_KEY = "selected_exercise_key";
    }
}
