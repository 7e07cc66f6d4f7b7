package net.p4p.arms.main.workouts.setup.dialog.workout.fragment.picker;

import android.support.v4.app.Fragment;

import java.util.List;

import net.p4p.api.realm.models.exercise.Exercise;
import net.p4p.arms.base.BaseView;

/**
 * Picks one exercise, the given one ("selected_exercise_key") chosen at first.
 */
public interface ExercisePickView extends BaseView {
    void initExerciseList(List<Exercise> exercises, String selectedExerciseId);

    Fragment getFragment();
}
