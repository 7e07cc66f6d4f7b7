package net.p4p.arms.engine.firebase.models.workout;

/**
 * A workout that the user built.
 */
public class UserWorkout {
    public UserWorkout() {
    }
}
