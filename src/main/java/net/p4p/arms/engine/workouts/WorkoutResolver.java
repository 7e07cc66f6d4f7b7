package net.p4p.arms.engine.workouts;

import net.p4p.arms.base.BaseActivity;

/**
 * Finds the workouts that a screen of the activity shows.
 */
public class WorkoutResolver {
    private final BaseActivity context;

    public WorkoutResolver(BaseActivity context) {
        this.context = context;
    }
}
