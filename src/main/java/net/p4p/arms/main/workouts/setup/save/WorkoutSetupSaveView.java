package net.p4p.arms.main.workouts.setup.save;

import net.p4p.arms.base.BaseView;
import net.p4p.arms.engine.firebase.models.workout.UserWorkout;

/**
 * The last step of building a workout: its length, title and description.
 */
public interface WorkoutSetupSaveView extends BaseView {
    /** The workout to edit fills the form; null for a new one. */
    void initViews(String durationMinutes, UserWorkout userWorkout);
}
