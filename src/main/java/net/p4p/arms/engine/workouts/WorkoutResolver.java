package net.p4p.arms.engine.workouts;

import io.reactivex.Observable;
import net.p4p.api.realm.models.workout.Workout;
import net.p4p.arms.base.BaseActivity;

/**
 * Finds the workouts that a screen of the activity shows.
 */
public class WorkoutResolver {
    private final BaseActivity context;

    public WorkoutResolver(BaseActivity context) {
        this.context = context;
    }

    /** The stored workout with this id; nothing when there is none. */
    public Observable<Workout> getObservable(long workoutId) {
        return Observable.defer(() -> {
            Workout workout = context.getRealm().where(Workout.class).equalTo("wID", workoutId).findFirst();
            return workout == null ? Observable.<Workout>empty() : Observable.just(workout);
        });
    }
}
