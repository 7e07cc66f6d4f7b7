/*
 * Shows pickers for reps, a duration and rounds plus the exercise check boxes, and on the add
 * button hands the picked values to the presenter together with the listener given to newInstance.
 * initViews and initExerciseList both read getView(), so they must run only after onCreateView has
 * made the view.
 */
package net.p4p.arms.main.workouts.setup.dialog.workout;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

import net.p4p.api.realm.models.exercise.Exercise;
import net.p4p.arms.base.BaseDialogFragment;
import net.p4p.burn.R;

/**
 * Picks exercises, reps or a duration for each, and rounds; adds them as blocks to the workout
 * being built, or starts one with them.
 */
public class WorkoutSetupDialog extends BaseDialogFragment<WorkoutSetupDialogPresenter> implements WorkoutSetupDialogView {
    private AddExerciseListener addExerciseListener;
    private WorkoutSetupAdapter adapter;

    public static WorkoutSetupDialog newInstance(AddExerciseListener listener) {
        WorkoutSetupDialog dialog = new WorkoutSetupDialog();
        // The listener lives only in this field, so a dialog recreated by the system has none.
        dialog.addExerciseListener = listener;
        return dialog;
    }

    @Override
    protected WorkoutSetupDialogPresenter initPresenter() {
        return new WorkoutSetupDialogPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_workout_setup, container, false);
    }

    @Override
    public void initViews() {
        View view = getView();
        NumberPicker reps = view.findViewById(R.id.workoutSetupReps);
        reps.setMinValue(1);
        reps.setMaxValue(50);
        reps.setValue(10);
        NumberPicker duration = view.findViewById(R.id.workoutSetupDuration);
        // The duration picker shows one label per entry of this array, but its value is the
        // entry's index, from 0 to length minus 1, and that index is what goes to addExercises.
        // For example, with entries 10, 20 and 30 and the middle label shown, 1 is passed.
        int[] seconds = getResources().getIntArray(R.array.workout_setup_dialog_number_picker_duration_values);
        String[] shown = new String[seconds.length];
        for (int i = 0; i < seconds.length; i++) shown[i] = getString(R.string.workout_setup_seconds, seconds[i]);
        duration.setMinValue(0);
        duration.setMaxValue(seconds.length - 1);
        duration.setDisplayedValues(shown);
        NumberPicker rounds = view.findViewById(R.id.workoutSetupRounds);
        rounds.setMinValue(1);
        rounds.setMaxValue(10);
        CompoundButton countReps = view.findViewById(R.id.workoutSetupCountReps);
        view.findViewById(R.id.workoutSetupAdd).setOnClickListener(v -> {
            if (presenter.updateExerciseList(adapter)) {
                // Reps are passed only when the count-reps switch is checked, and -1 is passed in
                // their place otherwise. Nothing is added unless updateExerciseList returns true.
                presenter.addExercises(addExerciseListener, adapter, countReps.isChecked() ? reps.getValue() : -1,
                        duration.getValue(), rounds.getValue());
            }
        });
    }

    @Override
    public void initExerciseList(List<Exercise> exercises, boolean selectable) {
        // Only a selectable list builds the check boxes; otherwise the adapter stays as it was,
        // possibly null, and the add button hands that to the presenter.
        if (selectable) adapter = new WorkoutSetupAdapter(getView().findViewById(R.id.workoutSetupExercises), exercises);
    }

    @Override
    public void initJustOneExercise(String exerciseId) {
    }

    @Override
    public DialogFragment getFragment() {
        return this;
    }
}
