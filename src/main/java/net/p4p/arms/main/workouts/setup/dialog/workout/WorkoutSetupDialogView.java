package net.p4p.arms.main.workouts.setup.dialog.workout;

import android.support.v4.app.DialogFragment;

import java.util.List;

import net.p4p.api.realm.models.exercise.Exercise;
import net.p4p.arms.base.BaseView;

/**
 * The dialog that picks exercises and how long each goes, and adds them to a workout.
 */
public interface WorkoutSetupDialogView extends BaseView {
    void initViews();

    /** Shows the exercises; all of them to pick from, or the picked ones. */
    void initExerciseList(List<Exercise> exercises, boolean selectable);

    void initJustOneExercise(String exerciseId);

    DialogFragment getFragment();
}
