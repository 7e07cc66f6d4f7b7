package net.p4p.arms.engine.utils;

import java.util.ArrayList;
import java.util.List;

import net.p4p.api.realm.models.workout.Workout;
import net.p4p.arms.engine.realm.utils.BlockWorkout;

/**
 * What the structure of a workout holds: blocks joined by '>', each read by BlockWorkout.
 */
public class WorkoutUtils {

    /** The ids of the exercises of the workout, in order, without recoveries. */
    public static List<String> getExerciseIds(Workout workout) {
        List<String> ids = new ArrayList<>();
        if (workout == null || workout.getStructure() == null) return ids;
        String[] blocks = workout.getStructure().split(">");
        for (int i = 0; i < blocks.length; i++) {
            BlockWorkout block = new BlockWorkout(blocks[i], i, workout.getWid());
            if (!block.isRecovery()) ids.add(block.getExeId());
        }
        return ids;
    }
}
