/*
 * Fills a layout with one check box per exercise, titled with the exercise and tagged with it, and
 * reads the picked exercises back from the checked boxes.
 */
package net.p4p.arms.main.workouts.setup.dialog.workout;

import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import net.p4p.api.realm.models.exercise.Exercise;
import net.p4p.arms.engine.utils.ExerciseUtils;

/**
 * The exercises of the setup dialog, one check box each; the checked ones are picked.
 */
public class WorkoutSetupAdapter {
    private final LinearLayout container;
    private final List<CheckBox> boxes = new ArrayList<>();

    public WorkoutSetupAdapter(LinearLayout container, List<Exercise> exercises) {
        this.container = container;
        // Clears the layout first, so building a new adapter on the same container replaces the
        // old boxes instead of adding to them.
        container.removeAllViews();
        for (Exercise exercise : exercises) {
            CheckBox box = new CheckBox(container.getContext());
            box.setText(ExerciseUtils.getExerciseTitle(exercise));
            box.setTag(exercise);
            boxes.add(box);
            container.addView(box);
        }
    }

    /** The picked exercises, in the list's order. */
    public List<Exercise> getExercises() {
        List<Exercise> exercises = new ArrayList<>();
        // Returns an empty list when no box is checked; each tag is the Exercise set in the
        // constructor.
        for (CheckBox box : boxes) if (box.isChecked()) exercises.add((Exercise) box.getTag());
        return exercises;
    }
}
