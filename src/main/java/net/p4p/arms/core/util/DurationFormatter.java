package net.p4p.arms.core.util;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import net.p4p.api.realm.models.workout.Workout;
import net.p4p.arms.engine.utils.WorkoutUtils;

/**
 * The length of a workout as minutes and seconds, from its blocks.
 */
public class DurationFormatter {

    public static String format(Workout workout) {
        long seconds = TimeUnit.MICROSECONDS.toSeconds(WorkoutUtils.durationUs(WorkoutUtils.blocks(workout)));
        return String.format(Locale.ENGLISH, "%d:%02d", seconds / 60, seconds % 60);
    }
}
