/*
 * Lists exercises as radio buttons in a scroll view, checks the one whose id was given, and on a
 * tap reports the tapped exercise to the listener and closes. The selected id goes into the
 * fragment's arguments, while the listener is kept only in a field.
 */
package net.p4p.arms.main.workouts.setup.dialog.workout.fragment.picker;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import java.util.List;

import net.p4p.api.realm.models.exercise.Exercise;
import net.p4p.arms.base.BaseDialogFragment;
import net.p4p.arms.engine.utils.ExerciseUtils;

/**
 * Swaps an exercise of the workout being built for another one of the app.
 */
public class ExercisePickDialog extends BaseDialogFragment<ExercisePickPresenter> implements ExercisePickView {

    public interface ExercisePickListener {
        void onExercisePicked(Exercise exercise);
    }

    private ExercisePickListener listener;
    private RadioGroup exercises;

    public static ExercisePickDialog newInstance(String selectedExerciseId, ExercisePickListener listener) {
        Bundle args = new Bundle();
        args.putString(ExercisePickPresenter.Constants.SELECTED_EXERCISE_ID_KEY, selectedExerciseId);
        ExercisePickDialog dialog = new ExercisePickDialog();
        dialog.setArguments(args);
        dialog.listener = listener;
        return dialog;
    }

    @Override
    protected ExercisePickPresenter initPresenter() {
        return new ExercisePickPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built in code: a RadioGroup inside a ScrollView, kept in the exercises field
        // for initExerciseList, which must therefore run after this.
        ScrollView scroll = new ScrollView(inflater.getContext());
        exercises = new RadioGroup(inflater.getContext());
        scroll.addView(exercises);
        return scroll;
    }

    @Override
    public void initExerciseList(List<Exercise> list, String selectedExerciseId) {
        // Removes earlier buttons, so a repeated call shows only the new list.
        exercises.removeAllViews();
        for (Exercise exercise : list) {
            RadioButton button = new RadioButton(getContext());
            // Each button gets its own id, which the RadioGroup uses to keep just one button
            // checked.
            button.setId(View.generateViewId());
            button.setText(ExerciseUtils.getExerciseTitle(exercise));
            exercises.addView(button);
            if (exercise.getEid().equals(selectedExerciseId)) button.setChecked(true);
            // Any tap, even on the exercise already checked, reports it and closes the dialog.
            button.setOnClickListener(v -> {
                if (listener != null) listener.onExercisePicked(exercise);
                dismiss();
            });
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
