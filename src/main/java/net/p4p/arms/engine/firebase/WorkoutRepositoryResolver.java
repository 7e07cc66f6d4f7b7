/*
 * Creates one private workout repository per app on first request and hands back the same instance
 * afterwards.
 */
package net.p4p.arms.engine.firebase;

import com.link184.respiration.repository.Configuration;
import com.link184.respiration.repository.ListRepository;

import java.util.EnumMap;
import java.util.Map;

import net.p4p.arms.base.Flavor;
import net.p4p.arms.engine.firebase.models.workout.UserWorkout;

/**
 * The user's workouts of each app, each at its own path under the user's id.
 */
class WorkoutRepositoryResolver {

    /**
     * Cache keyed by flavor; entries are never removed, so each repository lives as long as this
     * resolver.
     */
    private final Map<Flavor, ListRepository<UserWorkout>> repositories = new EnumMap<>(Flavor.class);

    ListRepository<UserWorkout> getWorkoutRepository(Flavor flavor) {
        ListRepository<UserWorkout> repository = repositories.get(flavor);
        if (repository == null) {
            Configuration<UserWorkout> configuration = new Configuration<>(UserWorkout.class);
            // The path is user_workouts followed by the lower-cased flavor name.
            configuration.setDatabaseChildren("user_workouts", flavor.name().toLowerCase());
            configuration.setAccessPrivate(true);
            repository = new ListRepository<>(configuration);
            repositories.put(flavor, repository);
        }
        return repository;
    }

    /** The workouts of this app. */
    ListRepository<UserWorkout> getAllWorkoutsRepository() {
        // Shares the cached entry with getWorkoutRepository(Flavor.CURRENT).
        return getWorkoutRepository(Flavor.CURRENT);
    }
}
