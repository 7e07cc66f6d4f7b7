package net.p4p.arms.main.workouts.listeners;

/**
 * Hears which workout of a list was chosen (-1: the wizard), and whether the user may open it.
 */
public interface WorkoutListener {
    void onWorkoutSelected(long workoutId, boolean unlocked);
}
