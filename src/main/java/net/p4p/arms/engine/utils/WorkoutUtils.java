package net.p4p.arms.engine.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import net.p4p.api.realm.models.workout.Workout;

/**
 * What the structure of a workout holds: blocks "e:ID|r:N" or "e:ID|s:N" joined by '>'; the id 0
 * is a recovery.
 */
public class WorkoutUtils {

    /** The ids of the exercises of the workout, in order, without recoveries. */
    public static List<String> getExerciseIds(Workout workout) {
        List<String> ids = new ArrayList<>();
        if (workout == null || workout.getStructure() == null) return ids;
        for (String block : workout.getStructure().split(">")) {
            for (String pair : block.split(Pattern.quote("|"))) {
                String[] keyAndValue = pair.split(":");
                if (keyAndValue.length == 2 && keyAndValue[0].equalsIgnoreCase("e") && !"0".equals(keyAndValue[1])) {
                    ids.add(keyAndValue[1]);
                }
            }
        }
        return ids;
    }
}
