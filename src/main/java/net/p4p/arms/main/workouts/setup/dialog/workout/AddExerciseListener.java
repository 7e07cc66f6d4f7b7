package net.p4p.arms.main.workouts.setup.dialog.workout;

import java.util.List;

import net.p4p.arms.engine.realm.utils.BlockWorkout;

/**
 * Takes the blocks that the setup dialog adds to a workout being built.
 */
public interface AddExerciseListener {
    void onExercisesAdded(List<BlockWorkout> blocks);
}
